/* Stand-in for RongCloud IM SDK (io.rong.message.SightMessage), not served by any registry: only the members this project calls. */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONObject;

import java.io.File;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

/** A short video: the file on this device, its uploaded address, length in seconds and size. */
@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class SightMessage extends MediaMessageContent {
    private Uri thumbUri;
    private int duration;
    private long size;

    protected SightMessage() {
    }

    public static SightMessage obtain(Uri localUri, int durationSeconds) {
        SightMessage m = new SightMessage();
        m.setLocalPath(localUri);
        m.duration = durationSeconds;
        if (localUri != null && localUri.getPath() != null) {
            File f = new File(localUri.getPath());
            m.size = f.length();
            m.setName(f.getName());
        }
        return m;
    }

    public SightMessage(byte[] data) {
        JSONObject json = JsonContent.read(data);
        setMediaUrl(JsonContent.uri(json, "sightUrl"));
        thumbUri = JsonContent.uri(json, "thumbUri");
        duration = json.optInt("duration");
        size = json.optLong("size");
        setName(JsonContent.string(json, "name"));
        setExtra(JsonContent.string(json, "extra"));
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        JsonContent.put(json, "sightUrl", getMediaUrl());
        JsonContent.put(json, "thumbUri", thumbUri);
        JsonContent.put(json, "duration", duration);
        JsonContent.put(json, "size", size);
        JsonContent.put(json, "name", getName());
        JsonContent.put(json, "extra", getExtra());
        return JsonContent.write(json);
    }

    public Uri getThumbUri() {
        return thumbUri;
    }

    public void setThumbUri(Uri thumbUri) {
        this.thumbUri = thumbUri;
    }

    public int getDuration() {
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
        ParcelUtils.writeToParcel(dest, getLocalPath() == null ? null : getLocalPath().toString());
        ParcelUtils.writeToParcel(dest, getMediaUrl() == null ? null : getMediaUrl().toString());
        ParcelUtils.writeToParcel(dest, thumbUri == null ? null : thumbUri.toString());
        dest.writeInt(duration);
        dest.writeLong(size);
        ParcelUtils.writeToParcel(dest, getName());
        ParcelUtils.writeToParcel(dest, getExtra());
        dest.writeLong(getDestructTime());
    }

    protected SightMessage(Parcel in) {
        String s = ParcelUtils.readFromParcel(in);
        setLocalPath(s == null ? null : Uri.parse(s));
        s = ParcelUtils.readFromParcel(in);
        setMediaUrl(s == null ? null : Uri.parse(s));
        s = ParcelUtils.readFromParcel(in);
        thumbUri = s == null ? null : Uri.parse(s);
        duration = in.readInt();
        size = in.readLong();
        setName(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setDestructTime(in.readLong());
    }

    public static final Creator<SightMessage> CREATOR = new Creator<SightMessage>() {
        @Override
        public SightMessage createFromParcel(Parcel source) {
            return new SightMessage(source);
        }

        @Override
        public SightMessage[] newArray(int size) {
            return new SightMessage[size];
        }
    };
}
