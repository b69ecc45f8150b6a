/* Stand-in for RongCloud IM SDK (io.rong.message.SightMessage), not served by any registry: only the members this project calls. */
package io.rong.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Parcel;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;

/**
 * A short video: the file on this device, its uploaded address, length in seconds and size, and its
 * first frame as a thumbnail file. It travels with the thumbnail inline (base64 under "content"),
 * which the receiving side keeps as a file.
 */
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
            m.thumbUri = firstFrame(f);
        }
        return m;
    }

    /** The clip's first frame as a small JPEG in the cache; null where the clip gives no frame. */
    private static Uri firstFrame(File clip) {
        Context context = RongIMClient.getInstance().getContext();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(clip.getPath());
            Bitmap frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame == null || context == null) {
                return null;
            }
            float scale = Math.min(1f, 240f / Math.max(frame.getWidth(), frame.getHeight()));
            File thumb = File.createTempFile("sight", ".jpg", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(thumb)) {
                Bitmap.createScaledBitmap(frame, Math.round(frame.getWidth() * scale), Math.round(frame.getHeight() * scale), true)
                        .compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return Uri.fromFile(thumb);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    /** The receiving side knows the uploaded address and keeps the inline thumbnail in its cache. */
    public SightMessage(byte[] data) {
        JSONObject json = JsonContent.read(data);
        thumbUri = JsonContent.file(json, "content", "sight", ".jpg");
        setMediaUrl(JsonContent.uri(json, "sightUrl"));
        duration = json.optInt("duration");
        size = json.optLong("size");
        setName(JsonContent.string(json, "name"));
        setExtra(JsonContent.string(json, "extra"));
    }

    /**
     * Encoding here carries no "user" object, and the byte[] constructor reads none, so user info
     * set on this content does not survive encoding; the SDK's class includes it.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        JsonContent.putFile(json, "content", thumbUri);
        JsonContent.put(json, "sightUrl", getMediaUrl());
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
