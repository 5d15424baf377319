/*
 * Binds the view_feed_details layout: a LinearLayout root and six children, which are two
 * TextViewRegular, a TextViewMedium, an ImageView, a RelativeLayout and a
 * SelectableRoundedImageView, all kept in final public fields. Both inflate overloads end in bind.
 * bind must find every child before the private constructor runs, so a returned binding never has
 * a null field.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.from_telnodor.SelectableRoundedImageView;
import in.telnodor.faculty_app.utils.ui.TextViewMedium;
import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class ViewFeedDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewRegular author;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final RelativeLayout linear;

  @NonNull
  public final SelectableRoundedImageView newslistImage;

  @NonNull
  public final TextViewMedium subtitle;

  @NonNull
  public final TextViewRegular time;

  private ViewFeedDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewRegular author, @NonNull ImageView clock, @NonNull RelativeLayout linear,
      @NonNull SelectableRoundedImageView newslistImage, @NonNull TextViewMedium subtitle,
      @NonNull TextViewRegular time) {
    this.rootView = rootView;
    this.author = author;
    this.clock = clock;
    this.linear = linear;
    this.newslistImage = newslistImage;
    this.subtitle = subtitle;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot create layout params for the root, so layout_
    // attributes on it are ignored until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and handled by addView instead. This way the root is
    // added once, and bind receives the inflated root rather than the parent that the inflater
    // would return when attaching.
    View root = inflater.inflate(R.layout.view_feed_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order and the first missing view ends the search. For example, if both
    // clock and time are absent, id still holds R.id.clock when the break happens, so only clock
    // is named in the exception.
    missingId: {
      id = R.id.author;
      TextViewRegular author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = rootView.findViewById(id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.linear;
      RelativeLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.newslist_image;
      SelectableRoundedImageView newslistImage = rootView.findViewById(id);
      if (newslistImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextViewMedium subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextViewRegular time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ViewFeedDetailsBinding((LinearLayout) rootView, author, clock, linear,
          newslistImage, subtitle, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
