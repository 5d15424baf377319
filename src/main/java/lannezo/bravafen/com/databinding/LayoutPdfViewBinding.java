/*
 * Gives typed access to R.layout.layout_pdf_view: a LinearLayout root with a PDFView under id
 * pdfView and a nested LinearLayout under id remote_pdf_root. inflate creates the tree, optionally
 * attaches it to a parent, and hands the root to bind. bind resolves both children before any
 * binding exists.
 */
package lannezo.bravafen.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lannezo.bravafen.com.R;

import com.github.barteksc.pdfviewer.PDFView;

public final class LayoutPdfViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LinearLayout remotePdfRoot;

  private LayoutPdfViewBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
      @NonNull LinearLayout remotePdfRoot) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.remotePdfRoot = remotePdfRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdfViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // pdfView is checked before remote_pdf_root, so when both are absent only pdfView is named
      // in the exception.
      PDFView pdfView = rootView.findViewById(R.id.pdfView);
      if (pdfView == null) {
        id = R.id.pdfView;
        break missingId;
      }
      LinearLayout remotePdfRoot = rootView.findViewById(R.id.remote_pdf_root);
      if (remotePdfRoot == null) {
        id = R.id.remote_pdf_root;
        break missingId;
      }
      // The root is cast without a type check. bind therefore throws ClassCastException for a root
      // that is not a LinearLayout, even if both children were found.
      return new LayoutPdfViewBinding((LinearLayout) rootView, pdfView, remotePdfRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
