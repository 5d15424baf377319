// Stand-in for droidninja FilePicker (not served by Maven Central): request code and result key of the photo picker.
package droidninja.filepicker;

public class FilePickerConst {

    public static final int REQUEST_CODE_PHOTO = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
}
