// Stand-in for jaiselrahman FilePicker (not served by Maven Central): what the picker may return (count, kinds, suffixes).
package com.jaiselrahman.filepicker.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only five flags, a count and suffixes; the library's Configurations has more settings,
 * such as showing audio files, which are missing here.
 */
public class Configurations implements Parcelable {

    private boolean checkPermission, showFiles, showImages = true, showVideos = true, skipZeroSizeFiles;
    private int maxSelection = -1;
    private String[] suffixes = new String[0];

    private Configurations() {
    }

    public boolean isShowImages() {
        return showImages;
    }

    public boolean isShowVideos() {
        return showVideos;
    }

    public boolean isSkipZeroSizeFiles() {
        return skipZeroSizeFiles;
    }

    public int getMaxSelection() {
        return maxSelection;
    }

    public String[] getSuffixes() {
        return suffixes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBooleanArray(new boolean[]{checkPermission, showFiles, showImages, showVideos, skipZeroSizeFiles});
        out.writeInt(maxSelection);
        out.writeStringArray(suffixes);
    }

    public static final Creator<Configurations> CREATOR = new Creator<Configurations>() {
        @Override
        public Configurations createFromParcel(Parcel in) {
            Configurations c = new Configurations();
            boolean[] flags = new boolean[5];
            in.readBooleanArray(flags);
            c.checkPermission = flags[0];
            c.showFiles = flags[1];
            c.showImages = flags[2];
            c.showVideos = flags[3];
            c.skipZeroSizeFiles = flags[4];
            c.maxSelection = in.readInt();
            c.suffixes = in.createStringArray();
            return c;
        }

        @Override
        public Configurations[] newArray(int size) {
            return new Configurations[size];
        }
    };

    public static class Builder {

        private final Configurations c = new Configurations();

        public Builder setCheckPermission(boolean checkPermission) {
            c.checkPermission = checkPermission;
            return this;
        }

        public Builder setMaxSelection(int maxSelection) {
            c.maxSelection = maxSelection;
            return this;
        }

        public Builder setShowFiles(boolean showFiles) {
            c.showFiles = showFiles;
            return this;
        }

        public Builder setShowImages(boolean showImages) {
            c.showImages = showImages;
            return this;
        }

        public Builder setShowVideos(boolean showVideos) {
            c.showVideos = showVideos;
            return this;
        }

        public Builder setSuffixes(String... suffixes) {
            c.suffixes = suffixes;
            return this;
        }

        public Builder setSkipZeroSizeFiles(boolean skipZeroSizeFiles) {
            c.skipZeroSizeFiles = skipZeroSizeFiles;
            return this;
        }

        /**
         * Returns the builder's own instance, so setters called after build() still change it; the
         * library builds a new Configurations from the builder.
         */
        public Configurations build() {
            return c;
        }
    }
}
