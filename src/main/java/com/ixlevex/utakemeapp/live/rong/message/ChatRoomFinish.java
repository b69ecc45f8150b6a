/*
 * Carries the end-of-live notice between devices through the Rong IM SDK. encode writes type and
 * target_id as UTF-8 JSON for sending, and the byte[] constructor reads them back on receipt.
 * writeToParcel and the Parcel constructor copy the same two fields, in the same order, between
 * Android components. The STATUS flag marks it as a status message that is delivered and not
 * stored.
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
 * Tells the chat room that the live has ended. type 0 is a plain end; type 1 means the anchor
 * left for a call, with target_id naming the other side of that call.
 */
@MessageTag(value = "TM:ChatRoom:Finish", flag = MessageTag.STATUS)
public class ChatRoomFinish extends MessageContent {
    private int type;
    private String target_id;

    public ChatRoomFinish() {
    }

    /**
     * Keys missing from the JSON leave type 0 and a null target_id.
     */
    public ChatRoomFinish(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("type")) {
                // optInt also reads a number sent as text, so "1" gives 1; a value that is not a
                // number gives 0.
                type = jsonObject.optInt("type");
            }
            if (jsonObject.has("target_id")) {
                target_id = jsonObject.optString("target_id");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected ChatRoomFinish(Parcel in) {
        type = ParcelUtils.readIntFromParcel(in);
        target_id = ParcelUtils.readFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("type", type);
            // A null target_id removes the key, so the decoded copy keeps target_id null.
            jsonObj.put("target_id", target_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Java requires UTF-8 on every platform, so the null return below is not reached.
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
        // The order must match the Parcel constructor: type first, then target_id.
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, target_id);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild the message from a Parcel.
     */
    public static final Creator<ChatRoomFinish> CREATOR = new Creator<ChatRoomFinish>() {
        @Override
        public ChatRoomFinish createFromParcel(Parcel source) {
            return new ChatRoomFinish(source);
        }

        @Override
        public ChatRoomFinish[] newArray(int size) {
            return new ChatRoomFinish[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }
}
