/* Stand-in for RongCloud IM SDK (io.rong.message.ImageMessage), not served by any registry: only the members this project calls. */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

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
        thumUri = JsonContent.file(json, "content", "thumb", null);
        setMediaUrl(JsonContent.uri(json, "imageUri"));
        full = json.optBoolean("full");
        setName(JsonContent.string(json, "name"));
        setExtra(JsonContent.string(json, "extra"));
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        JsonContent.putFile(json, "content", thumUri);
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
