/*
 * Runs a three-page wizard that creates a new challenge, or edits an existing one when the
 * incoming challenge details carry an id. On start it asks the presenter for departments and then
 * for categories, and it fetches coordinators only when page one asks for them. The Next and
 * Create buttons each check the visible page's fragment, and every check is handed the same
 * createPOJO. On the last step, or through the confirm dialog's preset path, that POJO goes to the
 * presenter. The presenter reports back through the parse and error callbacks, and a successful
 * submit ends in a popup that finishes the activity with a refresh result.
 */
package in.telnodor.faculty_app.activity.weekly_chal;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.ChalAdminCreateActivityBinding;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.ChallengeAdminVPAdapter;
import in.telnodor.faculty_app.contracts.ChallengeAdminContract;
import in.telnodor.faculty_app.fragment.ChallengeAdminCreateConfirmDialogFragment;
import in.telnodor.faculty_app.fragment.ChallengeAdminCreatePage1Fragment;
import in.telnodor.faculty_app.fragment.ChallengeAdminCreatePage2Fragment;
import in.telnodor.faculty_app.fragment.ChallengeAdminCreatePage3Fragment;
import in.telnodor.faculty_app.model.ChalAdminCreateDepartmentModel;
import in.telnodor.faculty_app.model.ChalAdminCreatePOJO;
import in.telnodor.faculty_app.presenter.ChallengeAdminCreatePresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.StaticKeyValues;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChallengeAdminCreateActivity extends BaseActivity implements ChallengeAdminContract.AdminChallengeCreateView,
        ChallengeAdminCreatePage1Fragment.CreatePage1Listener, ChallengeAdminCreateConfirmDialogFragment.ConfirmClickListener{

    /**
     * View binding, inflated in onCreate; every button and the pager are reached through it.
     */
    ChalAdminCreateActivityBinding binding;
    /**
     * Created and initialised in onCreate before any request method is called, because each
     * request and submit step goes through it.
     */
    ChallengeAdminContract.AdminChallengeCreatePresenter presenter;

    /**
     * Appended to by parseDepartmentsResponse and never cleared, so a second departments response
     * would add duplicates.
     */
    public ArrayList<ChalAdminCreateDepartmentModel> departmentModels;
    /**
     * Kept parallel with categoryNames: parseCategoriesResponse adds to both lists for each array
     * element that is an object, so index i in one matches index i in the other.
     */
    public ArrayList<String> categoryIds;
    public ArrayList<String> categoryNames;

    /**
     * Raw JSON text from the launching bundle. It defaults to an empty string, and each of the
     * three page fragments receives it unchanged.
     */
    String challengeDetails;
    /**
     * Sent with every submit. It stays 0 unless the details JSON holds an id, so an absent key,
     * empty details or malformed JSON all submit with 0.
     */
    int challengeId = 0;
    /**
     * One instance shared by all three page validations and by the confirm preset. Whatever each
     * step writes into it is what submitAndCreateChallenge sends.
     */
    ChalAdminCreatePOJO createPOJO;

    /**
     * Creates the lists at construction so the parse callbacks can append to them without null
     * checks.
     */
    public ChallengeAdminCreateActivity() {
        departmentModels = new ArrayList<>();
        categoryIds = new ArrayList<>();
        categoryNames = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initializeView runs, because that method and the pager
        // setup read views through it.
        binding = ChalAdminCreateActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter = new ChallengeAdminCreatePresenter();
        presenter.init(ChallengeAdminCreateActivity.this, baseActivity);
        createPOJO = new ChalAdminCreatePOJO();

        initializeView();
        // Starts the departments request, whose response handler then starts the categories
        // request, so the two calls always run in that order.
        getDepartmentsFromAPI();
    }

    @Override
    public void initView() {
    }

    /**
     * Sets up the buttons for the mode, reads the challenge id, wires the four click handlers and
     * builds the pager. In add mode only Create shows on page one; in edit mode only Next shows,
     * so an edit must step through every page.
     */
    private void initializeView() {

        binding.tvBack.setVisibility(View.INVISIBLE);
        binding.tvNext.setVisibility(View.INVISIBLE);
        binding.tvCreate.setVisibility(View.VISIBLE);
        if (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_ADD) {
            binding.tvHeading.setText("Create Challenge");
            binding.tvCreate.setText("Create");
        } else {
            binding.tvHeading.setText("Edit Challenge");
            binding.tvCreate.setText("Update");
            binding.tvNext.setVisibility(View.VISIBLE);
            binding.tvCreate.setVisibility(View.INVISIBLE);
        }

        // The details must be read before setViewPager, which passes challengeDetails to each
        // page.
        challengeDetails = bundle.getString(ChallengeAdminQuizActivity.KEY_CHALLENGE_DETAILS, "");
        if (challengeDetails.length() > 0) {
            try {
                JSONObject jsonObject = new JSONObject(challengeDetails);
                // optInt returns 0 when the key is missing, which leaves the submit in create
                // mode.
                challengeId = jsonObject.optInt(ChalAdminCreatePOJO.KEY_ID);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        binding.ivHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.hideSoftKeyboard(baseActivity, v);
                // Paging by swipe is turned off, so this button and the Next handler are the only
                // ways the page changes.
                binding.vpCreateQuiz.setCurrentItem(binding.vpCreateQuiz.getCurrentItem() - 1);
            }
        });

        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.hideSoftKeyboard(baseActivity, v);
                // Dispatches on the page index. Page 0 only advances, page 1 advances after its
                // check, and any later page validates and submits.
                if (binding.vpCreateQuiz.getCurrentItem() == 0) {
                    validate1stPage(false);
                } else if (binding.vpCreateQuiz.getCurrentItem() == 1) {
                    validate2ndPage();
                } else {
                    validate3rdPage();
                }
            }
        });

        binding.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.hideSoftKeyboard(baseActivity, v);
                // Create on page 0 validates that page and opens the confirm dialog instead of
                // advancing. On any other page it runs the final-page check and submit.
                if (binding.vpCreateQuiz.getCurrentItem() == 0) {
                    validate1stPage(true);
                } else {
                    validate3rdPage();
                }
            }
        });

        setViewPager();
    }

    /**
     * Builds the three pages in fixed order (indices 0, 1, 2). The validateXPage methods rely on
     * this order when they fetch pages by index from the adapter.
     */
    private void setViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        ChallengeAdminCreatePage1Fragment page1Fragment = ChallengeAdminCreatePage1Fragment.getInstance(challengeDetails);
        ChallengeAdminCreatePage2Fragment page2Fragment = ChallengeAdminCreatePage2Fragment.getInstance(challengeDetails);
        ChallengeAdminCreatePage3Fragment page3Fragment = ChallengeAdminCreatePage3Fragment.getInstance(challengeDetails);

        fragments.add(page1Fragment);
        fragments.add(page2Fragment);
        fragments.add(page3Fragment);
        ChallengeAdminVPAdapter adapter = new ChallengeAdminVPAdapter(getSupportFragmentManager(), fragments);
        binding.vpCreateQuiz.setAdapter(adapter);
        binding.vpCreateQuiz.setPagingEnabled(false); //To Disable Swipe

        binding.vpCreateQuiz.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int currentItem) {
                // With three pages the last index is 2. Page 0 shows only Next, page 2 shows Back
                // and Create, and page 1 shows Back and Next. Returning to page 0 in add mode
                // therefore swaps Create for Next until a page-one listener callback toggles them
                // again.
                if (currentItem == 0) {
                    binding.tvBack.setVisibility(View.INVISIBLE);
                    binding.tvNext.setVisibility(View.VISIBLE);
                    binding.tvCreate.setVisibility(View.INVISIBLE);
                }else if (currentItem == adapter.getCount() - 1) {
                    binding.tvBack.setVisibility(View.VISIBLE);
                    binding.tvNext.setVisibility(View.INVISIBLE);
                    binding.tvCreate.setVisibility(View.VISIBLE);
                } else {
                    binding.tvBack.setVisibility(View.VISIBLE);
                    binding.tvNext.setVisibility(View.VISIBLE);
                    binding.tvCreate.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Fetches page one from the adapter and lets it check, and write into, createPOJO.
     * isConfirmDialog picks between opening the confirm dialog and moving forward one page. A
     * failed lookup or cast is logged and leaves the fragment null, so nothing happens.
     */
    private void validate1stPage(boolean isConfirmDialog) {
        ChallengeAdminCreatePage1Fragment page1Fragment = null;

        try {
            ChallengeAdminVPAdapter vpAdapter = ((ChallengeAdminVPAdapter) binding.vpCreateQuiz.getAdapter());
            page1Fragment = (ChallengeAdminCreatePage1Fragment) vpAdapter.getItem(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (page1Fragment != null) {
            boolean isValidated = page1Fragment.validating(createPOJO);
            if (isValidated) {
                if (isConfirmDialog) {
                    ChallengeAdminCreateConfirmDialogFragment confirmDialogFragment = ChallengeAdminCreateConfirmDialogFragment.newInstance();
                    confirmDialogFragment.show(getSupportFragmentManager(), "ConfirmView");
                } else {
                    binding.vpCreateQuiz.setCurrentItem(binding.vpCreateQuiz.getCurrentItem() + 1);
                }
            }
        }
    }

    /**
     * Same pattern as validate1stPage for index 1; on success it moves to the next page.
     */
    private void validate2ndPage() {
        ChallengeAdminCreatePage2Fragment page2Fragment = null;
        try {
            ChallengeAdminVPAdapter vpAdapter = ((ChallengeAdminVPAdapter) binding.vpCreateQuiz.getAdapter());
            page2Fragment = (ChallengeAdminCreatePage2Fragment) vpAdapter.getItem(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (page2Fragment != null) {
            boolean isValidated1 = page2Fragment.validating(createPOJO);
            if (isValidated1) {
                binding.vpCreateQuiz.setCurrentItem(binding.vpCreateQuiz.getCurrentItem() + 1);
            }
        }
    }

    /**
     * Checks the fragment at index 2 and, if it passes, submits. This is the only submit path
     * apart from the confirm dialog.
     */
    private void validate3rdPage() {
        ChallengeAdminCreatePage3Fragment page3Fragment = null;
        try {
            ChallengeAdminVPAdapter vpAdapter = ((ChallengeAdminVPAdapter) binding.vpCreateQuiz.getAdapter());
            page3Fragment = (ChallengeAdminCreatePage3Fragment) vpAdapter.getItem(2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (page3Fragment != null) {
            boolean isValidated2 = page3Fragment.validating(createPOJO);
            if (isValidated2) {
                submitAndCreateChallenge();
            }
        }
    }

    /**
     * API CALLING AND RESPONSE HANDLING
     *
     */
    private void getDepartmentsFromAPI() {
        // With no network, only a toast appears and no progress dialog is shown, so the chain to
        // categories never starts.
        if (isNetworkAvailable()) {
            showProgressDialog();
            presenter.getDepartments();
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    private void getCategoriesFromAPI() {
        if (isNetworkAvailable()) {
            showProgressDialog();
            presenter.getCategories();
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    private void getCoordinatorsFromAPI() {
        if (isNetworkAvailable()) {
            showProgressDialog();
            // The college id is appended to an empty string so it goes to the presenter as a
            // String.
            presenter.getCoordinators(dataUtils.getCollegeId() + "");
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }

    /**
     * Clears the progress dialog before passing control to tokenExpired, so no spinner stays on
     * screen.
     */
    @Override
    public void showSessionExpired(String errorMsg) {
        dismissProgressDialog();
        DialogUtils.showToast(context, errorMsg);
        tokenExpired();
    }

    @Override
    public void showResultsError(String error) {
        dismissProgressDialog();
        // A null or empty error falls back to the generic string resource, so the dialog never
        // shows blank text.
        if (TextUtils.isEmpty(error)) {
            error = getString(R.string.something_went_wrong);
        }
        DialogUtils.showNotifyDialog(baseActivity, error, null);
    }

    /**
     * Turns each object in the "data" array into a department model with Gson and skips entries
     * that are not objects. A missing or empty array adds nothing.
     */
    @Override
    public void parseDepartmentsResponse(String response) {
        try {
            dismissProgressDialog();
            JSONObject jsonObject = new JSONObject(response);
            JSONArray array = jsonObject.optJSONArray("data");
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    if (object != null) {
                        ChalAdminCreateDepartmentModel model = new Gson().fromJson(object.toString(), ChalAdminCreateDepartmentModel.class);
                        departmentModels.add(model);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showNotifyDialog(baseActivity, e.getMessage(), null);
        }
        // This sits outside the try, so categories are requested even when parsing fails.
        getCategoriesFromAPI();
    }

    @Override
    public void parseCategoriesResponse(String response) {
        try {
            dismissProgressDialog();
            JSONObject jsonObject = new JSONObject(response);
            JSONArray array = jsonObject.optJSONArray("data");
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    if (object != null) {
                        categoryIds.add(object.optString("id"));
                        categoryNames.add(object.optString("name"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showNotifyDialog(baseActivity, e.getMessage(), null);
        }
    }

    /**
     * Hands a non-empty "data" array to page one. Otherwise it shows the server's "message", or a
     * default text when that message is empty.
     */
    @Override
    public void parseCoordinatorsResponse(String response) {
        try {
            dismissProgressDialog();
            JSONObject jsonObject = new JSONObject(response);
            JSONArray array = jsonObject.optJSONArray("data");

            if (array != null && array.length() > 0) {
                ChallengeAdminCreatePage1Fragment page1Fragment = null;
                try {
                    ChallengeAdminVPAdapter vpAdapter = ((ChallengeAdminVPAdapter) binding.vpCreateQuiz.getAdapter());
                    page1Fragment = (ChallengeAdminCreatePage1Fragment) vpAdapter.getItem(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (page1Fragment != null) {
                    page1Fragment.parseGetCoordinatorsListResponse(array);
                }
            } else {
                String message = jsonObject.optString("message");
                if (message.isEmpty()) {
                    message = "Coordinators list is not available! Please add the coordinators!";
                }
                baseActivity.commonUtils.Toast_Long(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showNotifyDialog(baseActivity, e.getMessage(), null);
        }
    }

    /**
     * The response body is not read; any call here counts as success and opens the popup.
     */
    @Override
    public void parseSubmitCreateChallengeResponse(String response) {
        dismissProgressDialog();
        showCongratsPopup();
    }


    /**
     * PAGE - 1
     *
     */
    @Override
    public void onClickGetCoordinatorsList() {
        // Runs when page one asks for coordinators. The reply comes back through
        // parseCoordinatorsResponse, which passes the array to that same page.
        getCoordinatorsFromAPI();
    }

    /**
     * Lets page one pick which footer button shows: Recommended leads to the immediate Create with
     * the confirm dialog, and Customize leads through the later pages.
     */
    @Override
    public void onClickRecommended() {
        binding.tvNext.setVisibility(View.INVISIBLE);
        binding.tvCreate.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickCustomize() {
        binding.tvNext.setVisibility(View.VISIBLE);
        binding.tvCreate.setVisibility(View.INVISIBLE);
    }


    /**
     * Fills createPOJO with fixed values: empty department and degree lists, and category ids 1
     * and 2. These overwrite whatever page one set for the same fields, and the result is then
     * submitted without visiting pages two and three.
     */
    @Override
    public void onClickCreateChalConfirm() {
        createPOJO.setRandomQuestions("1");
        createPOJO.setTimePerQuestion("60");
        createPOJO.setNoofquestions("15");
        createPOJO.setNoOfParticipants("150");
        createPOJO.setParticipationType("1");
        createPOJO.setTeamSize("4");
        createPOJO.setEnrollmentType("2");
        createPOJO.setDepartmentSemData(new ArrayList<>());
        List<Integer> categoryIds = Arrays.asList(1,2);
        createPOJO.setCategoryId(categoryIds);
        createPOJO.setCollegeUniversityDegreeDepartmentId(new ArrayList<>());

        submitAndCreateChallenge();
    }

    /**
     * Shared end point for both submit paths. challengeId is 0 for a new challenge and the parsed
     * id for an edit.
     */
    private void submitAndCreateChallenge() {
        if (isNetworkAvailable()) {
            showProgressDialog();
            presenter.submitChallengeDetails(createPOJO, challengeId);
        } else {
            DialogUtils.showToast(context, "Internet might not be available!");
        }
    }


    /**
     * The popup cannot be cancelled by back or by an outside touch, so its tv_back button is the
     * only way out. That button sets the refresh result code and finishes the activity. In edit
     * mode the hint text changes to mention the update.
     */
    private void showCongratsPopup() {
        final Dialog dialog = new Dialog(context);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.chal_admin_create_congrats_popup);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (SCREEN_TYPE == StaticKeyValues.SCREEN_TYPE_EDIT) {
                TextView tvHint = dialog.findViewById(R.id.tv_congrats_hint);
                tvHint.setText("Challenge updated and re-published!");
            }
            dialog.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    setResult(ChallengeAdminListActivity.CHALLENGE_LIST_REFRESH_CODE);
                    finish();
                }
            });
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not call super, so both the hardware back key and the header back icon close the wizard
     * only after the user answers yes.
     */
    @Override
    public void onBackPressed() {
        CommonUtils.hideSoftKeyboard(baseActivity, binding.ivHeaderBack);
        DialogUtils.showYesOrNoDialog(baseActivity, "Alert!", "Do you want to close the creation process?", new DialogUtils.YesOrNoCommunicator() {
            @Override
            public void onYesClicked() {
                ChallengeAdminCreateActivity.this.finish();
            }

            @Override
            public void onNoClicked() {

            }
        });
    }

    @Override
    public void onRootTokenExpired() {
    }
}
