/*
 * Shows the server's pre-defined feedback question templates for one survey and lets the user tick
 * questions to add to it. onCreate reads the survey id and details from the intent extras, then
 * initView posts the current category to fetch template names into the spinner; picking a template
 * fetches its questions into the list, and both replies go through parseResponse, which routes
 * them by a type tag. Ticked question ids build up in selectedTemplate across template and
 * category changes, and Save posts them with the survey id. The incoming bundle is passed on to
 * the question-detail screen and back to the caller, and the result code tells the caller whether
 * to reload.
 */
package in.telnodor.faculty_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.adapter.FeedBackQuesTemplateListAdapter;
import in.telnodor.faculty_app.model.SimpleMaterialType;
import in.telnodor.faculty_app.model.db.TSurvey;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackQuesTemplateListActivity extends BaseActivity implements FeedBackQuesTemplateListAdapter.FeedBackTemplateListCommunicator {

    /**
     * Used only as the log tag for server replies.
     */
    private static final String TAG = "Feedback_Ques_Template_";

    @BindView(R.id.tv_template_title)
    TextView tvTitle;
    @BindView(R.id.spinner_template_title)
    Spinner spinnerTemplate;
    @BindView(R.id.rv_ques_templates)
    RecyclerView rvQues;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_ques_templates_academic)
    TextView tvAcademic;
    @BindView(R.id.tv_ques_templates_non_academic)
    TextView tvNonAcademic;
    @BindView(R.id.switch_ques_templates_category)
    SwitchCompat switchCategory;
    @BindView(R.id.cv_header_save)
    CardView cvSave;

    /**
     * Template ids and names backing the spinner; cleared and rebuilt on each templates reply.
     */
    ArrayList<SimpleMaterialType> spinnerArrayList = new ArrayList<>();
    /**
     * Shared with the list adapter, so it is cleared and refilled in place rather than replaced.
     */
    ArrayList<TSurvey> quesArrayList = new ArrayList<>();

    FeedBackQuesTemplateListAdapter adapter;

    /**
     * feedbackId stays 0 unless the intent carries "id", and 0 makes onCreate close the screen.
     */
    int feedbackId = 0, totalQuestions = 0;
    /**
     * templateCategory is sent as category_id: "1" while the switch is off and "2" while it is on.
     */
    String title = "", desc = "", templateCategory = "1";
    /**
     * Set once the question-detail screen returns RESULT_OK; onBackPressed uses it to choose the
     * result code.
     */
    boolean isContentChanged = false;

    /**
     * Extras of the launching intent, forwarded to the detail screen and returned on save;
     * replaced by the detail screen's extras when it returns RESULT_OK.
     */
    Bundle bundle;

    /**
     * Ticked questions keyed by question id as a string; only the keys are sent on save. Because
     * setListAdapter re-checks rows from these keys, a tick survives switching to another template
     * or category and back.
     */
    HashMap<String, String> selectedTemplate = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_ques_template_list_activity);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        this.bundle = bundle;
        if (bundle != null) {
            feedbackId = bundle.getInt("id", 0);
            title = bundle.getString("title", "");
            desc = bundle.getString("desc", "");
            totalQuestions = bundle.getInt("ques_count", 0);
        }
        // Without an id there is nothing to load, so the screen closes without building its views.
        if (feedbackId == 0) {
            onBackPressed();
            return;
        }
        initView();
    }

    @Override
    public void initView() {
        // The list shows a loading message until the first templates reply replaces it.
        tvTitle.setText("Pre-defined");
        adapter = new FeedBackQuesTemplateListAdapter(this, quesArrayList, this);
        rvQues.setLayoutManager(new LinearLayoutManager(this));
        rvQues.setAdapter(adapter);

        // Save starts faded and disabled; onClickCheckbox enables it once at least one question is
        // ticked.
        cvSave.setAlpha(0.3f);
        cvSave.setEnabled(false);

        // The academic label starts highlighted, matching the switch's off state and category "1";
        // the other label is drawn translucent.
        tvAcademic.setTextColor(Color.parseColor("#000000"));
        tvNonAcademic.setTextColor(Color.parseColor("#40000000"));

        tvEmpty.setText("Fetching data!");
        getTemplatesFromServer();

        // Each toggle changes the category and refetches templates, which rebuilds the spinner
        // and, through its selection, the question list.
        switchCategory.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    templateCategory = "2";
                    tvNonAcademic.setTextColor(Color.parseColor("#353535"));
                    tvAcademic.setTextColor(Color.parseColor("#80353535"));
                } else {
                    templateCategory = "1";
                    tvAcademic.setTextColor(Color.parseColor("#353535"));
                    tvNonAcademic.setTextColor(Color.parseColor("#80353535"));
                }
                getTemplatesFromServer();
            }
        });
    }

    @Override
    public void onRootTokenExpired() {

    }

    @OnClick(R.id.iv_header_back)
    public void onClickCancel() {
        onBackPressed();
    }

    @OnClick(R.id.cv_header_save)
    public void onClickSave() {
        if (selectedTemplate.size() > 0) {
            addSelectedQuestions();
        } else {
            DialogUtils.showNotifyDialog(context, "Please select any question!", null);
        }
    }

    @OnClick(R.id.tv_template_title)
    public void onClickTitleEdit() {
        // The title text is the visible control; clicking it opens the spinner's dropdown.
        spinnerTemplate.performClick();
    }

    /**
     * Posts category_id with the bearer token; a reply is parsed with the "templates" tag, while a
     * network error or a failure building the request reaches parseResponse as a failure, which
     * ends in an alert that closes the screen.
     */
    private void getTemplatesFromServer() {
        try {
            showProgressDialog();
            // The URL is the base URL plus the endpoint path, both from string resources.
            String serviceUrl = getString(R.string.api_base_url) + getString(R.string.api_survey_getSurveyTemplate);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, serviceUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    dismissProgressDialog();
                    Log.d(TAG, "Response : " + response);
                    parseResponse(
                            true,
                            null,
                            response,
                            "templates"
                    );
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    parseResponse(
                            false,
                            error.getMessage(),
                            null,
                            ""
                    );
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    try {
                        params.put("category_id", templateCategory + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "Bearer " + dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) context.getApplicationContext()).addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
            parseResponse(
                    false,
                    getString(R.string.connection_failed),
                    null,
                    ""
            );
        }
    }

    /**
     * Single handler for both fetches. The array is read from "data", falling back to "templates".
     * Status 200 sends it to the spinner for the "templates" tag and to the list for any other
     * tag; 620 wipes the local database and preferences; 500 means nothing was found and only the
     * question fetch empties the list. Any other status, a failed request or a parse exception
     * shows an alert whose OK finishes the activity.
     */
    public void parseResponse(boolean isSuccess, String error, String response, String type) {
        try {
            JSONArray dataArray = null;
            // Dismissed here so that both fetches, including their error paths, close the progress
            // dialog, since the question fetch's callbacks do not dismiss it themselves.
            dismissProgressDialog();
            // On a success reply error is null, so an unhandled status falls back to the generic
            // response-failed text.
            if (isSuccess) {
                JSONObject jsonObject = new JSONObject(response);
                dataArray = jsonObject.optJSONArray("data");
                if (dataArray == null)
                    dataArray = jsonObject.optJSONArray("templates");
                // A 200 reply without either array leaves the views unchanged.
                if (jsonObject.optInt("status") == 200) {
                    if (dataArray != null) {
                        if (type.equalsIgnoreCase("templates"))
                            setSpinnerAdapter(dataArray);
                        else setListAdapter(dataArray);
                    }
                } else if (jsonObject.optInt("status") == 620) {
                    dbManager.wipeOffData(this);
                    dataUtils.clearPreferences();
                    onRootTokenExpired();
                } else if (jsonObject.optInt("status") == 500) {
                    tvEmpty.setText("Please add questions!");
                    if (type.equalsIgnoreCase("questions")) {
                        quesArrayList.clear();
                        tvEmpty.setText("Questions not available for selected category!");
                        funcUtils.decideEmptyView(this, rvQues, tvEmpty);
                    }
                } else
                    showFailureAlert(error == null || dataUtils.isEmpty(error) ? getString(R.string.response_failed) : error);
            } else
                showFailureAlert(error == null || dataUtils.isEmpty(error) ? getString(R.string.response_failed) : error);
        } catch (Exception e) {
            e.printStackTrace();
            showFailureAlert(getString(R.string.parse_failed));
        }
    }

    /**
     * Every alert raised through this method finishes the activity when OK is tapped.
     */
    private void showFailureAlert(String msg) {
        DialogUtils.showNotifyDialog(this, msg, new DialogUtils.OkCommunicator() {
            @Override
            public void onOkClicked() {
                finish();
            }
        });
    }

    /**
     * Maps each entry to an id and name pair; missing keys become 0 and "" through optInt and
     * optString. The title shows the first name at once, and setting the adapter lets the Spinner
     * report its initial selection, which loads the first template's questions. An empty array
     * instead shows the no-templates message and empties the list.
     */
    private void setSpinnerAdapter(JSONArray dataArray) {
        try {
            spinnerArrayList.clear();
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject interestObject = dataArray.optJSONObject(i);
                SimpleMaterialType model = new SimpleMaterialType(
                        interestObject.optInt("id"),
                        interestObject.optString("name")
                );
                spinnerArrayList.add(model);
            }
            if (spinnerArrayList.size() > 0) {
                tvTitle.setText(spinnerArrayList.get(0).name);
                ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.view_spinner_item_1, R.id.tv_name, spinnerArrayList);
                adapter.setDropDownViewResource(R.layout.view_spinner_item);
                spinnerTemplate.setAdapter(adapter);
                spinnerTemplate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Each selection refetches questions by the chosen template's id and
                        // copies its name into the title.
                        getQuestionsFromServer(spinnerArrayList.get(i).id);
                        tvTitle.setText(spinnerArrayList.get(i).name);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            } else {
                tvTitle.setText("No templates");
                tvEmpty.setText("Templates not available!");
                quesArrayList.clear();
                funcUtils.decideEmptyView(this, rvQues, tvEmpty);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showFailureAlert(getString(R.string.parse_failed));
        }
    }

    /**
     * GETs the questions of one template with the bearer token; the reply is parsed with the
     * "questions" tag.
     */
    private void getQuestionsFromServer(int catId) {
        try {
            showProgressDialog();
            // The template id is appended to the path, e.g. id 7 gives base URL + endpoint path +
            // "7".
            String serviceUrl = getString(R.string.api_base_url) + getString(R.string.api_survey_getSurveyTemplateQues) + catId;
            StringRequest stringRequest = new StringRequest(Request.Method.GET, serviceUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d(TAG, "Response : " + response);
                    parseResponse(
                            true,
                            null,
                            response,
                            "questions"
                    );
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    parseResponse(
                            false,
                            error.getMessage(),
                            null,
                            ""
                    );
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "Bearer " + dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp) context.getApplicationContext()).addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
            parseResponse(
                    false,
                    getString(R.string.connection_failed),
                    null,
                    ""
            );
        }
    }

    /**
     * Builds one TSurvey row per question from its id and name, plus a description joined from
     * "questions_options", e.g. options "Yes", "No", "Maybe" give "1) Yes, 2) No, 3) Maybe". A
     * question with no options keeps the default description. The raw JSON is kept on the row for
     * the detail screen.
     */
    private void setListAdapter(JSONArray dataArray) {
        try {
            quesArrayList.clear();
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject interestObject = dataArray.optJSONObject(i);
                TSurvey model = new TSurvey();
                model.set_id(interestObject.optInt("id"));
                model.setTitle(interestObject.optString("name"));
                String options = "";
                JSONArray subTaskArray = interestObject.optJSONArray("questions_options");
                if (subTaskArray != null && subTaskArray.length() > 0) {
                    for (int j = 0; j < subTaskArray.length(); j++) {
                        JSONObject subTaskObject = subTaskArray.optJSONObject(j);
                        options = options + (j + 1) + ") " + subTaskObject.optString("name");
                        // The comma separator goes after every option except the last.
                        if (j != subTaskArray.length() - 1)
                            options = options + ", ";
                    }
                    model.setDesc(options);
                }
                // Restores ticks from selectedTemplate so earlier choices show again after a
                // refetch.
                model.setChecked(selectedTemplate.containsKey(interestObject.optInt("id") + ""));
                model.setFullObject(interestObject);
                quesArrayList.add(model);
            }
            // The empty text is set before the call that chooses between the list and the empty
            // view.
            tvEmpty.setText("No data found!");
            funcUtils.decideEmptyView(this, rvQues, tvEmpty);
        } catch (Exception e) {
            e.printStackTrace();
            showFailureAlert(getString(R.string.parse_failed));
        }
    }

    /**
     * Posts survey_id and the ticked ids, then on status 200 returns RESULT_OK with the current
     * extras plus load_list=true. It shows no progress dialog; any other status, bad JSON or a
     * network error shows an alert that finishes the screen.
     */
    private void addSelectedQuestions() {
        String serviceUrl = getString(R.string.api_base_url) + getString(R.string.api_survey_addSurveyTemplateQuestions);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, serviceUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Response : " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 200) {
                        Intent returnIntent = new Intent();
                        // bundle may by now hold the extras returned by the detail screen rather
                        // than the launching intent's.
                        returnIntent.putExtras(bundle);
                        returnIntent.putExtra("load_list", true);
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    } else if (jsonObject.optInt("status") == 620) {
                        // Status 620 triggers the same local wipe as in parseResponse.
                        dbManager.wipeOffData(context);
                        dataUtils.clearPreferences();
                        onRootTokenExpired();
                    } else
                        showFailureAlert(getString(R.string.response_failed));
                } catch (JSONException e) {
                    e.printStackTrace();
                    showFailureAlert(getString(R.string.parse_failed));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showFailureAlert(getString(R.string.connection_failed));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("survey_id", feedbackId + "");
                    // The ids go as the key set's toString, e.g. "[12, 7]"; a HashMap gives no
                    // fixed order.
                    params.put("questions", selectedTemplate.keySet().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", "Bearer " + dataUtils.getUserToken());
                return headers;
            }
        };
        ((FacultyApp) context.getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Opens the detail screen with the survey extras, the row's raw JSON and a "Pre-defined"
     * origin; its reply returns to onActivityResult under request code 1234.
     */
    @Override
    public void onClickListItem(int position) {
        Intent intent = new Intent(context, FeedbackQuesAddActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("ques_details", quesArrayList.get(position).getFullObject().toString());
        intent.putExtra("from", "Pre-defined");
        startActivityForResult(intent, 1234);
    }

    /**
     * Updates the row, then selectedTemplate by id, then the Save button from the remaining count,
     * e.g. unticking the last ticked row disables Save again.
     */
    @Override
    public void onClickCheckbox(int position, boolean isChecked) {
        quesArrayList.get(position).setChecked(isChecked);
        adapter.notifyDataSetChanged();
        if (isChecked) {
            selectedTemplate.put(quesArrayList.get(position).get_id() + "", quesArrayList.get(position).getTableName());
        } else
            selectedTemplate.remove(quesArrayList.get(position).get_id() + "");
        if (selectedTemplate.size() == 0) {
            cvSave.setAlpha(0.3f);
            cvSave.setEnabled(false);
        } else {
            cvSave.setAlpha(1f);
            cvSave.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1234 marks the content changed; any other result leaves the
        // bundle as it was.
        if (requestCode == 1234) {
            if (resultCode == Activity.RESULT_OK) {
                isContentChanged = true;
                bundle = data.getExtras();
            }
        }
    }

    /**
     * Also called by onCreate when there is no id, which gives RESULT_CANCELED. RESULT_OK is
     * returned only after a detail-screen change, so the caller knows to reload; a successful save
     * uses its own result path instead.
     */
    @Override
    public void onBackPressed() {
        if (isContentChanged)
            setResult(Activity.RESULT_OK);
        else setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
