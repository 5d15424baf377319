/*
 * Inflates the popup_followers layout, whose root is a CardView, and holds references to its
 * RecyclerView and title text view. Both inflate overloads end in bind, which finds the two views
 * by ID and throws on the first one missing.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

public final class PopupFollowersBinding implements ViewBinding {
  /**
   * CardView, not RelativeLayout, since bind casts the root of this layout to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvFollowers;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopupFollowersBinding(@NonNull CardView rootView, @NonNull RecyclerView rvFollowers,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvFollowers = rvFollowers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_followers, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFollowersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found,
    // e.g. R.id.tvTitle when only rvFollowers exists.
    missingId: {
      id = R.id.rvFollowers;
      RecyclerView rvFollowers = rootView.findViewById(id);
      if (rvFollowers == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both views were found; the cast fails with ClassCastException if the root element is not a
      // CardView.
      return new PopupFollowersBinding((CardView) rootView, rvFollowers, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
