package com.ixlevex.utakemeapp.utils_ui.rong;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The grey notice line of the free chat (免费聊局的小灰条通知): message is the text shown, and extra
 * is InformationNotificationMessageExtra as JSON (type 1 = free chat, with today's free chats
 * left). Stored in the conversation but not counted as unread.
 */
@MessageTag(value = "TM:InfoNtf", flag = MessageTag.ISPERSISTED)
public class FreeChatMessage extends MessageContent {
    private String message;

    public FreeChatMessage(String message, String extra) {
        this.message = message;
        setExtra(extra);
    }

    /**
     * Keys missing from the JSON leave the fields null, and malformed JSON is printed and leaves
     * both null.
     */
    public FreeChatMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("message")) {
                message = jsonObject.optString("message");
            }
            if (jsonObject.has("extra")) {
                setExtra(jsonObject.optString("extra"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected FreeChatMessage(Parcel in) {
        message = ParcelUtils.readFromParcel(in);
        setExtra(ParcelUtils.readFromParcel(in));
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("message", message);
            jsonObj.put("extra", getExtra());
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
        ParcelUtils.writeToParcel(dest, message);
        ParcelUtils.writeToParcel(dest, getExtra());
    }

    public static final Creator<FreeChatMessage> CREATOR = new Creator<FreeChatMessage>() {
        @Override
        public FreeChatMessage createFromParcel(Parcel source) {
            return new FreeChatMessage(source);
        }

        @Override
        public FreeChatMessage[] newArray(int size) {
            return new FreeChatMessage[size];
        }
    };

    public String getMessage() {
        return message;
    }
}
