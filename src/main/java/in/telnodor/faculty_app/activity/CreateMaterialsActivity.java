/*
 * Shows a form for a material with an optional single attachment. Send validates title and
 * description, then opens a receiver screen, which depends on the stored role id. The upload
 * starts only when that screen returns a JSON description of the receivers, which createMaterial
 * merges with the form fields and the attached file. Attachments from either picker pass through
 * attach, which keeps only the latest one. A status-200 reply records an analytics event, stores
 * the reply message in shared preferences and finishes with RESULT_OK.
 */
package in.telnodor.faculty_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.CreateMaterialActivityBinding;

import com.jaiselrahman.filepicker.activity.FilePickerActivity;
import com.jaiselrahman.filepicker.config.Configurations;
import com.jaiselrahman.filepicker.model.MediaFile;

import droidninja.filepicker.FilePickerBuilder;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.FilesAdapter;
import in.telnodor.faculty_app.contracts.MaterialContract;
import in.telnodor.faculty_app.presenter.MaterialPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ErrorReport;
import in.telnodor.faculty_app.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Creates a material (study document): title, description, priority, anonymous comments and one
 * attached file or image; Send picks the receivers, then uploads it. RESULT_OK on success.
 */
public class CreateMaterialsActivity extends BaseActivity implements MaterialContract.View, FilesAdapter.ImageCommunicator {
    /**
     * INTENT_RECEIVER and FILE_REQUEST_CODE are passed to their pickers; PHOTO_REQUEST_CODE is
     * only compared against the photo picker's result.
     */
    private static final int INTENT_RECEIVER = 123, FILE_REQUEST_CODE = 199, PHOTO_REQUEST_CODE = 233;
    CreateMaterialActivityBinding binding;
    MaterialContract.Presenter materialsPresenter;
    FilesAdapter filesAdapter;
    /**
     * Parallel lists of shown names and stored names; attach keeps at most one entry.
     */
    ArrayList<String> imageNames = new ArrayList<>(), imageHashes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CreateMaterialActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        materialsPresenter = new MaterialPresenter();
        materialsPresenter.init(this, this);
        binding.ivHeaderBack.setOnClickListener(v -> onBackPressed());
        binding.cvHeaderSend.setOnClickListener(v -> onClickSend());
        binding.cvAddFile.setOnClickListener(v -> onClickAddFile());
        binding.cvAddImage.setOnClickListener(v -> onClickAddImage());
        // Attaches the adapter with no files, which also hides the attached-files label.
        invalidateFiles();
    }

    @Override
    public void initView() {

    }

    private void onClickAddFile() {
        Intent intent = new Intent(this, FilePickerActivity.class);
        // Documents only (pdf, ppt, pptx, doc, docx), one at a time and never empty; photos go
        // through the image picker.
        intent.putExtra("CONFIGS", new Configurations.Builder()
                .setCheckPermission(true)
                .setShowFiles(true)
                .setShowImages(false)
                .setShowVideos(false)
                .setMaxSelection(1)
                .setSuffixes("pdf", "ppt", "pptx", "doc", "docx")
                .setSkipZeroSizeFiles(true)
                .build());
        startActivityForResult(intent, FILE_REQUEST_CODE);
    }

    private void onClickAddImage() {
        // One photo, with GIFs listed and no camera; the path comes back under "SELECTED_PHOTOS".
        FilePickerBuilder.getInstance()
                .setMaxCount(1)
                .setSelectedFiles(new ArrayList<String>())
                .setActivityTheme(R.style.FilePickerTheme)
                .enableCameraSupport(false)
                .showFolderView(true)
                .showGifs(true)
                .pickPhoto(this);
    }

    /**
     * Validates the form, then opens the receiver selection; the upload follows its result.
     */
    private void onClickSend() {
        if (!CheckInternetConnection())
            return;
        ErrorReport errorReport = new ErrorReport(context);
        // Title and description are both required, and errors show on their input layouts.
        String title = errorReport.checkText(binding.etTitle, binding.tilTitle, true, getString(R.string.invalid_input));
        errorReport.checkText(binding.etDescription, binding.tilDescription, true, getString(R.string.invalid_input));
        if (errorReport.checkError()) {
            // Role ids of 4 and above pick students by section, with activity_no 3; lower ids use
            // the general receiver screen.
            Intent intent = new Intent(context, dataUtils.getRoleId() >= 4 ? SectionStudentSelectionActivity.class : CreateReceiverActivity.class);
            intent.putExtra("title", title);
            if (dataUtils.getRoleId() >= 4)
                intent.putExtra("activity_no", 3);
            startActivityForResult(intent, INTENT_RECEIVER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null)
            return;
        try {
            if (requestCode == INTENT_RECEIVER) {
                // The receiver screen returns its choice as a JSON string in "content"; a parse
                // error is printed and nothing is uploaded.
                createMaterial(new JSONObject(data.getStringExtra("content")));
            } else if (requestCode == FILE_REQUEST_CODE) {
                List<MediaFile> files = data.getParcelableArrayListExtra("MEDIA_FILES");
                if (files != null && files.size() > 0)
                    attach(files.get(0).getUri(), files.get(0).getName());
            } else if (requestCode == PHOTO_REQUEST_CODE) {
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photos != null && photos.size() > 0) {
                    File photo = new File(photos.get(0));
                    attach(Uri.fromFile(photo), photo.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps one attachment, copied into the app's upload folder under its stored name.
     */
    private void attach(Uri uri, String name) {
        // An empty stored name means the copy failed, and the current attachment is kept.
        String hash = StorageUtils.copyFileToAppMemoryFromURI(context, uri, name);
        if (dataUtils.isEmpty(hash))
            return;
        // Clearing first makes a new pick replace the old attachment.
        imageNames.clear();
        imageHashes.clear();
        imageNames.add(name);
        imageHashes.add(hash);
        invalidateFiles();
    }

    private void invalidateFiles() {
        filesAdapter = new FilesAdapter(this, imageNames, this);
        filesAdapter.setImageClickListener(this);
        binding.rvFiles.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFiles.setAdapter(filesAdapter);
        // INVISIBLE rather than GONE keeps the label's space in the layout.
        binding.tvAttachedFiles.setVisibility(imageNames.size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The receivers come as {college_id, college_department_id, college_department_section_id[],
     * students[]}, as for notifications.
     */
    private void createMaterial(JSONObject receivers) throws Exception {
        HashMap<String, String> params = new HashMap<>();
        // The form is read again at upload time, with whitespace trimmed.
        params.put("title", binding.etTitle.getText().toString().trim());
        params.put("description", binding.etDescription.getText().toString().trim());
        // Radio buttons become "1" or "0" flags: important priority and anonymous comments.
        params.put("priority", binding.rbImportant.isChecked() ? "1" : "0");
        params.put("is_comment_anonymous", binding.rbYes.isChecked() ? "1" : "0");
        params.put("college_id", receivers.optString("college_id"));
        params.put("college_university_degree_department_id", receivers.optString("college_department_id"));
        // Section ids are sent as a JSON array string, or as an empty string when absent.
        params.put("college_department_section_id", receivers.has("college_department_section_id") ? receivers.getJSONArray("college_department_section_id").toString() : "");
        // Students are sent only when the array is non-empty, for example ["7","9"]; otherwise an
        // empty string.
        params.put("students", receivers.has("students") && receivers.getJSONArray("students").length() > 0 ? receivers.getJSONArray("students").toString() : "");
        ArrayList<File> files = new ArrayList<>();
        for (String hash : imageHashes) {
            // Each stored name is looked up under FacultyApp/uploads in the external files
            // directory, and missing files are skipped.
            File file = new File(new File(getExternalFilesDir("FacultyApp") + "/uploads"), hash);
            if (file.exists())
                files.add(file);
        }
        showProgressDialog();
        materialsPresenter.createMaterial(params, files);
    }

    @Override
    public void onMaterialCreated(boolean resultOk, String errorMessage, String result) {
        dismissProgressDialog();
        try {
            if (resultOk) {
                JSONObject jsonObject = new JSONObject(result);
                // The status is compared as text, so both 200 and "200" in the body count as
                // success.
                if (jsonObject.optString("status").equals("200")) {
                    dataUtils.setAmplitude(false, "Material_Created");
                    // The reply message, or ack_material when absent, goes to shared preferences
                    // under "toast_content" instead of being shown here.
                    dataUtils.getSharedPreferences().edit().putString("toast_content", jsonObject.optString("message", getString(R.string.ack_material))).apply();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    String message = jsonObject.optString("message");
                    DialogUtils.showNotifyDialog(context, dataUtils.isEmpty(message) ? getString(R.string.response_failed) : message, null);
                }
            } else {
                // A null or empty error message falls back to the generic failure text.
                DialogUtils.showNotifyDialog(context, (errorMessage == null || dataUtils.isEmpty(errorMessage)) ? getString(R.string.response_failed) : errorMessage, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showNotifyDialog(context, getString(R.string.parse_failed), null);
        }
    }

    @Override
    public void onFileDelete(View view, int position) {
        // Removes the same index from both lists to keep them parallel.
        imageNames.remove(position);
        imageHashes.remove(position);
        invalidateFiles();
    }

    /**
     * Part of the adapter callback; no preview is offered here.
     */
    @Override
    public void onFilePreview(View view, int position) {

    }

    /**
     * Part of the contract; this screen takes no action on token expiry.
     */
    @Override
    public void onRootTokenExpired() {

    }
}
