/* Stand-in for RongCloud IM SDK (io.rong.message.ImageMessage), not served by any registry: only the members this project calls. */
package io.rong.message;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.util.Base64;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;

/**
 * A picture: its thumbnail and file on this device, and the uploaded address (remote). It travels
 * with its thumbnail inline (base64 under "content"), which the receiving side keeps as a file.
 */
@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MediaMessageContent {
    private Uri thumUri;
    private boolean full;

    protected ImageMessage() {
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        return obtain(thumUri, localUri, false);
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage m = new ImageMessage();
        m.thumUri = thumUri;
        m.setLocalPath(localUri);
        m.full = isFull;
        return m;
    }

    /** The receiving side knows the uploaded address and keeps the inline thumbnail in its cache. */
    public ImageMessage(byte[] data) {
        JSONObject json = JsonContent.read(data);
        String content = JsonContent.string(json, "content");
        Context context = RongIMClient.getInstance().getContext();
        if (content != null && context != null) {
            try {
                File thumb = File.createTempFile("thumb", null, context.getCacheDir());
                Files.write(thumb.toPath(), Base64.decode(content, Base64.NO_WRAP));
                thumUri = Uri.fromFile(thumb);
            } catch (IOException e) {
                // the cache cannot take it: the picture shows without a thumbnail
            }
        }
        setMediaUrl(JsonContent.uri(json, "imageUri"));
        full = json.optBoolean("full");
        setName(JsonContent.string(json, "name"));
        setExtra(JsonContent.string(json, "extra"));
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        if (thumUri != null && thumUri.getPath() != null) {
            try {
                JsonContent.put(json, "content", Base64.encodeToString(Files.readAllBytes(new File(thumUri.getPath()).toPath()), Base64.NO_WRAP));
            } catch (IOException e) {
                // no thumbnail file on this device: the picture travels without one
            }
        }
        JsonContent.put(json, "imageUri", getMediaUrl());
        JsonContent.put(json, "full", full);
        JsonContent.put(json, "name", getName());
        JsonContent.put(json, "extra", getExtra());
        return JsonContent.write(json);
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public void setThumUri(Uri thumUri) {
        this.thumUri = thumUri;
    }

    public Uri getLocalUri() {
        return getLocalPath();
    }

    public void setLocalUri(Uri localUri) {
        setLocalPath(localUri);
    }

    public Uri getRemoteUri() {
        return getMediaUrl();
    }

    public void setRemoteUri(Uri remoteUri) {
        setMediaUrl(remoteUri);
    }

    public boolean isFull() {
        return full;
    }

    public void setIsFull(boolean full) {
        this.full = full;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, thumUri == null ? null : thumUri.toString());
        ParcelUtils.writeToParcel(dest, getLocalPath() == null ? null : getLocalPath().toString());
        ParcelUtils.writeToParcel(dest, getMediaUrl() == null ? null : getMediaUrl().toString());
        dest.writeInt(full ? 1 : 0);
        ParcelUtils.writeToParcel(dest, getName());
        ParcelUtils.writeToParcel(dest, getExtra());
    }

    protected ImageMessage(Parcel in) {
        String s = ParcelUtils.readFromParcel(in);
        thumUri = s == null ? null : Uri.parse(s);
        s = ParcelUtils.readFromParcel(in);
        setLocalPath(s == null ? null : Uri.parse(s));
        s = ParcelUtils.readFromParcel(in);
        setMediaUrl(s == null ? null : Uri.parse(s));
        full = in.readInt() == 1;
        setName(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
    }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            return new ImageMessage(source);
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
