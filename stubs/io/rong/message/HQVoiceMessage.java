/* Stand-in for RongCloud IM SDK (io.rong.message.HQVoiceMessage), not served by any registry: only the members this project calls. */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

/**
 * A voice clip: its file, uploaded address and length in seconds. It travels with the clip inline
 * (base64 under "content"), which the receiving side keeps as a file.
 */
@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MediaMessageContent {
    private int duration;

    protected HQVoiceMessage() {
    }

    public static HQVoiceMessage obtain(Uri localUri, int durationSeconds) {
        HQVoiceMessage m = new HQVoiceMessage();
        m.setLocalPath(localUri);
        m.duration = durationSeconds;
        return m;
    }

    /** The receiving side keeps the inline clip in its cache. */
    public HQVoiceMessage(byte[] data) {
        JSONObject json = JsonContent.read(data);
        setLocalPath(JsonContent.file(json, "content", "voice", ".aac"));
        setMediaUrl(JsonContent.uri(json, "remoteUrl"));
        duration = json.optInt("duration");
        setExtra(JsonContent.string(json, "extra"));
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        JsonContent.putFile(json, "content", getLocalPath());
        JsonContent.put(json, "remoteUrl", getMediaUrl());
        JsonContent.put(json, "duration", duration);
        JsonContent.put(json, "extra", getExtra());
        return JsonContent.write(json);
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getLocalPath() == null ? null : getLocalPath().toString());
        ParcelUtils.writeToParcel(dest, getMediaUrl() == null ? null : getMediaUrl().toString());
        dest.writeInt(duration);
        ParcelUtils.writeToParcel(dest, getExtra());
    }

    protected HQVoiceMessage(Parcel in) {
        String s = ParcelUtils.readFromParcel(in);
        setLocalPath(s == null ? null : Uri.parse(s));
        s = ParcelUtils.readFromParcel(in);
        setMediaUrl(s == null ? null : Uri.parse(s));
        duration = in.readInt();
        setExtra(ParcelUtils.readFromParcel(in));
    }

    public static final Creator<HQVoiceMessage> CREATOR = new Creator<HQVoiceMessage>() {
        @Override
        public HQVoiceMessage createFromParcel(Parcel source) {
            return new HQVoiceMessage(source);
        }

        @Override
        public HQVoiceMessage[] newArray(int size) {
            return new HQVoiceMessage[size];
        }
    };
}
