// Stand-in for Android-Image-Cropper (not served by Maven Central): starts the crop screen and reads its result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult(data.getParcelableExtra(EXTRA_RESULT));
    }

    public static final class ActivityBuilder {

        private final Intent intent = new Intent();

        ActivityBuilder(Uri source) {
            intent.putExtra(EXTRA_SOURCE, source);
        }

        /**
         * Guidelines, flipping, rotation and counter-rotation are stored as extras, but the stub's
         * crop activity never reads them. The library shows its crop controls according to these
         * options.
         */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            intent.putExtra("GUIDELINES", guidelines.name());
            return this;
        }

        /**
         * In this stub, setting a ratio alone does not fix it: the crop uses the ratio only when
         * setFixAspectRatio(true) is also called. The library's setAspectRatio turns on the fixed
         * ratio itself.
         */
        public ActivityBuilder setAspectRatio(int x, int y) {
            intent.putExtra(CropImageActivity.EXTRA_ASPECT_X, x).putExtra(CropImageActivity.EXTRA_ASPECT_Y, y);
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixed) {
            intent.putExtra(CropImageActivity.EXTRA_FIXED, fixed);
            return this;
        }

        public ActivityBuilder setAllowFlipping(boolean allow) {
            intent.putExtra("FLIPPING", allow);
            return this;
        }

        public ActivityBuilder setAllowRotation(boolean allow) {
            intent.putExtra("ROTATION", allow);
            return this;
        }

        public ActivityBuilder setAllowCounterRotation(boolean allow) {
            intent.putExtra("COUNTER_ROTATION", allow);
            return this;
        }

        public void start(Activity activity) {
            intent.setClass(activity, CropImageActivity.class);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static class ActivityResult {

        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
