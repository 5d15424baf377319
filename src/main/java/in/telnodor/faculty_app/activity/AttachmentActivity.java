/*
 * Lists the attachments passed in the "content" extra and opens a tapped one in an in-app screen
 * chosen from its name. invalidateAttachments accepts either a JSON array string or a single name,
 * which it wraps as a one-element list, and feeds the strings to AttachmentAdapter. It runs again
 * whenever an activity started from here returns. Taps come back through onClickItem, which
 * delegates to the static openAttachmentFile; any caller that has a Context can use that method
 * too.
 */
package in.telnodor.faculty_app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.BaseDialog;
import in.telnodor.faculty_app.adapter.AttachmentAdapter;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;

public class AttachmentActivity extends BaseActivity implements BaseDialog.BaseDialogCommunicator, AttachmentAdapter.SingleItemCommunicator {

    @BindView(R.id.rv_attachments)
    RecyclerView rvAttachment;

    AttachmentAdapter adapter;

    @Override
    public void initView() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attachment_activity);
        // Binding must happen before invalidateAttachments, since rvAttachment stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        invalidateAttachments();
    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void onCompleted() {

    }

    private void invalidateAttachments() {
        try {
            String attachmentContent = getIntent().getStringExtra("content");
            JSONArray attachments = new JSONArray();
            // E.g. ["a.pdf","b.png"] gives two rows and notes.pdf gives one. A null extra throws
            // here; the error is caught below and no adapter is set.
            if (attachmentContent.startsWith("[")) {
                attachments = new JSONArray(attachmentContent);
            } else {
                attachments.put(attachmentContent);
            }
            ArrayList<String> attachment = new ArrayList<>();
            for (int i = 0; i < attachments.length(); i++) {
                attachment.add(attachments.getString(i));
            }
            adapter = new AttachmentAdapter(this, attachment, this);
            rvAttachment.setLayoutManager(new LinearLayoutManager(this));
            rvAttachment.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_header_back})
    public void onClickSoftBack() {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        invalidateAttachments();
    }
    @Override
    public void onClickItem(int i) {
        String attachment = adapter.getItem(i);
        openAttachmentFile(context, attachment);
    }

    /**
     * Names not starting with "http" are resolved under the app's external FacultyApp/uploads
     * folder. Image types are matched by substring anywhere in the path, so "photo.JPG" opens in
     * ImageViewActivity. For other files only "http" names are launched; local ones only get a
     * toast.
     */
    public static void openAttachmentFile(Context context, String attachmentName) {
        if(!attachmentName.startsWith("http")) {
            String basePath = context.getExternalFilesDir("FacultyApp") + "/uploads";
            File file = new File(basePath, attachmentName);
            attachmentName = file.getAbsolutePath();
        }
        if (attachmentName.contains(".jpg") ||
                attachmentName.contains(".jpeg") ||
                attachmentName.contains(".png") ||
                attachmentName.contains("JPG") ||
                attachmentName.contains("JPEG") ||
                attachmentName.contains("PNG")) {
            Intent intent = new Intent(context, ImageViewActivity.class);
            intent.putExtra("url", attachmentName);
            context.startActivity(intent);
        } else {

            // "mp4" is tested before "pdf", so a name containing both opens in the video player;
            // anything else goes to DocumentsActivity.
            Class<?> clazz = attachmentName.contains("mp4") ?
                    VideoPlayerActivity.class :
                    attachmentName.contains("pdf") ?
                            PDFViewrScreenActivity.class :
                            DocumentsActivity.class;

            Intent intent = new Intent(context, clazz);

            intent.putExtra("title", "Attachment");
            intent.putExtra("URL", attachmentName);

            if (!attachmentName.startsWith("http")) {
                Toast.makeText(context, "Please open the file from source folder to preview it!", Toast.LENGTH_SHORT).show();
            } else {
                context.startActivity(intent);
            }
        }
    }
}
