// Stand-in for Android-Image-Cropper (not served by Maven Central): the crop options the callers name.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
