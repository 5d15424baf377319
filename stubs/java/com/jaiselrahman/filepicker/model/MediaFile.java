// Stand-in for jaiselrahman FilePicker (not served by Maven Central): one picked file: name, size and Uri.
package com.jaiselrahman.filepicker.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only a name, size and Uri; the library's MediaFile also carries further fields, such as
 * the file's path and MIME type.
 */
public class MediaFile implements Parcelable {

    private final String name;
    private final long size;
    private final Uri uri;

    public MediaFile(String name, long size, Uri uri) {
        this.name = name;
        this.size = size;
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeLong(size);
        out.writeParcelable(uri, flags);
    }

    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in.readString(), in.readLong(), in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };
}
