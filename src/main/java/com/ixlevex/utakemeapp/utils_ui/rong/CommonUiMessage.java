/*
 * Carries an int type and a String content, like the other RongCloud message classes, but with no
 * receipt times. Bytes are UTF-8 JSON {"type","content"} from encode, read back by the byte[]
 * constructor. The Parcel holds type then content, written by writeToParcel and read back through
 * CREATOR.
 */
package com.ixlevex.utakemeapp.utils_ui.rong;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A notice shown in the conversation and counted as unread: type says how content reads (1 an
 * order notice, 3 a service notice as plain text; interaction notices carry InteractionBean
 * JSON).
 */
@MessageTag(value = "TM:PU:Message", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CommonUiMessage extends MessageContent {
    private int type;
    private String content;

    public CommonUiMessage(int type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * Keys missing from the JSON keep the field defaults (type 0, content null), and malformed
     * JSON is printed and leaves both at their defaults.
     */
    public CommonUiMessage(byte[] data) {
        String jsonStr = null;
        try {
            // UTF-8 is always supported, so this catch is not expected to run.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("type")) {
                // optInt turns a numeric string such as "3" into 3 and any other non-number into
                // 0, which readers cannot tell apart from a missing type.
                type = jsonObject.optInt("type");
            }
            if (jsonObject.has("content")) {
                content = jsonObject.optString("content");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must read exactly what writeToParcel writes, in the same order; there are no time fields
     * here.
     */
    protected CommonUiMessage(Parcel in) {
        type = ParcelUtils.readIntFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("type", type);
            // A null content removes the key, so {"type":3} is sent and the receiver's content
            // stays null.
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
        // Order here must match the Parcel constructor: type first, then content.
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, content);
    }

    public static final Creator<CommonUiMessage> CREATOR = new Creator<CommonUiMessage>() {
        @Override
        public CommonUiMessage createFromParcel(Parcel source) {
            return new CommonUiMessage(source);
        }

        @Override
        public CommonUiMessage[] newArray(int size) {
            return new CommonUiMessage[size];
        }
    };

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
