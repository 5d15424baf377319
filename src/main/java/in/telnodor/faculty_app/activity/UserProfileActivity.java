/*
 * Shows the signed-in user's profile from stored user data and lets the user edit name and gender,
 * change the email in a separate screen, change the password, log out and replace the profile
 * picture. A new picture comes from one of three paths, all ending in uploadProfilePic: the camera
 * screen (request 100), which is rotated by EXIF, saved and shrunk if large; the file picker
 * (233), whose choice goes through the cropper (203); or the system crop intent (4321). A
 * successful upload or text update asks profilePresenter for a fresh profile. Its callback
 * invalidateProfile closes the progress dialog, redraws the fields and sets isProfileUpdate, which
 * makes leaving the screen return result code 404.
 */
package in.telnodor.faculty_app.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import droidninja.filepicker.FilePickerBuilder;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.ProfileContract;
import in.telnodor.faculty_app.contracts.UpdateProfileContract;
import in.telnodor.faculty_app.demo.NewAcademicProfileActivity;
import in.telnodor.faculty_app.fragment.EnlargedProfilePicFragment;
import in.telnodor.faculty_app.networks.ApiClient;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.popup.UpdatePasswordUtils;
import in.telnodor.faculty_app.presenter.ProfilePresenter;
import in.telnodor.faculty_app.presenter.UpdateProfilePresenter;
import in.telnodor.faculty_app.utils.DataUtils;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ErrorReport;
import in.telnodor.faculty_app.utils.MultipartUtility;
import in.telnodor.faculty_app.utils.StorageUtils;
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.michaelbel.bottomsheetdialog.BottomSheet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the view for both presenters, which call back into onUserProfileUpdated,
 * invalidateProfile, onGetProfileFailed and onLogout. It is also the listener for the
 * enlarged-picture fragment.
 */
public class UserProfileActivity extends BaseActivity implements UpdateProfileContract.View, ProfileContract.View , EnlargedProfilePicFragment.OnFragmentInteractionListener
{
    private static final String TAG = UserProfileActivity.class.getSimpleName();
    @BindView(R.id.etUserName)
    EditText etUserName;

    @BindView(R.id.etUserMail)
    EditText etUserMail;

    /**
     * These three fields and rgGenderP point into the update dialog. They stay null until
     * onClickProfileUpdate builds that dialog, and initUpdateProfile reads them, so it must only
     * run after the dialog exists.
     */
    EditText etUserMailP;
    EditText etFNameP;
    EditText etLNameP;

    @BindView(R.id.ivProfilePic)
    ImageView ivProfilePic;

    @BindView(R.id.email_verified)
    TextView email_verified;

    @BindView(R.id.rgGender)
    RadioGroup rgGender;

    RadioGroup rgGenderP;
    /**
     * Both presenters are created and given this view in onCreate, before any click handler can
     * use them.
     */
    UpdateProfileContract.Presenter updateProfilePresenter;
    ProfileContract.Presenter profilePresenter;

    private BaseActivity baseActivity;

    @BindView(R.id.btnProfile)
    View btnProfile;

    /**
     * Set only by invalidateProfile after a successful profile refetch. The back handlers read it
     * to choose result code 404.
     */
    boolean isProfileUpdate = false;
    public CommonUtils commonUtils;
    /**
     * Filled only in the 4321 branch, and only when StorageUtils returns a non-empty hash for the
     * saved bitmap.
     */
    String imageHash = null, imageName = null;
    /**
     * Kept as a field so the email-edit result (request 7) can dismiss the dialog if it is still
     * showing.
     */
    Dialog dialogProfileUpdate = null;
    TextView mTextViewContactUs, mTextViewPolicy, mTextViewTAndC;
    ImageView imageViewSettings;
    /**
     * Set in the 233 branch to the picked file. Both cropImage and the 4321 branch read it, so it
     * must be set before either runs.
     */
    Uri imageURI;

    @OnClick(R.id.btnProfile)
    public void onClickAcademicProfile() {
        // Leaves without opening the academic profile screen when CheckInternetConnection reports
        // no connection.
        if(!CheckInternetConnection())
            return;

        Log.d(TAG, "onClickAcademicProfile");
        startActivity(new Intent(context,
                NewAcademicProfileActivity.class
        ));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The order of steps matters. ButterKnife.bind must run before updateUserInfo writes into
        // the bound views, and commonUtils must exist before updateUserInfo uses it to load the
        // picture. Otherwise the writes throw and are swallowed inside updateUserInfo's catch.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);

        updateProfilePresenter = new UpdateProfilePresenter();
        updateProfilePresenter.init(UserProfileActivity.this, this);

        profilePresenter = new ProfilePresenter();
        profilePresenter.init(UserProfileActivity.this, this);

        commonUtils = new CommonUtils(context);
        updateUserInfo();

        baseActivity = this;

        // Role id 4 hides the academic profile button. Every other role sees it.
        if(dataUtils.getRoleId() != 4){
            btnProfile.setVisibility(View.VISIBLE);
        }
        else {
            btnProfile.setVisibility(View.GONE);
        }

        imageViewSettings = findViewById(R.id.ivSettings);
        imageViewSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnSettingsclicked();
            }
        });
    }

    @OnClick(R.id.btnChangePassword)
    public void onChangePasswordClicked()
    {
        // Both callbacks are empty, so changing or skipping the password from this button does not
        // refresh anything on this screen.
        UpdatePasswordUtils updatePasswordUtils = new UpdatePasswordUtils(this, new UpdatePasswordUtils.UpdatePasswordCommunicator() {
            @Override
            public void onPasswordUpdated()
            {}

            @Override
            public void onPasswordUpdateIgnored()
            {}
        });

        updatePasswordUtils.showDialog();
    }

    @OnClick(R.id.btnBack)
    public void OnSoftBackClicked() {
        // Starts a profile fetch and then leaves the screen. An exception while building the
        // request is only logged, so the user still leaves.
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("user_id",dataUtils.getUserID()+"");
            profilePresenter.getUserProfile(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // onBackPressed applies the same 404 rule again before finishing, so this call only
        // repeats it.
        if(isProfileUpdate) {
            setResult(404);
        }
        onBackPressed();
    }

    public void OnSettingsclicked() {
        try {
            // Builds a settings popup pinned to the top right, full width. Each entry opens
            // another screen or the contact sheet.
            final Dialog dialogPopupEdit = new Dialog(context, R.style.ThemeDialogCustom1);
            dialogPopupEdit.setCanceledOnTouchOutside(true);
            Window window = dialogPopupEdit.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.TOP | Gravity.RIGHT;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Clearing FLAG_DIM_BEHIND keeps the profile screen under the popup at full
            // brightness.
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);
            dialogPopupEdit.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogPopupEdit.setContentView(R.layout.popup_settings_profile);
            dialogPopupEdit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            mTextViewContactUs = dialogPopupEdit.findViewById(R.id.tv_contact_us);
            mTextViewPolicy = dialogPopupEdit.findViewById(R.id.tv_privacy_policy);
            mTextViewTAndC = dialogPopupEdit.findViewById(R.id.tv_t_n_c);

            mTextViewContactUs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickContactUs();
                }
            });

            mTextViewPolicy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(UserProfileActivity.this.context, PolicyActivity.class);
                    UserProfileActivity.this.context.startActivity(intent);
                }
            });

            mTextViewTAndC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(UserProfileActivity.this.context, TermsAndConditions.class);
                    UserProfileActivity.this.context.startActivity(intent);
                }
            });

            dialogPopupEdit.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClickContactUs() {
        try {
            // Shows a bottom sheet with two items. Index 0 opens the dialer with a number filled
            // in, and any other index opens a chooser for an email to the support address.
            new BottomSheet.Builder(context)
                    .setItems(new CharSequence[]{"Call us","Email us"}, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            if (which == 0)
                            {
                                dataUtils.setAmplitude(false,"Email");
                                // ACTION_DIAL only fills in the dialer, so no call is placed until
                                // the user presses call there.
                                Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                                phoneIntent.setData(Uri.parse("tel:5550100000"));
                                startActivity(phoneIntent);
                            }
                            else
                            {
                                dataUtils.setAmplitude(false,"Phone");
                                Intent i = new Intent(Intent.ACTION_SEND);
                                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"hello@company.example"});
                                i.setType("text/html");
                                startActivity(Intent.createChooser(i, "Contact us"));
                            }
                        }
                    })

                    .setItemTextColor(this.getResources().getColor(norsara.tabs.R.color.colorPrimaryDark))  //Setting colors
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passed as EXTRA_OUTPUT to the camera screen. The camera branch of onActivityResult reads the
     * file path from the "filePath" extra instead.
     */
    private Uri fileUri;
    @OnClick(R.id.ivProfilePic)
    public void onClickProfilePic()
    {
        // Picture menu with four actions: camera, gallery, preview and cancel. The camera and
        // gallery choices continue in onActivityResult under request codes 100 and 233.
        final  Dialog dialog = new Dialog(this, R.style.CustomAlertDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.profile_image_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // The width is the value from funcUtils.getWidth() minus 20, so the popup keeps a small
        // margin. The height wraps its content.
        dialog.getWindow().setLayout(funcUtils.getWidth() - 20, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManager pm;
                pm = getApplicationContext().getPackageManager();
                // Devices without a camera get a toast, and the menu stays open so the user can
                // pick the gallery instead.
                if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    Intent takePictureIntent = new Intent(UserProfileActivity.this, CameraUtilsActivity.class);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    startActivityForResult(takePictureIntent, 100);
                    dialog.dismiss();
                }
                else {
                    Toast.makeText(UserProfileActivity.this, "Camera not supported", Toast.LENGTH_LONG).show();
                }
            }
        });

        dialog.findViewById(R.id.tv_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Allows one photo, with no camera tile and no folder view. The chosen path
                    // comes back under request 233, where it is sent to the cropper.
                    FilePickerBuilder.getInstance()
                            .setMaxCount(1)
                            .setSelectedFiles(new ArrayList<String>())
                            .setActivityTheme(R.style.FilePickerTheme)
                            .enableCameraSupport(false)
                            .showFolderView(false)
                            .pickPhoto(UserProfileActivity.this);
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        // The preview and cancel listeners are attached after show(). This still works because the
        // views already exist in the dialog's layout.
        dialog.show();

        dialog.findViewById(R.id.tv_preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the stored picture into the header image before opening the full-size
                // viewer.
                String url = dataUtils.getUserImage();
                if(!dataUtils.isEmpty(url)){
                    commonUtils.aqueryBackground(ivProfilePic, url);
                }
                dialog.dismiss();
                try {
                    String url1 = dataUtils.getUserImage();
                    // contains matches the extension text anywhere in the URL, with only
                    // all-lowercase or all-uppercase forms checked. A URL ending in ".PNG" opens
                    // the viewer, while one ending in ".Jpg" does not, and the menu just closes.
                    if(url1.contains(".jpg") || url1.contains(".jpeg") || url1.contains(".png") || url1.contains("JPG") || url1.contains("JPEG") || url1.contains("PNG"))
                    {
                        Intent i = new Intent(UserProfileActivity.this.context,ImageViewActivity.class);
                        i.putExtra("url",url1);
                        UserProfileActivity.this.context.startActivity(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("SRETFG", "onClick: layAttachment  error  " + e.getMessage());
                }
            }
        });

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 203 is the cropper's result from the 233 branch. A cancelled crop is ignored, and a
        // finished crop uploads the cropped file's path.
        if(requestCode == 203){
            if(resultCode == RESULT_OK){
                Uri resultUri = CropImage.getActivityResult(data).getUri();
                uploadProfilePic(resultUri.getPath());
            }
        }
        else if(requestCode == 100){
            // The camera branch does not look at resultCode. Any returned Intent is processed, and
            // a missing or unreadable file ends in the failure toast below.
            if(data != null) {
                try {
                    final String profileUrl = data.getStringExtra("filePath");
                    android.net.Uri selectedImage = data.getData();
                    String camFocus = data.getStringExtra("CameraFocus");
                    File imagefile = null;
                    try {
                        // getAttribute returns null when the photo has no orientation tag.
                        // parseInt then throws, the inner catch leaves imagefile null, and the
                        // user sees the failure toast.
                        Bitmap bm = BitmapFactory.decodeFile(profileUrl);
                        ExifInterface exif = new ExifInterface(profileUrl);
                        String orientString = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
                        android.graphics.Matrix matrix = new android.graphics.Matrix();
                        int orientation = Integer.parseInt(orientString);
                        // Orientation values not listed here, such as mirrored ones, skip
                        // rotation, but the bitmap is still saved and uploaded.
                        switch (orientation) {
                            case ExifInterface.ORIENTATION_NORMAL:
                                Log.v("ERERER", "Exif orientation: " + " 0 " + 0);
                                bm = DataUtils.rotateImage(bm,0);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                bm = DataUtils.rotateImage(bm,180);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                // rotation depends on which camera took the picture
                                int degrees = 0;
                                // On API 23 and later, a "CameraFocus" of "0" rotates by 90 and
                                // "1" by -90. Any other value, or an older API level, leaves the
                                // picture unrotated. A null CameraFocus throws and ends in the
                                // failure toast.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (camFocus.equals("0")) {
                                        degrees = 90;
                                    } else if (camFocus.equals("1")) {
                                        degrees = -90;
                                    }
                                }
                                bm = DataUtils.rotateImage(bm,degrees);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                bm = DataUtils.rotateImage(bm,270);
                                break;
                        }
                        imagefile = DataUtils.savebitmap(context, bm);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (imagefile == null) {
                        DialogUtils.showToast(UserProfileActivity.this,"Failed to update image profile");
                        return;
                    }
                    // Integer division floors to whole megabytes, so only files of 5 MB or more
                    // count as over 4. For example, 5,242,880 bytes gives 5 and is resized, while
                    // 5,000,000 bytes gives 4 and is uploaded as is.
                    long size = imagefile.length() / 1024 / 1024;
                    if ((int) size > 4) {
                        // Large photos are forced to 480 by 640 pixels and saved again by this
                        // class's savebitmap before upload.
                        Bitmap bitmap = BitmapFactory.decodeFile(imagefile.getPath());
                        Bitmap resized = getResizedBitmap(bitmap,480,640);
                        File file = savebitmap(resized);
                        long resizedSize = file.length()/1024/1024;

                        uploadProfilePic(file.getPath());
                    } else {
                        uploadProfilePic(imagefile.getPath());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else if (requestCode == 233){
            // photo chosen in the file picker, cropped before upload
            if(resultCode == RESULT_OK && data != null)
            {
                // The picker is limited to one photo, so this loop normally starts one crop. Each
                // crop is locked to a 1:1 square with guidelines, flipping and rotation allowed,
                // and returns under request 203.
                ArrayList<String> docPaths = new ArrayList<>();
                docPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                String path = "";
                for (String str: docPaths) {
                    path = str;
                    File imageFile = new File(path);
                    imageURI = Uri.fromFile(imageFile);

                    CropImage.activity(imageURI)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setAspectRatio(1,1)
                            .setFixAspectRatio(true)
                            .setAllowFlipping(true)
                            .setAllowRotation(true)
                            .setAllowCounterRotation(true)
                            .start(this);
                }
            }
        }
        else if(requestCode == 7){
            // Result of EditEmailActivity. The message it returns is shown, and the profile is
            // fetched again so the new email appears.
            if(resultCode == RESULT_OK && data != null) {
                if (dialogProfileUpdate != null)
                    dialogProfileUpdate.dismiss();

                DialogUtils.showNotifyDialog(UserProfileActivity.this.context,data.getStringExtra("message"), null);
                updateResponse();
            }
        }
        else if(requestCode == 4321 && data != null){
            // result of the system crop intent started by cropImage()
            try {
                // Decodes the returned image and saves it through StorageUtils. The upload below,
                // however, sizes and by default sends the file at imageURI. Only the over-4-MB
                // path uploads a resized copy of the returned image.
                Uri selectedImage = data.getData();
                String.valueOf(imageURI);
                String savedHash = new StorageUtils(this).saveBitmap(context, decodeUriToBitmap(selectedImage));
                if (!dataUtils.isEmpty(savedHash)) {
                    imageName = dataUtils.getFileName(context, imageURI);
                    imageHash = savedHash;
                }
                // Integer division floors the size to whole megabytes, as in the camera branch, so
                // a 4.9 MB file counts as 4 and is uploaded unchanged.
                long size = new File(imageURI.getPath()).length() / 1024 / 1024;
                Log.d(TAG, "onActivityResult: size" + String.valueOf(size));
                if ((int) size > 4) {
                    File file = savebitmap(getResizedBitmap(decodeUriToBitmap(selectedImage),480,640));
                    long resizedSize = file.length()/1024/1024;
                    uploadProfilePic(file.getPath());
                } else {
                    uploadProfilePic(imageURI.getPath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compresses the bitmap as JPEG at quality 70 into memory, then writes it in one go to a file
     * under the app's "FacultyApp" external files folder. The file name is built from the current
     * Date's text. An IOException goes to the caller, and the callers in onActivityResult catch
     * it.
     */
    public File savebitmap(Bitmap bmp) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
        File f = new File(getExternalFilesDir("FacultyApp") + File.separator + " resizedImages" + new Date() + ".png");
        FileOutputStream fo = new FileOutputStream(f);
        fo.write(bytes.toByteArray());
        fo.close();
        return f;
    }

    /**
     * Scales each axis on its own, so the aspect ratio is not kept. A 3000 by 4000 bitmap scales
     * by 0.16 on both axes to 480 by 640. A 4000 by 3000 one scales by 0.12 and about 0.213, so it
     * is squeezed to the same 480 by 640 size.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight){
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = (float) newWidth/width;
        float scaleHeight = (float) newHeight/height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(bm,0,0,width,height,matrix,false);
        return resizedBitmap;
    }

    /**
     * Returns null when the URI cannot be opened or its data is not a decodable image.
     * try-with-resources closes the stream in both cases. Callers that size the result then throw,
     * and their own catch handles it.
     */
    public Bitmap decodeUriToBitmap(Uri selectedImage) {
        Bitmap bmp = null;
        try {
            try (InputStream image_stream = getContentResolver().openInputStream(selectedImage)) {
                bmp = BitmapFactory.decodeStream(image_stream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }

    /**
     * Starts the system crop action on imageURI for a 500 by 500 square and handles the outcome in
     * the 4321 branch. Devices with no activity for this action raise an exception here, which is
     * swallowed, so nothing happens.
     */
    public void cropImage() {
        Log.d(TAG, "cropImage: started");
        File f = new File(getExternalFilesDir(null) + "FacultyApp/uploads");
        Uri uri = Uri.parse("root");
        try {

            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            // indicate image type and Uri
            cropIntent.setDataAndType(imageURI, "image/*");
            // set crop properties
            cropIntent.putExtra("crop", "true");
            // indicate output X and Y
            cropIntent.putExtra("outputX", 500);
            cropIntent.putExtra("outputY", 500);
            // aspectX and aspectY of 4 and 4 request a 1:1 ratio, which matches the square output
            // size.
            cropIntent.putExtra("aspectX", 4);
            cropIntent.putExtra("aspectY", 4);
            // retrieve data on return
            cropIntent.putExtra("scaleUpIfNeeded", true);
            cropIntent.putExtra("return-data", true);
            Log.d(TAG, "cropImage: done");
            // start the activity - we handle returning in onActivityResult
            startActivityForResult(cropIntent, 4321);
        } catch (Exception ignored) {
            // devices without a crop activity are ignored
        }
    }

    public void uploadProfilePic(String filePath) {

        // The progress dialog opened here stays up on success. It is closed later by
        // invalidateProfile or onGetProfileFailed once the refetch started in autoUpdateProfile
        // ends. Every failure path below closes it directly.
        showProgressDialog();
        ApiInterface apiInterface = ApiClient.getPyClient().create(ApiInterface.class);
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Sends the file as a single multipart part named "image", using the file's own name, with
        // the stored user token as a Bearer header.
        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", file.getName(), requestBody);

        Call<ResponseBody> call = apiInterface.updateProfile("Bearer " + dataUtils.getUserToken(), fileToUpload);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, so any server error
                // status ends here.
                if (response.body() == null) {
                    dismissProgressDialog();
                    DialogUtils.showToast(UserProfileActivity.this,"Failed to update image profile");
                    return;
                }

                try {
                    // The body can be read only once. A read failure lands in the IOException
                    // catch, which closes the progress dialog but shows no message.
                    JSONObject object = new JSONObject(response.body().string());
                    // A successful HTTP response is not enough. The JSON "status" field must also
                    // be 200 for the upload to count.
                    if (object.getInt("status") == 200) {
                        dataUtils.setAmplitude(false,"Updated_Profile_Pic");
                        DialogUtils.showToast(UserProfileActivity.this,"Image profile is updated");
                        autoUpdateProfile("success");
                    }
                    else {
                        dismissProgressDialog();
                        DialogUtils.showToast(UserProfileActivity.this,"Failed to update image profile");
                    }
                }
                catch (JSONException e) {
                    dismissProgressDialog();
                    e.printStackTrace();
                    DialogUtils.showToast(UserProfileActivity.this,"Message :"+e.getCause());
                }
                catch (IOException e) {
                    dismissProgressDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgressDialog();
                DialogUtils.showToast(UserProfileActivity.this,"Failed to update image server error");
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void onFragmentInteraction() {
        // Unlike the gallery choice in the picture menu, this picker allows the camera and the
        // folder view. Its result also arrives under request 233 and goes through the cropper.
        FilePickerBuilder.getInstance()
                .setMaxCount(1)
                .setSelectedFiles(new ArrayList<String>())
                .setActivityTheme(R.style.FilePickerTheme)
                .enableCameraSupport(true)
                .showFolderView(true)
                .pickPhoto(this);
    }

    @Override
    public void onTokenExpired() {

    }

    @Override
    public void onRootTokenExpired() {

    }

    /**
     * On "success" it starts a profile refetch and leaves the progress dialog open for that
     * refetch's callback to close. Any other value, or an exception, closes the dialog and shows a
     * failure notice.
     */
    private void autoUpdateProfile(String s){
        try{
                if (s == "success") {
                    try {
                        Log.d("Response LongOperation", s);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("user_id",dataUtils.getUserID()+"");
                        profilePresenter.getUserProfile(params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    dismissProgressDialog();
                    DialogUtils.showNotifyDialog(context, "Failed to upload profile picture", null);
                }

        }catch (Exception e){
            e.printStackTrace();
            dismissProgressDialog();
            DialogUtils.showNotifyDialog(context, "Failed to upload profile picture", null);
        }
    }

    /**
     * Background job that builds a MultipartUtility for the URL in params[0] and adds each file as
     * an "image" part. It returns "success" if that finishes without throwing and null otherwise.
     * onPostExecute turns null into "error", so autoUpdateProfile shows the failure notice.
     */
    private class LongOperation extends AsyncTask<String, Void, String> {
        ArrayList<File> files = new ArrayList<>();
        LongOperation(ArrayList<File> files){
            this.files = files;
        }
        @Override
        protected String doInBackground(String... params) {
            try {
                String requestURL = params[0];
                MultipartUtility multi = new MultipartUtility(UserProfileActivity.this, requestURL, "UTF-8");
                for(File file : files){
                    multi.addFilePart("image", file);
                }
                List<String> response = new ArrayList<>();
                String responseStr = "";
                for(String resp : response){
                    System.out.println(resp);
                    responseStr += resp;
                }
                return "success";
            } catch (Exception ex) {
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(String result) {
            if (result == null)
                result = "error";
            autoUpdateProfile(result);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Stores the URI under a key made of its MD5 hex and the file name joined by three
     * underscores. For example, hash H and name photo.jpg give "H___photo.jpg". It returns that
     * key, or null if hashing or saving fails.
     */
    private String processURI(Uri uri, String filename) {
        try {
            String hash = getHash(uri);
            if(hash == null)
                return null;

            StorageUtils storageUtils = new StorageUtils(this);
            storageUtils.saveFile(hash + "___"  + filename, filename, uri.toString());
            return hash + "___" + filename;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    protected String getHash(Uri uri) {
        try {
            // Reads the whole stream in 1 KB chunks so DigestInputStream feeds every byte into
            // MD5. The result is 32 uppercase hex characters, or null on any failure, including a
            // URI that cannot be opened.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = new byte[1024];
            try (BufferedInputStream in = new BufferedInputStream(getContentResolver().openInputStream(uri));
                 DigestInputStream digestInputStream = new DigestInputStream(in, digest)) {
                // reading the whole stream feeds it into the digest
                while (digestInputStream.read(bytes, 0, 1024) != -1) ;
            }

            bytes = digest.digest();
            return bytesToHex(bytes);

        } catch (Exception ignored) {
            ignored.printStackTrace();
            return null;
        }
    }

    /**
     * Indexed by a 4-bit value from 0 to 15 to get its uppercase hex digit.
     */
    private final static char[] hexArray = "0123456789ABCDEF".toCharArray();

    /**
     * Writes two characters per byte, high nibble first. The & 0xFF turns negative bytes into 0 to
     * 255: (byte)0xA0 is -96, becomes 160, and gives "A0". For 0x3F, 63 >>> 4 is 3 and 63 & 0x0F
     * is 15, which gives "3F".
     */
    public String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Copies the stored email, name, picture and gender into the screen. Any exception stops the
     * remaining fields from being filled, and it is only logged.
     */
    private void updateUserInfo() {
        try {
            String imageUrl = dataUtils.getUserImage();
            int emailVerified = dataUtils.IsEmailVerified();
            etUserMail.setText(dataUtils.getUserEmail());
            etUserName.setText(dataUtils.getUserName());

            if(!dataUtils.isEmpty(imageUrl))
                commonUtils.aqueryBackground(ivProfilePic, imageUrl);

            String gender = dataUtils.getUserGender();
            // An empty gender or "male" in any case selects male, and "female" selects female. Any
            // other stored value leaves the radio group as it was.
            if(dataUtils.isEmpty(gender))
                rgGender.check(R.id.rbMale);
            else if(gender.trim().toUpperCase().equals("MALE"))
                rgGender.check(R.id.rbMale);
            else if(gender.trim().toUpperCase().equals("FEMALE"))
                rgGender.check(R.id.rbFemale);

            // Only 0 shows the cross. Any other value from IsEmailVerified shows the check mark.
            if(emailVerified == 0){
                email_verified.setText("❌");
            }
            else{
                email_verified.setText("✓");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnProfileUpdate)
    public void onClickProfileUpdate() {
        try {
            // Builds a new update dialog on every click and replaces the field references, so
            // initUpdateProfile always reads the dialog shown most recently.
            dialogProfileUpdate = new Dialog(context, R.style.ThemeDialogCustom1);
            dialogProfileUpdate.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogProfileUpdate.setContentView(R.layout.popup_update_profile);
            dialogProfileUpdate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            etUserMailP = dialogProfileUpdate.findViewById(R.id.etEmail);
            etFNameP = dialogProfileUpdate.findViewById(R.id.et_first_name);
            etLNameP = dialogProfileUpdate.findViewById(R.id.et_last_name);
            rgGenderP = dialogProfileUpdate.findViewById(R.id.rg_gender);

            dataUtils.IsEmailVerified();
            etUserMailP.setText(dataUtils.getUserEmail());
            String firstName = "";
            String lastName = "";
            String userName = dataUtils.getUserName();
            firstName = dataUtils.getFirstName();
            lastName = dataUtils.getLastName();
            try{
                // With no stored first name, the first word of the full name is used. A stored
                // "First Middle Last" gives "First" here and "Middle Last" below. A null name
                // throws, the exception is caught, and the field stays empty.
                if(TextUtils.isEmpty(firstName)) {
                    firstName = userName.split(" ")[0];
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            try{
                if(TextUtils.isEmpty(lastName)){
                    lastName = userName.replace(userName.split(" ")[0],"").trim();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            etFNameP.setText(firstName);
            etLNameP.setText(lastName);

            String gender = dataUtils.getUserGender();
            if(dataUtils.isEmpty(gender))
                rgGenderP.check(R.id.rbMale);
            else if(gender.trim().toUpperCase().equals("MALE"))
                rgGenderP.check(R.id.rbMale);
            else if(gender.trim().toUpperCase().equals("FEMALE"))
                rgGenderP.check(R.id.rbFemale);


            // The email cannot be typed here. Tapping it closes the dialog and opens
            // EditEmailActivity, whose result comes back as request 7.
            etUserMailP.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogProfileUpdate.dismiss();
                    Intent intent = new Intent(UserProfileActivity.this, EditEmailActivity.class);
                    startActivityForResult(intent, 7);
                }
            });

            dialogProfileUpdate.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogProfileUpdate.dismiss();
                }
            });

            dialogProfileUpdate.findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before validation, but the EditText references stay
                    // readable, so initUpdateProfile can still use their text.
                    dialogProfileUpdate.dismiss();
                    initUpdateProfile();
                }
            });
            dialogProfileUpdate.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initUpdateProfile() {
        try {
            ErrorReport reportUtils = new ErrorReport(context);
            // Each field goes through ErrorReport.checkText, and an invalid email adds one more
            // error. The update is sent only when checkError() returns true. The email is
            // validated but not sent, because email changes go through EditEmailActivity.
            String firstName = reportUtils.checkText(etFNameP, null, true, getString(R.string.invalid_input));
            String lastName = reportUtils.checkText(etLNameP, null, true, getString(R.string.invalid_input));
            String email = reportUtils.checkText(etUserMailP, null, true, getString(R.string.invalid_input));

            if(!dataUtils.isValidEmail(email))
                reportUtils.addError(getString(R.string.invalid_input));

            if (reportUtils.checkError()) {
                HashMap<String, String> param = new HashMap<>();
                param.put("first_name",firstName);
                param.put("last_name",lastName);
                // Any selection other than rbMale, including none, is sent as "Female".
                String gender = rgGenderP.getCheckedRadioButtonId() == R.id.rbMale ? "Male" : "Female";
                param.put("gender",gender);
                // This progress dialog is closed by onUserProfileUpdated on failure, or by
                // invalidateProfile after the refetch that follows a success.
                showProgressDialog();

                updateProfilePresenter.updateUserProfile(param);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnLogout)
    public void onLogoutClicked()
    {
        // Logging out needs a connection. Otherwise the confirmation dialog is never shown.
        if(!CheckInternetConnection())
            return;

        DialogUtils.FuncUtilsCommunicator logoutCommunicator = new DialogUtils.FuncUtilsCommunicator()
        {
            @Override
            public void onYesClicked(int id)
            {
                UserProfileActivity.this.onLogout(" ");
            }

            @Override
            public void onNoClicked(int id)
            {

            }
        };

        DialogUtils.showAlertDialogLogout(context, context.getString(R.string.app_name_override)+" "+context.getString(R.string.t_alert), "Do you want to Logout?", logoutCommunicator,-1);
    }

    @Override
    public void onLogout(String message) {
        // Asks the presenter to log out, then blanks the token and profile preferences, sets the
        // force-update preference to "None", clears all preferences and wipes local database data
        // before closing with RESULT_OK.
        try {
            HashMap<String, String> params = new HashMap<>();
            profilePresenter.Logout(params);
            dataUtils.getSharedPreferences().edit().putString(getString(R.string.pref_token_data), "").apply();
            dataUtils.getSharedPreferences().edit().putString(getString(R.string.pref_profile_data), "").apply();
            dataUtils.getSharedPreferences().edit().putString(getResources().getString(R.string.pref_force_update), "None").apply();
            dataUtils.clearPreferences();
            dbManager.wipeOffData(context);
            onRootTokenExpired();
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Does not call super. It sets 404 when the profile was refreshed during this visit and then
     * finishes.
     */
    @Override
    public void onBackPressed() {
        if(isProfileUpdate)
            setResult(404);
        finish();
    }

    @Override
    public void onUserProfileUpdated(boolean status, String message, String data) {
        // A false status shows the presenter's message. A true status parses data, and only a JSON
        // "status" of 200 counts as saved, which starts a refetch and keeps the progress dialog
        // open.
        try {
            if (status) {
                JSONObject jsonResult = new JSONObject(data);
                if (jsonResult.getInt("status") == 200) {

                    dataUtils.setAmplitude(false,"Updated_Basic_Profile");
                    if (jsonResult.has("message"))
                        message = jsonResult.getString("message");
                    else
                        message = "Profile updated successfully!";

                    DialogUtils.showToast(context, message);

                    HashMap<String, String> params = new HashMap<>();
                    params.put("user_id",dataUtils.getUserID()+"");
                    profilePresenter.getUserProfile(params);
                }
                else {
                    dismissProgressDialog();
                    if (jsonResult.has("message"))
                        message = jsonResult.getString("message");
                    else
                        message = "No changes were found!";

                    // Covers a "message" key that is present but empty, which would otherwise show
                    // a blank notice.
                    if (dataUtils.isEmpty(message))
                        message = "Failed to update Profile!";

                    DialogUtils.showNotifyDialog(context, message, null);
                }
            } else {
                dismissProgressDialog();
                DialogUtils.showNotifyDialog(context, message, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
            // Malformed JSON in data, or a missing "status" key, ends here with the parse-failed
            // notice.
            DialogUtils.showNotifyDialog(context, getString(R.string.parse_failed), null);
        }
    }

    @Override
    public void invalidateProfile() {
        // Runs after a refetched profile is stored. Setting isProfileUpdate here means any later
        // exit reports the change to the screen that opened this one.
        dismissProgressDialog();
        isProfileUpdate = true;

        // When a password change is due, the fields are redrawn only after the password is
        // actually changed. Ignoring the prompt leaves them as they were.
        if(dataUtils.shouldUpdatePassword()) {
            UpdatePasswordUtils updatePasswordUtils = new UpdatePasswordUtils(this, new UpdatePasswordUtils.UpdatePasswordCommunicator() {
                @Override
                public void onPasswordUpdated() {
                    dataUtils.setAmplitude(false,"Password_Changed");
                    updateUserInfo();
                }

                @Override
                public void onPasswordUpdateIgnored() {

                }
            });

            updatePasswordUtils.showDialog();
        }
        else {
            this.updateUserInfo();
        }
    }

    @Override
    public void onGetProfileFailed(String s) {
        // Closes the progress dialog left open by an upload or profile update and shows the
        // failure text.
        dismissProgressDialog();
        DialogUtils.showNotifyDialog(context,s,null);
    }

    /**
     * Requests the profile for the stored user id. The result comes back through invalidateProfile
     * or onGetProfileFailed.
     */
    public void updateResponse(){
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("user_id",dataUtils.getUserID()+"");
            profilePresenter.getUserProfile(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
