/*
 * Carries the follow row of the live chat between devices through the Rong IM SDK. encode writes
 * anchor_id, user_icon and is_sub as UTF-8 JSON, and the byte[] constructor reads them back.
 * writeToParcel and the Parcel constructor copy them in one fixed order. Like the other chat room
 * notices, it is a STATUS message that is delivered and not stored.
 */
package com.ixlevex.utakemeapp.live.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "follow the anchor" row of the live chat list: the anchor's icon and whether the viewer
 * follows the anchor (is_sub 1) or not (0).
 */
@MessageTag(value = "TM:ChatRoom:Follow", flag = MessageTag.STATUS)
public class ChatRoomFollow extends MessageContent {
    private String anchor_id;
    private String user_icon;
    /**
     * Values other than 0 and 1 are kept as sent; nothing here checks the range.
     */
    private int is_sub;

    public ChatRoomFollow() {
    }

    /**
     * Keys missing from the JSON keep the field defaults.
     */
    public ChatRoomFollow(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // A JSON without is_sub leaves it at 0, which reads as not following.
            if (jsonObject.has("anchor_id")) {
                anchor_id = jsonObject.optString("anchor_id");
            }
            if (jsonObject.has("user_icon")) {
                user_icon = jsonObject.optString("user_icon");
            }
            if (jsonObject.has("is_sub")) {
                // optInt turns "1" sent as text into 1 and a non-number into 0, so a bad value
                // also reads as not following.
                is_sub = jsonObject.optInt("is_sub");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected ChatRoomFollow(Parcel in) {
        anchor_id = ParcelUtils.readFromParcel(in);
        user_icon = ParcelUtils.readFromParcel(in);
        is_sub = ParcelUtils.readIntFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // A null anchor_id or user_icon drops its key, while is_sub is always written.
            jsonObj.put("anchor_id", anchor_id);
            jsonObj.put("user_icon", user_icon);
            jsonObj.put("is_sub", is_sub);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // UTF-8 is required on every Java platform, so the null return is not reached.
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
        // The order must match the Parcel constructor: the two strings, then is_sub.
        ParcelUtils.writeToParcel(dest, anchor_id);
        ParcelUtils.writeToParcel(dest, user_icon);
        ParcelUtils.writeToParcel(dest, is_sub);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild the message from a Parcel.
     */
    public static final Creator<ChatRoomFollow> CREATOR = new Creator<ChatRoomFollow>() {
        @Override
        public ChatRoomFollow createFromParcel(Parcel source) {
            return new ChatRoomFollow(source);
        }

        @Override
        public ChatRoomFollow[] newArray(int size) {
            return new ChatRoomFollow[size];
        }
    };

    public String getAnchor_id() {
        return anchor_id;
    }

    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public int getIs_sub() {
        return is_sub;
    }

    public void setIs_sub(int is_sub) {
        this.is_sub = is_sub;
    }
}
