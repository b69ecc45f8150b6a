/*
 * Carries one chat line of the live room between devices through the Rong IM SDK. encode writes
 * the eleven wire fields as UTF-8 JSON, and the byte[] constructor reads them back on receipt.
 * writeToParcel and the Parcel constructor copy the same eleven fields in one fixed order between
 * Android components. Unlike the chat room notices, its flags make the SDK count it and store it.
 * The two barrage fields ride only on the local object and drop out of every copy.
 */
package com.ixlevex.utakemeapp.live.rong.message;

import android.os.Parcel;

import com.ixlevex.utakemeapp.net.message.rong.BarrageMsg;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A chat line of the live room, carrying what the chat list shows of its sender. user_badge is
 * the sender's badge as JSON and atUserIdNames the mentioned users as a JSON list. msg_type 999
 * marks a system notice. isBarrageMsg and barrageMsgData are kept on this device only: a line
 * built from a barrage keeps the barrage so that it can be pinned as one; they are never encoded.
 */
@MessageTag(value = "TM:TxtMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TextMessageTM extends MessageContent {
    private String user_id;
    private String user_name;
    private String content;
    private int vip_level;
    private int user_type;
    private int vip_hide;
    private int level_tag;
    private int user_level;
    private int msg_type;
    private String user_badge;
    /**
     * Held as text; this class never parses the list.
     */
    private String atUserIdNames;

    /**
     * Public and read directly. Neither this field nor barrageMsgData is in the JSON or the
     * Parcel, so a copy rebuilt from either has false and null.
     */
    public boolean isBarrageMsg;
    public BarrageMsg barrageMsgData;

    /**
     * Starts with null Strings and 0 ints, msg_type included, so a line built here is not a system
     * notice until setMsg_type(999).
     */
    public TextMessageTM() {
    }

    /**
     * Keys missing from the JSON keep the field defaults, and malformed JSON is printed and leaves
     * every field at its default.
     */
    public TextMessageTM(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("user_id")) {
                user_id = jsonObject.optString("user_id");
            }
            if (jsonObject.has("user_name")) {
                user_name = jsonObject.optString("user_name");
            }
            if (jsonObject.has("content")) {
                // A key present with JSON null passes has(), and optString then gives the text
                // "null", not a null reference.
                content = jsonObject.optString("content");
            }
            if (jsonObject.has("vip_level")) {
                vip_level = jsonObject.optInt("vip_level");
            }
            if (jsonObject.has("user_type")) {
                user_type = jsonObject.optInt("user_type");
            }
            if (jsonObject.has("vip_hide")) {
                vip_hide = jsonObject.optInt("vip_hide");
            }
            if (jsonObject.has("level_tag")) {
                level_tag = jsonObject.optInt("level_tag");
            }
            if (jsonObject.has("user_level")) {
                user_level = jsonObject.optInt("user_level");
            }
            if (jsonObject.has("msg_type")) {
                // A line decoded without msg_type reads as 0, so it is not marked as a system
                // notice.
                msg_type = jsonObject.optInt("msg_type");
            }
            if (jsonObject.has("user_badge")) {
                user_badge = jsonObject.optString("user_badge");
            }
            if (jsonObject.has("atUserIdNames")) {
                // If the mentions arrive as a JSON array rather than a string, optString returns
                // its JSON text, so the field holds the list as text either way.
                atUserIdNames = jsonObject.optString("atUserIdNames");
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, since has and the opt getters do
            // not, so fields are never half read.
            e.printStackTrace();
        }
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected TextMessageTM(Parcel in) {
        // Three strings, then six ints, then two strings. The barrage fields take no slot, so they
        // come back false and null.
        user_id = ParcelUtils.readFromParcel(in);
        user_name = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        vip_level = ParcelUtils.readIntFromParcel(in);
        user_type = ParcelUtils.readIntFromParcel(in);
        vip_hide = ParcelUtils.readIntFromParcel(in);
        level_tag = ParcelUtils.readIntFromParcel(in);
        user_level = ParcelUtils.readIntFromParcel(in);
        msg_type = ParcelUtils.readIntFromParcel(in);
        user_badge = ParcelUtils.readFromParcel(in);
        atUserIdNames = ParcelUtils.readFromParcel(in);
    }

    /**
     * A null String field is dropped from the JSON and decodes back as null.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("user_id", user_id);
            jsonObj.put("user_name", user_name);
            jsonObj.put("content", content);
            // Ints are always written, even at 0, while a null String drops its key; the barrage
            // fields are never put.
            jsonObj.put("vip_level", vip_level);
            jsonObj.put("user_type", user_type);
            jsonObj.put("vip_hide", vip_hide);
            jsonObj.put("level_tag", level_tag);
            jsonObj.put("user_level", user_level);
            jsonObj.put("msg_type", msg_type);
            jsonObj.put("user_badge", user_badge);
            // atUserIdNames goes out as a string value, so a receiver's optString gives back the
            // same text.
            jsonObj.put("atUserIdNames", atUserIdNames);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Java requires UTF-8 on every platform, so the null return is not reached.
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
        // A Parcel holds positions, not keys, so a field written out of place here shifts every
        // later field on reading.
        ParcelUtils.writeToParcel(dest, user_id);
        ParcelUtils.writeToParcel(dest, user_name);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, vip_level);
        ParcelUtils.writeToParcel(dest, user_type);
        ParcelUtils.writeToParcel(dest, vip_hide);
        ParcelUtils.writeToParcel(dest, level_tag);
        ParcelUtils.writeToParcel(dest, user_level);
        ParcelUtils.writeToParcel(dest, msg_type);
        ParcelUtils.writeToParcel(dest, user_badge);
        ParcelUtils.writeToParcel(dest, atUserIdNames);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild the line from a Parcel.
     */
    public static final Creator<TextMessageTM> CREATOR = new Creator<TextMessageTM>() {
        @Override
        public TextMessageTM createFromParcel(Parcel source) {
            return new TextMessageTM(source);
        }

        @Override
        public TextMessageTM[] newArray(int size) {
            return new TextMessageTM[size];
        }
    };

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getVip_hide() {
        return vip_hide;
    }

    public void setVip_hide(int vip_hide) {
        this.vip_hide = vip_hide;
    }

    public int getLevel_tag() {
        return level_tag;
    }

    public void setLevel_tag(int level_tag) {
        this.level_tag = level_tag;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public String getUser_badge() {
        return user_badge;
    }

    public void setUser_badge(String user_badge) {
        this.user_badge = user_badge;
    }

    public String getAtUserIdNames() {
        return atUserIdNames;
    }

    public void setAtUserIdNames(String atUserIdNames) {
        this.atUserIdNames = atUserIdNames;
    }

    /**
     * Sets only the flag; setting false leaves barrageMsgData attached.
     */
    public void setIsBarrageMsg(boolean isBarrageMsg) {
        this.isBarrageMsg = isBarrageMsg;
    }

    /**
     * A line carrying a barrage is a barrage line, so this also sets isBarrageMsg.
     */
    public void setBarrageMsgData(BarrageMsg barrageMsgData) {
        // A null barrage still sets the flag to true.
        this.barrageMsgData = barrageMsgData;
        this.isBarrageMsg = true;
    }
}
