/*
 * Lets a user add a new publication or edit an existing one on a profile form, then sends it
 * through ProfileAddUpdateModulesPresenter. onCreate binds the views and sets up the presenter,
 * then initializeView fills the form from a JSON string passed as the "json" extra; that also sets
 * id, and later an empty id means add while a non-empty one means update. Co-author rows are
 * inflated on demand, and coAuthorEdittext tracks their inputs under unique keys so save can
 * collect them and close icons can remove them. onClickSave validates the input, shows a progress
 * dialog and calls the presenter; the onSuccess, onFailure and onTokenExpired callbacks each
 * dismiss that dialog.
 */
package in.telnodor.faculty_app.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.ProfileAddUpdateModulesContract;
import in.telnodor.faculty_app.presenter.ProfileAddUpdateModulesPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileAddPublicationActivity extends BaseActivity implements ProfileAddUpdateModulesContract.View {
    /**
     * The same object as this, kept as a BaseActivity reference for the presenter and for the date
     * picker dialog.
     */
    BaseActivity baseActivity;
    /**
     * Receives the add and update calls and answers through the View callbacks below.
     */
    ProfileAddUpdateModulesContract.Presenter profilePresenter;

    @BindView(R.id.et_pro_public_url)
    EditText etUrl;

    @BindView(R.id.et_pro_public_title)
    EditText etTitle;
    @BindView(R.id.tv_pro_public_title_bal_char)
    TextView tvTitleCharLeft;

    @BindView(R.id.et_pro_public_date)
    EditText etDate;

    @BindView(R.id.et_pro_public_specialization)
    EditText etSpecialization;
    @BindView(R.id.tv_pro_public_spec_bal_char)
    TextView tvSpecCharLeft;

    @BindView(R.id.et_pro_public_doi)
    EditText etDoi;
    @BindView(R.id.tv_pro_public_doi_bal_char)
    TextView tvDoiCharLeft;

    @BindView(R.id.et_pro_public_author)
    EditText etAuthor;
    @BindView(R.id.tv_pro_public_author_bal_char)
    TextView tvAuthorCharLeft;

    @BindView(R.id.ll_pro_public_coauthor)
    LinearLayout llCoAuthor;

    @BindView(R.id.et_pro_public_rating)
    EditText etNAAS;

    @BindView(R.id.et_pro_public_impact)
    EditText etImpact;

    /**
     * id stays empty for a new entry and holds the loaded record's id when editing. selectedDate
     * must be year, month and day joined by '-', because the date picker splits it on '-' and
     * parses three integers.
     */
    String id = "", selectedDate = "";
    /**
     * Maps one unique key per row to that row's co-author input; each key is also stored in the
     * row's close icon tag so a click can find its entry.
     */
    HashMap<Long, EditText> coAuthorEdittext = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_add_publication_activity);
        // Must run before initializeView, which reads the bound fields.
        ButterKnife.bind(this);

        baseActivity = this;
        profilePresenter = new ProfileAddUpdateModulesPresenter();
        // The presenter gets the view and the activity here, before any add or update call can
        // reach it.
        profilePresenter.init(this, baseActivity);

        initializeView();
    }

    @Override
    public void initView() {

    }

    private void initializeView() {
        // Starts from an empty container, so the first row added below is the one whose close icon
        // is hidden.
        llCoAuthor.removeAllViews();

        // Pre-initialize the selectedDate as current date
        Calendar cal = Calendar.getInstance();
        // The middle part is one-based, the same base as the saved dates. In March this
        // stores 3 as the middle part.
        selectedDate = cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);

        ProfileActivity.addCharsLeftListener(etTitle, tvTitleCharLeft, 100);
        ProfileActivity.addCharsLeftListener(etSpecialization, tvSpecCharLeft, 100);
        ProfileActivity.addCharsLeftListener(etDoi, tvDoiCharLeft, 100);
        ProfileActivity.addCharsLeftListener(etAuthor, tvAuthorCharLeft, 100);

        if (getIntent().getExtras() != null) {
            // If JSON values exists, fill the values and update the item
            Bundle bundle = getIntent().getExtras();
            String jsonString = bundle.getString("json", "");
            try {
                JSONObject object = new JSONObject(jsonString);
                id = object.optString("id", "");
                String link = object.optString("link", "");
                String title = object.optString("title", "");
                String date = object.optString("published_date", "");
                String specialization = object.optString("specialization", "");
                String doi = object.optString("doi", "");
                String author = object.optString("author", "");
                String rating = object.optString("naas_rating", "");
                String impact = object.optString("impact_factor", "");
                JSONArray arrayCoAuthors = object.optJSONArray("co_authors");

                // A stored JSON null comes back from optString as the text "null", so that value
                // counts as no date: the field is left blank and selectedDate keeps today's date.
                if (!date.isEmpty() && !date.equalsIgnoreCase("null")) {
                    selectedDate = date;
                } else {
                    date = "";
                }

                // Fill the values
                ProfileActivity.setEditTextValue(etUrl, link);
                ProfileActivity.setEditTextValue(etTitle, title);
                ProfileActivity.setEditTextValue(etDate, date);
                ProfileActivity.setEditTextValue(etSpecialization, specialization);
                ProfileActivity.setEditTextValue(etDoi, doi);
                ProfileActivity.setEditTextValue(etAuthor, author);
                ProfileActivity.setEditTextValue(etNAAS, rating);
                ProfileActivity.setEditTextValue(etImpact, impact);

                if (arrayCoAuthors != null && arrayCoAuthors.length() > 0) {
                    for (int i = 0; i < arrayCoAuthors.length(); i++) {
                        // getJSONObject throws if an element is not an object, which ends the loop
                        // through the catch block. Only the row for i == 0 gets a hidden close
                        // icon.
                        JSONObject jsonObject = arrayCoAuthors.getJSONObject(i);
                        addCoAuthorView(jsonObject.optString("name"), i == 0);
                    }
                }

            } catch (JSONException e) {
                // finish only schedules the activity to close, so the empty-row check and the date
                // listener below still run.
                e.printStackTrace();
                commonUtils.Toast_Short("Data missing!");
                finish();
            }
        }

        // Covers both a new entry and a loaded record with no co-authors, so the form shows at
        // least one co-author input.
        if (llCoAuthor.getChildCount() == 0) {
            // If the co-author list is empty, add an empty co-author edittext
            addCoAuthorView("", true);
        }

        etDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePicker months run from 0 to 11, while selectedDate stores 1 to 12, hence the
                // -1 here and the +1 in onDateSet: a stored middle part of 3 opens month index 2,
                // and picking index 2 writes 3 back.
                DatePickerDialog datePickerDialog = new DatePickerDialog(baseActivity
                        , R.style.AlertDialogCustom,
                        new DatePickerDialog.OnDateSetListener() {
                            // Writes only to etDate and leaves selectedDate as it was, so
                            // reopening the picker starts from the loaded or current date rather
                            // than the last pick.
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Display Selected date in textbox
                                etDate.setText(String.format(Locale.US, "%d-%d-%d", year, monthOfYear + 1, dayOfMonth));
                            }
                        }, Integer.parseInt(selectedDate.split("-")[0]), Integer.parseInt(selectedDate.split("-")[1]) - 1,
                        Integer.parseInt(selectedDate.split("-")[2]));
                // cal was read when the form was set up, so no date after that moment can be
                // picked.
                datePickerDialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
                datePickerDialog.show();
            }
        });

    }

    @OnClick(R.id.iv_header_back)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.iv_save)
    public void onClickSave() {
        String link = etUrl.getText().toString().trim();
        String title = etTitle.getText().toString().trim();
        String spec = etSpecialization.getText().toString().trim();
        String date = etDate.getText().toString().trim();
        String doi = etDoi.getText().toString().trim();
        String author = etAuthor.getText().toString().trim();
        String rating = etNAAS.getText().toString().trim();
        String impact = etImpact.getText().toString().trim();

        JSONArray arrayCoAuthors = new JSONArray();

        // Fetch all the co-authors, convert to JSONObject and add to JSONArray
        if (coAuthorEdittext.size() > 0) {
            // The map keeps insertion order, so the array order follows the on-screen order.
            for (EditText editText : coAuthorEdittext.values()) {
                try {
                    JSONObject object = new JSONObject();
                    // Blank rows are skipped, so the array can hold fewer entries than there are
                    // rows, or none at all; each kept entry is an object with an "author" key.
                    if (!editText.getText().toString().trim().isEmpty()) {
                        object.put("author", editText.getText().toString().trim());
                        arrayCoAuthors.put(object);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The checks run in a fixed order and only the first failure is shown; rating and impact
        // are never checked, so they may be sent empty.
        if (link.isEmpty()) commonUtils.Toast_Short("Publication link should not be empty!");
        else if (!dataUtils.isValidUrl(link))
            commonUtils.Toast_Short("Publication link should be valid!");
        else if (title.isEmpty()) commonUtils.Toast_Short("Title should not be empty!");
        else if (date.isEmpty()) commonUtils.Toast_Short("Date should not be empty!");
        else if (spec.isEmpty())
            commonUtils.Toast_Short("Specialization should not be empty!");
        else if (doi.isEmpty()) commonUtils.Toast_Short("DOI should not be empty!");
        else if (author.isEmpty()) commonUtils.Toast_Short("Author should not be empty!");
        else {
            // The dialog stays up until one of the presenter callbacks dismisses it.
            showProgressDialog();
            if (id.isEmpty()) {
                // Add the new Publication
                profilePresenter.addPublication(link, title, date, spec, doi, author, arrayCoAuthors, rating, impact);
            } else {
                // Update the existing Publication
                profilePresenter.updatePublication(id, link, title, date, spec, doi, author, arrayCoAuthors, rating, impact);
            }
        }
    }

    @OnClick(R.id.tv_pro_public_add_coauthor)
    public void onClickAddCoAuthor() {
        // Rows added from the button are never the first row, so their close icon stays visible.
        addCoAuthorView("", false);
    }

    private void addCoAuthorView(String author, boolean isFirst) {
        // Inflating against llCoAuthor without attaching gives the row the container's layout
        // params; the row is attached at the end with addView.
        View view = LayoutInflater.from(context).inflate(R.layout.profile_add_publication_item, llCoAuthor, false);
        EditText etCoAuthor = view.findViewById(R.id.et_pro_public_co_author);
        TextView tvCoAuthorCharLeft = view.findViewById(R.id.tv_pro_public_coauthor_bal_char);
        ImageView ivClose = view.findViewById(R.id.iv_pro_public_coauthor_close);

        // Set the edittext and add character count listener
        ProfileActivity.setEditTextValue(etCoAuthor, author);
        ProfileActivity.addCharsLeftListener(etCoAuthor, tvCoAuthorCharLeft, 100);

        // Add the co-author to a map, keeping keys unique when views are added within the same millisecond
        long currentTime = System.currentTimeMillis();
        while (coAuthorEdittext.containsKey(currentTime)) currentTime++;
        // Two rows added in the same millisecond t get the keys t and t+1. Because the key travels
        // in the close icon's tag, removal does not depend on the row's position.
        coAuthorEdittext.put(currentTime, etCoAuthor);

        if (isFirst) ivClose.setVisibility(View.INVISIBLE);

        // When the cross icon is clicked, remove the edittext
        ivClose.setTag(currentTime);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is read back from the clicked icon and parsed to a long to match the map
                // key. Removing the entry from both the map and the layout keeps save from reading
                // a row that is no longer shown.
                long tag = Long.parseLong(v.getTag().toString());
                coAuthorEdittext.remove(tag);
                llCoAuthor.removeView(view);
            }
        });

        // Rows are appended at the end, matching the map's insertion order.
        llCoAuthor.addView(view);
    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void onTokenExpired() {
        // Dismisses the dialog opened by onClickSave before tokenExpired handles the expired
        // session.
        dismissProgressDialog();
        tokenExpired();
    }

    @Override
    public void onSuccess(String msg) {
        dismissProgressDialog();
        commonUtils.Toast_Long(msg);
        // Gives the calling screen a result code specific to publications, then closes.
        setResult(ProfileActivity.PROFILE_ADD_PUBLICATION_RESULT_CODE);
        finish();
    }

    @Override
    public void onFailure(String msg) {
        dismissProgressDialog();
        // The form stays open with its input intact, so the user can correct it and save again.
        DialogUtils.showAlertDialog(context, "Alert", msg, null, 0);
    }

    @Override
    public void onBackPressed() {
        // Closes without saving or asking, so any unsaved input is discarded.
        finish();
    }
}
