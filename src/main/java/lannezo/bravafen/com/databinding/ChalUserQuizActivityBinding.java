/*
 * Holds typed references to the views of a RelativeLayout-rooted layout: two floating action
 * buttons, two frame layouts and a Lottie animation view. inflate builds the view tree and bind
 * resolves each child by id, in declaration order, before calling the private constructor. A
 * missing child stops the binding with an exception that names its id.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ChalUserQuizActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. bind casts the view it receives to this type, so a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final FloatingActionButton fabTeams;

  @NonNull
  public final FrameLayout frameLayoutLoader;

  @NonNull
  public final FrameLayout frameLayoutQuiz;

  @NonNull
  public final LottieAnimationView lottieChatIntimation;

  private ChalUserQuizActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabChat, @NonNull FloatingActionButton fabTeams,
      @NonNull FrameLayout frameLayoutLoader, @NonNull FrameLayout frameLayoutQuiz,
      @NonNull LottieAnimationView lottieChatIntimation) {
    this.rootView = rootView;
    this.fabChat = fabChat;
    this.fabTeams = fabTeams;
    this.frameLayoutLoader = frameLayoutLoader;
    this.frameLayoutQuiz = frameLayoutQuiz;
    this.lottieChatIntimation = lottieChatIntimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChalUserQuizActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller must place getRoot
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChalUserQuizActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chal_user_quiz_activity, parent, false);
    // Attaching here rather than through the inflater means inflate returns the layout's own root,
    // which is what bind needs. A true flag with a null parent ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChalUserQuizActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fab_chat, fab_teams, frame_layout_loader, frame_layout_quiz,
    // lottie_chat_intimation. The first null result is the one reported, even if later views are
    // also absent.
    missingId: {
      id = R.id.fab_chat;
      FloatingActionButton fabChat = rootView.findViewById(id);
      if (fabChat == null) {
        break missingId;
      }

      id = R.id.fab_teams;
      FloatingActionButton fabTeams = rootView.findViewById(id);
      if (fabTeams == null) {
        break missingId;
      }

      id = R.id.frame_layout_loader;
      FrameLayout frameLayoutLoader = rootView.findViewById(id);
      if (frameLayoutLoader == null) {
        break missingId;
      }

      id = R.id.frame_layout_quiz;
      FrameLayout frameLayoutQuiz = rootView.findViewById(id);
      if (frameLayoutQuiz == null) {
        break missingId;
      }

      id = R.id.lottie_chat_intimation;
      LottieAnimationView lottieChatIntimation = rootView.findViewById(id);
      if (lottieChatIntimation == null) {
        break missingId;
      }

      return new ChalUserQuizActivityBinding((RelativeLayout) rootView, fabChat, fabTeams,
          frameLayoutLoader, frameLayoutQuiz, lottieChatIntimation);
    }
    // Here id is the lookup that failed just before the break, so the message names exactly one
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
