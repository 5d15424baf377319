/*
 * Connects a ProfileAddPublicationActivity to its layout: the constructor finds each required view
 * by id and assigns it to the activity's fields, then hooks the back, save and add-co-author views
 * to onClickBack, onClickSave and onClickAddCoAuthor. unbind clears those fields and listeners
 * again. If an id is missing or the view has the wrong type, the lookup throws at bind time, and
 * its message names the field or method concerned. The three click views are kept as fields only
 * so that unbind can detach their listeners.
 */
package in.telnodor.faculty_app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannezo.bravafen.com.R;

public class ProfileAddPublicationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the bindings were already
   * cleared.
   */
  private ProfileAddPublicationActivity target;

  private View ivHeaderBack;

  private View ivSave;

  private View tvAddCoauthor;

  public ProfileAddPublicationActivity_ViewBinding(ProfileAddPublicationActivity target) {
    // Uses the window's decor view as the search root, which only holds the form once the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileAddPublicationActivity_ViewBinding(final ProfileAddPublicationActivity target,
      View source) {
    this.target = target;

    View view;
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_pro_public_url, "field 'etUrl'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_pro_public_title, "field 'etTitle'", EditText.class);
    target.tvTitleCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_public_title_bal_char, "field 'tvTitleCharLeft'", TextView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_pro_public_date, "field 'etDate'", EditText.class);
    target.etSpecialization = Utils.findRequiredViewAsType(source, R.id.et_pro_public_specialization, "field 'etSpecialization'", EditText.class);
    target.tvSpecCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_public_spec_bal_char, "field 'tvSpecCharLeft'", TextView.class);
    target.etDoi = Utils.findRequiredViewAsType(source, R.id.et_pro_public_doi, "field 'etDoi'", EditText.class);
    target.tvDoiCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_public_doi_bal_char, "field 'tvDoiCharLeft'", TextView.class);
    target.etAuthor = Utils.findRequiredViewAsType(source, R.id.et_pro_public_author, "field 'etAuthor'", EditText.class);
    target.tvAuthorCharLeft = Utils.findRequiredViewAsType(source, R.id.tv_pro_public_author_bal_char, "field 'tvAuthorCharLeft'", TextView.class);
    // Only the empty container is bound here; the activity inflates and adds each co-author row
    // into it at runtime.
    target.llCoAuthor = Utils.findRequiredViewAsType(source, R.id.ll_pro_public_coauthor, "field 'llCoAuthor'", LinearLayout.class);
    target.etNAAS = Utils.findRequiredViewAsType(source, R.id.et_pro_public_rating, "field 'etNAAS'", EditText.class);
    target.etImpact = Utils.findRequiredViewAsType(source, R.id.et_pro_public_impact, "field 'etImpact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_header_back, "method 'onClickBack'");
    ivHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'onClickSave'");
    ivSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    // Each tap adds one more co-author row, and the debouncing listener keeps a fast double tap
    // from adding two.
    view = Utils.findRequiredView(source, R.id.tv_pro_public_add_coauthor, "method 'onClickAddCoAuthor'");
    tvAddCoauthor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddCoAuthor();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileAddPublicationActivity target = this.target;
    // Guards against a second call, which would otherwise find the listener fields already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUrl = null;
    target.etTitle = null;
    target.tvTitleCharLeft = null;
    target.etDate = null;
    target.etSpecialization = null;
    target.tvSpecCharLeft = null;
    target.etDoi = null;
    target.tvDoiCharLeft = null;
    target.etAuthor = null;
    target.tvAuthorCharLeft = null;
    target.llCoAuthor = null;
    target.etNAAS = null;
    target.etImpact = null;

    // Detaching the listeners before dropping the references stops these views from keeping the
    // activity reachable through the anonymous listeners.
    ivHeaderBack.setOnClickListener(null);
    ivHeaderBack = null;
    ivSave.setOnClickListener(null);
    ivSave = null;
    tvAddCoauthor.setOnClickListener(null);
    tvAddCoauthor = null;
  }
}
