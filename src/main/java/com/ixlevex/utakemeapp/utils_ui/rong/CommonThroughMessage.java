package com.ixlevex.utakemeapp.utils_ui.rong;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A command passed through to the app and never shown or stored: type says what it is (1 call,
 * 2 Bluetooth toy, 19 marquee, ...) and content is its JSON body.
 */
@MessageTag(value = "TM:SY:Message", flag = MessageTag.STATUS)
public class CommonThroughMessage extends MessageContent {
    private int type;
    private String content;
    /**
     * Taken from the Message on receipt (sentTime by the server clock, receivedTime by this
     * device); not encoded.
     */
    private long sentTime;
    private long receivedTime;

    public CommonThroughMessage(int type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * Keys missing from the JSON keep the field defaults (type 0, content null), and malformed
     * JSON is printed and leaves both at their defaults.
     */
    public CommonThroughMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("type")) {
                type = jsonObject.optInt("type");
            }
            if (jsonObject.has("content")) {
                content = jsonObject.optString("content");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected CommonThroughMessage(Parcel in) {
        type = ParcelUtils.readIntFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        sentTime = in.readLong();
        receivedTime = in.readLong();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("type", type);
            jsonObj.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, content);
        dest.writeLong(sentTime);
        dest.writeLong(receivedTime);
    }

    public static final Creator<CommonThroughMessage> CREATOR = new Creator<CommonThroughMessage>() {
        @Override
        public CommonThroughMessage createFromParcel(Parcel source) {
            return new CommonThroughMessage(source);
        }

        @Override
        public CommonThroughMessage[] newArray(int size) {
            return new CommonThroughMessage[size];
        }
    };

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }
}
