/*
 * Gives typed access to R.layout.layout_selector: a LinearLayout root containing a RecyclerView
 * with id rcvList and a TextViewBoldRaleway with id tv_tittle. Both inflate overloads end in bind.
 * bind finds the two views from the root downward and only builds the binding when both exist.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewBoldRaleway;

public final class LayoutSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextViewBoldRaleway tvTittle;

  private LayoutSelectorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvList,
      @NonNull TextViewBoldRaleway tvTittle) {
    this.rootView = rootView;
    this.rcvList = rcvList;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      RecyclerView rcvList = rootView.findViewById(R.id.rcvList);
      if (rcvList == null) {
        id = R.id.rcvList;
        break missingId;
      }
      TextViewBoldRaleway tvTittle = rootView.findViewById(R.id.tv_tittle);
      // Example: a tree that has rcvList but no tv_tittle passes the first check, sets id here and
      // breaks out. The message below then ends in the resource name of tv_tittle, in
      // package:id/tv_tittle form.
      if (tvTittle == null) {
        id = R.id.tv_tittle;
        break missingId;
      }
      return new LayoutSelectorBinding((LinearLayout) rootView, rcvList, tvTittle);
    }
    // getResourceName turns the numeric id back into its full name, so the exception shows which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
