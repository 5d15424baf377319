/*
 * In the constructor, finds the required RecyclerView by id under the root and stores it in the
 * fragment's rv field. unbind clears both that field and its own target, so the view can be
 * released.
 */
package in.telnodor.faculty_app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

/**
 * Binds the fragment's category list under the given root. unbind() may be called only once.
 */
public class FeedsPreferencesFragment_ViewBinding implements Unbinder {
  private FeedsPreferencesFragment target;

  public FeedsPreferencesFragment_ViewBinding(FeedsPreferencesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not under source or the view is not a
    // RecyclerView, and the message names the field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedsPreferencesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
