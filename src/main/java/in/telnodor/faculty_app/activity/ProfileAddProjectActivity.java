/*
 * Screen for creating or editing a profile project: title, abstract, optional article link, tags,
 * funding amount and PDF attachments. An optional "json" extra puts it in edit mode, filling the
 * inputs, the tag selection and the list of attachments already uploaded; without it the screen
 * adds a new project. Tags are chosen in MultipleSelectionActivity and files in a file picker.
 * Both return through onActivityResult, which updates the shared tag and attachment collections
 * and redraws the file list through invalidateFiles. Save validates the input, shows a progress
 * dialog and passes the data to the presenter, whose onSuccess, onFailure or onTokenExpired
 * callback dismisses the dialog.
 */
package in.telnodor.faculty_app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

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

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.FilesAdapter;
import in.telnodor.faculty_app.contracts.ProfileAddUpdateModulesContract;
import in.telnodor.faculty_app.model.StringWithIntID;
import in.telnodor.faculty_app.presenter.ProfileAddUpdateModulesPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileAddProjectActivity extends BaseActivity implements ProfileAddUpdateModulesContract.View {

    /**
     * Same object as this, kept as a BaseActivity for the presenter and helper calls that take
     * one.
     */
    BaseActivity baseActivity;
    @BindView(R.id.nested_scroll_view_project)
    NestedScrollView nestedScrollView;
    @BindView(R.id.et_pro_project_title)
    EditText etTitle;
    @BindView(R.id.tv_pro_project_title_bal_char)
    TextView tvTitleCharLeft;
    @BindView(R.id.et_pro_project_abstract)
    EditText etAbstract;
    @BindView(R.id.tv_pro_project_abstract_bal_char)
    TextView tvAbstractCharLeft;
    @BindView(R.id.et_pro_project_url)
    EditText etUrl;
    @BindView(R.id.tv_pro_project_tags)
    TextView tvTags;
    @BindView(R.id.spinner_pro_project_tags)
    Spinner spinnerTags;
    @BindView(R.id.tv_attached_files)
    TextView tvAttachedFiles;
    @BindView(R.id.rv_pro_project_files)
    RecyclerView rvFiles;
    @BindView(R.id.spinner_pro_project_currency_type)
    Spinner spinnerCurrencyType;
    @BindView(R.id.et_pro_project_funding)
    EditText etFunding;

    /**
     * Full tag catalogue read from the asset file, each entry carrying its own selected flag. It
     * is also what the selection screen receives.
     */
    ArrayList<StringWithIntID> tagList = new ArrayList<>();
    FilesAdapter filesAdapter;

    /**
     * New attachments in the order they were added. The map gives each key's display name, and
     * keys come from local copies of picked files.
     */
    ArrayList<String> newAttachmentIds = new ArrayList<>();
    HashMap<String, String> newAttachments = new HashMap<>();

    /**
     * Project id from the incoming JSON. Empty means add mode and non-empty means update mode.
     */
    String id = "";

    /**
     * Selected tags as objects with a "name" key, in the form passed to the presenter. It stays
     * null when no tags were loaded or chosen.
     */
    JSONArray selectedTagsArray;

    /**
     * Attachments already on the server in edit mode, with the map giving each id's URL. On
     * update, the ids left here are sent back as the files to keep.
     */
    ArrayList<String> existingAttachmentIds = new ArrayList<>();
    HashMap<String, String> existingAttachments = new HashMap<>();

    ProfileAddUpdateModulesContract.Presenter profilePresenter;

    /**
     * Order matters: a symbol's position is the spinner index chosen when a saved funding value is
     * loaded.
     */
    String[] currencyList = {"₹", "$", "€"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_add_project_activity);

        // Binding must follow setContentView so the annotated fields resolve, and must come before
        // initializeView, which uses them.
        ButterKnife.bind(this);
        baseActivity = this;
        profilePresenter = new ProfileAddUpdateModulesPresenter();
        // Registers this screen as the view that receives the presenter's callbacks.
        profilePresenter.init(this, baseActivity);

        initializeView();
    }

    @Override
    public void initView() {

    }

    private void initializeView() {
        // Limits are 100 characters for the title and 2200 for the abstract, with the remaining
        // count shown beside each field.
        ProfileActivity.addCharsLeftListener(etTitle, tvTitleCharLeft, 100);
        ProfileActivity.addCharsLeftListener(etAbstract, tvAbstractCharLeft, 2200);
        tvAttachedFiles.setVisibility(View.INVISIBLE);

        ArrayAdapter<String> currencyArrayAdapter = new ArrayAdapter<>(context,
                R.layout.simple_spinner_item, currencyList);
        currencyArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinnerCurrencyType.setAdapter(currencyArrayAdapter);
        etFunding.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The currency spinner only displays a value: it reflects a loaded amount, but the user
        // cannot change it.
        spinnerCurrencyType.setEnabled(false);
        spinnerCurrencyType.setBackgroundColor(Color.WHITE);

        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            String json = bundle.getString("json", "");
            try {
                // If the "json" extra is missing, the string is empty, which JSONObject rejects
                // with JSONException, so the screen shows a toast and closes.
                JSONObject projectJSON = new JSONObject(json);

                id = projectJSON.optString("id", "");
                String title = projectJSON.optString("title", "");
                String abstractContent = projectJSON.optString("abstract", "");
                String articleLink = projectJSON.optString("article_link", "");
                String funding = projectJSON.optString("funding", "");
                JSONArray tagsArray = projectJSON.optJSONArray("tags");
                JSONArray filesArray = projectJSON.optJSONArray("attachments");

                String tags = "";

                String currencyChar = "";
                if (funding.length() > 0) {
                    // Splits off the first character as a possible symbol. For "$500" the symbol
                    // is "$", funding becomes "500" and index 1 is selected. For "500" the leading
                    // "5" parses as a digit, so the symbol is cleared, funding stays "500" and
                    // index 0 is kept.
                    currencyChar = funding.substring(0, 1);
                    String amount = funding.substring(1);
                    // A leading digit means the amount carries no currency symbol
                    try {
                        Integer.parseInt(currencyChar);
                        currencyChar = "";
                    } catch (NumberFormatException e) {
                        funding = amount;
                    }

                    // Index 0 is the default when the symbol matches no entry in the list,
                    // including when the symbol is empty.
                    int selectedCurrencyIndex = 0;
                    for (int i = 0; i < currencyList.length; i++) {
                        if (currencyChar.equalsIgnoreCase(currencyList[i])) {
                            selectedCurrencyIndex = i;
                        }
                    }
                    spinnerCurrencyType.setSelection(selectedCurrencyIndex);
                }

                if (tagsArray != null && tagsArray.length() > 0) {
                    // Rebuilds the saved tags in the "name" shape used for saving, while the
                    // display text joins them with plain commas.
                    selectedTagsArray = new JSONArray();
                    for (int i = 0; i < tagsArray.length(); i++) {
                        JSONObject tagObject = tagsArray.optJSONObject(i);
                        if (i == 0) tags = tagObject.optString("tag");
                        else tags = tags + "," + tagObject.optString("tag");
                        JSONObject newObject = new JSONObject();
                        newObject.put("name", tagObject.optString("tag"));
                        selectedTagsArray.put(newObject);
                    }
                }

                if (filesArray != null && filesArray.length() > 0) {
                    for (int i = 0; i < filesArray.length(); i++) {
                        JSONObject fileObject = filesArray.getJSONObject(i);
                        // Attachments without a URL are skipped, so they are neither shown nor
                        // counted toward the limit.
                        if (fileObject.optString("url").length() > 0) {
                            existingAttachmentIds.add(fileObject.optString("id"));
                            existingAttachments.put(fileObject.optString("id"), fileObject.optString("url"));
                        }
                    }
                    // false keeps the scroll position, because these files were loaded rather than
                    // just added.
                    invalidateFiles(false);
                }

                ProfileActivity.setEditTextValue(etTitle, title);
                ProfileActivity.setEditTextValue(etAbstract, abstractContent);
                ProfileActivity.setEditTextValue(etUrl, articleLink);
                ProfileActivity.setEditTextValue(etFunding, funding);
                tvTags.setText(tags);

            } catch (JSONException e) {
                e.printStackTrace();
                commonUtils.Toast_Short("Data missing!");
                finish();
            }
        }

        // Catalogue entries are marked selected when their name matches a saved tag. Any failure
        // here leaves tagList partly filled or empty, and an empty list makes the tag click report
        // that no tags are available.
        try {
            ArrayList<String> tagStringList = new ArrayList<>();
            if (selectedTagsArray != null && selectedTagsArray.length() > 0) {
                for (int i = 0; i < selectedTagsArray.length(); i ++) {
                    JSONObject tagObject = selectedTagsArray.optJSONObject(i);
                    tagStringList.add(tagObject.optString("name"));
                }
            }
            Utils utils = new Utils(context);
            String allPubTags = utils.readFromAssetFile("profile_tags.json");
            JSONArray pubTagsArray = new JSONArray(allPubTags);
            for (int i = 0; i < pubTagsArray.length(); i++) {
                JSONObject tagObject = pubTagsArray.optJSONObject(i);
                StringWithIntID myData = new StringWithIntID(tagObject.optInt("id"), tagObject.optString("name"), 0);
                if (tagStringList.size() > 0) {
                    if (tagStringList.contains(tagObject.optString("name"))) {
                        myData.setIsSelected(1);
                    }
                } else {
                    myData.setIsSelected(0);
                }
                tagList.add(myData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The selection screen receives the whole catalogue with its flags and answers on request
        // code 121.
        tvTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONArray jsonArray = dataUtils.toJSONArray(tagList);
                if (jsonArray.length() > 0) {
                    Intent intent = new Intent(context, MultipleSelectionActivity.class);
                    intent.putExtra("content", jsonArray.toString());
                    startActivityForResult(intent, 121);
                } else {
                    commonUtils.Toast_Short("Tags are not available!");
                }
            }
        });
    }

    @OnClick(R.id.iv_header_back)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.iv_save)
    public void onClickSave() {
        String title = etTitle.getText().toString().trim();
        String abstractContent = etAbstract.getText().toString().trim();
        String articleLink = etUrl.getText().toString().trim();
        String funding = etFunding.getText().toString().trim();

        // Checks run in order and only the first failure is reported: title, abstract, link format
        // (only when a link is given), then attachments.
        if (title.isEmpty()) {
            commonUtils.Toast_Short("Title should not be empty!");
        } else if (abstractContent.isEmpty()) {
            commonUtils.Toast_Short("Abstract should not be empty!");
        } else if (articleLink.length() > 0 && !dataUtils.isValidUrl(articleLink)) {
            commonUtils.Toast_Short("Article link should be valid!");
        } else if ((id.isEmpty() && newAttachmentIds.size() == 0) ||
                (!id.isEmpty() && newAttachmentIds.size() == 0 && existingAttachmentIds.size() == 0)) {
            commonUtils.Toast_Short("Add article files!");
        } else {
            if (funding.length() > 0) {
            }

            // New attachments are sent as keys, and retained old ones go separately as {"id":
            // number} objects, so a deleted old file is simply absent from ids.
            ArrayList<String> fileList = new ArrayList<>();
            if (newAttachmentIds.size() > 0) {
                fileList.addAll(newAttachmentIds);
            }

            JSONArray ids = new JSONArray();
            if (existingAttachmentIds.size() > 0) {
                for (int i = 0; i < existingAttachmentIds.size(); i++) {
                    JSONObject fileIdObject = new JSONObject();
                    try {
                        fileIdObject.put("id", Integer.parseInt(existingAttachmentIds.get(i)));
                        ids.put(fileIdObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // This dialog is closed by whichever presenter callback answers.
            showProgressDialog();
            // An empty id means add; otherwise the project is updated together with the retained
            // ids.
            if (id.isEmpty()) {
                profilePresenter.addProject(title, abstractContent, articleLink, selectedTagsArray,
                        funding, fileList);
            } else {
                profilePresenter.updateProject(id, title, abstractContent, articleLink, selectedTagsArray,
                        funding, fileList, ids);
            }
        }
    }

    @OnClick(R.id.cv_add_file)
    public void onClickAddFile() {
        // getMaxCount gives how many more files may be added. At zero or below, the picker is not
        // opened.
        int maxCount = ProfileActivity.getMaxCount(context, newAttachmentIds, existingAttachmentIds);
        if (maxCount <= 0) return;

        Intent intent = new Intent(context, FilePickerActivity.class);
        // The picker shows only non-empty PDF files and caps the selection at the remaining slot
        // count.
        intent.putExtra("CONFIGS", new Configurations.Builder()
                .setCheckPermission(true)
                .setMaxSelection(maxCount)
                .setShowFiles(true)
                .setShowImages(false)
                .setShowVideos(false)
                .setSuffixes("pdf")
                .setSkipZeroSizeFiles(true)
                .build());
        startActivityForResult(intent, 199);
    }

    @Override
    public void onTokenExpired() {
        // Closes the dialog before handing over to the base handling of an expired session.
        dismissProgressDialog();
        tokenExpired();
    }

    @Override
    public void onSuccess(String responseMessage) {
        dismissProgressDialog();
        commonUtils.Toast_Long(responseMessage);
        // This result code tells ProfileActivity that a project was added or changed.
        setResult(ProfileActivity.PROFILE_ADD_PROJECT_RESULT_CODE);
        finish();
    }

    @Override
    public void onFailure(String message) {
        dismissProgressDialog();
        DialogUtils.showAlertDialog(context, "Alert", message, null, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 121:
                try {
                    // resultCode is not checked. If the selection screen returns no data, this
                    // call throws, the catch swallows it, and the previous tags stay as they were.
                    ArrayList<Integer> selectedIds = dataUtils.getSelectedStringWithIDs(tagList, data.getStringExtra("id_selection"));
                    JSONArray selectedTagsJSONArray = new JSONArray();

                    String tags = "";
                    // Every catalogue entry's flag is reset from the returned ids, so deselected
                    // tags are cleared too. Selecting "AI" and "ML" shows "AI, ML" and stores two
                    // name objects.
                    for (StringWithIntID po : tagList) {
                        if (selectedIds.contains(po.getId())) {
                            po.setIsSelected(1);
                            JSONObject tagObject = new JSONObject();
                            tagObject.put("name", po.getName());
                            selectedTagsJSONArray.put(tagObject);
                            if (tags.isEmpty()) {
                                tags = po.getName();
                            } else {
                                tags = tags + ", " + po.getName();
                            }
                        } else {
                            po.setIsSelected(0);
                        }
                    }

                    tvTags.setText(tags);
                    selectedTagsArray = selectedTagsJSONArray;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 199:

                // A cancelled pick or missing data leaves the file list untouched.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    List<MediaFile> mediaFiles = data.getParcelableArrayListExtra("MEDIA_FILES");

                    if (mediaFiles != null) {
                        int selectedSize = mediaFiles.size();
                        // Recomputes the limit of 10 from the files already listed. If the adapter
                        // is not set yet, the exception is ignored and all 10 slots are assumed.
                        // With 7 listed and 5 picked, only the first 3 are processed and a notice
                        // is shown.
                        int maxCount = 10;
                        try {
                            int attachmentCount = rvFiles.getAdapter().getItemCount();
                            if (attachmentCount > 0) {
                                maxCount = 10 - attachmentCount;
                            }
                        } catch (Exception ignored) { }

                        if (mediaFiles.size() > maxCount) {
                            selectedSize = maxCount;
                            DialogUtils.showNotifyDialog(context, "Maximum 10 files can be selected!", null);
                        }

                        for (int i = 0; i < selectedSize; i++) {
                            MediaFile file = mediaFiles.get(i);
                            Uri uri = file.getUri();
                            String newName = file.getName();
                            // Each file's size is checked before it is copied into app storage.
                            // The returned id becomes the key, and the picked name becomes the
                            // display value.
                            if (ProfileActivity.canAddSelectedFile(context, null, file.getSize())) {
                                String newId = StorageUtils.copyFileToAppMemoryFromURI(context, uri, newName);
                                newAttachmentIds.add(newId);
                                newAttachments.put(newId, newName);
                            }
                        }
                    }
                    invalidateFiles(true);
                }
                break;

            case 233:

                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> selectedFiles = new ArrayList<>(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    for (String path : selectedFiles) {
                        if (ProfileActivity.canAddSelectedFile(context, path, 0L)) {
                            Uri fileURI = Uri.fromFile(new File(path));
                            // The extension is the text after the last dot, so "/x/report.pdf"
                            // gives "pdf" and the stored key becomes the processed id plus ".pdf".
                            String ext = path.substring(path.lastIndexOf(".") + 1);
                            String newID = ProfileActivity.processURI(baseActivity, context, fileURI, ext);
                            // Files whose processing returns an empty id are skipped.
                            if (!dataUtils.isEmpty(newID)) {
                                String newName = dataUtils.getFileName(context, fileURI);
                                newAttachmentIds.add(newID + "." + ext);
                                newAttachments.put(newID + "." + ext, newName);
                            }
                        }
                    }
                    invalidateFiles(true);
                }
                break;
        }
    }

    private void invalidateFiles(boolean isNewFilesAddingInList) {
        try {
            // Three lists kept in step by position: keys, display text (URL for old files, name
            // for new ones) and the value used to open a preview (URL for old files, key for new
            // ones). Old files come first.
            ArrayList<String> keyList = new ArrayList<>();
            ArrayList<String> valList = new ArrayList<>();
            ArrayList<String> previewList = new ArrayList<>();

            if (existingAttachmentIds.size() > 0) {
                for (int i = 0; i < existingAttachmentIds.size(); i++) {
                    keyList.add(existingAttachmentIds.get(i));
                    valList.add(existingAttachments.get(existingAttachmentIds.get(i)));
                    previewList.add(existingAttachments.get(existingAttachmentIds.get(i)));
                }
            }

            if (newAttachmentIds.size() > 0) {
                for (int i = 0; i < newAttachmentIds.size(); i++) {
                    keyList.add(newAttachmentIds.get(i));
                    valList.add(newAttachments.get(newAttachmentIds.get(i)));
                    previewList.add(newAttachmentIds.get(i));
                }
            }

            // A new adapter is built on every call, with listeners tied to this call's lists.
            filesAdapter = new FilesAdapter(context, valList, baseActivity);
            rvFiles.setLayoutManager(new LinearLayoutManager(this));
            rvFiles.setAdapter(filesAdapter);
            filesAdapter.setImageClickListener(new FilesAdapter.ImageCommunicator() {
                @Override
                public void onFilePreview(View view, int position) {
                    try {
                        String key = previewList.get(position);
                        AttachmentActivity.openAttachmentFile(context, key);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFileDelete(View view, int position) {
                    // A key belongs to only one of the two groups, so removing it from all four
                    // collections drops it wherever it is. The parallel lists then lose the same
                    // position.
                    String key = keyList.get(position);
                    existingAttachmentIds.remove(key);
                    existingAttachments.remove(key);
                    newAttachmentIds.remove(key);
                    newAttachments.remove(key);
                    keyList.remove(position);
                    valList.remove(position);
                    previewList.remove(position);
                    filesAdapter.notifyDataSetChanged();
                    setAddButtonsAlpha(valList.size());
                }
            });

            funcUtils.decideEmptyView(baseActivity, rvFiles, null);
            if (valList.size() > 0) {
                tvAttachedFiles.setVisibility(View.VISIBLE);
            } else {
                tvAttachedFiles.setVisibility(View.INVISIBLE);
            }
            setAddButtonsAlpha(valList.size());

            // Posting delays the scroll until the list has been laid out, so the scroll reaches
            // the new bottom.
            nestedScrollView.post(new Runnable() {
                @Override
                public void run() {
                    if (isNewFilesAddingInList) {
                        nestedScrollView.fullScroll(View.FOCUS_DOWN);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAddButtonsAlpha(int listSize) {
        // The add button is dimmed only at exactly 10 files. It stays clickable, and the count
        // check in onClickAddFile is what stops further additions.
        if (listSize == 10) {
            findViewById(R.id.cv_add_file).setAlpha(0.21f);
        } else {
            findViewById(R.id.cv_add_file).setAlpha(1.0f);
        }
    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void onBackPressed() {
        // Closes without setting a result, so the caller receives the default cancelled result.
        finish();
    }
}
