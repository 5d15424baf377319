/*
 * Lists attachment names from the "content" extra with AttachmentAdapterNew. Images open in the
 * in-app viewer, and every other file is handed to whichever external app handles its URI. The
 * extra must be a JSON array string: a plain name fails to parse, the error is logged, and the
 * list gets no adapter. The list is rebuilt after any returned activity result.
 */
package in.telnodor.faculty_app.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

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
import in.telnodor.faculty_app.adapter.AttachmentAdapterNew;

import java.util.ArrayList;

import org.json.JSONArray;

public class AttachmentActivityNew extends BaseActivity implements BaseDialog.BaseDialogCommunicator, AttachmentAdapter.SingleItemCommunicator, AttachmentAdapterNew.SingleItemCommunicator {

    @BindView(R.id.rv_attachments)
    RecyclerView rvAttachment;

    AttachmentAdapterNew adapter;

    @Override
    public void initView() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attachment_activity);
        // rvAttachment must be bound before invalidateAttachments uses it.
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
            JSONArray attachments = new JSONArray(attachmentContent);

            ArrayList<String> attachment = new ArrayList<>();
            for (int i = 0; i < attachments.length(); i++) {
                attachment.add(attachments.getString(i));
            }
            adapter = new AttachmentAdapterNew(this, attachment, this);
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
    /**
     * Image types are matched by substring, e.g. "scan.PNG" opens in ImageViewActivity. Other
     * names are parsed as URIs and sent with ACTION_VIEW; if no installed app accepts the intent,
     * the exception is logged and nothing opens.
     */
    @Override
    public void onClickItem(int i) {
        String attachment = adapter.getItem(i);

        if (attachment.contains(".jpg") ||
                attachment.contains(".jpeg") ||
                attachment.contains(".png") ||
                attachment.contains("JPG") ||
                attachment.contains("JPEG") ||
                attachment.contains("PNG")) {
            Intent intent = new Intent(context, ImageViewActivity.class);
            intent.putExtra("url", attachment);
            context.startActivity(intent);
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(adapter.getItem(i))));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

}
