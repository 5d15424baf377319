/*
 * Binds the fragment_feeds_home layout to four typed views. fab is declared as TextViewRegular,
 * alongside a RelativeLayout named layout, a TextViewMedium with ID pick_interset and a
 * RecyclerView. Either inflate overload builds the tree and passes the root to bind, which builds
 * the binding only when all four are found and otherwise throws naming the first absent ID.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewMedium;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class FragmentFeedsHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextViewRegular despite its name; the XML element with ID fab must be that class or a
   * subclass, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final TextViewRegular fab;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextViewMedium pickInterset;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so every instance comes from bind with all four views checked non-null.
   */
  private FragmentFeedsHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextViewRegular fab,
      @NonNull RelativeLayout layout, @NonNull TextViewMedium pickInterset,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.fab = fab;
    this.layout = layout;
    this.pickInterset = pickInterset;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no container resolves the root's layout_ attributes and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is not delegated to the inflater, so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_feeds_home, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedsHomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A null lookup leaves id set to that view's ID and breaks to the error path; finding all four
    // returns inside the block.
    missingId: {
      id = R.id.fab;
      TextViewRegular fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.pick_interset;
      TextViewMedium pickInterset = rootView.findViewById(id);
      if (pickInterset == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new FragmentFeedsHomeBinding((RelativeLayout) rootView, fab, layout, pickInterset, rv);
    }
    // Reached only through a break, so the resource name is always that of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
