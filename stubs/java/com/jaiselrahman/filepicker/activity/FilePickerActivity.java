// Stand-in for jaiselrahman FilePicker (not served by Maven Central): asks the system document picker for files and returns them as MEDIA_FILES.
package com.jaiselrahman.filepicker.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.jaiselrahman.filepicker.config.Configurations;
import com.jaiselrahman.filepicker.model.MediaFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FilePickerActivity extends Activity {

    public static final String CONFIGS = "CONFIGS";
    public static final String MEDIA_FILES = "MEDIA_FILES";
    private static final int PICK = 1;

    private Configurations configs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configs = getIntent().getParcelableExtra(CONFIGS);
        if (configs == null) configs = new Configurations.Builder().build();
        if (savedInstanceState != null) return;
        List<String> types = new ArrayList<>();
        for (String suffix : configs.getSuffixes()) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix.toLowerCase(Locale.US));
            if (type != null) types.add(type);
        }
        // checkPermission and showFiles are never read here; the library asks for storage
        // permission and lists other files when they are set.
        if (configs.isShowImages()) types.add("image/*");
        if (configs.isShowVideos()) types.add("video/*");
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(types.size() == 1 ? types.get(0) : "*/*");
        if (types.size() > 1) pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, configs.getMaxSelection() != 1);
        startActivityForResult(pick, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) return;
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<MediaFile> files = new ArrayList<>();
        for (Uri uri : uris) {
            // The system picker cannot cap a selection, so extra picks are dropped afterwards in
            // returned order; the library's own screen stops the user at the limit.
            if (configs.getMaxSelection() > 0 && files.size() >= configs.getMaxSelection()) break;
            MediaFile file = describe(uri);
            if (configs.isSkipZeroSizeFiles() && file.getSize() == 0) continue;
            // With suffixes set, picked images and videos lacking one are dropped too, whereas the
            // library applies suffixes to plain files only.
            if (!hasSuffix(file.getName())) continue;
            files.add(file);
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(MEDIA_FILES, files));
        finish();
    }

    private boolean hasSuffix(String name) {
        if (configs.getSuffixes().length == 0) return true;
        for (String suffix : configs.getSuffixes()) {
            if (name != null && name.toLowerCase(Locale.US).endsWith("." + suffix.toLowerCase(Locale.US))) return true;
        }
        return false;
    }

    private MediaFile describe(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return new MediaFile(file.getName(), file.length(), uri);
        }
        String name = uri.getLastPathSegment();
        long size = 0;
        try (Cursor c = getContentResolver().query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int n = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int s = c.getColumnIndex(OpenableColumns.SIZE);
                if (n >= 0 && !c.isNull(n)) name = c.getString(n);
                if (s >= 0 && !c.isNull(s)) size = c.getLong(s);
            }
        }
        return new MediaFile(name, size, uri);
    }
}
