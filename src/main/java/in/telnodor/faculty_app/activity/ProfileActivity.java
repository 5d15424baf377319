/*
 * Shows and manages a faculty member's profile screen. It first fills the views from locally
 * stored user data, then asks a profile presenter for the full profile and renders the basic
 * details plus seven sections (research interests, degrees, awards, publications, experience,
 * projects and shared items). Add and edit buttons open form activities through one shared result
 * launcher whose callback reloads the profile, and delete buttons call a module presenter whose
 * success callback reloads it as well. A new profile picture comes either from a camera screen or
 * from a file picker followed by a cropper, and it is uploaded as multipart form data. A
 * successful upload sets a flag that makes back navigation return RESULT_OK, and static helpers at
 * the end support text fields, file hashing and attachment limits.
 */
package in.telnodor.faculty_app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.adapter.ProfileShareDataPagerAdapter;
import in.telnodor.faculty_app.contracts.ProfileAddUpdateModulesContract;
import in.telnodor.faculty_app.contracts.ProfileContract;
import in.telnodor.faculty_app.contracts.UpdateProfileContract;
import in.telnodor.faculty_app.fragment.EnlargedProfilePicFragment;
import in.telnodor.faculty_app.networks.ApiClient;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.popup.UpdatePasswordUtils;
import in.telnodor.faculty_app.popup.UpdateVerifyMobileNoUtils;
import in.telnodor.faculty_app.presenter.ProfileAddUpdateModulesPresenter;
import in.telnodor.faculty_app.presenter.ProfilePresenter;
import in.telnodor.faculty_app.presenter.UpdateProfilePresenter;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.StorageUtils;
import in.telnodor.faculty_app.utils.TagView;
import in.telnodor.faculty_app.utils.dc_camera.CameraUtilsActivity;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class ProfileActivity extends BaseActivity implements UpdateProfileContract.View, ProfileContract.View, ProfileContract.NewProView, ProfileAddUpdateModulesContract.View, EnlargedProfilePicFragment.OnFragmentInteractionListener {

    /**
     * Result codes for the profile form screens. Every value from 221 to 228 passes the launcher
     * callback's ">= 221" test below, so any of them triggers a reload.
     */
    public static final int PROFILE_UPDATE_DETAILS_RESULT_CODE = 221;
    public static final int PROFILE_ADD_CAREER_RESULT_CODE = 222;
    public static final int PROFILE_ADD_DEGREE_RESULT_CODE = 223;
    public static final int PROFILE_ADD_AWARD_RESULT_CODE = 224;
    public static final int PROFILE_ADD_PUBLICATION_RESULT_CODE = 225;
    public static final int PROFILE_ADD_EXPERIENCE_RESULT_CODE = 226;
    public static final int PROFILE_ADD_PROJECT_RESULT_CODE = 227;
    public static final int PROFILE_ADD_SHARE_DATA_RESULT_CODE = 228;

    //Butter knife
    @BindView(R.id.iv_profile_picture)
    ImageView ivProfilePic;
    @BindView(R.id.tv_profile_name)
    TextView tvName;
    @BindView(R.id.tv_profile_mail)
    TextView tvEmail;
    @BindView(R.id.tv_profile_gender)
    TextView tvGender;
    @BindView(R.id.tv_profile_designation)
    TextView tvDesignation;
    @BindView(R.id.tv_profile_college)
    TextView tvCollegeName;
    @BindView(R.id.tv_profile_phone)
    TextView tvPhone;
    @BindView(R.id.tv_profile_about)
    TextView tvAbout;
    @BindView(R.id.cv_social_links)
    CardView cvSocialLinks;
    @BindView(R.id.tv_profile_fb)
    TextView tvFBLink;
    @BindView(R.id.tv_profile_twitter)
    TextView tvTwitterLink;
    @BindView(R.id.tv_profile_linkedin)
    TextView tvLinkedInLink;
    @BindView(R.id.tv_profile_u_tube)
    TextView tvYouTubeLink;
    @BindView(R.id.iv_profile_mail_verified)
    ImageView ivEmailVerified;
    @BindView(R.id.iv_profile_phone_verified)
    ImageView ivPhoneVerified;
    @BindView(R.id.tv_profile_verify_email)
    TextView tvVerifyEmail;
    @BindView(R.id.tv_profile_verify_mobile_no)
    TextView tvVerifyPhone;
    @BindView(R.id.ll_profile_career_research_list)
    LinearLayout llCareerList;
    @BindView(R.id.ll_profile_degrees_list)
    LinearLayout llDegreeList;
    @BindView(R.id.ll_profile_awards_list)
    LinearLayout llAwardList;
    @BindView(R.id.ll_profile_publications_list)
    LinearLayout llPublicationList;
    @BindView(R.id.ll_profile_experience_list)
    LinearLayout llExperienceList;
    @BindView(R.id.ll_profile_projects_list)
    LinearLayout llProjectList;
    @BindView(R.id.ll_profile_share_list)
    LinearLayout llShareList;
    @BindView(R.id.ll_profile_details)
    LinearLayout llDetails;
    @BindView(R.id.vp_profile_share_images)
    ViewPager vpShareList;

    /**
     * Alias of this activity, used where the code calls BaseActivity helpers such as the progress
     * dialog, dataUtils and commonUtils.
     */
    BaseActivity baseActivity;
    /**
     * imageURI keeps the file URI of the last photo sent to the cropper. fileUri is passed as the
     * "output" extra to the camera screen.
     */
    Uri imageURI, fileUri;
    /**
     * Set after a successful picture upload or basic-profile update. onBackPressed reads it to
     * decide whether to report RESULT_OK to the caller.
     */
    boolean isProfileUpdated = false;

    /**
     * One launcher is shared by every add and edit screen. Registering it in a field initializer
     * meets the Activity Result API rule that launchers must be registered before the activity is
     * started.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only codes of 221 or more reload the profile. For example, RESULT_CANCELED
                    // (0) and RESULT_OK (-1) do not, while PROFILE_ADD_DEGREE_RESULT_CODE (223)
                    // does. A form that finishes with any other code leaves the screen as it was.
                    if (result.getResultCode() >= 221 ) {
                        fetchProfileData();
                    }
                }
            }
    );

    /**
     * Dismissed on a successful basic-profile update, but only when it is non-null.
     */
    Dialog updateProfilePopup;

    /**
     * Presenters for the three contracts this activity implements. Each is created and given this
     * view in onCreate before any data is loaded.
     */
    UpdateProfileContract.Presenter updateProfilePresenter;
    ProfileContract.Presenter profilePresenter;
    ProfileAddUpdateModulesContract.Presenter addUpdateDeleteModulesPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity);
        ButterKnife.bind(this);
        baseActivity = this;

        updateProfilePresenter = new UpdateProfilePresenter();
        updateProfilePresenter.init(this, baseActivity);

        profilePresenter = new ProfilePresenter();
        profilePresenter.init(this, baseActivity);
        // The profile presenter is given this activity a second time, as its NewProView.
        profilePresenter.setNewProView(this);

        addUpdateDeleteModulesPresenter = new ProfileAddUpdateModulesPresenter();
        addUpdateDeleteModulesPresenter.init(this, baseActivity);

        setStoredBasicData();
        fetchProfileData();
    }

    @Override
    public void initView() {

    }
    @Override
    public void invalidateProfile() {

    }

    @OnClick(R.id.ll_profile_back)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.ll_profile_logout)
    public void onClickLogout() {
        logoutClickAction();
    }

    @OnClick(R.id.iv_profile_picture)
    public void onClickProfilePic() {
        profilePicClickAction();
    }

    @OnClick(R.id.tv_profile_verify_mobile_no)
    public void onClickVerifyMobileNo(View view) {
        verifyMobileNumberAction(view);
    }

    @OnClick(R.id.tv_profile_verify_email)
    public void onClickVerifyEmail(View view) {
        resendVerificationMailAction(view);
    }

    /**
     * The tag read here is set by setBasicDetails to the basic_details JSONObject. Before the
     * first successful load it is null, so the form cannot open. Once it is set, toString() sends
     * the object to the form as JSON text.
     */
    @OnClick(R.id.tv_profile_edit)
    public void onClickProfileUpdate(View view) {
        if (view.getTag() == null) {
            commonUtils.Toast_Short("Try later!");
            return;
        }
        Intent intent = new Intent(context, ProfileUpdateDetailsActivity.class);
        intent.putExtra("json", view.getTag().toString());
        someActivityResultLauncher.launch(intent);
    }

    @OnClick(R.id.tv_profile_change_password)
    public void onClickChangePassword() {
        changePasswordClickAction();
    }

    @OnClick(R.id.iv_profile_career_research_interest_add)
    public void onClickAddCareer() {
        Intent intent = new Intent(context, ProfileAddCareerActivity.class);
        someActivityResultLauncher.launch(intent);
    }

    @OnClick(R.id.iv_profile_degrees_add)
    public void onClickAddDegree() {
        Intent intent = new Intent(context, ProfileAddDegreeActivity.class);
        someActivityResultLauncher.launch(intent);
    }

    @OnClick(R.id.iv_profile_awards_and_recognitions_add)
    public void onClickAddAward() {
        Intent intent = new Intent(context, ProfileAddAwardActivity.class);
        someActivityResultLauncher.launch(intent);
    }

    @OnClick(R.id.iv_profile_publications_add)
    public void onClickAddPublication() {
        Intent intent = new Intent(context, ProfileAddPublicationActivity.class);
        someActivityResultLauncher.launch(intent);
    }

    @OnClick(R.id.iv_profile_experience_add)
    public void onClickAddExperience() {
        Intent intent = new Intent(context, ProfileAddExperienceActivity.class);
        someActivityResultLauncher.launch(intent);
    }

    @OnClick(R.id.iv_profile_research_projects_add)
    public void onClickAddProjects() {
        Intent intent = new Intent(context, ProfileAddProjectActivity.class);
        someActivityResultLauncher.launch(intent);
    }

    @OnClick(R.id.iv_profile_share_data_add)
    public void onClickAddShare() {
        Intent intent = new Intent(context, ProfileAddShareActivity.class);
        someActivityResultLauncher.launch(intent);
    }

    /*---------------------------------------------------------------
     *   S E T   S T O R E D   B A S I C   D A T A
     *---------------------------------------------------------------*/
    @SuppressLint("SetTextI18n")
    private void setStoredBasicData() {
        // Every step shares one try block, so a failure in one step skips all the steps after it,
        // including the list placeholders.
        try {
            //Image
            String imageUrl = dataUtils.getUserImage();
            if (!dataUtils.isEmpty(imageUrl)) {
                commonUtils.aqueryBackground(ivProfilePic, imageUrl);
            }
            //Name       //Email
            tvName.setText(dataUtils.getUserName());
            tvEmail.setText(dataUtils.getUserEmail());
            if (dataUtils.IsEmailVerified() == 0) {
                ivEmailVerified.setImageResource(R.drawable.ic_google_unverified);
                tvVerifyEmail.setVisibility(View.VISIBLE);
            } else {
                ivEmailVerified.setImageResource(R.drawable.ic_google_verified);
                tvVerifyEmail.setVisibility(View.GONE);
            }
            String gender = dataUtils.getUserGender();
            // Capitalises only the first letter and lower-cases the rest, so "mALE" and "male"
            // both become "Male".
            String updatedGender = gender.substring(0, 1).toUpperCase() + gender.substring(1).toLowerCase();
            tvGender.setText(updatedGender);
            //Designation
            tvDesignation.setText(dataUtils.getRoleName());
            tvCollegeName.setText(dataUtils.getCollegeName());
            tvCollegeName.setSelected(true);
            //Phone
            tvPhone.setVisibility(View.GONE);
            ivPhoneVerified.setVisibility(View.GONE);
            tvVerifyPhone.setVisibility(View.GONE);
            //About
            tvAbout.setVisibility(View.GONE);
            // The about text and the social card, like the phone row above, stay hidden until
            // setBasicDetails receives them from the server.
            cvSocialLinks.setVisibility(View.GONE);

            //Loading empty views
            addEmptyView(llCareerList);
            addEmptyView(llDegreeList);
            addEmptyView(llAwardList);
            addEmptyView(llPublicationList);
            addEmptyView(llExperienceList);
            addEmptyView(llProjectList);
            addEmptyView(llShareList);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asks the profile presenter for the whole profile, and the answer is handled by this class's
     * view callbacks. This is the reload used after forms, picture uploads, basic-profile updates,
     * deletes and phone verification.
     */
    public void fetchProfileData() {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("user_id", dataUtils.getUserID() + "");
            profilePresenter.getProfileAllData();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void logoutClickAction() {
        // Logout needs the network, so nothing happens when CheckInternetConnection returns false.
        if (!baseActivity.CheckInternetConnection()) {
            return;
        }
        // Only the yes button acts: it runs onLogout with a blank message, while no just closes
        // the alert.
        DialogUtils.showAlertDialogLogout(context,
                context.getString(R.string.app_name_override) + " " + context.getString(R.string.t_alert),
                "Do you want to Logout?",
                new DialogUtils.FuncUtilsCommunicator() {
                    @Override
                    public void onYesClicked(int tag) {
                        onLogout(" ");
                    }

                    @Override
                    public void onNoClicked(int tag) {
                    }
                }, -1);
    }

    /**
     * Builds a popup with camera, gallery, preview and cancel actions. Camera and gallery both end
     * in onActivityResult, while preview opens the current picture in a viewer.
     */
    private void profilePicClickAction() {
        final Dialog dialog = new Dialog(context, R.style.CustomAlertDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.profile_image_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        dialog.getWindow().setLayout(commonUtils.getWidth() - 20, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvCamera = dialog.findViewById(R.id.tv_camera);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FEATURE_CAMERA_ANY is true for a front or a back camera. Without one, the popup
                // stays open and a toast is shown.
                if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                    final Intent intent1 = new Intent(context, CameraUtilsActivity.class);
                    intent1.putExtra("output", fileUri);
                    // Request code 100 is matched by the first case of onActivityResult. That case
                    // expects a "filePath" extra and, for photos tagged as turned 90 degrees, a
                    // "CameraFocus" extra. The popup is dismissed only after the launch.
                    startActivityForResult(intent1, 100);
                    dialog.dismiss();

                } else {
                    Toast.makeText(context, "Camera not supported", Toast.LENGTH_LONG).show();
                }
            }
        });
        TextView tvGallery = dialog.findViewById(R.id.tv_gallery);
        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Picks one photo with no camera shortcut and no folder view. The result
                    // arrives under FilePickerConst.REQUEST_CODE_PHOTO and is then sent to the
                    // cropper.
                    FilePickerBuilder.getInstance().setMaxCount(1)
                            .setSelectedFiles(new ArrayList<>())
                            .setActivityTheme(R.style.FilePickerTheme)
                            .enableCameraSupport(false)
                            .showFolderView(false)
                            .pickPhoto(ProfileActivity.this);
                    dialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        dialog.show();

        TextView tvPreview = dialog.findViewById(R.id.tv_preview);
        tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview first reloads the stored picture into the header, then closes the popup
                // and tries the full-size viewer.
                String imageUrl = dataUtils.getUserImage();
                if (!dataUtils.isEmpty(imageUrl)) {
                    commonUtils.aqueryBackground(ivProfilePic, imageUrl);
                }
                dialog.dismiss();
                try {
                    String fullImageUrl = dataUtils.getUserImage();
                    // These checks are case-sensitive, so only all-lower or all-upper extensions
                    // open the viewer. ".png" and ".PNG" match, but ".Png" matches none, and then
                    // nothing opens once the popup has closed.
                    if (fullImageUrl.contains(".jpg") || fullImageUrl.contains(".jpeg") || fullImageUrl.contains(".png") ||
                            fullImageUrl.contains("JPG") || fullImageUrl.contains("JPEG") || fullImageUrl.contains("PNG")) {
                        Intent intent = new Intent(context, ImageViewActivity.class);
                        intent.putExtra("url", fullImageUrl );
                        context.startActivity(intent);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The tag is the basic_details JSONObject set in setBasicDetails, and without it nothing
     * happens. Its JSON text goes to the dialog together with the phone number currently shown.
     */
    private void verifyMobileNumberAction(View view) {
        if (view.getTag() == null) {
            return;
        }
        String faculty = view.getTag().toString();
        new UpdateVerifyMobileNoUtils(baseActivity, faculty, new UpdateVerifyMobileNoUtils.UpdateVerifyMobileNoListener() {
            @Override
            public void closeAndRefresh() {
                fetchProfileData();
            }
        }).showDialog(tvPhone.getText().toString().trim(),true);
    }

    /**
     * Sends a GET request that asks the server to resend the verification mail. The tag holds the
     * email from the last server profile; without it, no request is sent and no progress dialog
     * opens.
     */
    private void resendVerificationMailAction(View view) {
        try {
            if (view.getTag() == null) {
                return;
            }
            showProgressDialog();

            String email = view.getTag().toString();

            String apiPy = baseActivity.getString(R.string.api_base_url_python)
                    + baseActivity.getString(R.string.api_profile_verifyEmail);
            apiPy = apiPy + "?email_id=" + Uri.encode(email);

            StringRequest stringRequest = new StringRequest(Request.Method.GET, apiPy,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            dismissProgressDialog();
                            try {
                                JSONObject jRootObj = new JSONObject(response);
                                Log.i("Http_", jRootObj.toString());
                                String msg = jRootObj.optString("message");
                                // The JSON "status" field decides the outcome, not the HTTP code.
                                // 200 shows the message, 620 ends the session through
                                // onTokenExpired, and any other value logs a failure and shows the
                                // message.
                                int status = jRootObj.optInt("status");

                                if (status == 200) {
                                    baseActivity.commonUtils.Toast_Short(msg);
                                } else if (jRootObj.getInt("status") == 620) {
                                    onTokenExpired();
                                    Log.w("Http_", "Token Expired!");
                                } else {
                                    Log.w("Http_", "Response Failed!");
                                    baseActivity.commonUtils.Toast_Short(msg);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                // Network or HTTP errors only close the progress dialog and log; the user sees no
                // message.
                @Override
                public void onErrorResponse(VolleyError error) {
                    baseActivity.dismissProgressDialog();
                    error.printStackTrace();
                    Log.e("Http_", "Failed!");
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
        } catch (Exception ex) {
            baseActivity.dismissProgressDialog();
            ex.printStackTrace();
        }
    }

    /**
     * Opens the password dialog on demand. Both callbacks are empty, so neither outcome changes
     * this screen.
     */
    private void changePasswordClickAction(){
        new UpdatePasswordUtils(baseActivity, new UpdatePasswordUtils.UpdatePasswordCommunicator() {
            @Override
            public void onPasswordUpdated() {
            }

            @Override
            public void onPasswordUpdateIgnored() {
            }
        }).showDialog();
    }

    /**
     * Handles results from the three activities started without the launcher: the camera screen
     * (request 100), the cropper and the photo picker. Gallery choices go from picker to cropper
     * to upload, while camera shots are turned, saved and uploaded directly.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){

            case 100:
                // Camera results are used whatever the result code, as long as data is present.
                if (data != null){
                    try {
                        File resulting_File = null;

                        try {
                            // Decodes the full photo named by "filePath" and reads its EXIF tags
                            // from the same path.
                            Bitmap myBitmap = BitmapFactory.decodeFile(data.getStringExtra("filePath"));
                            ExifInterface exif = new ExifInterface( data.getStringExtra("filePath" ));
                            String orientString = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
                            Matrix matrix = new Matrix();
                            // A missing orientation tag is read as normal, so the bitmap is saved
                            // unturned.
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            // Turns the bitmap by the angle that its EXIF tag asks for. Unlisted
                            // values, such as the flip orientations, fall to default and leave it
                            // unturned.
                            switch (orientation) {
                                case ExifInterface.ORIENTATION_NORMAL:
                                    Log.v("ERERER", "Exif orientation: " + " " + ExifInterface.ORIENTATION_UNDEFINED + " " + 0);
                                    myBitmap = DataUtils.rotateImage(myBitmap, 0);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_180:
                                    myBitmap = DataUtils.rotateImage(myBitmap, 180);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_270:
                                    myBitmap = DataUtils.rotateImage(myBitmap, 270);
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_90:
                                    // A 90-degree tag is resolved by which camera took the photo,
                                    // read from "CameraFocus". Below Android M, or for any other
                                    // value, the angle stays 0. A missing extra throws here, and
                                    // the catch below leaves resulting_File null.
                                    int CCamera = 0;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        String cameraFocus = data.getStringExtra( "CameraFocus" );
                                        if (cameraFocus.equals("0")) {
                                            CCamera = 90; //back camera
                                        } else if (cameraFocus.equals("1")) {
                                            CCamera = -90; // front camera
                                        } else {
                                            CCamera = 0;
                                        }
                                    }
                                    myBitmap = DataUtils.rotateImage(myBitmap, CCamera);
                                    break;
                                default:
                                    break;
                            }

                            //save image to device
                            resulting_File = dataUtils.savebitmap(context, myBitmap );
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // resulting_File comes from dataUtils.savebitmap. It stays null if that
                        // call or any earlier step threw, and then break leaves the switch with
                        // only the failure toast.
                        if (resulting_File == null) {
                            DialogUtils.showToast(context,"Failed to update image profile");
                            break;
                        }
                        // Integer division rounds down to whole megabytes. A 4.9 MB file gives 4
                        // and is uploaded as is; a 5.0 MB file gives 5 and is shrunk first.
                        int FileSize =  (int)(resulting_File.length()/1024/1024);
                        if (FileSize > 4) {

                            // The large-file path decodes the URI returned in the result, forces
                            // it to exactly 480×640, saves it as JPEG at quality 70 and uploads
                            // that file.
                            Bitmap finalbitmap = getResizedBitmap(decodeUriToBitmap(data.getData()), 480, 640);
                            File R_File = saveBitmap(finalbitmap);
                            long mbOfFile = R_File.length() / 1024 / 1024;
                            uploadProfilePic( R_File.getPath( ) );
                        } else {
                            uploadProfilePic( resulting_File.getPath() );
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        DialogUtils.showToast(context,"Failed to update image profile");
                    }
                }
                break;

            // The cropper returns the cropped file's URI, and its path is uploaded. A cancelled
            // crop uploads nothing.
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE :
                if (resultCode == Activity.RESULT_OK) {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    uploadProfilePic( result.getUri().getPath() );
                }
                break;

            case FilePickerConst.REQUEST_CODE_PHOTO:
                // SELECTED_PHOTOS holds file paths. The picker was limited to one, and each path
                // is opened in the cropper with a fixed 1:1 frame that the user may flip or
                // rotate.
                if(resultCode==  Activity.RESULT_OK && data != null)
                {
                    ArrayList <String> ImagePath = new ArrayList<>();
                    ImagePath.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));

                    for (String str: ImagePath) {
                        imageURI = Uri.fromFile(new File(str));
                        CropImage.activity(imageURI)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .setAspectRatio(1,1)
                                .setFixAspectRatio( true )
                                .setAllowFlipping( true )
                                .setAllowRotation( true )
                                .setAllowCounterRotation( true  )
                                .start(this);
                    }
                }
                break;
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 70 and writes it under the app's external files
     * directory "FacultyApp". The file name joins a fixed prefix with Date.toString(). An
     * IOException reaches the caller, where the catch in onActivityResult shows the failure toast.
     */
    public File saveBitmap(Bitmap _bitmap) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        _bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
        File f = new File(context.getExternalFilesDir("FacultyApp") + File.separator +" resizedImages"+new Date()+".png");
        FileOutputStream fo = new FileOutputStream(f);
        fo.write(bytes.toByteArray());
        fo.close();
        return f;
    }

    /**
     * Scales each axis on its own, so the aspect ratio is not kept. For example, a 1920×1080
     * bitmap gets factors 0.25 and about 0.593 and comes out near 480×640.
     */
    public Bitmap getResizedBitmap(Bitmap mBitmap, int newWidth, int newHeight) {
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(mBitmap, 0, 0, width, height, matrix, false);
        return resizedBitmap;
    }

    /**
     * Opens the URI through the content resolver and decodes it. try-with-resources closes the
     * stream either way, and any failure, including a missing file, is logged and returns null.
     */
    public Bitmap decodeUriToBitmap(Uri sendUri) {
        Bitmap getBitmap = null;
        try {
            try (InputStream image_stream = context.getContentResolver().openInputStream(sendUri)) {
                getBitmap = BitmapFactory.decodeStream(image_stream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return getBitmap;
    }

    /**
     * Uploads the file at path as a multipart part named "image", with the stored token as the
     * Bearer header. On status 200 the progress dialog stays up until the reloaded profile reaches
     * parseAllDetails. Every failure branch closes the dialog itself.
     */
    public void uploadProfilePic(String path){
        baseActivity.showProgressDialog();
        ApiInterface apiPy = ApiClient.getPyClient().create( ApiInterface.class );

        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse( "multipart/form-data" ), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData( "image", file.getName(), requestFile );
        Call<ResponseBody> call = apiPy.updateProfile("Bearer "+dataUtils.getUserToken() ,body);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                // Retrofit leaves body() null for non-2xx responses, placing them in errorBody
                // instead, so server errors land here.
                if (response.body() == null) {
                    baseActivity.dismissProgressDialog();
                    DialogUtils.showToast(context,"Failed to update image profile");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        if (jsonObject.getInt("status") == 200) {
                            dataUtils.setAmplitude(false,"Updated_Profile_Pic");
                            DialogUtils.showToast(context,"Image profile is updated");
                            fetchProfileData();
                            // The stored profile holds the picture that Preview opens.
                            profilePresenter.getUserProfile(new HashMap<String, String>());
                            // Marks the change so that leaving this screen reports RESULT_OK.
                            isProfileUpdated= true;
                        } else {
                            baseActivity.dismissProgressDialog();
                            DialogUtils.showToast(context,"Failed to update image profile");
                        }
                    } catch (JSONException e) {
                        baseActivity.dismissProgressDialog();
                        e.printStackTrace();
                        // A reply that is not JSON, or that lacks "status", ends here with the
                        // exception's cause in the toast.
                        DialogUtils.showToast(context, "Message :" + e.getCause());
                    } catch (IOException e) {
                        baseActivity.dismissProgressDialog();
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                baseActivity.dismissProgressDialog();
                DialogUtils.showToast(context,"Failed to update image server error");
            }
        });
    }

    @Override
    public void onTokenExpired() {
        tokenExpired();
    }

    @Override
    public void onRootTokenExpired() {

    }

    /**
     * Called from EnlargedProfilePicFragment. It opens the same single-photo picker as the popup
     * but with camera support and folder view on, so its result also goes from picker to cropper
     * to upload.
     */
    @Override
    public void onFragmentInteraction() {
        FilePickerBuilder.getInstance().setMaxCount(1)
                .setSelectedFiles(new ArrayList<>())
                .setActivityTheme(R.style.FilePickerTheme)
                .enableCameraSupport(true)
                .showFolderView(true)
                .pickPhoto(ProfileActivity.this);
    }

    /*---------------------------------------------------------------
     *   P R E S E N T E R   C O M M U N I C A T I O N
     *---------------------------------------------------------------*/
    @Override
    public void onUserProfileUpdated(boolean status, String message, String response) {
        // When status is false, message is shown as is. When it is true, response is parsed and
        // its own "status" field decides the outcome. Success keeps the progress dialog open for
        // the reload that follows, while every other path closes it and shows a dialog.
        try {
            if (status) {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getInt("status") == 200) {
                    if (updateProfilePopup != null) {
                        updateProfilePopup.dismiss();
                    }
                    dataUtils.setAmplitude(false, "Updated_Basic_Profile");
                    String msg = (jsonObject.has("message"))
                            ? jsonObject.getString("message") : "Profile updated successfully!";
                    DialogUtils.showToast(context, msg);

                    isProfileUpdated = true;
                    fetchProfileData();
                } else {
                    baseActivity.dismissProgressDialog();
                    // A missing message falls back to "No changes were found!", and a present but
                    // empty one falls back to "Failed to update Profile!".
                    String msg = (jsonObject.has("message"))
                            ? jsonObject.getString("message") : "No changes were found!";
                    if (dataUtils.isEmpty(msg)) {
                        msg = "Failed to update Profile!";
                    }
                    DialogUtils.showNotifyDialog(context, msg, null);
                }
            } else {
                baseActivity.dismissProgressDialog();
                DialogUtils.showNotifyDialog(context, message, null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            baseActivity.dismissProgressDialog();
            // Any parse error, such as a missing "status" key, shows the parse_failed string.
            DialogUtils.showNotifyDialog(context, getString(R.string.parse_failed), null);
        }
    }

    /**
     * Closes any progress dialog and shows the presenter's failure text. The screen stays open
     * with whatever data it already shows.
     */
    @Override
    public void onGetProfileFailed(String msg) {
        baseActivity.dismissProgressDialog();
        DialogUtils.showNotifyDialog(context, msg, null);
    }

    /**
     * Sends the logout request first. Then it blanks the token and profile prefs, marks
     * force-update as "None", clears the preferences, wipes the local database and opens
     * LoginActivity.
     */
    @Override
    public void onLogout(String msg) {

        try {
            HashMap<String, String> params = new HashMap<>();
            profilePresenter.Logout(params);
            dataUtils.getSharedPreferences().edit().putString(getString(R.string.pref_token_data), "").apply();
            dataUtils.getSharedPreferences().edit().putString(getString(R.string.pref_profile_data), "").apply();
            dataUtils.getSharedPreferences().edit().putString(getResources().getString(R.string.pref_force_update), "None").apply();
            dataUtils.clearPreferences();
            baseActivity.dbManager.wipeOffData(context);

            Intent intent = new Intent(context, LoginActivity.class);
            // NEW_TASK with CLEAR_TOP starts the login screen, and finish() then takes this screen
            // off the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);
            baseActivity.finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Receives the full profile object and closes the progress dialog. A null object ends the
     * screen after the user confirms. If a password change is pending, the profile is shown only
     * after the password is updated, and the screen closes if the user skips the change.
     */
    @Override
    public void parseAllDetails(JSONObject jsonObject) {
        baseActivity.dismissProgressDialog();
        if(jsonObject == null){
            DialogUtils.showNotifyDialog( context, "Profile data missing!", new DialogUtils.OkCommunicator() {
                @Override
                public void onOkClicked() {
                    finish();
                }
            } );
            return;
        }
        if (dataUtils.shouldUpdatePassword()) {
            new UpdatePasswordUtils(baseActivity, new UpdatePasswordUtils.UpdatePasswordCommunicator() {
                @Override
                public void onPasswordUpdated() {
                    dataUtils.setAmplitude(false, "Password_Changed");
                    setProfileData(jsonObject);
                }

                @Override
                public void onPasswordUpdateIgnored() {
                    finish();
                }
            }).showDialog();
        } else {

            setProfileData( jsonObject );
        }
    }


    /*---------------------------------------------------------------
    *   A D D   U P D A T E   D E L E T E   M O D U L E S
    *---------------------------------------------------------------*/
    @Override
    public void onSuccess(String msg) {
        // Success from the module presenter, for example after a delete. It shows the message and
        // reloads, so the changed card updates or disappears.
        commonUtils.Toast_Long(msg);
        fetchProfileData();
    }

    /**
     * Module presenter failures only show an alert; the lists are left as they are.
     */
    @Override
    public void onFailure(String msg) {
        DialogUtils.showAlertDialog(context, "Alert",
                msg, null, 0);

    }

    /*---------------------------------------------------------------
    *   S E T   P R O F I L E   D A T A
    *---------------------------------------------------------------*/

    private void setProfileData(JSONObject rootObj){
        // Reads each section with opt getters, so a missing or wrong-typed key yields null. A null
        // or empty array gets a fresh placeholder, and any other array is rebuilt from scratch by
        // its set method.
        JSONObject jProfile = rootObj.optJSONObject( "basic_details" );
        JSONArray jCareerList = rootObj.optJSONArray( "research_interests" );
        JSONArray jDegreeList = rootObj.optJSONArray( "degrees" );
        JSONArray jAwardList = rootObj.optJSONArray( "awards_and_recognitions" );
        JSONArray jPublicationList = rootObj.optJSONArray( "publications" );
        JSONArray jExperienceList= rootObj.optJSONArray( "previous_experience" );
        JSONArray jProjectsList= rootObj.optJSONArray( "research_projects" );
        JSONArray jShareDataList= rootObj.optJSONArray( "share_with_the_world" );

        // A missing basic_details leaves the header as it was, showing either the stored data or
        // the last load.
        if (jProfile != null) setBasicDetails(jProfile);

        //Career
        if (jCareerList != null && jCareerList.length() > 0) {
            setCareerDetails(jCareerList);
        } else {
            llCareerList.removeAllViews();
            addEmptyView( llCareerList );
        }

        //Degree
        if (jDegreeList != null && jDegreeList.length() > 0) {
            setDegreeDetails(jDegreeList);
        } else {
            llDegreeList.removeAllViews();
            addEmptyView( llDegreeList );
        }

        //Award
        if (jAwardList != null && jAwardList.length() > 0) {
            setAwardDetails(jAwardList);
        } else {
            llAwardList.removeAllViews();
            addEmptyView( llAwardList );
        }

        //Publications
        if (jPublicationList != null && jPublicationList.length() > 0) {
            setPublicationDetails(jPublicationList);
        } else {
            llPublicationList.removeAllViews();
            addEmptyView( llPublicationList );
        }

        //Experience
        if (jExperienceList != null && jExperienceList.length() > 0) {
            setExperienceDetails(jExperienceList);
        } else {
            llExperienceList.removeAllViews();
            addEmptyView( llExperienceList );
        }

        //Projects
        if (jProjectsList != null && jProjectsList.length() > 0) {
            setProjectDetails(jProjectsList);
        } else {
            llProjectList.removeAllViews();
            addEmptyView( llProjectList );
        }

        //Share
        if (jShareDataList != null && jShareDataList.length() > 0) {
            setShareDataDetails(jShareDataList);
        } else {
            llShareList.removeAllViews();
            addEmptyView( llShareList );
        }

    }

    /**
     * Updates the header from basic_details. Each field replaces what is shown only when the
     * server sends it, so stored values survive omitted fields.
     */
    private void setBasicDetails(JSONObject jProfile){
        try {
            // The edit button and the phone-verify link keep the whole basic_details object as
            // their tag, and the email link keeps the email. Their click handlers read these tags.
            findViewById(R.id.tv_profile_edit).setTag(jProfile);

            // optString returns "" for a missing key, so every length check below skips that
            // field.
            String imageUrl = jProfile.optString("profile_pic");
            String firstName = jProfile.optString("first_name");
            String lastName = jProfile.optString("last_name");
            String gender = jProfile.optString("gender");
            String email = jProfile.optString("email");
            int emailVerified = jProfile.optInt("email_verified");
            String phone = jProfile.optString("mobile_number");
            int phoneVerified = jProfile.optInt("mobile_verified");
            String designation = jProfile.optString("role");
            String about = jProfile.optString("about_me");
            String fbLink = jProfile.optString("facebook_link");
            String linkedInLink = jProfile.optString("linkedin_link");
            String youtubeLink = jProfile.optString("youtube_link");
            String twitterLink = jProfile.optString("twitter_link");

            findViewById(R.id.tv_profile_verify_mobile_no).setTag(jProfile);
            findViewById(R.id.tv_profile_verify_email).setTag(email);

            if (imageUrl.length() > 0) {
                commonUtils.aqueryBackground(ivProfilePic, imageUrl);
            }
            if (firstName.length() > 0 || lastName.length() > 0) {
                tvName.setText(String.format("%s %s", firstName, lastName));
            }
            if (email.length() > 0) {
                tvEmail.setText(email);
                if (emailVerified == 0) {
                    ivEmailVerified.setImageResource(R.drawable.ic_google_unverified);
                    tvVerifyEmail.setVisibility(View.VISIBLE);
                } else {
                    ivEmailVerified.setImageResource(R.drawable.ic_google_verified);
                    tvVerifyEmail.setVisibility(View.GONE);
                }
            }
            if (gender.length() > 0) {
                // Any non-empty value other than male or female, in any letter case, shows
                // "Others".
                if (gender.toLowerCase(Locale.ROOT).equalsIgnoreCase("male")) {
                    tvGender.setText("Male");
                } else if (gender.toLowerCase(Locale.ROOT).equalsIgnoreCase("female")) {
                    tvGender.setText("Female");
                } else {
                    tvGender.setText("Others");
                }
            }
            if (designation.length() > 0) tvDesignation.setText(designation);

            // optString turns a JSON null into the text "null", so that literal is treated as
            // having no phone number.
            if (phone.equalsIgnoreCase("null")) phone = "";
            // Phone rows appear only when there is a number. Otherwise they stay as
            // setStoredBasicData left them, hidden.
            if (phone.length() > 0) {
                tvPhone.setVisibility(View.VISIBLE);
                ivPhoneVerified.setVisibility(View.VISIBLE);
                tvPhone.setText(phone);

                if (phoneVerified == 0) {
                    ivPhoneVerified.setImageResource(R.drawable.ic_google_unverified);
                    tvVerifyPhone.setVisibility(View.VISIBLE);
                } else {
                    ivPhoneVerified.setImageResource(R.drawable.ic_google_verified);
                    tvVerifyPhone.setVisibility(View.GONE);
                }
            }
            setTextValue(tvAbout, about);

            // This method only ever makes the card visible. Inside it, an empty link hides its own
            // row through setTextValue, and its tap does nothing.
            if (fbLink.length() > 0 || linkedInLink.length() > 0 ||
                    youtubeLink.length() > 0 || twitterLink.length() > 0) {
                cvSocialLinks.setVisibility(View.VISIBLE);
                setTextValue(tvFBLink, fbLink);
                setTextValue(tvLinkedInLink, linkedInLink);
                setTextValue(tvYouTubeLink, youtubeLink);
                setTextValue(tvTwitterLink, twitterLink);

                setSocialLinksClickAction(tvFBLink, fbLink);
                setSocialLinksClickAction(tvLinkedInLink, linkedInLink);
                setSocialLinksClickAction(tvYouTubeLink, youtubeLink);
                setSocialLinksClickAction(tvTwitterLink, twitterLink);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds the research-interest cards. Each card hides its top connector line when it is
     * first and its bottom one when it is last, so a one-item list hides both. Edit keeps the
     * item's JSON and relaunches the form with its id; delete keeps only the id and calls the
     * module presenter.
     */
    private void setCareerDetails(JSONArray jCareerList){
        llCareerList.removeAllViews();
        for (int i = 0; i < jCareerList.length(); i++) {
            JSONObject jCareerDetail = jCareerList.optJSONObject(i);
            if (jCareerDetail != null) {
                String title = jCareerDetail.optString("topics_title");
                String description = jCareerDetail.optString("description");

                //Create Views
                View cardView = LayoutInflater.from(context).inflate(
                        R.layout.profile_act_career_list_item, llCareerList, false);

                description = validateStringWithPTags(description);
                // The description is styled small and grey only when non-empty, so an empty one
                // stays "" and setTextValue hides its view.
                if(description.length() > 0) description = "<font color='#898989'><small>" + description + "</small></font>";

                setTextValue(cardView.findViewById(R.id.tv_profile_career_title), title);
                setTextValue(cardView.findViewById(R.id.tv_profile_career_desc), description);

                if (i == 0) cardView.findViewById(R.id.v_dummy_line1).setVisibility(View.INVISIBLE);
                if (i == jCareerList.length() - 1) cardView.findViewById(R.id.v_dummy_line2).setVisibility(View.INVISIBLE);

                //Edit
                cardView.findViewById(R.id.iv_edit_profile_career).setTag(jCareerDetail.toString());
                cardView.findViewById(R.id.iv_edit_profile_career).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject jDetail = new JSONObject(v.getTag().toString());
                            Intent intent = new Intent(context, ProfileAddCareerActivity.class);
                            intent.putExtra("id", jDetail.optString("id"));
                            intent.putExtra("json", jDetail.toString());
                            someActivityResultLauncher.launch(intent);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                });
                //Delete
                cardView.findViewById(R.id.iv_delete_profile_career).setTag(jCareerDetail.optString("id") );
                cardView.findViewById(R.id.iv_delete_profile_career).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = v.getTag().toString();
                        addUpdateDeleteModulesPresenter.deleteCareerResearchInterest(id);
                    }
                });
                llCareerList.addView(cardView);
            }
        }
    }

    /**
     * Follows the same card pattern as the research interests, with a combined title, an HTML
     * details block and an attachments link.
     */
    private void setDegreeDetails(JSONArray jDegreeList){
        llDegreeList.removeAllViews();
        for (int i = 0; i < jDegreeList.length(); i++) {

            JSONObject jDegreeDetail = jDegreeList.optJSONObject(i);
            if (jDegreeDetail != null) {
                String degreeTitle = jDegreeDetail.optString("degree_type");
                String college = jDegreeDetail.optString("specialization");
                String collegeName = jDegreeDetail.optString("college_name");
                String starting = jDegreeDetail.optString("start_date");
                String ending = jDegreeDetail.optString("end_date");
                String grade = jDegreeDetail.optString("grade");
                String desc = jDegreeDetail.optString("description");
                JSONArray jAttachments = jDegreeDetail.optJSONArray("attachments");

                //Create Views
                View cardView = LayoutInflater.from(context).inflate(
                        R.layout.profile_act_degree_list_item, llDegreeList, false);

                if (college.length() > 0) {
                    // For example, "M.Tech" with "CSE" gives "M.Tech,<br>(CSE)", which
                    // Html.fromHtml shows on two lines.
                    degreeTitle = degreeTitle + ",<br>(" + college + ")";
                }
                // College and batch always appear in the details, even when empty, while grade is
                // appended only when set.
                String details = "<font color='#A3A3A3'><small>College : </small></font>" + collegeName +
                        ",<br><font color='#A3A3A3'><small>Batch : </small></font>" + starting + " - " + ending;
                if (grade.length() > 0) {
                    details = details + ",<br><font color='#A3A3A3'><small>Grade : </small></font>" + grade;
                }
                desc = validateStringWithPTags(desc);
                if(desc.length() > 0) desc = "<font color='#898989'><small>" + desc + "</small></font>";

                setTextValue(cardView.findViewById(R.id.tv_profile_degree_title), degreeTitle);
                setTextValue(cardView.findViewById(R.id.tv_profile_degree_details), details);
                setTextValue(cardView.findViewById(R.id.tv_profile_degree_desc), desc);

                if (i == 0) {
                    cardView.findViewById(R.id.v_dummy_line1).setVisibility(View.INVISIBLE);
                }
                if (i == jDegreeList.length() - 1) {
                    cardView.findViewById(R.id.v_dummy_line2).setVisibility(View.INVISIBLE);
                }

                // The attachments link is hidden when there are no attachments. Otherwise it keeps
                // the array's JSON text as its tag.
                if (jAttachments == null || jAttachments.length() <= 0) {
                    cardView.findViewById(R.id.tv_profile_degree_attachments).setVisibility(View.GONE);
                } else {
                    cardView.findViewById(R.id.tv_profile_degree_attachments).setTag(jAttachments.toString());
                }
                // On click, the stored array is reduced to its "url" values and passed as
                // "content". For example, [{"url":"a"},{"url":"b"}] becomes ["a","b"].
                cardView.findViewById(R.id.tv_profile_degree_attachments).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String strArray;
                        JSONArray jAttachmentOut = new JSONArray();
                        try {
                            JSONArray jAttachmentsInner = new JSONArray(v.getTag().toString());
                            for (int j = 0; j < jAttachmentsInner.length(); j++) {
                                String strOut = jAttachmentsInner.optJSONObject(j).optString("url");
                                jAttachmentOut.put(strOut);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        strArray = jAttachmentOut.toString();
                        Intent intent = new Intent(context, AttachmentActivity.class);
                        intent.putExtra("content", strArray);
                        startActivity(intent);
                    }
                });

                //Edit
                cardView.findViewById(R.id.iv_edit_profile_degree).setTag(jDegreeDetail.toString());
                cardView.findViewById(R.id.iv_edit_profile_degree).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject jDetail = new JSONObject(v.getTag().toString());
                            Intent intent = new Intent(context, ProfileAddDegreeActivity.class);
                            intent.putExtra("id", jDetail.optString("id"));
                            intent.putExtra("json", jDetail.toString());
                            someActivityResultLauncher.launch(intent);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                });
                //Delete
                cardView.findViewById(R.id.iv_delete_profile_degree).setTag(jDegreeDetail.optString("id") );
                cardView.findViewById(R.id.iv_delete_profile_degree).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = v.getTag().toString();
                        addUpdateDeleteModulesPresenter.deleteDegree(id);
                    }
                });

                llDegreeList.addView(cardView);
            }
        }
    }

    /**
     * Award cards put the organisation, the year and an optional description into one HTML details
     * block under the title.
     */
    private void setAwardDetails(JSONArray jAwardList){
        llAwardList.removeAllViews();
        for (int i = 0; i < jAwardList.length(); i++) {

            JSONObject jAwardDetail = jAwardList.optJSONObject(i);
            if (jAwardDetail != null) {
                String year = jAwardDetail.optString("year");
                String title = jAwardDetail.optString("title");
                String organization = jAwardDetail.optString("organization");
                String desc = jAwardDetail.optString("description");
                JSONArray jAttachments = jAwardDetail.optJSONArray("attachments");

                //Create Views
                View cardView = LayoutInflater.from(context).inflate(
                        R.layout.profile_act_award_list_item, llAwardList, false);

                String details = "<font color='#A3A3A3'><small>Organization : </small></font><font color='#808080'>" + organization +
                        "</font><br><font color='#A3A3A3'><small>Year : </small></font><font color='#808080'>" + year+"</font>";
                desc = validateStringWithPTags(desc);
                if(desc.length() > 0) details = details + "<br><font color='#898989'><small>" + desc + "</small></font>";

                setTextValue(cardView.findViewById(R.id.tv_profile_award_title), title);
                setTextValue(cardView.findViewById(R.id.tv_profile_award_desc), details);

                if (i == 0) {
                    cardView.findViewById(R.id.v_dummy_line1).setVisibility(View.INVISIBLE);
                }
                if (i == jAwardList.length() - 1) {
                    cardView.findViewById(R.id.v_dummy_line2).setVisibility(View.INVISIBLE);
                }

                if (jAttachments == null || jAttachments.length() <= 0) {
                    cardView.findViewById(R.id.tv_profile_award_attachments).setVisibility(View.GONE);
                } else {
                    // Here the JSONArray itself is the tag. Its toString() gives the same JSON
                    // text that the click handler parses, matching the string tags used elsewhere.
                    cardView.findViewById(R.id.tv_profile_award_attachments).setTag(jAttachments);
                }
                cardView.findViewById(R.id.tv_profile_award_attachments).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String strArray;
                        JSONArray jAttachmentOut = new JSONArray();
                        try {
                            JSONArray jAttachmentsInner = new JSONArray(v.getTag().toString());
                            for (int j = 0; j < jAttachmentsInner.length(); j++) {
                                String strOut = jAttachmentsInner.optJSONObject(j).optString("url");
                                jAttachmentOut.put(strOut);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        strArray = jAttachmentOut.toString();
                        Intent intent = new Intent(context, AttachmentActivity.class);
                        intent.putExtra("content", strArray);
                        startActivity(intent);
                    }
                });

                //Edit
                cardView.findViewById(R.id.iv_edit_profile_award).setTag(jAwardDetail.toString());
                cardView.findViewById(R.id.iv_edit_profile_award).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject jDetail = new JSONObject(v.getTag().toString());
                            Intent intent = new Intent(context, ProfileAddAwardActivity.class);
                            intent.putExtra("id", jDetail.optString("id"));
                            intent.putExtra("json", jDetail.toString());
                            someActivityResultLauncher.launch(intent);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                //Delete
                cardView.findViewById(R.id.iv_delete_profile_award).setTag(jAwardDetail.optString("id") );
                cardView.findViewById(R.id.iv_delete_profile_award).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = v.getTag().toString();
                        addUpdateDeleteModulesPresenter.deleteAward(id);
                    }
                });

                llAwardList.addView(cardView);
            }
        }
    }

    /**
     * Publication cards show a formatted date, specialization, DOI, author, optional ratings,
     * co-authors and a link that opens in WebViewActivity.
     */
    private void setPublicationDetails(JSONArray jPublicationList){
        llPublicationList.removeAllViews();
        for (int i = 0; i < jPublicationList.length(); i++) {
            JSONObject jPublicationDetail = jPublicationList.optJSONObject(i);
            if (jPublicationDetail != null) {
                String title = jPublicationDetail.optString("title");
                // getFormattedDate receives the input pattern and then the output pattern.
                String publishedDate = CommonUtils.getFormattedDate(jPublicationDetail.optString("published_date"),"yyyy-MM-dd", "yyy MMM dd");
                String specialization = jPublicationDetail.optString("specialization");
                String doi = jPublicationDetail.optString("doi");
                String author = jPublicationDetail.optString("author");
                JSONArray jCoAuthors = jPublicationDetail.optJSONArray("co_authors");
                String naas = jPublicationDetail.optString("naas_rating");
                String impactFactor = jPublicationDetail.optString("impact_factor");
                String link = jPublicationDetail.optString("link");

                //Create Views
                View cardView = LayoutInflater.from(context).inflate(
                        R.layout.profile_act_publication_list_item, llPublicationList, false);

                String date = "<font color='#A3A3A3'><small>Date : </small></font>" + publishedDate;
                String journel = "<font color='#A3A3A3'><small>Specialization : </small></font>" + specialization;
                // Locale.ROOT keeps the upper-casing independent of the device language.
                String doiStr = "<font color='#A3A3A3'><small>DOI : </small></font>" + doi.toUpperCase(Locale.ROOT);
                String authorStr = "<font color='#A3A3A3'><small>Author : </small></font>" + author;

                setTextValue(cardView.findViewById(R.id.tv_profile_publication_title), title);
                setTextValue(cardView.findViewById(R.id.tv_profile_publication_date), date);
                setTextValue(cardView.findViewById(R.id.tv_profile_publication_details), journel);
                setTextValue(cardView.findViewById(R.id.tv_profile_publication_doi), doiStr);
                setTextValue(cardView.findViewById(R.id.tv_profile_publication_author), authorStr);

                // Labels are added only to non-empty ratings, so empty ones stay "" and
                // setTextValue hides them.
                if(naas.length()>0) naas = "<font color='#A3A3A3'><small>NAAS rating : </small></font>" + naas;
                if(impactFactor.length()>0) impactFactor = "<font color='#A3A3A3'><small>Impact factor : </small></font>" + impactFactor;
                setTextValue(cardView.findViewById(R.id.tv_profile_publication_rating), naas);
                setTextValue(cardView.findViewById(R.id.tv_profile_publication_impact), impactFactor);

                if (jCoAuthors == null || jCoAuthors.length() <= 0) {
                    cardView.findViewById(R.id.tv_profile_publication_coauthor).setVisibility(View.GONE);
                } else {
                    String strCoAuthor = "";
                    // Names are joined with ", ": entries "A" and "B" give "A, B". Entries without
                    // a name add nothing.
                    for (int c = 0; c < jCoAuthors.length(); c++) {
                        JSONObject jCoAuthor = jCoAuthors.optJSONObject(c);
                        if (jCoAuthor != null && jCoAuthor.optString("name").length() > 0) {
                            if (c == 0) {
                                strCoAuthor = jCoAuthor.optString("name");
                            } else {
                                strCoAuthor = String.format("%s, %s", strCoAuthor, jCoAuthor.optString("name"));
                            }
                        }
                    }
                    String coAuthorsStr = "<font color='#A3A3A3'><small>Co-Authors : </small></font>" + strCoAuthor;
                    setTextValue(cardView.findViewById(R.id.tv_profile_publication_coauthor), coAuthorsStr);
                }
                if (i == 0) {
                    cardView.findViewById(R.id.v_dummy_line1).setVisibility(View.INVISIBLE);
                }
                if (i == jPublicationList.length() - 1) {
                    cardView.findViewById(R.id.v_dummy_line2).setVisibility(View.INVISIBLE);
                }

                // With no link the open button is hidden. Its listener is still set, but it reads
                // the tag only when clicked.
                if (link.length() > 0) {
                    cardView.findViewById(R.id.tv_profile_publication_open).setTag(link);
                } else {
                    cardView.findViewById(R.id.tv_profile_publication_open).setVisibility(View.GONE);
                }
                cardView.findViewById(R.id.tv_profile_publication_open).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", v.getTag().toString());
                        intent.putExtra("title", "About Publication");
                        startActivity(intent);
                    }
                });

                //Edit
                cardView.findViewById(R.id.iv_edit_profile_publication).setTag(jPublicationDetail.toString());
                cardView.findViewById(R.id.iv_edit_profile_publication).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject jDetail = new JSONObject(v.getTag().toString());
                            Intent intent = new Intent(context, ProfileAddPublicationActivity.class);
                            intent.putExtra("id", jDetail.optString("id"));
                            intent.putExtra("json", jDetail.toString());
                            someActivityResultLauncher.launch(intent);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                });

                //Delete
                cardView.findViewById(R.id.iv_delete_profile_publication).setTag(jPublicationDetail.optString("id") );
                cardView.findViewById(R.id.iv_delete_profile_publication).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = v.getTag().toString();
                        addUpdateDeleteModulesPresenter.deletePublication(id);
                    }
                });
                llPublicationList.addView(cardView);
            }
        }
    }

    /**
     * Experience cards show a date range, the organisation and place, optional sector and subject,
     * and a description.
     */
    private void setExperienceDetails(JSONArray jExperienceList){
        llExperienceList.removeAllViews();
        for (int i = 0; i < jExperienceList.length(); i++) {
            JSONObject jExperienceDetail = jExperienceList.optJSONObject(i);
            if (jExperienceDetail != null) {
                String title = jExperienceDetail.optString("title");
                String companyName = jExperienceDetail.optString("company_name");
                String at = jExperienceDetail.optString("location");
                String from = CommonUtils.getFormattedDate(jExperienceDetail.optString("start_date"), "yyyy-MM", "yyy MMM");
                String to = CommonUtils.getFormattedDate(jExperienceDetail.optString("end_date"), "yyyy-MM", "yyy MMM");
                String sector = jExperienceDetail.optString("sector");
                String subject = jExperienceDetail.optString("subject");
                String description = jExperienceDetail.optString("description");

                //Create Views
                if (to.isEmpty()) {
                    // An empty formatted end date reads as "Present", so the range shows "<start>
                    // - Present".
                    to = "Present";
                }
                View cardView = LayoutInflater.from(context).inflate(
                        R.layout.profile_act_experience_list_item, llExperienceList, false);

                String location = "<font color='#A3A3A3'><small>Organization : </small></font>" + companyName +
                        "<br><font color='#A3A3A3'><small>at </small></font>" + at;

                sector = sector.length() > 0 ? "<font color='#A3A3A3'><small>Sector : </small></font>" + sector : sector;
                subject = subject.length() > 0 ? "<font color='#A3A3A3'><small>Subject : </small></font>" + subject : subject;
                description = validateStringWithPTags(description);
                if(description.length()>0) description = "<font color='#898989'><small>" + description + "</small></font>";

                setTextValue(cardView.findViewById(R.id.tv_profile_experience_title), title);
                setTextValue(cardView.findViewById(R.id.tv_profile_experience_time), from + " - " + to);
                setTextValue(cardView.findViewById(R.id.tv_profile_experience_location), location);
                setTextValue(cardView.findViewById(R.id.tv_profile_experience_sector), sector);
                setTextValue(cardView.findViewById(R.id.tv_profile_experience_subject), subject);
                setTextValue(cardView.findViewById(R.id.tv_profile_experience_desc), description);

                if (i == 0) {
                    cardView.findViewById(R.id.v_dummy_line1).setVisibility(View.INVISIBLE);
                }
                if (i == jExperienceList.length() - 1) {
                    cardView.findViewById(R.id.v_dummy_line2).setVisibility(View.INVISIBLE);
                }

                //Edit
                cardView.findViewById(R.id.iv_edit_profile_experience).setTag(jExperienceDetail.toString());
                cardView.findViewById(R.id.iv_edit_profile_experience).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject jDetail = new JSONObject(v.getTag().toString());
                            Intent intent = new Intent(context, ProfileAddExperienceActivity.class);
                            intent.putExtra("id", jDetail.optString("id"));
                            intent.putExtra("json", jDetail.toString());
                            someActivityResultLauncher.launch(intent);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                });
                //Delete
                cardView.findViewById(R.id.iv_delete_profile_experience).setTag(jExperienceDetail.optString("id") );
                cardView.findViewById(R.id.iv_delete_profile_experience).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = v.getTag().toString();
                        addUpdateDeleteModulesPresenter.deleteExperience(id);
                    }
                });

                llExperienceList.addView(cardView);
            }
        }
    }

    /**
     * Project cards show the title, abstract, funding, tag chips, attachments and an article link.
     */
    private void setProjectDetails(JSONArray jProjectList){
        llProjectList.removeAllViews();
        for (int i = 0; i < jProjectList.length(); i++) {
            JSONObject jProjectDetail = jProjectList.optJSONObject(i);
            if (jProjectDetail != null) {
                String title = jProjectDetail.optString("title");
                String desc = jProjectDetail.optString("abstract");
                String weblink = jProjectDetail.optString("article_link");
                String funds = jProjectDetail.optString("funding");
                JSONArray jTags = jProjectDetail.optJSONArray("tags");
                JSONArray jAttachments = jProjectDetail.optJSONArray("attachments");

                //Create Views
                View cardView = LayoutInflater.from(context).inflate(
                        R.layout.profile_act_project_list_item, llAwardList, false);

                // The escaped currency symbol and a space are added in front only when funding is
                // present.
                if(funds.length()>0) funds = "\u20B9 " + funds;

                setTextValue(cardView.findViewById(R.id.tv_profile_project_title), title);
                setTextValue(cardView.findViewById(R.id.tv_profile_project_desc), desc);
                setTextValue(cardView.findViewById(R.id.tv_profile_project_funding), funds);

                //Tags
                TagView tvTags = cardView.findViewById(R.id.tv_profile_project_tags);
                if (jTags != null && jTags.length() > 0) {
                    // tagIndex counts only tags with text, so the kept tags fill the array from
                    // the front and the slots for skipped entries stay null at the end.
                    TagView.Tag[] tagArray = new TagView.Tag[jTags.length()];
                    int tagIndex = 0;
                    for (int k = 0; k < jTags.length(); k++) {
                        JSONObject jTag = jTags.optJSONObject(k);
                        if (jTag != null && jTag.optString("tag").length() > 0) {
                            TagView.Tag projectTag = new TagView.Tag(jTag.optString("tag")
                                    , Color.parseColor("#A3A3A3"));
                            tagArray[tagIndex++] = projectTag;
                        }
                    }
                    tvTags.setTags(tagArray, "  ");
                } else {
                    tvTags.setVisibility(View.GONE);
                }

                if (i == 0) {
                    cardView.findViewById(R.id.v_dummy_line1).setVisibility(View.INVISIBLE);
                }
                if (i == jProjectList.length() - 1) {
                    cardView.findViewById(R.id.v_dummy_line2).setVisibility(View.INVISIBLE);
                }

                if (jAttachments == null || jAttachments.length() <= 0) {
                    cardView.findViewById(R.id.tv_profile_project_attachments).setVisibility(View.GONE);
                } else {
                    cardView.findViewById(R.id.tv_profile_project_attachments).setTag(jAttachments.toString());
                }
                cardView.findViewById(R.id.tv_profile_project_attachments).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String strArray;
                        JSONArray jAttachmentOut = new JSONArray();
                        try {
                            JSONArray jAttachmentsInner = new JSONArray(v.getTag().toString());
                            for (int j = 0; j < jAttachmentsInner.length(); j++) {
                                String strOut = jAttachmentsInner.optJSONObject(j).optString("url");
                                jAttachmentOut.put(strOut);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        strArray = jAttachmentOut.toString();
                        Intent intent = new Intent(context, AttachmentActivity.class);
                        intent.putExtra("content", strArray);
                        startActivity(intent);
                    }
                });

                if (weblink.length() > 0) {
                    cardView.findViewById(R.id.tv_profile_project_weblink).setTag(weblink);
                } else {
                    cardView.findViewById(R.id.tv_profile_project_weblink).setVisibility(View.GONE);
                }
                cardView.findViewById(R.id.tv_profile_project_weblink).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", v.getTag().toString());
                        intent.putExtra("title", "Article");
                        startActivity(intent);
                    }
                });

                //Edit
                cardView.findViewById(R.id.iv_edit_profile_project).setTag(jProjectDetail.toString());
                cardView.findViewById(R.id.iv_edit_profile_project).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject jDetail = new JSONObject(v.getTag().toString());
                            Intent intent = new Intent(context, ProfileAddProjectActivity.class);
                            intent.putExtra("id", jDetail.optString("id"));
                            intent.putExtra("json", jDetail.toString());
                            someActivityResultLauncher.launch(intent);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                });
                //Delete
                cardView.findViewById(R.id.iv_delete_profile_project).setTag(jProjectDetail.optString("id") );
                cardView.findViewById(R.id.iv_delete_profile_project).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = v.getTag().toString();
                        addUpdateDeleteModulesPresenter.deleteProject(id);
                    }
                });

                llProjectList.addView(cardView);
            }
        }
    }


    /**
     * Shows shared items in a ViewPager instead of cards. removeAllViews, here and in
     * addEmptyView, detaches the bound pager, so it is re-added before a new adapter is set. The
     * adapter's edit and delete callbacks use the same launcher and module presenter as the card
     * lists.
     */
    private void setShareDataDetails(JSONArray jShareDataList){
        llShareList.removeAllViews();
        llShareList.addView(vpShareList);

        ProfileShareDataPagerAdapter shareDataPagerAdapter = new ProfileShareDataPagerAdapter(
                context, jShareDataList,new ProfileShareDataPagerAdapter.ClickActionListener() {

            @Override
            public void onEditClicked(JSONObject jDetail) {
                try {
                    Intent intent = new Intent(context, ProfileAddShareActivity.class);
                    intent.putExtra("id", jDetail.optString("id"));
                    intent.putExtra("json", jDetail.toString());
                    someActivityResultLauncher.launch(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onDeleteClicked(String id) {
                addUpdateDeleteModulesPresenter.deleteShareDate(id);
            }
        });
        vpShareList.setAdapter(shareDataPagerAdapter);
    }


    /**
     * Clearing first keeps the list at exactly one placeholder, however often this is called.
     */
    private void addEmptyView(LinearLayout llPrevList){
        llPrevList.removeAllViews();
        llPrevList.addView(LayoutInflater.from(context).inflate(
                R.layout.profile_act_empty_item, llPrevList, false));
    }


    /*---------------------------------------------------------------
    *   M I S C
    *---------------------------------------------------------------*/

    private String validateStringWithPTags(String str){
        // Strips <p> tags only when the text both starts and ends with one, and then removes every
        // inner <p> and </p> as well. "<p>a</p><p>b</p>" becomes "ab", while "<p>a" is left
        // unchanged.
        if(str.startsWith("<p>") && str.endsWith("</p>")){
            str = str.replace("<p>","").replace("</p>","");
        }
        return str;
    }

    /**
     * Hides the view for empty text. Otherwise it strips an outer <p> pair the same way, shows the
     * view and renders the text as HTML, so the callers' <font>, <small> and <br> markup takes
     * effect. The view must be a TextView.
     */
    private void setTextValue(View prevView, String str){
        if(str.isEmpty()){
            prevView.setVisibility(View.GONE);
            return;
        }
        if(str.startsWith("<p>") && str.endsWith("</p>")){
            str = str.replace("<p>","").replace("</p>","");
        }
        prevView.setVisibility(View.VISIBLE);
        ((TextView)prevView).setText(Html.fromHtml(str));
        prevView.setSelected(true);
    }

    /**
     * Stores the link in the tag. A tap opens it in WebViewActivity, and a long press copies it to
     * the clipboard with a toast. Both read the tag when the event happens, an empty link does
     * nothing, and the long press is still reported as handled.
     */
    private void setSocialLinksClickAction(View prevView, String link) {
        prevView.setTag(link);
        prevView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = "";
                if ( v.getTag() != null ) {
                    link = v.getTag().toString();
                }
                if ( link.isEmpty() ) return;
                Intent intent = new Intent( context, WebViewActivity.class);
                intent.putExtra("url",link );
                startActivity(intent);
            }
        } );
        prevView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(v.getTag()!= null && !v.getTag().toString().isEmpty()){

                    String details = v.getTag().toString();

                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label",details);
                    clipboard.setPrimaryClip(clip);
                    commonUtils.Toast_Short("Copied!");
                }
                return true;
            }
        });
    }

    /**
     * Converts HTML to plain text through Html.fromHtml, sets it and moves the cursor to the end.
     * Empty input leaves the field unchanged, and a failed cursor placement is only logged.
     */
    public static void setEditTextValue(EditText etPrev, String str){
        if(str.isEmpty()) return;
        Spanned spanned = Html.fromHtml(str);
        str = String.valueOf(spanned);
        etPrev.setText( str );
        try {
            etPrev.setSelection(str.length());
        } catch ( Exception ex ) {
            ex.printStackTrace( );
        }
    }

    /**
     * Caps the field at totalChar with a LengthFilter, replacing any earlier filters, and writes
     * the remaining count after every change. With 500 allowed and 120 typed, the label reads "380
     * characters left!". The label is not written until the first change.
     */
    public static void addCharsLeftListener(EditText etPrev, TextView tvPrev, int totalChar){

        //Limits Length to total chars allocated
        etPrev.setFilters( new InputFilter[] {new InputFilter.LengthFilter(totalChar)} );

        etPrev.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int currentLen = etPrev.getText().toString().length();
                tvPrev.setText(String.format( Locale.US,"%d characters left!", totalChar-currentLen));
            }
        });

    }


    /**
     * Names a file by its content: the MD5 hex of the URI's bytes, three underscores, then
     * filename, for example "<32 hex chars>___notes.pdf". It passes that name, the filename and
     * the URI string to StorageUtils.saveFile and returns the name. It returns null when hashing
     * or saving fails.
     */
    public static String processURI(BaseActivity baseActivity,Context context, Uri uri, String filename){
        try {
            String hash = getHash( context,uri );
            if(hash!=null){
                new StorageUtils(baseActivity).saveFile( hash+ "___" + filename,filename, uri.toString() );
                return hash+ "___" + filename;
            }
        } catch ( Exception ex ) {
            ex.printStackTrace( );
        }
        return null;
    }

    /**
     * Streams the content through a DigestInputStream, which feeds every byte read into MD5, so
     * the empty loop only drains the stream. It returns the 16-byte digest as 32 uppercase hex
     * characters, or null if the URI cannot be read.
     */
    private static String getHash(Context context,Uri uri){
        try {
            MessageDigest messageDigest = MessageDigest.getInstance( "MD5" );
            try (BufferedInputStream digest = new BufferedInputStream( context.getContentResolver().openInputStream(uri) );
                 DigestInputStream dis = new DigestInputStream(digest, messageDigest)) {
                byte[] buff = new byte[1024];
                while(dis.read(buff, 0, buff.length) != -1);
            }
            final byte[] hash = messageDigest.digest();
            return bytesToHex( hash );
        } catch ( Exception ex ) {
            ex.printStackTrace( );
        }
        return null;
    }

    /**
     * Lookup table indexed by a 4-bit value from 0 to 15.
     */
    final private static char[] hexArray = "0123456789ABCDEF".toCharArray();
    /**
     * Writes two characters per byte, high nibble first. Masking with 0xFF first maps the signed
     * byte to 0–255, so byte -85 gives v = 171, hexArray[10] = 'A' and hexArray[11] = 'B'.
     */
    private static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Returns how many more files fit under a cap of 10 across both lists, counting null lists as
     * empty. For example, 3 selected plus 4 listed leaves 3, while 6 plus 5 gives -1. Any result
     * of 0 or less also shows a toast, and the value is returned either way.
     */
    public static int getMaxCount(Context context,ArrayList <String> mSelected,ArrayList <String> listString){
        int filesLen = 0;
        if(mSelected!=null)filesLen = mSelected.size();
        if(listString!=null)filesLen = filesLen+listString.size();

        int availableFiles = 10 - filesLen;
        if(availableFiles<=0){
            Toast.makeText(context,"Reached maximum no of files limit!",Toast.LENGTH_SHORT).show();
        }
        return availableFiles;
    }

    /**
     * Checks a 20 MB limit. With no storageId it uses mSize; otherwise it uses the size of the
     * file at that path, which must exist. Sizes are rounded down to whole megabytes before
     * comparing, so 20.9 MB passes and 21 MB fails. Any rejection, including a missing file, shows
     * the size toast.
     */
    public static boolean canAddSelectedFile(Context context, String storageId, long mSize){
        boolean success = false;
        if(storageId==null){
            long fileSize= (mSize/1024)/1024;
            if (fileSize > 20) {
                Log.w("FILE_SIZE", "File size exceeds the max size. File Size(MB) : " + fileSize);
            }else{
                success = true;
            }
        }else{
            File file = new File(storageId);
            if (!file.exists()) {
                Log.w("FILE_SIZE", "File not available!");
            }else{
                long fileSize= (file.length()/1024)/1024;
                if (fileSize > 20) {
                    Log.w("FILE_SIZE", "File size exceeds the max size. File Size(MB) : " + fileSize);
                }else{
                    success = true;
                }
            }
        }
        if(!success){
            Toast.makeText(context,"File size exceeds the maximum size 20MB!",Toast.LENGTH_LONG).show();
        }
        return success;
    }

    /**
     * Replaces the default back handling. RESULT_OK is set only after a picture or basic-profile
     * update; otherwise the caller gets the default RESULT_CANCELED. The screen finishes either
     * way.
     */
    @Override
    public void onBackPressed() {
        if(isProfileUpdated){
            setResult(RESULT_OK);
        }
        finish();
    }

    private void editProfileClickAction() {
    }
}
