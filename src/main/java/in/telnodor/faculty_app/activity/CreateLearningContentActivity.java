/*
 * Shows a form for learning content. Its title, link and type come pre-filled from the bundle
 * extras, and changing the type swaps the URL field for the attachment area. On start it fetches
 * the unit's topics and shows them as checkboxes. Whenever a box changes, the checked topic ids
 * are collected into selectedTopics. Either file picker copies one chosen file into app storage
 * and keeps only its stored name. Save validates the form and sends a create request, or an update
 * when an "id" extra was given, together with the attachment. Both answers end in onSaved, which
 * finishes with RESULT_OK when the response body reports status 200.
 */
package in.telnodor.faculty_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.jaiselrahman.filepicker.activity.FilePickerActivity;
import com.jaiselrahman.filepicker.config.Configurations;
import com.jaiselrahman.filepicker.model.MediaFile;

import droidninja.filepicker.FilePickerBuilder;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.FilesAdapter;
import in.telnodor.faculty_app.contracts.LearningContentContract;
import in.telnodor.faculty_app.model.unitResponse.TopicDetails;
import in.telnodor.faculty_app.presenter.LearningContentPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ErrorReport;
import in.telnodor.faculty_app.utils.StorageUtils;
import in.telnodor.faculty_app.utils.from_telnodor.FlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Creates learning content for the unit in the "unit_id" extra, or edits the one whose "id",
 * "title", "type", "url" and "topic_details" are given: a title, a link or one attached file, the
 * unit topics it covers and whether it is public. RESULT_OK on success.
 */
public class CreateLearningContentActivity extends BaseActivity implements LearningContentContract.View, FilesAdapter.ImageCommunicator {
    /**
     * FILE_REQUEST_CODE is passed to the file picker; PHOTO_REQUEST_CODE is only compared against
     * the photo picker's result in onActivityResult.
     */
    private static final int FILE_REQUEST_CODE = 199, PHOTO_REQUEST_CODE = 233;
    /**
     * Array index equals spinner position; onClickSave reads the type back by position, and only
     * "url" switches the form to a link.
     */
    private static final String[] TYPES = {"document", "video", "url"};
    @BindView(R.id.spnrLCType)
    Spinner spnrLCType;
    @BindView(R.id.layTopics)
    FlowLayout layTopics;
    @BindView(R.id.togglePublic)
    LabeledSwitch togglePublic;
    @BindView(R.id.layLCAttachment)
    View layLCAttachment;
    @BindView(R.id.etURL)
    EditText etURL;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.rvFiles)
    RecyclerView rvFiles;

    LearningContentContract.Presenter presenter;
    /**
     * unitId names the unit whose topics are loaded and which the content belongs to. An empty
     * materialId means create, and a non-empty one means update.
     */
    String unitId = "", materialId = "";
    /**
     * Parallel lists: index i of each describes the same attachment, as its shown name and its
     * stored name. onActivityResult keeps at most one entry.
     */
    ArrayList<String> fileNames = new ArrayList<>(), fileHashes = new ArrayList<>();
    /**
     * Tags of the checked topic chips, rebuilt from scratch on every check change.
     */
    JSONArray selectedTopics = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_lc);
        ButterKnife.bind(this);
        // The unit id may be any type in the extras and is turned into text, since it is sent as a
        // string parameter.
        unitId = String.valueOf(bundle.get("unit_id"));
        // Without an "id" extra the screen works in create mode.
        materialId = bundle.containsKey("id") ? String.valueOf(bundle.get("id")) : "";
        etTitle.setText(bundle.getString("title", ""));
        etURL.setText(bundle.getString("url", ""));
        spnrLCType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, TYPES));
        spnrLCType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A link shows the URL field and hides the attachment area; the other types do the
                // reverse.
                boolean isLink = TYPES[position].equals("url");
                etURL.setVisibility(isLink ? View.VISIBLE : View.GONE);
                layLCAttachment.setVisibility(isLink ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Selects the type given in the extras, ignoring case; an unknown or missing type leaves
        // the first entry, "document".
        for (int i = 0; i < TYPES.length; i++)
            if (TYPES[i].equalsIgnoreCase(bundle.getString("type", "")))
                spnrLCType.setSelection(i);
        // Attaches the adapter with the still-empty file list.
        invalidateFiles();
        presenter = new LearningContentPresenter();
        presenter.init(this, this);
        showProgressDialog();
        // The progress dialog is dismissed in loadUnitTopics.
        presenter.getUnitTopics(unitId);
    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.ivBack)
    public void onClickSoftBack() {
        onBackPressed();
    }

    @OnClick(R.id.ivAddFile)
    public void onClickAddFile() {
        Intent intent = new Intent(this, FilePickerActivity.class);
        // One file or video at a time, with images excluded (the image button covers those) and
        // zero-size files skipped.
        intent.putExtra("CONFIGS", new Configurations.Builder()
                .setCheckPermission(true)
                .setShowFiles(true)
                .setShowImages(false)
                .setShowVideos(true)
                .setMaxSelection(1)
                .setSkipZeroSizeFiles(true)
                .build());
        startActivityForResult(intent, FILE_REQUEST_CODE);
    }

    @OnClick(R.id.ivAddImge)
    public void onClickAddImage() {
        // One photo with no camera; the chosen path comes back under "SELECTED_PHOTOS" and is
        // matched against PHOTO_REQUEST_CODE.
        FilePickerBuilder.getInstance()
                .setMaxCount(1)
                .setSelectedFiles(new ArrayList<String>())
                .setActivityTheme(R.style.FilePickerTheme)
                .enableCameraSupport(false)
                .showFolderView(true)
                .pickPhoto(this);
    }

    @OnClick(R.id.btnSaveLC)
    public void onClickSave() {
        if (!CheckInternetConnection())
            return;
        // Every checkText result is gathered in one ErrorReport, and checkError then decides
        // whether to go on.
        ErrorReport errorReport = new ErrorReport(context);
        String title = errorReport.checkText(etTitle, null, true, getString(R.string.invalid_input));
        String type = TYPES[spnrLCType.getSelectedItemPosition()];
        // The URL field is validated only for the url type; other types send an empty url.
        String url = type.equals("url") ? errorReport.checkText(etURL, null, true, getString(R.string.invalid_input)) : "";
        if (!errorReport.checkError())
            return;
        // At least one topic must be checked before anything is sent.
        if (selectedTopics.length() == 0) {
            DialogUtils.showToast(context, "Please select the topics!");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("unit_id", unitId);
        params.put("title", title);
        params.put("type", type);
        params.put("url", url);
        // Sent as a JSON array of the chip tags, for example [4,7].
        params.put("topic_ids", selectedTopics.toString());
        params.put("is_public", togglePublic.isChecked() ? "1" : "0");
        ArrayList<File> files = new ArrayList<>();
        for (String hash : fileHashes) {
            // Each stored name is resolved under FacultyApp/uploads in the external files
            // directory, and names whose file no longer exists are skipped.
            File file = new File(new File(getExternalFilesDir("FacultyApp") + "/uploads"), hash);
            if (file.exists())
                files.add(file);
        }
        showProgressDialog();
        // An empty materialId creates new content; otherwise material_id is added and the same
        // fields update the existing content.
        if (materialId.isEmpty()) {
            presenter.createLearningContent(params, files);
        } else {
            params.put("material_id", materialId);
            presenter.updateLearningContent(params, files);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves the attachment unchanged.
        if (resultCode != Activity.RESULT_OK || data == null)
            return;
        Uri uri = null;
        String name = null;
        // Both pickers are reduced to the first selected item's uri and name.
        if (requestCode == FILE_REQUEST_CODE) {
            List<MediaFile> files = data.getParcelableArrayListExtra("MEDIA_FILES");
            if (files != null && files.size() > 0) {
                uri = files.get(0).getUri();
                name = files.get(0).getName();
            }
        } else if (requestCode == PHOTO_REQUEST_CODE) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos != null && photos.size() > 0) {
                uri = Uri.fromFile(new File(photos.get(0)));
                name = new File(photos.get(0)).getName();
            }
        }
        if (uri != null) {
            // Copies the file into app storage and returns its stored name; an empty result keeps
            // the previous attachment.
            String hash = StorageUtils.copyFileToAppMemoryFromURI(context, uri, name);
            if (!dataUtils.isEmpty(hash)) {
                // Clearing first keeps exactly one attachment, so a new pick replaces the old one.
                fileNames.clear();
                fileHashes.clear();
                fileNames.add(name);
                fileHashes.add(hash);
                invalidateFiles();
            }
        }
    }

    /**
     * Builds a new adapter over the current names each time; this activity receives its delete and
     * preview callbacks.
     */
    private void invalidateFiles() {
        FilesAdapter filesAdapter = new FilesAdapter(this, fileNames, this);
        filesAdapter.setImageClickListener(this);
        rvFiles.setLayoutManager(new LinearLayoutManager(this));
        rvFiles.setAdapter(filesAdapter);
    }

    /**
     * Topics are read from data[0].topic, each {id, name}; the ones in topic_details start checked.
     */
    @Override
    public void loadUnitTopics(boolean success, String message, String data) {
        dismissProgressDialog();
        try {
            if (!success) {
                // Falls back to a generic message when the server sent none.
                DialogUtils.showNotifyDialog(context, dataUtils.isEmpty(message) ? getString(R.string.response_failed) : message, null);
                return;
            }
            // Present only when editing, and null in create mode.
            TopicDetails topicDetails = bundle.getParcelable("topic_details");
            // An empty data array or a missing topic key throws, and the catch below leaves no
            // chips.
            JSONArray topics = new JSONObject(data).getJSONArray("data").getJSONObject(0).getJSONArray("topic");
            layTopics.removeAllViews();
            for (int i = 0; i < topics.length(); i++) {
                final JSONObject topic = topics.getJSONObject(i);
                final CheckBox chip = new CheckBox(this);
                chip.setText(topic.optString("name"));
                // The listener is attached before setChecked, so a chip that starts checked
                // already ends up in selectedTopics.
                chip.setOnCheckedChangeListener((button, checked) -> invalidateSelectedTopics());
                // The raw id as received is kept on the chip and sent as is in topic_ids.
                chip.setTag(topic.opt("id"));
                layTopics.addView(chip);
                // Only the topic whose id equals topic_details' id starts checked.
                chip.setChecked(topicDetails != null && topic.optInt("id") == topicDetails.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void invalidateSelectedTopics() {
        // Casts every child to CheckBox, so layTopics must hold only the topic chips.
        selectedTopics = new JSONArray();
        for (int i = 0; i < layTopics.getChildCount(); i++) {
            CheckBox chip = (CheckBox) layTopics.getChildAt(i);
            if (chip.isChecked())
                selectedTopics.put(chip.getTag());
        }
    }

    /**
     * Create and update answers share one handler.
     */
    @Override
    public void onLCCreated(boolean success, String message, String data) {
        onSaved(success, message, data);
    }

    @Override
    public void onLCUpdated(boolean success, String message, String data) {
        onSaved(success, message, data);
    }

    /**
     * Success needs both a successful call and a body status of 200. Otherwise the body message,
     * or failing that the call's message or a generic text, is shown, and unparsable bodies show
     * parse_failed.
     */
    private void onSaved(boolean success, String message, String data) {
        dismissProgressDialog();
        try {
            if (success) {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.optInt("status") == 200) {
                    DialogUtils.showToast(context, jsonObject.optString("message"));
                    setResult(RESULT_OK);
                    finish();
                    return;
                }
                message = jsonObject.optString("message");
            }
            DialogUtils.showNotifyDialog(context, dataUtils.isEmpty(message) ? getString(R.string.response_failed) : message, null);
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showNotifyDialog(context, getString(R.string.parse_failed), null);
        }
    }

    /**
     * Part of LearningContentContract.View; this screen does not change display state.
     */
    @Override
    public void onLCDisplayUpdated(boolean success, String message, String data) {

    }

    /**
     * Removes the same index from both lists to keep them parallel.
     */
    @Override
    public void onFileDelete(View view, int position) {
        fileNames.remove(position);
        fileHashes.remove(position);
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
