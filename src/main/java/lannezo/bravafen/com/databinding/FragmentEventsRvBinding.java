/*
 * Binds the fragment_events_rv layout: a RelativeLayout root with a swipe-refresh container, a
 * RecyclerView, an empty-state label and a load-more row holding a loading view. The inflate
 * overloads create the tree, and bind resolves the five child views by ID. bind exposes the root a
 * second time as the parent field, so parent and getRoot() return the same object.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.from_telnodor.SmileyLoadingView;
import in.telnodor.faculty_app.utils.ui.TextViewMedium;

public final class FragmentEventsRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through parent affect the root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final SmileyLoadingView progressLoadMore;

  @NonNull
  public final RelativeLayout relLoadMore;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewMedium txtEmpty;

  /**
   * Only bind calls this, and it passes the same RelativeLayout for both rootView and parent.
   */
  private FragmentEventsRvBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout parent,
      @NonNull SmileyLoadingView progressLoadMore, @NonNull RelativeLayout relLoadMore,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextViewMedium txtEmpty) {
    this.rootView = rootView;
    this.parent = parent;
    this.progressLoadMore = progressLoadMore;
    this.relLoadMore = relLoadMore;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so nothing is attached and the root's layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind casts; the inflate
    // parameter named parent is a container argument, unrelated to the parent field.
    View root = inflater.inflate(R.layout.fragment_events_rv, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsRvBinding bind(@NonNull View rootView) {
    // The root view itself is the "parent" layout.
    RelativeLayout parent = (RelativeLayout) rootView;

    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The root cast for parent runs before this block, so a root that is not a RelativeLayout
    // fails with ClassCastException before any missing-ID check.
    missingId: {
      // If both progressLoadMore and txtEmpty are absent, the message names progressLoadMore, the
      // earlier lookup.
      id = R.id.progressLoadMore;
      SmileyLoadingView progressLoadMore = rootView.findViewById(id);
      if (progressLoadMore == null) {
        break missingId;
      }

      id = R.id.relLoadMore;
      RelativeLayout relLoadMore = rootView.findViewById(id);
      if (relLoadMore == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextViewMedium txtEmpty = rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The root is cast again here, and the cast cannot fail because the same cast already
      // succeeded for parent.
      return new FragmentEventsRvBinding((RelativeLayout) rootView, parent, progressLoadMore,
          relLoadMore, rv, swipeRefreshLayout, txtEmpty);
    }
    // id still holds the ID whose lookup returned null; it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
