/*
 * Lets the user create or edit one image-backed profile share entry with a short description, then
 * hands it to the presenter for saving. onCreate binds views, starts the presenter and, when a
 * "json" extra is present, fills in the entry's id, description and existing image. The camera and
 * the photo picker both return through onActivityResult, where the chosen image replaces the
 * current one in three parallel lists (display names, upload references, preview links).
 * invalidateFiles rebuilds the list view from those lists after every change. Save calls
 * addShareData when id is empty and updateShareData otherwise; the presenter reports back through
 * onSuccess, onFailure or onTokenExpired.
 */
package in.telnodor.faculty_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import droidninja.filepicker.FilePickerBuilder;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.FilesAdapter;
import in.telnodor.faculty_app.contracts.ProfileAddUpdateModulesContract;
import in.telnodor.faculty_app.presenter.ProfileAddUpdateModulesPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.StorageUtils;
import in.telnodor.faculty_app.utils.dc_camera.CameraUtilsActivity;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileAddShareActivity extends BaseActivity implements ProfileAddUpdateModulesContract.View {

    @BindView(R.id.nested_scroll_view_share) NestedScrollView nestedScrollView;
    @BindView(R.id.et_pro_share_desc) EditText etDesc;
    @BindView(R.id.tv_pro_share_desc_bal_char) TextView tvDescCharLeft;
    @BindView(R.id.tv_attached_files) TextView tvAttachedFiles;
    @BindView(R.id.rv_pro_share_images) RecyclerView rvFiles;

    /**
     * Created in onCreate and given this activity twice, once as the view and once as the
     * BaseActivity.
     */
    ProfileAddUpdateModulesContract.Presenter profilePresenter;
    BaseActivity baseActivity;
    FilesAdapter filesAdapter;
    /**
     * Kept index-aligned with imageNames and imagePreviewLinks; an image loaded from the intent
     * goes only into names and previews, so this list can be shorter than the other two.
     */
    ArrayList<String> imageHashes = new ArrayList<>();
    ArrayList<String> imageNames = new ArrayList<>();
    ArrayList<String> imagePreviewLinks = new ArrayList<>();
    /**
     * Empty means a new entry; a non-empty value from the intent JSON switches saving to an
     * update.
     */
    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_add_share_activity);
        ButterKnife.bind(this);

        baseActivity = this;
        profilePresenter = new ProfileAddUpdateModulesPresenter();
        profilePresenter.init(this, baseActivity);
        initializeView();
    }

    @Override
    public void initView() {

    }

    private void initializeView() {
        // The limit of 100 is passed to the shared helper, which drives the remaining-characters
        // label for the description.
        ProfileActivity.addCharsLeftListener(etDesc, tvDescCharLeft, 100);
        tvAttachedFiles.setVisibility(View.INVISIBLE);

        if (getIntent().getExtras() != null) {
            // A missing "json" key yields "", and new JSONObject("") throws, so that case ends in
            // the catch block and closes the screen.
            String json = getIntent().getExtras().getString("json", "");
            try {
                JSONObject jsonObject = new JSONObject(json);
                id = jsonObject.optString("id", "");
                String description = jsonObject.optString("description", "");
                String imageUrl = jsonObject.optString("image_url", "");
                // The existing remote image is shown but not added to imageHashes, so saving an
                // edit without picking a new image sends an empty list.
                if (!imageUrl.isEmpty()) {
                    imageNames.add(imageUrl);
                    imagePreviewLinks.add(imageUrl);
                    invalidateFiles();
                }
                ProfileActivity.setEditTextValue(etDesc, description);
            } catch (JSONException e) {
                e.printStackTrace();
                commonUtils.Toast_Short("Data missing!");
                finish();
            }
        }
    }

    @OnClick(R.id.iv_header_back) public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.iv_save) public void onClickSave() {
        // The check below uses imageNames rather than imageHashes, so an entry that still has only
        // its loaded image can be saved.
        String description = etDesc.getText().toString().trim();
        if (imageNames.size() == 0) {
            commonUtils.Toast_Short("Please add a image!");
        } else {
            baseActivity.showProgressDialog();
            if (id.isEmpty()) {
                profilePresenter.addShareData(description, imageHashes);
            } else {
                profilePresenter.updateShareData(id, description, imageHashes);
            }
        }
    }

    @OnClick(R.id.cv_share_capture_image) public void onClickCaptureImage() {
        // Request code 100 is matched in onActivityResult to read the "filePath" extra returned by
        // the camera screen.
        startActivityForResult(new Intent(context, CameraUtilsActivity.class), 100);
    }

    @OnClick(R.id.cv_add_image) public void onClickAddImage() {
        // An empty selection list and a maximum of one keep the picker to a single fresh photo;
        // its result arrives with request code 233.
        FilePickerBuilder.getInstance()
                .setSelectedFiles(new ArrayList<>())
                .setActivityTheme(R.style.FilePickerTheme)
                .enableCameraSupport(false)
                .showFolderView(false)
                .setMaxCount(1)
                .pickPhoto(this);
    }

    @Override
    public void onTokenExpired() {
        dismissProgressDialog();
        tokenExpired();
    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void onSuccess(String msg) {
        baseActivity.dismissProgressDialog();
        commonUtils.Toast_Long(msg);
        // This result code tells the calling profile screen that share data changed.
        setResult(ProfileActivity.PROFILE_ADD_SHARE_DATA_RESULT_CODE);
        finish();
    }

    @Override
    public void onFailure(String msg) {
        baseActivity.dismissProgressDialog();
        DialogUtils.showAlertDialog(context, "Alert", msg, null, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233: photo picked through the file picker
        if (requestCode == 233) {
            if(resultCode== Activity.RESULT_OK && data !=null) {
                ArrayList<String> filePaths = new ArrayList<>(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                for (String path : filePaths) {

                    if (ProfileActivity.canAddSelectedFile(context, path, 0L)) {
                        Uri uri = Uri.fromFile(new File(path));
                        // Takes the text after the last dot, for example "/sdcard/a/photo.jpg"
                        // gives "jpg"; a path with no dot yields the whole path, since lastIndexOf
                        // returns -1.
                        String extension = path.substring(path.lastIndexOf(".")+1);

                        String link = ProfileActivity.processURI(baseActivity, context, uri, extension);

                        // An empty link from processURI leaves the current image untouched.
                        if (!dataUtils.isEmpty(link)) {
                            String name = dataUtils.getFileName(context, uri);
                            // Clearing all three lists before adding keeps one image at a time and
                            // keeps their indexes aligned; with several paths only the last
                            // accepted one would remain.
                            imageNames.clear();
                            imageHashes.clear();
                            imagePreviewLinks.clear();
                            imageNames.add(name);
                            imageHashes.add(link + "." + extension);
                            imagePreviewLinks.add(link + "." + extension);
                        }
                    }
                }
                invalidateFiles();
            }
        }
        else if (requestCode == 100 && data != null) {
            try {
                String path = data.getStringExtra("filePath");
                if (ProfileActivity.canAddSelectedFile(context, path, 0L)) {
                    String name = new File(path).getName();
                    String link = StorageUtils.copyFileToAppMemoryFromFilePath(context, path, name);
                    imageNames.clear();
                    imageHashes.clear();
                    imagePreviewLinks.clear();
                    imageNames.add(name);
                    imageHashes.add(link);
                    imagePreviewLinks.add(link);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            invalidateFiles();
        }
    }

    private void invalidateFiles() {
        try {
            // A new adapter is built on each call, so the delete and preview callbacks always read
            // the current lists.
            filesAdapter = new FilesAdapter(context, imageNames, baseActivity);
            rvFiles.setLayoutManager(new LinearLayoutManager(this));
            rvFiles.setAdapter(filesAdapter);
            filesAdapter.setImageClickListener(new FilesAdapter.ImageCommunicator() {
                @Override
                public void onFilePreview(View v, int position) {
                    try {
                        // Preview relies on imagePreviewLinks sharing positions with the
                        // imageNames shown by the adapter.
                        String previewLink = imagePreviewLinks.get(position);
                        AttachmentActivity.openAttachmentFile(context, previewLink);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFileDelete(View v, int position) {
                    imageNames.remove(position);
                    imagePreviewLinks.remove(position);
                    // imageHashes can be shorter than the other lists for an image loaded from the
                    // intent, so the removal is guarded to avoid an index error.
                    if (imageHashes.size() > position) {
                        imageHashes.remove(position);
                    }
                    filesAdapter.notifyDataSetChanged();
                    funcUtils.decideEmptyView(baseActivity, rvFiles, null);
                    if (imageNames.size() == 0) {
                        tvAttachedFiles.setVisibility(View.INVISIBLE);
                    }
                }
            });
            funcUtils.decideEmptyView(baseActivity, rvFiles, null);
            if (imageNames.size() > 0) {
                tvAttachedFiles.setVisibility(View.VISIBLE);
            } else {
                tvAttachedFiles.setVisibility(View.INVISIBLE);
            }
            // Posting defers the scroll until after the list has been laid out, so the new image
            // is brought into view.
            nestedScrollView.post(new Runnable() {
                @Override
                public void run() {
                    nestedScrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
