/*
 * Edits a faculty member's basic profile. The form is filled from a profile JSON string passed in
 * the "json" extra, and the designation choices are loaded from the server, falling back to a
 * bundled asset file. onCreate binds the views and starts the presenter, then initializeView fills
 * the form and getDesignationsList loads choices asynchronously. setDesignationList marks the
 * entry whose name matches the current designation and records its id in selectedDesignationId,
 * which onActivityResult also updates after a pick. onClickSave validates the fields and hands
 * them to the presenter, whose onSuccess, onFailure or onTokenExpired callbacks dismiss the
 * progress dialog and then close the screen or report the problem.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bravafen.analytics.utils.Utils;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.contracts.ProfileAddUpdateModulesContract;
import in.telnodor.faculty_app.model.StringWithIntID;
import in.telnodor.faculty_app.popup.UpdateVerifyMobileNoUtils;
import in.telnodor.faculty_app.presenter.ProfileAddUpdateModulesPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileUpdateDetailsActivity extends BaseActivity implements ProfileAddUpdateModulesContract.View {

    @BindView(R.id.et_pro_basic_fname)
    EditText etFName;

    @BindView(R.id.tv_pro_basic_fname_bal_char)
    TextView tvFNameCharLeft;

    @BindView(R.id.et_pro_basic_lname)
    EditText etLName;

    @BindView(R.id.tv_pro_basic_lname_bal_char)
    TextView tvLNameCharLeft;

    @BindView(R.id.et_pro_basic_email)
    EditText etEMail;

    @BindView(R.id.et_pro_basic_phone)
    EditText etPhone;

    @BindView(R.id.rb_pro_basic_male)
    RadioButton rbMale;

    @BindView(R.id.rb_pro_basic_female)
    RadioButton rbFemale;

    @BindView(R.id.rb_pro_basic_others)
    RadioButton rbOthers;

    @BindView(R.id.et_pro_basic_designation)
    EditText etDesignation;

    @BindView(R.id.et_pro_basic_about_me)
    EditText etAboutMe;

    @BindView(R.id.tv_pro_basic_aboutme_bal_char)
    TextView tvAbtMeCharLeft;

    @BindView(R.id.et_pro_basic_fb_url)
    EditText etFBLink;

    @BindView(R.id.et_pro_basic_in_url)
    EditText etLinkedInLink;

    @BindView(R.id.et_pro_basic_utube_url)
    EditText etUTubeLink;

    @BindView(R.id.et_pro_basic_twitter_url)
    EditText etTwitterLink;

    BaseActivity baseActivity;
    ProfileAddUpdateModulesContract.Presenter profilePresenter;
    /**
     * Filled only by setDesignationList, which appends without clearing, and read when opening the
     * selection screen and handling its result.
     */
    ArrayList<StringWithIntID> designationList = new ArrayList<>();
    /**
     * Holds the "role" text from the incoming JSON; used only to find the matching entry when the
     * designation list arrives.
     */
    String selectedDesignationName = "";
    /**
     * Stays empty until the loaded list has an entry matching selectedDesignationName or the user
     * picks one; onClickSave refuses to submit while it is empty.
     */
    String selectedDesignationId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.profile_update_details_activity);

        // Binding must come before initializeView, which reads and writes the bound views.
        ButterKnife.bind(this);

        baseActivity = this;
        profilePresenter = new ProfileAddUpdateModulesPresenter();
        profilePresenter.init(this, baseActivity);

        initializeView();
        // Runs after initializeView because setDesignationList matches against
        // selectedDesignationName set there. The request is asynchronous, so until it answers the
        // list is empty and tapping the designation field only shows a toast.
        getDesignationsList();
    }

    private void initializeView() {

        // Character limits are 32 for each name and 400 for the about-me text.
        ProfileActivity.addCharsLeftListener(etFName, tvFNameCharLeft, 32);
        ProfileActivity.addCharsLeftListener(etLName, tvLNameCharLeft, 32);
        ProfileActivity.addCharsLeftListener(etAboutMe, tvAbtMeCharLeft, 400);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "json" key yields an empty string, which the JSONObject constructor
            // rejects, so the catch below shows a toast and closes the screen.
            String jsonString = bundle.getString("json", "");

            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                String firstName = jsonObject.optString("first_name", "");
                String lastName = jsonObject.optString("last_name", "");
                String gender = jsonObject.optString("gender", "");
                String email = jsonObject.optString("email", "");
                String phoneNo = jsonObject.optString("mobile_number", "");
                // A literal "null" text from the server is shown as an empty field rather than the
                // word itself.
                phoneNo = phoneNo.equalsIgnoreCase("null") ? "" : phoneNo;
                String designation = jsonObject.optString("role", "");
                String aboutMe = jsonObject.optString("about_me", "");
                String facebookLink = jsonObject.optString("facebook_link", "");
                String linkedInLink = jsonObject.optString("linkedin_link", "");
                String youtubeLink = jsonObject.optString("youtube_link", "");
                String twitterLink = jsonObject.optString("twitter_link", "");

                selectedDesignationName = designation;

                // These filters limit the names to letters and spaces and to 32 characters.
                addLettersFilterOnEditText(etFName);
                addLettersFilterOnEditText(etLName);
                etPhone.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                // The full profile JSON is kept as the phone field's tag; the click listener below
                // passes it to the mobile-number dialog, and a missing tag disables that dialog.
                etPhone.setTag(jsonString);

                ProfileActivity.setEditTextValue(etFName, firstName);
                ProfileActivity.setEditTextValue(etLName, lastName);
                ProfileActivity.setEditTextValue(etEMail, email);
                ProfileActivity.setEditTextValue(etPhone, phoneNo);
                ProfileActivity.setEditTextValue(etDesignation, designation);
                ProfileActivity.setEditTextValue(etAboutMe, aboutMe);
                ProfileActivity.setEditTextValue(etFBLink, facebookLink);
                ProfileActivity.setEditTextValue(etLinkedInLink, linkedInLink);
                ProfileActivity.setEditTextValue(etUTubeLink, youtubeLink);
                ProfileActivity.setEditTextValue(etTwitterLink, twitterLink);

                // All three are cleared first, and any gender text other than male or female,
                // including an empty one, selects Others.
                rbMale.setChecked(false);
                rbFemale.setChecked(false);
                rbOthers.setChecked(false);

                if (gender.toLowerCase(Locale.ROOT).equalsIgnoreCase("male")) {
                    rbMale.setChecked(true);
                } else if (gender.toLowerCase(Locale.ROOT).equalsIgnoreCase("female")) {
                    rbFemale.setChecked(true);
                } else {
                    // others
                    rbOthers.setChecked(true);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                commonUtils.Toast_Short("Data missing!");
                finish();
            }
        }

        etPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is only set when extras were present, so without extras tapping the
                // phone field does nothing.
                if (view.getTag() == null) {
                    return;
                }

                String profileJSON = view.getTag().toString();
                UpdateVerifyMobileNoUtils updateVerifyMobileNoUtils = new UpdateVerifyMobileNoUtils(baseActivity, profileJSON, new UpdateVerifyMobileNoUtils.UpdateVerifyMobileNoListener() {
                    @Override
                    public void closeAndRefresh() {
                        // Setting this result code before finishing tells the calling profile
                        // screen that the data changed.
                        setResult(ProfileActivity.PROFILE_UPDATE_DETAILS_RESULT_CODE);
                        finish();
                    }
                });
                updateVerifyMobileNoUtils.showDialog(etPhone.getText().toString().trim(), false);
            }
        });

        etDesignation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Request code 121 is matched in onActivityResult; an empty list means the
                    // designation request has not answered yet or loaded nothing.
                    JSONArray jsonArray = dataUtils.toJSONArray(designationList);
                    if (jsonArray.length() > 0) {
                        Intent singleSelectionIntent = new Intent(context, SingleSelectionActivity.class);
                        singleSelectionIntent.putExtra("content", jsonArray.toString());
                        startActivityForResult(singleSelectionIntent, 121);
                    } else {
                        DialogUtils.showToast(context, "Degree types not available!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getDesignationsList() {
        try {
            // The endpoint is the Python API base URL string resource followed by the designations
            // path resource.
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_profile_get_designations);

            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                Log.i("Http_", jsonObject.toString());
                                // Status 200 uses the "data" array, and a missing array falls back
                                // to the asset file. Status 620 triggers the token-expired
                                // handling and leaves the list empty, while any other status uses
                                // the asset file. A response without "status" throws and leaves
                                // the list empty.
                                if (jsonObject.getInt("status") == 200) {
                                    setDesignationList(jsonObject.optJSONArray("data"));

                                } else if (jsonObject.getInt("status") == 620) {
                                    onTokenExpired();
                                    Log.w("Http_", "Token Expired!");

                                } else {
                                    setDesignationList(null);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network or HTTP error also falls back to the bundled designations.
                            error.printStackTrace();
                            Log.e("Http_", "Failed!");
                            setDesignationList(null);
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };

            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);

        } catch (Exception e) {
            e.printStackTrace();
            // Failing to build or queue the request falls back to the asset file as well.
            setDesignationList(null);
        }
    }

    /**
     * A null argument means the server list is unavailable, so the bundled
     * profile_designation.json is parsed instead. Each entry becomes an item with id from
     * "role_id" (0 if absent) and name from "designation". Names are compared ignoring case: with
     * current designation "Professor", an entry "professor" with role_id 7 is flagged selected and
     * selectedDesignationId becomes "7". If several entries match, all are flagged and the last
     * one's id is kept. An entry that is not an object throws, ending the loop with the items
     * added so far.
     */
    private void setDesignationList(JSONArray fetchedData) {
        try {
            if (fetchedData == null) {
                String content = (new Utils(context)).readFromAssetFile("profile_designation.json");
                fetchedData = new JSONArray(content);
            }

            for (int i = 0; i < fetchedData.length(); i++) {
                JSONObject jsonObject = fetchedData.optJSONObject(i);
                StringWithIntID s = new StringWithIntID(jsonObject.optInt("role_id"), jsonObject.optString("designation"), 0);

                if (selectedDesignationName.toLowerCase(Locale.ROOT).equalsIgnoreCase(jsonObject.optString("designation").toLowerCase(Locale.ROOT))) {
                    s.setIsSelected(1);
                    selectedDesignationId = String.valueOf(jsonObject.optString("role_id"));
                } else {
                    s.setIsSelected(0);
                }

                designationList.add(s);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_header_back)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.iv_save)
    public void onClickSave() {
        String strFirstName = etFName.getText().toString().trim();
        String strLastName = etLName.getText().toString().trim();
        String strEMail = etEMail.getText().toString().trim();
        String strPhoneNo = etPhone.getText().toString().trim();
        String strAboutMe = etAboutMe.getText().toString().trim();
        String strFBLink = etFBLink.getText().toString().trim();
        String strLinkedInLink = etLinkedInLink.getText().toString().trim();
        String strYoutubeLink = etUTubeLink.getText().toString().trim();
        String strTwitterLink = etTwitterLink.getText().toString().trim();

        String gender = "";
        // Gender is sent in upper case, matching whichever radio button is checked.
        if (rbMale.isChecked()) {
            gender = "MALE";
        } else if (rbFemale.isChecked()) {
            gender = "FEMALE";
        } else if (rbOthers.isChecked()) {
            gender = "OTHERS";
        }

        // Checks run in order, and only the first failure is reported as a toast. Email must also
        // pass the format check, the phone needs at least 10 characters, and social links are
        // checked only when filled in.
        if (strFirstName.isEmpty()) {
            commonUtils.Toast_Short("First name should not be empty!");

        } else if (strLastName.isEmpty()) {
            commonUtils.Toast_Short("Last name should not be empty!");

        } else if (strEMail.isEmpty()) {
            commonUtils.Toast_Short("Mail should not be empty!");

        } else if (!dataUtils.isValidEmail(strEMail)) {
            commonUtils.Toast_Short("Mail should be valid!");

        } else if (strPhoneNo.isEmpty()) {
            commonUtils.Toast_Short("Phone number should not be empty!");

        } else if (strPhoneNo.length() < 10) {
            commonUtils.Toast_Short("Phone number should be valid!");

        } else if (gender.isEmpty()) {
            commonUtils.Toast_Short("Please select any gender!");

        } else if (selectedDesignationId.isEmpty()) {
            commonUtils.Toast_Short("Please select any designation!");

        } else if (strFBLink.length() > 0 && !dataUtils.isValidUrl(strFBLink)) {
            commonUtils.Toast_Short("FB link should be valid!");

        } else if (strLinkedInLink.length() > 0 && !dataUtils.isValidUrl(strLinkedInLink)) {
            commonUtils.Toast_Short("LinkedIn link should be valid!");

        } else if (strYoutubeLink.length() > 0 && !dataUtils.isValidUrl(strYoutubeLink)) {
            commonUtils.Toast_Short("YouTube link should be valid!");

        } else if (strTwitterLink.length() > 0 && !dataUtils.isValidUrl(strTwitterLink)) {
            commonUtils.Toast_Short("Twitter link should be valid!");

        } else {
            // The progress dialog opened here is dismissed in each presenter callback: success,
            // failure or token expiry.
            showProgressDialog();
            profilePresenter.updateBasicDetails(strFirstName, strLastName, gender, strEMail, strPhoneNo, selectedDesignationId, strAboutMe, strFBLink, strLinkedInLink, strYoutubeLink, strTwitterLink, null);
        }
    }

    @Override
    public void onTokenExpired() {
        dismissProgressDialog();
        tokenExpired();
    }

    @Override
    public void onSuccess(String msg) {
        // On success the server message is shown, the changed-data result code is set, and the
        // screen closes.
        dismissProgressDialog();

        commonUtils.Toast_Long(msg);
        setResult(ProfileActivity.PROFILE_UPDATE_DETAILS_RESULT_CODE);
        finish();
    }

    @Override
    public void onFailure(String error) {
        dismissProgressDialog();

        // On failure the screen stays open with the user's input, so they can correct it and save
        // again.
        DialogUtils.showAlertDialog(context, "Alert", error, null, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. When the user backs out without picking, data is null
        // and the resulting exception is caught, so nothing changes.
        if (requestCode == 121) {
            try {
                // Finds the first item with the returned id, for example id 7. It puts that item's
                // name in the field, stores "7" as the selected id, and moves the selected flag to
                // that item alone. An id not in the list changes nothing.
                int id = data.getIntExtra("id_selection", 0);

                for (StringWithIntID degree : designationList) {
                    if (degree.getId() == id) {
                        etDesignation.setText(degree.getName());
                        selectedDesignationId = String.valueOf(degree.getId());

                        for (StringWithIntID other : designationList) {
                            other.setIsSelected(0);
                        }
                        degree.setIsSelected(1);
                        break;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * These contract callbacks have empty bodies, so nothing happens on this screen when they are
     * called.
     */
    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Replaces any existing filters on the field with two: a letters-and-spaces filter, then a
     * 32-character limit.
     */
    private void addLettersFilterOnEditText(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Each inserted character is kept only if it is an ASCII letter or a space.
                // Returning null accepts the input unchanged; otherwise only the kept characters
                // are inserted, so pasting "Ann3 K" inserts "Ann K".
                StringBuilder filtered = new StringBuilder(end - start);
                boolean keepOriginal = true;

                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (isCharAllowed(c))
                        filtered.append(c);
                    else
                        keepOriginal = false;
                }

                if (keepOriginal)
                    return null;
                else {
                    // When the incoming text carries spans, they are copied onto the filtered text
                    // so formatting is not lost.
                    if (source instanceof Spanned) {
                        SpannableString spanned = new SpannableString(filtered);
                        TextUtils.copySpansFrom((Spanned) source, start, filtered.length(), null, spanned, 0);
                        return spanned;
                    } else {
                        return filtered;
                    }
                }
            }

            private boolean isCharAllowed(char c) {
                // The pattern is applied to one character at a time, so it accepts exactly one
                // letter or space.
                Pattern ps = Pattern.compile("^[a-zA-Z ]+$");
                Matcher ms = ps.matcher(String.valueOf(c));
                return ms.matches();
            }
        },
                new InputFilter.LengthFilter(32)
        });
    }

}
