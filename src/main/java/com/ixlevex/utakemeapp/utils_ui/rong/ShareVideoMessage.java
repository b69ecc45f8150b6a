/*
 * Chat message content for sharing either an opus or an open-fans item, registered under
 * TM:PU:OpusShareMsg. The type field says which of the two payloads matters. Both payloads are
 * stored as JSON strings. encode and the byte-array constructor carry them under the keys type,
 * opus and openfans, and the Parcel form holds the same three entries in that order.
 */
package com.ixlevex.utakemeapp.utils_ui.rong;

import android.os.Parcel;

import com.google.gson.Gson;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享视频 Message
 */
@MessageTag(value = "TM:PU:OpusShareMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ShareVideoMessage extends MessageContent {
    /**
     * Values for type. A decoded message with no type key keeps 0, so it reads as TYPE_OPUS.
     */
    public static final int TYPE_OPUS = 0;
    public static final int TYPE_OPEN_FANS = 1;
    private int type;
    private String opus;
    private String openfans;

    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("type", type);
            // org.json omits a key whose value is null, so a null string comes back null after
            // decoding.
            jsonObj.put("opus", opus);
            jsonObj.put("openfans", openfans);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // null is returned only if UTF-8 is unsupported.
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type goes first, then opus, then openfans; the Parcel constructor reads them in this
        // order.
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, opus);
        ParcelUtils.writeToParcel(dest, openfans);
    }

    public static final Creator<ShareVideoMessage> CREATOR = new Creator<ShareVideoMessage>() {
        @Override
        public ShareVideoMessage createFromParcel(Parcel source) {
            return new ShareVideoMessage(source);
        }

        @Override
        public ShareVideoMessage[] newArray(int size) {
            return new ShareVideoMessage[size];
        }
    };

    protected ShareVideoMessage(Parcel in) {
        this.type = ParcelUtils.readIntFromParcel(in);
        this.opus = ParcelUtils.readFromParcel(in);
        this.openfans = ParcelUtils.readFromParcel(in);
    }

    /**
     * Both entities are serialized whatever the type is. If the unused side is passed as null,
     * Gson stores the text null rather than leaving the field null.
     */
    public ShareVideoMessage(int type, OpusEntity opusEntity, OpenFansInfoEntity openFansInfoEntity) {
        this.type = type;
        this.opus = new Gson().toJson(opusEntity);
        this.openfans = new Gson().toJson(openFansInfoEntity);
    }

    public ShareVideoMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("type")) {
                // Each key is read only if present, so absent keys keep the field defaults: 0 for
                // type and null for the strings.
                type = jsonObject.optInt("type");
            }

            if (jsonObject.has("opus")) {
                opus = jsonObject.optString("opus");
            }

            if (jsonObject.has("openfans")) {
                openfans = jsonObject.optString("openfans");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public int getType() {
        return type;
    }

    public String getOpus() {
        return opus;
    }

    public String getOpenfans() {
        return openfans;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOpus(String opus) {
        this.opus = opus;
    }

    public void setOpenfans(String openfans) {
        this.openfans = openfans;
    }
}
