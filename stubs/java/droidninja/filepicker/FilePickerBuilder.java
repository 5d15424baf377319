// Stand-in for droidninja FilePicker (not served by Maven Central): starts the photo picker for REQUEST_CODE_PHOTO with the options chained on it.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class FilePickerBuilder {

    private final Intent intent = new Intent();

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        intent.putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount);
        return this;
    }

    public FilePickerBuilder setSelectedFiles(ArrayList<String> selectedFiles) {
        intent.putStringArrayListExtra(FilePickerConst.KEY_SELECTED_PHOTOS, selectedFiles);
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        intent.putExtra(FilePickerActivity.EXTRA_THEME, theme);
        return this;
    }

    /**
     * Recorded, but the stub's picker activity never reads it, so no camera option appears as it
     * does in the library.
     */
    public FilePickerBuilder enableCameraSupport(boolean enabled) {
        intent.putExtra(FilePickerActivity.EXTRA_CAMERA, enabled);
        return this;
    }

    public FilePickerBuilder showFolderView(boolean enabled) {
        intent.putExtra(FilePickerActivity.EXTRA_FOLDER_VIEW, enabled);
        return this;
    }

    public FilePickerBuilder showGifs(boolean enabled) {
        intent.putExtra(FilePickerActivity.EXTRA_GIFS, enabled);
        return this;
    }

    public void pickPhoto(Activity activity) {
        intent.setClass(activity, FilePickerActivity.class);
        activity.startActivityForResult(intent, FilePickerConst.REQUEST_CODE_PHOTO);
    }
}
