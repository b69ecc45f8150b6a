/* Stand-in for RongCloud IMKit (io.rong.imkit.picture.entity.LocalMedia), not served by any registry: only the members this project calls. */
package io.rong.imkit.picture.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;

/** One picked picture or video: its address, file path when known, type, size and length. */
public class LocalMedia implements Parcelable {
    private String path;
    private String realPath;
    private String mimeType;
    private long duration;
    private long size;

    public LocalMedia(String path, String realPath, String mimeType, long duration, long size) {
        this.path = path;
        this.realPath = realPath;
        this.mimeType = mimeType;
        this.duration = duration;
        this.size = size;
    }

    /** The picked item's address (a content:// or file:// address). */
    public String getPath() {
        return path;
    }

    /** Its file path when it is a file on this device, else null. */
    public String getRealPath() {
        return realPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** Length in milliseconds (videos). */
    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, path);
        ParcelUtils.writeToParcel(dest, realPath);
        ParcelUtils.writeToParcel(dest, mimeType);
        dest.writeLong(duration);
        dest.writeLong(size);
    }

    protected LocalMedia(Parcel in) {
        path = ParcelUtils.readFromParcel(in);
        realPath = ParcelUtils.readFromParcel(in);
        mimeType = ParcelUtils.readFromParcel(in);
        duration = in.readLong();
        size = in.readLong();
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel source) {
            return new LocalMedia(source);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
