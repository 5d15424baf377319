/*
 * Screen for adding or editing one work-experience entry: title, organisation, location, start and
 * end year-month, sector, optional subject and description. onCreate binds the views, creates the
 * presenter and calls initializeView, which reads an optional "json" extra to prefill an existing
 * entry, loads sector choices from an asset file, and wires the pickers and the now-working
 * checkbox. The selected start and end months live in fields shared by both month pickers, so each
 * picker checks against the other's last choice. onClickSave validates the fields and calls the
 * presenter's add or update method, depending on whether an id came in. The presenter's callbacks
 * close the progress dialog and either finish with a result code or show an alert.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.bravafen.analytics.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.ProfileAddUpdateModulesContract;
import in.telnodor.faculty_app.model.StringWithIntID;
import in.telnodor.faculty_app.presenter.ProfileAddUpdateModulesPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileAddExperienceActivity extends BaseActivity implements ProfileAddUpdateModulesContract.View {

    @BindView(R.id.et_pro_exp_title)
    EditText etTitle;

    @BindView(R.id.et_pro_exp_org_name)
    EditText etOrganisation;

    @BindView(R.id.et_pro_exp_loc)
    EditText etLocation;

    @BindView(R.id.et_pro_exp_start)
    EditText etStartYearMonth;

    @BindView(R.id.et_pro_exp_end)
    EditText etEndYearMonth;

    @BindView(R.id.et_pro_exp_sector)
    EditText etSector;

    @BindView(R.id.spinner_pro_exp_sector)
    Spinner spinnerSector;

    @BindView(R.id.et_pro_exp_subject)
    EditText etSubject;

    @BindView(R.id.et_pro_exp_desc)
    EditText etDesc;

    @BindView(R.id.tv_pro_exp_title_bal_char)
    TextView tvTitleCharLeft;

    @BindView(R.id.tv_pro_exp_org_bal_char)
    TextView tvOrgCharLeft;

    @BindView(R.id.tv_pro_exp_loc_bal_char)
    TextView tvLocCharLeft;

    @BindView(R.id.tv_pro_exp_sub_bal_char)
    TextView tvSubCharLeft;

    @BindView(R.id.tv_pro_exp_desc_bal_char)
    TextView tvDescCharLeft;

    @BindView(R.id.checkbox_pro_exp_end)
    CheckBox checkBoxNowWorking;

    @BindView(R.id.til_pro_exp_subject)
    TextInputLayout tilSubject;

    /**
     * Points at this activity; it is passed to the presenter alongside the view contract.
     */
    BaseActivity baseActivity;
    /**
     * Sector options, flagged 1 for the current sector and 0 for the rest; serialised for the
     * selection screen and searched when it returns.
     */
    ArrayList <StringWithIntID> sectorList = new ArrayList<>();
    ProfileAddUpdateModulesContract.Presenter profilePresenter;

    /**
     * An empty id means a new entry and makes onClickSave call addExperience; a non-empty id from
     * the incoming JSON switches it to updateExperience.
     */
    String id = "";
    /**
     * Months here are 0-based Calendar indexes, while the text fields show them 1-based;
     * initializeView sets all four before any picker can open.
     */
    int selectedStartMonth = 0;
    int selectedStartYear = 0;
    int selectedEndMonth = 0;
    int selectedEndYear = 0;
    /**
     * Sector name from the incoming JSON, used only to mark the matching entry in sectorList.
     */
    String selectedSector = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_add_experience_activity);
        ButterKnife.bind(this);

        baseActivity = this;
        profilePresenter = new ProfileAddUpdateModulesPresenter();
        // The presenter is set up before initializeView, and every save goes through it.
        profilePresenter.init(this, baseActivity);
        initializeView();
    }

    private void initializeView() {
        // By default the end picker opens at the current month and the start picker one month
        // earlier. Calendar.add rolls the year back, so in January the start becomes month index
        // 11 of the previous year.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        selectedEndYear = currentYear;
        selectedEndMonth = currentMonth;

        calendar.add(Calendar.MONTH, -1);
        selectedStartYear = calendar.get(Calendar.YEAR);
        selectedStartMonth = calendar.get(Calendar.MONTH);

        // Limits are 100 characters for the short fields and 400 for the description.
        ProfileActivity.addCharsLeftListener(etTitle, tvTitleCharLeft, 100);
        ProfileActivity.addCharsLeftListener(etOrganisation, tvOrgCharLeft, 100);
        ProfileActivity.addCharsLeftListener(etLocation, tvLocCharLeft, 100);
        ProfileActivity.addCharsLeftListener(etSubject, tvSubCharLeft, 100);
        ProfileActivity.addCharsLeftListener(etDesc, tvDescCharLeft, 400);

        if (getIntent().getExtras() != null) {
            String json = getIntent().getExtras().getString("json", "");

            try {
                JSONObject obj = new JSONObject(json);
                id = obj.optString("id", "");
                String title = obj.optString("title", "");
                String orgName = obj.optString("company_name", "");
                String location = obj.optString("location", "");
                String startYearMonth = obj.optString("start_date", "");
                // isNull turns a JSON null end_date into an empty string, which below means the
                // entry is still current.
                String endYearMonth = obj.isNull("end_date") ? "" : obj.optString("end_date", "");
                String sector = obj.optString("sector", "");
                String subject = obj.optString("subject", "");
                String desc = obj.optString("description", "");

                // Parsing needs a dash, and the month part becomes a 0-based index, so a month
                // part of 7 gives index 6. Text that is empty, the word null, or has no dash keeps
                // the defaults.
                if (!startYearMonth.equalsIgnoreCase("null") && startYearMonth.contains("-")) {
                    selectedStartYear = Integer.parseInt(startYearMonth.split("-")[0]);
                    selectedStartMonth = Integer.parseInt(startYearMonth.split("-")[1]) - 1;
                }

                if (!endYearMonth.equalsIgnoreCase("null") && endYearMonth.contains("-")) {
                    selectedEndYear = Integer.parseInt(endYearMonth.split("-")[0]);
                    selectedEndMonth = Integer.parseInt(endYearMonth.split("-")[1]) - 1;
                }
                selectedSector = sector;

                ProfileActivity.setEditTextValue(etTitle, title);
                ProfileActivity.setEditTextValue(etOrganisation, orgName);
                ProfileActivity.setEditTextValue(etLocation, location);
                ProfileActivity.setEditTextValue(etStartYearMonth, startYearMonth);
                ProfileActivity.setEditTextValue(etEndYearMonth, endYearMonth);
                ProfileActivity.setEditTextValue(etSector, sector);
                ProfileActivity.setEditTextValue(etSubject, subject);

                // Subject is shown only for sectors whose name contains "academic" in any case;
                // for other sectors it is cleared and hidden, so no subject is kept for them.
                if (sector.toLowerCase(Locale.ROOT).contains("academic")) {
                    tilSubject.setVisibility(View.VISIBLE);
                    tvSubCharLeft.setVisibility(View.VISIBLE);
                }
                else {
                    etSubject.setText("");
                    tilSubject.setVisibility(View.GONE);
                    tvSubCharLeft.setVisibility(View.GONE);
                }
                ProfileActivity.setEditTextValue(etDesc, desc);

                // The checkbox is ticked here, before its listener is attached further down, so
                // the end field must be disabled and dimmed by hand.
                if (endYearMonth.isEmpty()) {
                    checkBoxNowWorking.setChecked(true);
                    etEndYearMonth.setEnabled(false);
                    etEndYearMonth.setAlpha(0.5f);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                commonUtils.Toast_Short("Data missing!");
                finish();
            }
        }

        try {
            // Sector names come from profile_sectors.json in the assets; a read or parse failure
            // is only logged and leaves the list partly or wholly empty.
            String sectorsJson = new Utils(context).readFromAssetFile("profile_sectors.json");
            JSONArray jsonArray = new JSONArray(sectorsJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                StringWithIntID model = new StringWithIntID(jsonObject.optInt("id"), jsonObject.optString("name"), 0);

                // The comparison ignores case, so a stored sector that differs only in case is
                // still marked as selected.
                if (selectedSector.toLowerCase(Locale.ROOT).equalsIgnoreCase(jsonObject.optString("name").toLowerCase(Locale.ROOT)))
                    model.setIsSelected(1);
                else
                    model.setIsSelected(0);

                sectorList.add(model);
            }
        } catch (Exception e) { e.printStackTrace(); }

        etSector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The list goes to the selection screen as JSON text, and request code 121 is
                    // matched in onActivityResult; an empty list shows a toast instead.
                    JSONArray jsonArray = dataUtils.toJSONArray(sectorList);
                    if (jsonArray.length() > 0) {
                        Intent intent = new Intent(context, SingleSelectionActivity.class);
                        intent.putExtra("content", jsonArray.toString());
                        startActivityForResult(intent, 121);
                    }
                    else
                        DialogUtils.showToast(context, "Degree types not available!");
                } catch (Exception e) { e.printStackTrace(); }
            }
        });

        etStartYearMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The end-month check applies only while the checkbox is clear. With the end at
                // month index 4 of year Y, index 4 of Y is rejected and index 3 is accepted.
                MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(context, new MonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int selectedMonth, int selectedYear) {
                        // Start must not be in the future and must come before the end month
                        if (selectedYear >= currentYear && (selectedYear != currentYear || selectedMonth > currentMonth) ||
                                !checkBoxNowWorking.isChecked() && selectedYear >= selectedEndYear && (selectedYear != selectedEndYear || selectedMonth >= selectedEndMonth))
                            commonUtils.Toast_Short("Select valid year!");
                        else {
                            // The text is the year and the 1-based month without zero padding, so
                            // month index 2 of year Y becomes "Y-3".
                            etStartYearMonth.setText(String.format(Locale.US, "%d-%d", selectedYear, (selectedMonth + 1)));
                            selectedStartYear = selectedYear;
                            selectedStartMonth = selectedMonth;
                        }
                    }
                }, selectedStartYear, selectedStartMonth);
                // The picker offers a hundred years back up to the current year; months later in
                // the current year can still be picked and are caught by the listener's check.
                builder.setMonthAndYearRange(Calendar.JANUARY, Calendar.DECEMBER, currentYear - 100, currentYear)
                        .build()
                        .show();
            }
        });

        etEndYearMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No checkbox test is needed here because the end field is disabled while the box
                // is ticked. With the start at index 4 of year Y, an end of index 5 of Y passes
                // and an end of index 4 of Y is rejected.
                MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(context, new MonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int selectedMonth, int selectedYear) {
                        // End must not be in the future and must come after the start month
                        if (selectedYear >= currentYear && (selectedYear != currentYear || selectedMonth > currentMonth) ||
                                selectedYear <= selectedStartYear && (selectedYear != selectedStartYear || selectedMonth <= selectedStartMonth))
                            commonUtils.Toast_Short("Select valid year!");
                        else {
                            etEndYearMonth.setText(String.format(Locale.US, "%d-%d", selectedYear, (selectedMonth + 1)));
                            selectedEndYear = selectedYear;
                            selectedEndMonth = selectedMonth;
                        }
                    }
                }, selectedEndYear, selectedEndMonth);
                builder.setMonthAndYearRange(Calendar.JANUARY, Calendar.DECEMBER, currentYear - 100, currentYear)
                        .build()
                        .show();
            }
        });

        // Ticking clears the end text, so saving sends an empty end. The selectedEnd fields keep
        // their last values and become the picker's default if the box is cleared again.
        checkBoxNowWorking.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    etEndYearMonth.setText("");
                    etEndYearMonth.setEnabled(false);
                    etEndYearMonth.setAlpha(0.5f);
                }
                else {
                    etEndYearMonth.setEnabled(true);
                    etEndYearMonth.setAlpha(1f);
                }
            }
        });

    }

    @OnClick(R.id.iv_header_back)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.iv_save)
    public void onClickSave() {
        // Every field is trimmed before the checks, so input of only spaces counts as empty.
        String title = etTitle.getText().toString().trim();
        String orgName = etOrganisation.getText().toString().trim();
        String location = etLocation.getText().toString().trim();
        String startYearMonth = etStartYearMonth.getText().toString().trim();
        String endYearMonth = etEndYearMonth.getText().toString().trim();
        String sector = etSector.getText().toString().trim();
        String subject = etSubject.getText().toString().trim();
        String desc = etDesc.getText().toString().trim();

        // Checks run in order and only the first failure is reported. Subject and description may
        // be empty, and the end may be empty only while the checkbox is ticked.
        if (title.isEmpty())
            commonUtils.Toast_Short("Title should not be empty!");
        else if (orgName.isEmpty())
            commonUtils.Toast_Short("College/Company name should not be empty!");
        else if (location.isEmpty())
            commonUtils.Toast_Short("Location should not be empty!");
        else if (startYearMonth.isEmpty())
            commonUtils.Toast_Short("Start Year-Month should not be empty!");
        else if (!checkBoxNowWorking.isChecked() && endYearMonth.isEmpty())
            commonUtils.Toast_Short("End Year-Month should not be empty!");
        else if (sector.isEmpty())
            commonUtils.Toast_Short("Sector should not be empty!");
        else {
            // The dialog stays up until onSuccess, onFailure or onTokenExpired dismisses it.
            showProgressDialog();

            if (id.isEmpty())
                profilePresenter.addExperience(title, orgName, location, startYearMonth, endYearMonth, sector, subject, desc);
            else
                profilePresenter.updateExperience(id, title, orgName, location, startYearMonth, endYearMonth, sector, subject, desc);
        }
    }

    @Override
    public void onTokenExpired() {
        dismissProgressDialog();
        tokenExpired();
    }

    @Override
    public void onSuccess(String msg) {
        dismissProgressDialog();
        commonUtils.Toast_Long(msg);
        // Returns ProfileActivity's own result code rather than RESULT_OK, so the caller must
        // check for that value.
        setResult(ProfileActivity.PROFILE_ADD_EXPERIENCE_RESULT_CODE);
        finish();
    }

    @Override
    public void onFailure(String msg) {
        dismissProgressDialog();
        DialogUtils.showAlertDialog(context, "Alert", msg, null, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If no result Intent comes back, the error lands in the catch; if the returned id matches
        // no sector, the loop finds nothing. Either way the current sector stays unchanged.
        if (requestCode == 121) {
            try {
                int selectionId = data.getIntExtra("id_selection", 0);

                // All flags are reset before the match is marked, so exactly one sector stays
                // selected; the same academic rule as in initializeView then shows or clears the
                // subject field.
                for (StringWithIntID model : sectorList) {
                    if (model.getId() == selectionId) {
                        for (StringWithIntID other : sectorList)
                            other.setIsSelected(0);
                        etSector.setText(model.getName());
                        model.setIsSelected(1);

                        if (model.getName().toLowerCase(Locale.ROOT).contains("academic")) {
                            tilSubject.setVisibility(View.VISIBLE);
                            tvSubCharLeft.setVisibility(View.VISIBLE);
                        }
                        else {
                            etSubject.setText("");
                            tilSubject.setVisibility(View.GONE);
                            tvSubCharLeft.setVisibility(View.GONE);
                        }

                        break;
                    }
                }
            } catch (Exception e) { e.printStackTrace(); }
        }
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void onRootTokenExpired() {

    }

    /**
     * Nothing happens here; the views are set up by initializeView, called from onCreate.
     */
    @Override
    public void initView() {

    }

    /**
     * Closes at once without confirmation, dropping unsaved input; onClickBack also comes here.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
