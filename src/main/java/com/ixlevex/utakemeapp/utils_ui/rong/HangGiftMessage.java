/*
 * Custom RongIM message content that declares a pin_msg text and a gift item. The byte-array
 * constructor decodes the data as UTF-8 and parses it into a local JSONObject, without assigning
 * any field. encode writes an empty JSON object as UTF-8. The Parcel constructor and writeToParcel
 * copy no fields. getDesc returns an empty string.
 */
package com.ixlevex.utakemeapp.utils_ui.rong;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixlevex.utakemeapp.net.message.http.GiftListResp;

import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class HangGiftMessage extends MessageContent {
    /**
     * Public fields; no method in this class reads or writes them.
     */
    public String pin_msg;
    public GiftListResp.GiftItem gift;
    public HangGiftMessage(){

    }

    /**
     * Called with raw message bytes. Decoding or JSON errors are printed and swallowed, so the
     * constructor never throws for them.
     */
    public HangGiftMessage(byte[] data){
        JSONObject jsonObject = null;
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            jsonObject = new JSONObject(jsonStr);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    @Override
    public byte[] encode() {
        // The JSON object gets no entries, so the result is the bytes of "{}".
        JSONObject jsonObject = new JSONObject();
        String jsonStr = jsonObject.toString();
        try {
            return jsonStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getDesc() {
        return "";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected HangGiftMessage(Parcel in) {

    }

    /**
     * Parcelable creator required by Android; it rebuilds instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<HangGiftMessage> CREATOR = new Parcelable.Creator<HangGiftMessage>() {
        @Override
        public HangGiftMessage createFromParcel(Parcel source) {
            return new HangGiftMessage(source);
        }

        @Override
        public HangGiftMessage[] newArray(int size) {
            return new HangGiftMessage[size];
        }
    };
}
