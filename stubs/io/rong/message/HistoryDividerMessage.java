/* Stand-in for RongCloud IM SDK (io.rong.message.HistoryDividerMessage), not served by any registry: only the members this project calls. */
package io.rong.message;

import android.os.Parcel;

import org.json.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** The local "earlier messages" divider line; never sent. */
@MessageTag(value = "RC:HistoryDivider", flag = MessageTag.NONE)
public class HistoryDividerMessage extends MessageContent {
    private String content;

    public static HistoryDividerMessage obtain(String content) {
        HistoryDividerMessage m = new HistoryDividerMessage();
        m.content = content;
        return m;
    }

    protected HistoryDividerMessage() {
    }

    public HistoryDividerMessage(byte[] data) {
        content = JsonContent.string(JsonContent.read(data), "content");
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        JsonContent.put(json, "content", content);
        return JsonContent.write(json);
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
    }

    protected HistoryDividerMessage(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
    }

    public static final Creator<HistoryDividerMessage> CREATOR = new Creator<HistoryDividerMessage>() {
        @Override
        public HistoryDividerMessage createFromParcel(Parcel source) {
            return new HistoryDividerMessage(source);
        }

        @Override
        public HistoryDividerMessage[] newArray(int size) {
            return new HistoryDividerMessage[size];
        }
    };
}
