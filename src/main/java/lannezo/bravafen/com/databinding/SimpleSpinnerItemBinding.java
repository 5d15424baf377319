/*
 * Binds the simple_spinner_item layout, whose root is a single TextViewRegular. The inflate
 * methods create that view, and bind null-checks and casts it. The binding holds no other views.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.utils.ui.TextViewRegular;

public final class SimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextViewRegular rootView;

  private SimpleSpinnerItemBinding(@NonNull TextViewRegular rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextViewRegular getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the TextViewRegular itself because attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.simple_spinner_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Casting fails with ClassCastException if the layout root is not a TextViewRegular.
    return new SimpleSpinnerItemBinding((TextViewRegular) rootView);
  }
}
