/*
 * Screen for adding or editing an award: year, title, giving organisation, description and a list
 * of attachments. onCreate binds the views, creates the presenter and calls initializeView, which
 * prefills the form from a "json" intent extra when one is present; a non-empty "id" in that JSON
 * makes save call updateAward instead of addAward. Attachments arrive from the photo picker, the
 * document picker (request 199) or the camera screen (request 100). Each result appends to
 * newAttachmentIds and newAttachments, and invalidateFiles then rebuilds the list from existing
 * plus new entries. The presenter callbacks onSuccess, onFailure and onTokenExpired each dismiss
 * the progress dialog that onClickSave shows.
 */
package in.telnodor.faculty_app.activity;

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

import com.jaiselrahman.filepicker.activity.FilePickerActivity;
import com.jaiselrahman.filepicker.config.Configurations;
import com.jaiselrahman.filepicker.model.MediaFile;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.FilesAdapter;
import in.telnodor.faculty_app.contracts.ProfileAddUpdateModulesContract;
import in.telnodor.faculty_app.presenter.ProfileAddUpdateModulesPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.StorageUtils;
import in.telnodor.faculty_app.utils.dc_camera.CameraUtilsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileAddAwardActivity extends BaseActivity implements ProfileAddUpdateModulesContract.View {
    @BindView(R.id.nested_scroll_view_award)
    NestedScrollView nestedScrollView;

    @BindView(R.id.rv_pro_award_certifies)
    RecyclerView rvFiles;

    @BindView(R.id.et_pro_award_year)
    EditText etYear;

    @BindView(R.id.et_pro_award_title)
    EditText etTitle;

    @BindView(R.id.tv_pro_award_title_bal_char)
    TextView tvTitleCharLeft;

    @BindView(R.id.et_pro_award_given_by)
    EditText etGivenBy;

    @BindView(R.id.tv_pro_award_given_bal_char)
    TextView tvGivenCharLeft;

    @BindView(R.id.et_pro_award_desc)
    EditText etDesc;

    @BindView(R.id.tv_pro_award_desc_bal_char)
    TextView tvDescCharLeft;

    @BindView(R.id.tv_attached_files)
    TextView tvAttachedFiles;
    /**
     * Replaced by a new instance on every invalidateFiles call.
     */
    FilesAdapter filesAdapter;

    /**
     * Keys of attachments added on this screen: local copy paths, or for photos the processed URI
     * plus "." and the extension. newAttachments maps each key to the name shown in the list, and
     * the keys are sent as attachmentIds on save.
     */
    ArrayList<String> newAttachmentIds = new ArrayList<>();
    HashMap<String, String> newAttachments = new HashMap<>();

    /**
     * Holds this same activity, for helpers that take a BaseActivity.
     */
    BaseActivity baseActivity;
    ProfileAddUpdateModulesContract.Presenter profilePresenter;

    /**
     * Empty means add mode; set from the intent JSON, it switches save to update mode.
     */
    String id = "";
    /**
     * Starting year for the picker: the current year, replaced by the intent's year and by each
     * picker choice.
     */
    int selectedYear = 0;
    /**
     * Server ids of loaded attachments that have a non-empty url; existingAttachments maps each id
     * to that url, which serves as both display name and preview link.
     */
    ArrayList<String> existingAttachmentIds = new ArrayList<>();
    HashMap<String, String> existingAttachments = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_add_award_activity);
        // Views must be bound before initializeView, which reads and writes them.
        ButterKnife.bind(this);
        baseActivity = ProfileAddAwardActivity.this;
        profilePresenter = new ProfileAddUpdateModulesPresenter();
        // The presenter is initialised before any save can call addAward or updateAward.
        profilePresenter.init(this, baseActivity);
        initializeView();
    }

    @Override
    public void initView() { }

    @Override
    public void onRootTokenExpired() { }

    private void initializeView() {
        // Hides the photo-picker card, so attachments come in through the camera and file buttons.
        findViewById(R.id.cv_add_image).setVisibility(View.GONE);
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        selectedYear = currentYear;

        // Live remaining-character counters: 100 for title and organisation, 400 for description.
        ProfileActivity.addCharsLeftListener(etTitle, tvTitleCharLeft, 100);
        ProfileActivity.addCharsLeftListener(etGivenBy, tvGivenCharLeft, 100);
        ProfileActivity.addCharsLeftListener(etDesc, tvDescCharLeft, 400);

        tvAttachedFiles.setVisibility(View.INVISIBLE);

        // For edit function from Intent //
        if (getIntent().getExtras() != null) {
            // If extras exist but have no "json", the empty string makes the JSONObject
            // constructor throw, so the screen shows "Data missing!" and closes.
            String json = getIntent().getExtras().getString("json", "");
            try {
                JSONObject jsonObject = new JSONObject(json);
                id = jsonObject.optString("id", "");

                String year = jsonObject.optString("year", "");
                String title = jsonObject.optString("title", "");
                String organisation = jsonObject.optString("organization", "");
                String desc = jsonObject.optString("description", "");
                JSONArray jsonArray = jsonObject.optJSONArray("attachments");

                // A dated value such as "2019-05-01" is cut to "2019", giving selectedYear 2019;
                // the text "null" is skipped, leaving the current year.
                if (!year.isEmpty() && !year.equalsIgnoreCase("null")) {
                    if (year.contains("-"))
                        year = year.split("-")[0];
                    selectedYear = Integer.parseInt(year);
                }

                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        // optString gives "" for a missing url, so entries without a url are not
                        // listed.
                        if (object.optString("url").length() > 0) {
                            existingAttachmentIds.add(object.optString("id"));
                            existingAttachments.put(object.optString("id"), object.optString("url"));
                        }
                    }
                    // false keeps the scroll position, since these files were loaded, not just
                    // added.
                    invalidateFiles(false);
                }
                // The year field gets the trimmed year, so "2019-05-01" shows as "2019".
                ProfileActivity.setEditTextValue(etYear, year);
                ProfileActivity.setEditTextValue(etTitle, title);
                ProfileActivity.setEditTextValue(etGivenBy, organisation);
                ProfileActivity.setEditTextValue(etDesc, desc);
            } catch (JSONException e) {
                e.printStackTrace();
                commonUtils.Toast_Short("Data missing!");
                finish();
            }
        }

        etYear.setOnClickListener(v -> {
            // The lambda's selectedYear parameter hides the field, hence the qualified assignment
            // below.
            MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(context, (selectedMonth, selectedYear) -> {
                etYear.setText(String.valueOf(selectedYear));
                ProfileAddAwardActivity.this.selectedYear = selectedYear;
            }, selectedYear, 0);
            builder.showYearOnly();
            // Only years from a century back up to now can be picked, e.g. 1924 to 2024 when the
            // current year is 2024.
            builder.setYearRange(currentYear - 100, currentYear).build().show();
        });
    }

    @OnClick(R.id.iv_header_back)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.iv_save)
    public void onClickSave() {
        // Checks run in order year, title, organisation, and only the first failure is shown; the
        // description may be empty.
        String year = etYear.getText().toString().trim();
        String title = etTitle.getText().toString().trim();
        String inst = etGivenBy.getText().toString().trim();
        String desc = etDesc.getText().toString().trim();

        if (year.isEmpty()) commonUtils.Toast_Short("Please select any year!");
        else if (title.isEmpty()) commonUtils.Toast_Short("Title should not be empty!");
        else if (inst.isEmpty()) commonUtils.Toast_Short("Given Organisation should not be empty!");
        else {
            ArrayList<String> attachmentIds = new ArrayList<>();
            // New attachments are sent as their key strings on both add and update.
            if (newAttachmentIds.size() > 0) attachmentIds.addAll(newAttachmentIds);

            JSONArray attachmentJSONArray = new JSONArray();
            // Existing attachments become {"id": <int>} objects; only updateAward receives this
            // array.
            if (existingAttachmentIds.size() > 0) {
                for (int i = 0; i < existingAttachmentIds.size(); i++) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("id", Integer.parseInt(existingAttachmentIds.get(i)));
                        attachmentJSONArray.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Dismissed by whichever presenter callback answers the request.
            showProgressDialog();
            if (id.isEmpty())
                profilePresenter.addAward(year, title, inst, desc, attachmentIds);
            else
                profilePresenter.updateAward(id, year, title, inst, desc, attachmentIds, attachmentJSONArray);
        }
    }

    @OnClick(R.id.cv_award_capture_image)
    public void onClickCaptureImage() {
        // A non-positive count from getMaxCount stops before the camera opens.
        if (ProfileActivity.getMaxCount(context, newAttachmentIds, existingAttachmentIds) <= 0) return;
        // Request code 100 is handled by the matching case in onActivityResult.
        startActivityForResult(new Intent(context, CameraUtilsActivity.class), 100);
    }

    @OnClick(R.id.cv_add_image)
    public void onClickAddImage() {
        int maxCount = ProfileActivity.getMaxCount(context, newAttachmentIds, existingAttachmentIds);
        if (maxCount <= 0) return;
        // An empty preselection list means earlier picks are not marked; the result returns with
        // FilePickerConst.REQUEST_CODE_PHOTO.
        FilePickerBuilder.getInstance()
                .setMaxCount(maxCount)
                .setSelectedFiles(new ArrayList<>())
                .setActivityTheme(R.style.FilePickerTheme)
                .enableCameraSupport(false)
                .showFolderView(true)
                .pickPhoto(this);
    }

    @OnClick(R.id.cv_add_file)
    public void onClickAddFile() {
        int maxCount = ProfileActivity.getMaxCount(context, newAttachmentIds, existingAttachmentIds);
        if (maxCount <= 0) return;
        // Only pdf, png and jpeg files are offered, zero-size files are skipped, and at most
        // maxCount may be picked; the result returns under request code 199.
        Intent intent = new Intent(context, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.CONFIGS, new Configurations.Builder()
                .setCheckPermission(true)
                .setMaxSelection(maxCount)
                .setShowFiles(true)
                .setShowImages(false)
                .setShowVideos(false)
                .setSuffixes("pdf", "png", "jpeg")
                .setSkipZeroSizeFiles(true)
                .build());
        startActivityForResult(intent, 199);
    }

    @Override
    public void onTokenExpired() {
        dismissProgressDialog();
        tokenExpired();
    }

    @Override
    public void onSuccess(String message) {
        dismissProgressDialog();
        commonUtils.Toast_Long(message);
        // Sends ProfileActivity's award result code back to the launching screen before closing.
        setResult(ProfileActivity.PROFILE_ADD_AWARD_RESULT_CODE);
        finish();
    }

    @Override
    public void onFailure(String message) {
        dismissProgressDialog();
        DialogUtils.showAlertDialog(context, "Alert", message, null, 0);
    }

    @Override
    public void onBackPressed() { finish(); }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // Photo picker result
            case FilePickerConst.REQUEST_CODE_PHOTO: {
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> selectedFileURIs = new ArrayList<>(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    for (String filePath : selectedFileURIs) {
                        // Passed the path and a size of 0L, since the picker returns only paths.
                        if (ProfileActivity.canAddSelectedFile(context, filePath, 0L)) {
                            File file = new File(filePath);
                            Uri uri = Uri.fromFile(file);
                            // Text after the last dot, e.g. "/x/a.b.jpg" gives "jpg"; with no dot
                            // the whole path is used.
                            String fileExtn = filePath.substring(filePath.lastIndexOf(".") + 1);

                            // Process URI and get temp imageUri as string
                            String imageUri = ProfileActivity.processURI(baseActivity, context, uri, fileExtn);
                            if (!dataUtils.isEmpty(imageUri)) {
                                String originalName = dataUtils.getFileName(context, uri);
                                // The key joins the processed URI and extension, and the picked
                                // file's own name is what the list shows.
                                newAttachmentIds.add(imageUri + "." + fileExtn);
                                newAttachments.put(imageUri + "." + fileExtn, originalName);
                            }
                        }
                    }
                    invalidateFiles(true);
                }
            }
            break;

            case 199: {
                if (resultCode == RESULT_OK && data != null) {
                    List<MediaFile> mediaFiles = data.getParcelableArrayListExtra(FilePickerActivity.MEDIA_FILES);
                    // Maximum 10 files can be attached //
                    if (mediaFiles != null) {
                        // If the list already holds 7 items, max is 3; picking 5 shows the dialog
                        // and keeps only the first 3. With no adapter or an empty list, max stays
                        // 10.
                        int min = mediaFiles.size();
                        int max = 10;
                        if (rvFiles.getAdapter() != null) {
                            int currentListSize = rvFiles.getAdapter().getItemCount();
                            if (currentListSize > 0) {
                                max = 10 - currentListSize;
                            }
                        }

                        if (mediaFiles.size() > max) {
                            DialogUtils.showNotifyDialog(context, "Maximum 10 files can be selected!", null);
                            min = max;
                        }

                        for (int i = 0; i < min; i++) {
                            MediaFile mediaFile = mediaFiles.get(i);
                            Uri imgUri = mediaFile.getUri();
                            String fileName = mediaFile.getName();
                            // The size comes from the picker, so no path is passed.
                            if (ProfileActivity.canAddSelectedFile(context, null, mediaFile.getSize())) {
                                // The picked content is copied into app storage and that copy's
                                // path becomes the key.
                                String tempImageUri = StorageUtils.copyFileToAppMemoryFromURI(context, imgUri, fileName);
                                newAttachmentIds.add(tempImageUri);
                                newAttachments.put(tempImageUri, fileName);
                            }
                        }
                    }
                    invalidateFiles(true);
                }
            }
            break;

            case 100: {
                // This case checks only that data is present, not resultCode; copy failures are
                // logged and the list is refreshed anyway.
                if (data != null) {
                    try {
                        String imgPath = data.getStringExtra("filePath");

                        if (ProfileActivity.canAddSelectedFile(context, imgPath, 0L)) {
                            File file = new File(imgPath);
                            String fileName = file.getName();
                            String tempImageUri = StorageUtils.copyFileToAppMemoryFromFilePath(context, imgPath, fileName);
                            newAttachmentIds.add(tempImageUri);
                            newAttachments.put(tempImageUri, fileName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    invalidateFiles(true);
                }
            }
            break;
        }
    }

    private void invalidateFiles(boolean isNewFilesAddingInList) {

        try {
            // Three parallel lists share one index: ids for deletion, names for display and
            // imagesUri for preview. Existing entries come first, with their url as both name and
            // link; new entries follow, with the original file name as name and the local key as
            // link.
            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> imagesUri = new ArrayList<>();

            if (existingAttachmentIds.size() > 0) {
                for (int i = 0; i < existingAttachmentIds.size(); i++) {
                    ids.add(existingAttachmentIds.get(i));
                    names.add(existingAttachments.get(existingAttachmentIds.get(i)));
                    imagesUri.add(existingAttachments.get(existingAttachmentIds.get(i)));
                }
            }
            if (newAttachmentIds.size() > 0) {
                for (int i = 0; i < newAttachmentIds.size(); i++) {
                    ids.add(newAttachmentIds.get(i));
                    names.add(newAttachments.get(newAttachmentIds.get(i)));
                    imagesUri.add(newAttachmentIds.get(i));
                }
            }

            // The adapter holds the names list itself, so deleting from it and calling
            // notifyDataSetChanged updates the rows.
            filesAdapter = new FilesAdapter(context, names, baseActivity);
            rvFiles.setLayoutManager(new LinearLayoutManager(this));
            rvFiles.setAdapter(filesAdapter);

            filesAdapter.setImageClickListener(new FilesAdapter.ImageCommunicator() {
                @Override
                public void onFilePreview(View view, int position) {
                    try {
                        String link = imagesUri.get(position);
                        AttachmentActivity.openAttachmentFile(context, link);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFileDelete(View view, int position) {
                    // The id is removed from both existing and new collections; removing a value
                    // that is absent does nothing, so whichever source owns it is cleared. The
                    // positional removals then keep the three lists aligned.
                    String id = ids.get(position);
                    existingAttachmentIds.remove(id);
                    existingAttachments.remove(id);
                    newAttachmentIds.remove(id);
                    newAttachments.remove(id);
                    ids.remove(position);
                    names.remove(position);
                    imagesUri.remove(position);
                    filesAdapter.notifyDataSetChanged();
                    setAddButtonsAlpha(names.size());
                }
            });

            funcUtils.decideEmptyView(baseActivity, rvFiles, null);
            if (names.size() > 0) tvAttachedFiles.setVisibility(View.VISIBLE);
            else tvAttachedFiles.setVisibility(View.INVISIBLE);
            setAddButtonsAlpha(names.size());

            // Posted so the scroll runs after the new rows are laid out; only additions scroll to
            // the bottom.
            nestedScrollView.post(new Runnable() {
                @Override
                public void run() {
                    if (isNewFilesAddingInList)
                        nestedScrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * At exactly 10 items the capture and file buttons fade to 0.21 alpha. This is only visual:
     * clicks still reach the handlers, which check getMaxCount.
     */
    private void setAddButtonsAlpha(int listSize) {
        if (listSize == 10) {
            findViewById(R.id.cv_award_capture_image).setAlpha(0.21f);
            findViewById(R.id.cv_add_file).setAlpha(0.21f);
        } else {
            findViewById(R.id.cv_award_capture_image).setAlpha(1.0f);
            findViewById(R.id.cv_add_file).setAlpha(1.0f);
        }
    }
}
