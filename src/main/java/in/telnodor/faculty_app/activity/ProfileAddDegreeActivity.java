/*
 * Lets the user add a new degree to their profile or edit an existing one, including attached
 * files. A "json" extra switches the screen to edit mode: it fills the fields, sets the record id
 * and loads the server-side attachments. Degree types are read from an asset file and picked on a
 * separate selection screen, and start and end years are picked in year-only dialogs that keep
 * start strictly before end. Files from the camera, the file picker or the photo picker go into
 * the "new" collections, and invalidateFiles rebuilds the list from the existing and new
 * collections after every change. Save checks the required fields, then calls addDegree or
 * updateDegree on the presenter, which answers through onSuccess, onFailure or onTokenExpired.
 */
package in.telnodor.faculty_app.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.bravafen.analytics.utils.Utils;
import com.jaiselrahman.filepicker.activity.FilePickerActivity;
import com.jaiselrahman.filepicker.config.Configurations;
import com.jaiselrahman.filepicker.model.MediaFile;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.FilesAdapter;
import in.telnodor.faculty_app.contracts.ProfileAddUpdateModulesContract;
import in.telnodor.faculty_app.model.StringWithIntID;
import in.telnodor.faculty_app.presenter.ProfileAddUpdateModulesPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.StorageUtils;
import in.telnodor.faculty_app.utils.dc_camera.CameraUtilsActivity;
import in.telnodor.faculty_app.utils.from_telnodor.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileAddDegreeActivity extends BaseActivity implements ProfileAddUpdateModulesContract.View {

    @BindView(R.id.nested_scroll_view_degree)
    androidx.core.widget.NestedScrollView nestedScrollView;
    /**
     * Holds this same activity, set in onCreate, and is passed to the presenter, the files adapter
     * and the URI helpers as the base activity.
     */
    BaseActivity baseActivity;
    ProfileAddUpdateModulesContract.Presenter profilePresenter;
    @BindView(R.id.et_pro_degree_college)
    EditText etCollege;
    @BindView(R.id.tv_pro_degree_college_bal_char)
    TextView tvCollegeCharLeft;
    @BindView(R.id.et_pro_degree_type)
    EditText etDegreeType;
    @BindView(R.id.et_pro_degree_field)
    EditText etSpecialisation;
    @BindView(R.id.tv_pro_degree_field_bal_char)
    TextView tvSpecCharLeft;
    @BindView(R.id.et_pro_degree_start)
    EditText etStartYear;
    @BindView(R.id.et_pro_degree_end)
    EditText etEndYear;
    @BindView(R.id.et_pro_degree_grade)
    EditText etGrade;
    @BindView(R.id.tv_pro_degree_grade_bal_char)
    TextView tvGradeCharLeft;
    @BindView(R.id.et_pro_degree_desc)
    EditText etDesc;
    @BindView(R.id.tv_pro_degree_desc_bal_char)
    TextView tvDescCharLeft;
    /**
     * Replaced with a new instance on every invalidateFiles call, so no rows are kept between
     * rebuilds.
     */
    FilesAdapter filesAdapter;
    @BindView(R.id.rv_pro_degree_files)
    RecyclerView rvFiles;
    @BindView(R.id.spinner_pro_degree_type)
    Spinner spinnerType;
    @BindView(R.id.tv_attached_files)
    TextView tvAttachedFiles;
    /**
     * Local paths of files added in this session, in display order; each path is also the key in
     * newAttachments, which maps it to the file name shown in the list. Photo picker entries use
     * the processed path with ".ext" appended as their key.
     */
    ArrayList<String> newAttachmentIds = new ArrayList<>();
    HashMap<String, String> newAttachments = new HashMap<>();
    /**
     * Filled from the asset file; the isSelected flag marks the current choice and is serialized
     * with the list when the selection screen opens.
     */
    ArrayList<StringWithIntID> degreeTypes = new ArrayList<>();
    /**
     * Stays empty for a new degree, which makes save call addDegree; a non-empty id taken from the
     * json makes it call updateDegree.
     */
    String id = "";
    String selectedDegreeType = "";
    /**
     * Defaults are set in initializeView (end = current year, start = the year before). Both serve
     * as the pickers' initial values and as the bounds for the start-before-end check.
     */
    int selectedStartYear = 0;
    int selectedEndYear = 0;
    /**
     * Server ids of attachments loaded from the json that have a non-empty url;
     * existingAttachments maps each id to its url, which is used both as the display name and as
     * the preview path.
     */
    ArrayList<String> existingAttachmentIds = new ArrayList<>();
    HashMap<String, String> existingAttachments = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_add_degree_activity);
        // Must run after setContentView and before initializeView, because the bound view fields
        // stay null until binding.
        ButterKnife.bind(this);
        baseActivity = this;
        profilePresenter = new ProfileAddUpdateModulesPresenter();
        profilePresenter.init(this, baseActivity);
        initializeView();
    }


    private void initializeView() {
        // Hides the photo-picker button on this screen, so images come from the camera or from the
        // file picker, whose allowed suffixes include png and jpeg.
        findViewById(R.id.cv_add_image).setVisibility(View.GONE);
        // Both pickers reach back 100 years. For a current year Y, start can be picked from Y-100
        // to Y-1 and end from Y-100 to Y.
        final int startBaseYear = 100;
        final Calendar calendar = Calendar.getInstance();
        final int currentYear = calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        selectedEndYear = currentYear;
        calendar.add(Calendar.YEAR, -1);
        selectedStartYear = calendar.get(Calendar.YEAR);
        // Links each input to its counter view with limits of 100, 100, 5 and 400 characters.
        ProfileActivity.addCharsLeftListener(etCollege, tvCollegeCharLeft, 100);
        ProfileActivity.addCharsLeftListener(etSpecialisation, tvSpecCharLeft, 100);
        ProfileActivity.addCharsLeftListener(etGrade, tvGradeCharLeft, 5);
        ProfileActivity.addCharsLeftListener(etDesc, tvDescCharLeft, 400);
        // INVISIBLE rather than GONE keeps the heading's space in the layout until the first file
        // appears.
        tvAttachedFiles.setVisibility(View.INVISIBLE);


        // Edit mode. If extras exist but have no "json" key, the empty default fails to parse, and
        // the catch below shows a toast and closes the screen.
        if (getIntent().getExtras() != null) {
            String jsonText = getIntent().getExtras().getString("json", "");
            try {
                final JSONObject json = new JSONObject(jsonText);
                id = json.optString("id", "");
                final String college = json.optString("college_name", "");
                final String degreeType = json.optString("degree_type", "");
                final String specialization = json.optString("specialization", "");
                String startDate = json.optString("start_date", "");
                String endDate = json.optString("end_date", "");
                final String grade = json.optString("grade", "");
                final String description = json.optString("description", "");
                final JSONArray attachments = json.optJSONArray("attachments");
                selectedDegreeType = degreeType;

                // Keeps only the year and treats empty text or the literal text "null" as absent.
                // A value like yyyy-MM-dd keeps the part before the first hyphen. A long date text
                // is cut before "GMT", trimmed and reformatted to yyyy. Text with neither a hyphen
                // nor a space is parsed as it is.
                if (!startDate.isEmpty() && !startDate.equalsIgnoreCase("null")) {
                    if (startDate.contains("-")) {
                        startDate = startDate.split("-")[0];
                    } else if (startDate.contains(" ")) {
                        if (startDate.contains("GMT")) startDate = startDate.split("GMT")[0].trim();
                        startDate = CommonUtils.getFormattedDate(startDate, "EEE MMM dd yyyy HH:mm:ss", "yyyy");
                    }
                    // Seeding the year from the stored value makes the pickers open on it and
                    // applies the ordering checks against it rather than the defaults.
                    selectedStartYear = Integer.parseInt(startDate);
                }
                if (!endDate.isEmpty() && !endDate.equalsIgnoreCase("null")) {
                    if (endDate.contains("-")) {
                        endDate = endDate.split("-")[0];
                    } else if (endDate.contains(" ")) {
                        if (endDate.contains("GMT")) endDate = endDate.split("GMT")[0].trim();
                        endDate = CommonUtils.getFormattedDate(endDate, "EEE MMM dd yyyy HH:mm:ss", "yyyy");
                    }
                    selectedEndYear = Integer.parseInt(endDate);
                }
                // Entries without a url are skipped. false means the first load does not scroll
                // the page to the bottom.
                if (attachments != null && attachments.length() > 0) {
                    for (int i = 0; i < attachments.length(); i++) {
                        final JSONObject attachment = attachments.getJSONObject(i);
                        if (attachment.optString("url").length() > 0) {
                            existingAttachmentIds.add(attachment.optString("id"));
                            existingAttachments.put(attachment.optString("id"), attachment.optString("url"));
                        }
                    }
                    invalidateFiles(false);
                }

                ProfileActivity.setEditTextValue(etCollege, college);
                ProfileActivity.setEditTextValue(etDegreeType, degreeType);
                ProfileActivity.setEditTextValue(etSpecialisation, specialization);
                // startDate and endDate hold the reduced year text here, not the raw json values.
                ProfileActivity.setEditTextValue(etStartYear, startDate);
                ProfileActivity.setEditTextValue(etEndYear, endDate);
                ProfileActivity.setEditTextValue(etGrade, grade);
                ProfileActivity.setEditTextValue(etDesc, description);
            } catch (JSONException e) {
                e.printStackTrace();
                commonUtils.Toast_Short("Data missing!");
                finish();
            }
        }

        // Each asset entry gives an id and a degree name; the entry whose name matches the stored
        // degree type, ignoring case, is marked selected. If reading or parsing fails, the list
        // stays empty, and tapping the field then only shows the "not available" toast.
        final String dataList = "profile_degree_types.json";
        try {
            final String data = new Utils(context).readFromAssetFile(dataList);
            final JSONArray jsonArray = new JSONArray(data);

            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject obj = jsonArray.optJSONObject(i);
                final StringWithIntID item = new StringWithIntID(obj.optInt("id"), obj.optString("degree"), 0);
                if (selectedDegreeType.toLowerCase(Locale.ROOT)
                        .equalsIgnoreCase(obj.optString("degree").toLowerCase(Locale.ROOT))) {
                    item.setIsSelected(1);
                } else {
                    item.setIsSelected(0);
                }

                degreeTypes.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends the whole list with its selected flags to SingleSelectionActivity under request
        // code 121; the chosen id comes back in onActivityResult.
        etDegreeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final JSONArray array = dataUtils.toJSONArray(degreeTypes);
                    if (array.length() > 0) {
                        final Intent intent1 = new Intent(context, SingleSelectionActivity.class);
                        intent1.putExtra("content", array.toString());
                        startActivityForResult(intent1, 121);
                    } else {
                        DialogUtils.showToast(context, "Degree types not available!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // A picked year is accepted only if it is strictly less than selectedEndYear. With the end
        // year left at the current year Y, picking Y-1 is accepted; on rejection the field and
        // selectedStartYear keep their old values.
        etStartYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MonthPickerDialog.Builder(context, new MonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int selectedMonth, int selectedYear) {
                        if (selectedYear < selectedEndYear) {
                            etStartYear.setText(String.valueOf(selectedYear));
                            selectedStartYear = selectedYear;
                        } else {
                            commonUtils.Toast_Short("Select valid year!");
                        }
                    }
                }, selectedStartYear, 0)
                        .showYearOnly().setYearRange(currentYear - startBaseYear, currentYear - 1)
                        .build().show();
            }
        });
        // The end year must be strictly greater than selectedStartYear, so a start and end in the
        // same year are rejected. The range reaches the current year, one more than the start
        // picker.
        etEndYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MonthPickerDialog.Builder(context, new MonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int selectedMonth, int selectedYear) {
                        if (selectedYear > selectedStartYear) {
                            etEndYear.setText(String.valueOf(selectedYear));
                            selectedEndYear = selectedYear;
                        } else {
                            commonUtils.Toast_Short("Select valid year!");
                        }
                    }
                }, selectedEndYear, 0)
                        .showYearOnly().setYearRange(currentYear - startBaseYear, currentYear)
                        .build().show();
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.iv_backBtn)
    public void onClickBack() {
        // Goes through onBackPressed, which this class overrides to finish directly.
        onBackPressed();
    }

    /**
     * Checks college, degree type, field of study, start year and end year in that order and
     * reports only the first empty one; grade and description may be empty.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tv_add_project_save)
    public void onClickSave() {
        final String college = etCollege.getText().toString().trim();
        final String degreeType = etDegreeType.getText().toString().trim();
        final String specialization = etSpecialisation.getText().toString().trim();
        final String startDate = etStartYear.getText().toString().trim();
        final String endDate = etEndYear.getText().toString().trim();
        final String grade = etGrade.getText().toString().trim();
        final String description = etDesc.getText().toString().trim();

        if (college.isEmpty()) {
            commonUtils.Toast_Short("College should not be empty!");
        } else if (degreeType.isEmpty()) {
            commonUtils.Toast_Short("Select any degree!");
        } else if (specialization.isEmpty()) {
            commonUtils.Toast_Short("Field of study should not be empty!");
        } else if (startDate.isEmpty()) {
            commonUtils.Toast_Short("Start Year of study should not be empty!");
        } else if (endDate.isEmpty()) {
            commonUtils.Toast_Short("End Year of study should not be empty!");
        } else {
            // Only paths of new files are sent as attachmentIds. Kept server attachments go
            // separately in updatedAttachments, as objects holding each numeric id, and only
            // updateDegree receives them.
            ArrayList<String> attachmentIds = new ArrayList<>();

            if (newAttachmentIds.size() > 0) {
                attachmentIds.addAll(newAttachmentIds);
            }
            final JSONArray updatedAttachments = new JSONArray();
            if (existingAttachmentIds.size() > 0) {
                for (int i = 0; i < existingAttachmentIds.size(); i++) {
                    final JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("id", Integer.parseInt(existingAttachmentIds.get(i)));
                        updatedAttachments.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Closed again in onSuccess, onFailure or onTokenExpired.
            showProgressDialog();
            if (id.isEmpty()) {
                profilePresenter.addDegree(degreeType, college, specialization, startDate, endDate, grade, description, attachmentIds);
            } else {
                profilePresenter.updateDegree(id, degreeType, college, specialization, startDate, endDate, grade, description, attachmentIds, updatedAttachments);
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.cv_degree_capture_image)
    public void onClickCaptureImage() {
        // The helper's result is used as the number of remaining attachment slots; zero or less
        // stops here before the camera opens.
        int size = ProfileActivity.getMaxCount(context, newAttachmentIds, existingAttachmentIds);
        if (size <= 0) return;
        Intent intent2 = new Intent(context, CameraUtilsActivity.class);
        startActivityForResult(intent2, 100);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.cv_add_image)
    public void onClickAddImage() {
        int size = ProfileActivity.getMaxCount(context, newAttachmentIds, existingAttachmentIds);
        if (size <= 0) return;
        // An empty preselection means earlier picks are not shown as checked. Results come back
        // under FilePickerConst.REQUEST_CODE_PHOTO.
        FilePickerBuilder.getInstance().setMaxCount(size)
                .setSelectedFiles(new ArrayList<>())
                .setActivityTheme(R.style.FilePickerTheme)
                .enableCameraSupport(false)
                .showFolderView(true)
                .pickPhoto(ProfileAddDegreeActivity.this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.cv_add_file)
    public void onClickAddFile() {
        int size = ProfileActivity.getMaxCount(context, newAttachmentIds, existingAttachmentIds);
        if (size <= 0) return;
        // The picker is limited to pdf, png and jpeg suffixes and to the remaining slot count, and
        // it skips zero-size files. Results return under request code 199 as MEDIA_FILES.
        Intent intent3 = new Intent(context, FilePickerActivity.class);
        intent3.putExtra("CONFIGS", new Configurations.Builder()
                .setCheckPermission(true)
                .setMaxSelection(size)
                .setShowFiles(true)
                .setShowImages(false)
                .setShowVideos(false)
                .setSuffixes("pdf", "png", "jpeg")
                .setSkipZeroSizeFiles(true)
                .build());
        startActivityForResult(intent3, 199);
    }

    @Override
    public void onTokenExpired() {
        // The progress dialog started in onClickSave is closed before the expired-token handling
        // runs.
        dismissProgressDialog();
        tokenExpired();
    }

    @Override
    public void onRootTokenExpired() {
    }

    @Override
    public void initView() {
    }

    /**
     * Reports PROFILE_ADD_DEGREE_RESULT_CODE to the caller and closes the screen; the message
     * comes from the presenter.
     */
    @Override
    public void onSuccess(String msg) {
        dismissProgressDialog();
        commonUtils.Toast_Long(msg);
        setResult(ProfileActivity.PROFILE_ADD_DEGREE_RESULT_CODE);
        finish();
    }

    /**
     * Keeps the screen open with all input intact, so the user can try saving again.
     */
    @Override
    public void onFailure(String msg) {
        dismissProgressDialog();
        DialogUtils.showAlertDialog(context, "Alert", msg, null, 0);
    }

    /*
     * Request codes:
     * 100 - file captured with the camera
     * 121 - degree type selection
     * 199 - files picked with the file picker
     * 233 - photos picked with the photo picker
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Codes 100 and 121 are handled whatever the result code is; the other request codes need
        // RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            if (data != null) {
                try {
                    // The file must pass canAddSelectedFile by path (size passed as 0) before it
                    // is copied into app storage. The copy's path becomes the key, and the
                    // original file name becomes its display name.
                    String attachment = data.getStringExtra("filePath");

                    if (ProfileActivity.canAddSelectedFile(context, attachment, 0L)) {
                        final String name = new File(attachment).getName();
                        attachment = StorageUtils.copyFileToAppMemoryFromFilePath(context, attachment, name);
                        newAttachmentIds.add(attachment);
                        newAttachments.put(attachment, name);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when the file was rejected or copying threw, and it scrolls to the
                // bottom of the page.
                invalidateFiles(true);
            }
        } else if (requestCode == 121) {
            try {
                // When the selection screen returns no data, this call throws, and the catch
                // leaves the current choice unchanged. If no entry has the returned id, nothing
                // changes either.
                final int id = data.getIntExtra("id_selection", 0);
                for (StringWithIntID s : degreeTypes) {
                    if (s.getId() == id) {
                        etDegreeType.setText(s.getName());
                        // Clears every flag before marking the chosen entry, so the next selection
                        // screen shows only one item selected.
                        for (StringWithIntID other : degreeTypes) other.setIsSelected(0);
                        s.setIsSelected(1);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 199:
                    if (data != null) {
                        ArrayList<MediaFile> files = data.getParcelableArrayListExtra("MEDIA_FILES");
                        if (files != null) {
                            // The limit counts rows already in the list, both existing and new.
                            // With 7 rows and 5 picked files, remainingCount is 3: the dialog
                            // appears and only the first 3 files are processed. With an empty list
                            // the limit stays 10.
                            int realSize = files.size();
                            int remainingCount = 10;
                            if (rvFiles.getAdapter() != null) {
                                int alreadyCount = rvFiles.getAdapter().getItemCount();
                                if (alreadyCount > 0) {
                                    remainingCount = 10 - alreadyCount;
                                }
                            }
                            if (files.size() > remainingCount) {
                                DialogUtils.showNotifyDialog(context, "Maximum 10 files can be selected!", null);
                                realSize = remainingCount;
                            }
                            for (int j = 0; j < realSize; j++) {
                                MediaFile file = files.get(j);
                                Uri uri = file.getUri();
                                String name = file.getName();
                                // Each file is checked by size alone (path null) and then copied
                                // from its URI into app storage; the copy's path is used as the
                                // key.
                                if (ProfileActivity.canAddSelectedFile(context, null, file.getSize())) {
                                    String filePath = StorageUtils.copyFileToAppMemoryFromURI(context, uri, name);
                                    newAttachmentIds.add(filePath);
                                    newAttachments.put(filePath, name);
                                }
                            }
                        }
                        invalidateFiles(true);
                    }
                    break;
                case FilePickerConst.REQUEST_CODE_PHOTO: {
                    if (data != null) {
                        // The extension is the text after the last dot of the path. If processURI
                        // returns an empty path, the photo is skipped. Otherwise the key is that
                        // path plus "." plus the extension, and the name is resolved from the
                        // original URI.
                        ArrayList<String> selectedPaths = new ArrayList<>(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                        for (String path : selectedPaths) {
                            if (ProfileActivity.canAddSelectedFile(context, path, 0L)) {
                                Uri uri = Uri.fromFile(new File(path));
                                String ext = path.substring(path.lastIndexOf(".") + 1);
                                String filePath = ProfileActivity.processURI(baseActivity, context, uri, ext);
                                if (!dataUtils.isEmpty(filePath)) {
                                    String name = dataUtils.getFileName(context, uri);
                                    newAttachmentIds.add(filePath + "." + ext);
                                    newAttachments.put(filePath + "." + ext, name);
                                }
                            }
                        }
                        invalidateFiles(true);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Builds three parallel lists, existing attachments first and new ones after: ids (a server id
     * or a local path), display names (the url for existing files, the file name for new ones) and
     * preview paths (the url or the local path). The same index refers to the same file in all
     * three.
     */
    private void invalidateFiles(boolean reqForScroll) {
        try {

            final ArrayList<String> attachmentIds = new ArrayList<>();
            final ArrayList<String> attachmentNames = new ArrayList<>();
            final ArrayList<String> attachmentIdsForPreview = new ArrayList<>();

            if (existingAttachmentIds.size() > 0) {
                for (int i = 0; i < existingAttachmentIds.size(); i++) {
                    attachmentIds.add(existingAttachmentIds.get(i));
                    attachmentNames.add(existingAttachments.get(existingAttachmentIds.get(i)));
                    attachmentIdsForPreview.add(existingAttachments.get(existingAttachmentIds.get(i)));
                }
            }

            if (newAttachmentIds.size() > 0) {
                for (int j = 0; j < newAttachmentIds.size(); j++) {
                    attachmentIds.add(newAttachmentIds.get(j));
                    attachmentNames.add(newAttachments.get(newAttachmentIds.get(j)));
                    attachmentIdsForPreview.add(newAttachmentIds.get(j));
                }
            }


            filesAdapter = new FilesAdapter(context, attachmentNames, baseActivity);
            rvFiles.setLayoutManager(new LinearLayoutManager(this));
            rvFiles.setAdapter(filesAdapter);
            // The listener closes over these three lists, so position lookups match the rows built
            // in this call until the next rebuild.
            filesAdapter.setImageClickListener(new FilesAdapter.ImageCommunicator() {
                @Override
                public void onFilePreview(View view, int position) {
                    try {
                        final String filePath = attachmentIdsForPreview.get(position);
                        AttachmentActivity.openAttachmentFile(context, filePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFileDelete(View view, int position) {
                    // The id is removed from the existing and the new collections, since only one
                    // of them holds it. The parallel lists then lose the same position, so the
                    // rows stay aligned with the three lists.
                    final String id = attachmentIds.get(position);
                    existingAttachmentIds.remove(id);
                    existingAttachments.remove(id);
                    newAttachmentIds.remove(id);
                    newAttachments.remove(id);
                    attachmentIds.remove(position);
                    attachmentNames.remove(position);
                    attachmentIdsForPreview.remove(position);
                    filesAdapter.notifyDataSetChanged();

                    // Recomputes the button dimming from the reduced count.
                    setAddButtonsAlpha(attachmentNames.size());
                }
            });

            funcUtils.decideEmptyView(baseActivity, rvFiles, null);
            if (attachmentNames.size() > 0) {
                tvAttachedFiles.setVisibility(View.VISIBLE);
            } else {
                tvAttachedFiles.setVisibility(View.INVISIBLE);
            }
            // The buttons are dimmed only when the list holds exactly 10 files.
            setAddButtonsAlpha(attachmentNames.size());

            // Posting defers the scroll until after the new rows are laid out; scrolling right
            // away would use the old content height.
            nestedScrollView.post(new Runnable() {
                @Override
                public void run() {
                    if (reqForScroll) {
                        nestedScrollView.fullScroll(View.FOCUS_DOWN);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * At exactly 10 attachments the capture and file buttons fade to 0.21 alpha; any other count
     * restores full opacity. The buttons stay clickable, and their handlers rely on getMaxCount to
     * stop further additions.
     */
    private void setAddButtonsAlpha(int attachmentCount) {
        if (attachmentCount == 10) {
            findViewById(R.id.cv_degree_capture_image).setAlpha(0.21f);
            findViewById(R.id.cv_add_file).setAlpha(0.21f);
        } else {
            findViewById(R.id.cv_degree_capture_image).setAlpha(1f);
            findViewById(R.id.cv_add_file).setAlpha(1f);
        }
    }

    /**
     * Closes the screen without confirmation, so unsaved input and copied files are not handed
     * back to the caller.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
