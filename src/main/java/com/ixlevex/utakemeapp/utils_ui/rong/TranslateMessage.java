/*
 * Carries a speech-recognition result and its translation, plus the sender's user record, as a
 * custom Rong IM message. The user record is held twice: as an object in userData and as its JSON
 * string in user. Only the string form is written by encode and writeToParcel, and the byte and
 * Parcel constructors rebuild userData from it. Both wire forms carry user, recognizedText and
 * translatedText, so the byte constructor and encode, and the Parcel constructor and
 * writeToParcel, must change together.
 */
package com.ixlevex.utakemeapp.utils_ui.rong;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.util.JsonUtil;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the string the Rong library matches to pick this class when a message arrives,
 * so sender and receiver must use the same string; flag 16 is passed as given.
 */
@MessageTag(value = "TM:SY:RealtimeTransMsg", flag = 16)
public class TranslateMessage extends MessageContent {

    /**
     * 将当前用户作为消息的一个内容属性传到消息接收方，方便展示用户名和头像
     */
    private UserEntity userData;
    /**
     * JSON copy of userData; encode and writeToParcel send this string, not userData, so calling
     * setUserData alone does not change what is transmitted.
     */
    private String user;
    private String recognizedText;
    private String translatedText;


    public TranslateMessage(UserEntity user, String recognizedText, String translateText) {
        userData = user;
        this.user = JsonUtil.toJson(user);
        this.recognizedText = recognizedText;
        this.translatedText = translateText;
    }

    /**
     * Decodes the UTF-8 JSON written by encode. A missing key leaves that field null, and if the
     * JSON cannot be parsed the exception is only printed and all fields stay unset.
     */
    public TranslateMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // userData is rebuilt only when the user key is present, by parsing that string back
            // into a UserEntity.
            if (jsonObject.has("user")) {
                user = jsonObject.optString("user");
                userData = (UserEntity) JsonUtil.toBean(user, UserEntity.class);
            }
            if (jsonObject.has("recognizedText")) {
                this.recognizedText = jsonObject.optString("recognizedText");
            }

            if (jsonObject.has("translatedText")) {
                this.translatedText = jsonObject.optString("translatedText");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("user", this.user);
            jsonObj.put("recognizedText", this.recognizedText);
            jsonObj.put("translatedText", this.translatedText);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads in the same order writeToParcel writes (user, recognizedText, translatedText), and
     * rebuilds userData from user so the object survives a Parcel round trip.
     */
    protected TranslateMessage(Parcel in) {
        user = ParcelUtils.readFromParcel(in);
        userData = (UserEntity) JsonUtil.toBean(user, UserEntity.class);
        recognizedText = ParcelUtils.readFromParcel(in);
        translatedText = ParcelUtils.readFromParcel(in);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, user);
        ParcelUtils.writeToParcel(dest, recognizedText);
        ParcelUtils.writeToParcel(dest, translatedText);
    }

    public static final Parcelable.Creator<TranslateMessage> CREATOR = new Parcelable.Creator<TranslateMessage>() {

        @Override
        public TranslateMessage createFromParcel(Parcel source) {
            return new TranslateMessage(source);
        }

        @Override
        public TranslateMessage[] newArray(int size) {
            return new TranslateMessage[size];
        }
    };


    public UserEntity getUserData() {
        return userData;
    }

    public void setUserData(UserEntity userData) {
        this.userData = userData;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getRecognizedText() {
        return recognizedText;
    }

    public void setRecognizedText(String recognizedText) {
        this.recognizedText = recognizedText;
    }

    public String getTranslatedText() {
        return translatedText;
    }

    public void setTranslatedText(String translatedText) {
        this.translatedText = translatedText;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
