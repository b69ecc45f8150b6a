/*
 * Carries a room member's entry or exit between devices through the Rong IM SDK, with what the
 * chat list and member strip show of that member. encode writes the eleven fields as UTF-8 JSON
 * for sending, and a receiver rebuilds the message with the byte[] constructor. writeToParcel and
 * the Parcel constructor copy the same fields in one fixed order between Android components. As a
 * STATUS message it is delivered and not stored.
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
 * A user entered (type 0) or left (type 1) the live room of anchor_id. It carries what the chat
 * list and the member strip show of that user; user_badge is the badge as JSON.
 */
@MessageTag(value = "TM:ChatRoom:User:Enter", flag = MessageTag.STATUS)
public class ChatRoomUserEnter extends MessageContent {
    private String anchor_id;
    private String user_id;
    private String user_name;
    private String user_icon;
    private int type;
    /**
     * The five ints from vip_hide to user_level pass through unchanged. This class reads no
     * meaning into them, and each is 0 when its key is missing.
     */
    private int vip_hide;
    private int user_type;
    private int vip_level;
    private int level_tag;
    private int user_level;
    private String user_badge;

    /**
     * Leaves every String null and every int 0, for building a message to fill through setters
     * before encode.
     */
    public ChatRoomUserEnter() {
    }

    /**
     * Keys missing from the JSON keep the field defaults, and malformed JSON is printed and leaves
     * every field at its default.
     */
    public ChatRoomUserEnter(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // A key present with JSON null passes has(), and optString then gives the text "null",
            // not a null reference.
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("anchor_id")) {
                anchor_id = jsonObject.optString("anchor_id");
            }
            if (jsonObject.has("user_id")) {
                user_id = jsonObject.optString("user_id");
            }
            if (jsonObject.has("user_name")) {
                user_name = jsonObject.optString("user_name");
            }
            if (jsonObject.has("user_icon")) {
                user_icon = jsonObject.optString("user_icon");
            }
            if (jsonObject.has("type")) {
                // optInt reads a number sent as text, so "1" gives 1 (left); a value that is not a
                // number gives 0 (entered).
                type = jsonObject.optInt("type");
            }
            if (jsonObject.has("vip_hide")) {
                vip_hide = jsonObject.optInt("vip_hide");
            }
            if (jsonObject.has("user_type")) {
                user_type = jsonObject.optInt("user_type");
            }
            if (jsonObject.has("vip_level")) {
                vip_level = jsonObject.optInt("vip_level");
            }
            if (jsonObject.has("level_tag")) {
                level_tag = jsonObject.optInt("level_tag");
            }
            if (jsonObject.has("user_level")) {
                user_level = jsonObject.optInt("user_level");
            }
            // If the sender puts the badge as a nested JSON object rather than a string, optString
            // still yields its JSON text, and encode then sends it back as a string.
            if (jsonObject.has("user_badge")) {
                user_badge = jsonObject.optString("user_badge");
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, since has, optString and optInt do
            // not, so no field is ever half read.
            e.printStackTrace();
        }
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected ChatRoomUserEnter(Parcel in) {
        anchor_id = ParcelUtils.readFromParcel(in);
        user_id = ParcelUtils.readFromParcel(in);
        user_name = ParcelUtils.readFromParcel(in);
        user_icon = ParcelUtils.readFromParcel(in);
        // Strings come first, then the six ints, then user_badge. A new field must go at the same
        // place here and in writeToParcel.
        type = ParcelUtils.readIntFromParcel(in);
        vip_hide = ParcelUtils.readIntFromParcel(in);
        user_type = ParcelUtils.readIntFromParcel(in);
        vip_level = ParcelUtils.readIntFromParcel(in);
        level_tag = ParcelUtils.readIntFromParcel(in);
        user_level = ParcelUtils.readIntFromParcel(in);
        user_badge = ParcelUtils.readFromParcel(in);
    }

    /**
     * A null String field is dropped from the JSON and decodes back as null.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("anchor_id", anchor_id);
            jsonObj.put("user_id", user_id);
            jsonObj.put("user_name", user_name);
            jsonObj.put("user_icon", user_icon);
            // Ints are always written, even at 0, so a decoded copy gets each int key back; only
            // null strings drop out.
            jsonObj.put("type", type);
            jsonObj.put("vip_hide", vip_hide);
            jsonObj.put("user_type", user_type);
            jsonObj.put("vip_level", vip_level);
            jsonObj.put("level_tag", level_tag);
            jsonObj.put("user_level", user_level);
            jsonObj.put("user_badge", user_badge);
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
        // A Parcel has no keys, only positions, so reading back one field out of place shifts
        // every later field onto the wrong value.
        ParcelUtils.writeToParcel(dest, anchor_id);
        ParcelUtils.writeToParcel(dest, user_id);
        ParcelUtils.writeToParcel(dest, user_name);
        ParcelUtils.writeToParcel(dest, user_icon);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, vip_hide);
        ParcelUtils.writeToParcel(dest, user_type);
        ParcelUtils.writeToParcel(dest, vip_level);
        ParcelUtils.writeToParcel(dest, level_tag);
        ParcelUtils.writeToParcel(dest, user_level);
        ParcelUtils.writeToParcel(dest, user_badge);
    }

    /**
     * Parcelable needs this static CREATOR; newArray only sizes an empty array.
     */
    public static final Creator<ChatRoomUserEnter> CREATOR = new Creator<ChatRoomUserEnter>() {
        @Override
        public ChatRoomUserEnter createFromParcel(Parcel source) {
            return new ChatRoomUserEnter(source);
        }

        @Override
        public ChatRoomUserEnter[] newArray(int size) {
            return new ChatRoomUserEnter[size];
        }
    };

    public String getAnchor_id() {
        return anchor_id;
    }

    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
    }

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

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    /**
     * 0 entered, 1 left.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVip_hide() {
        return vip_hide;
    }

    public void setVip_hide(int vip_hide) {
        this.vip_hide = vip_hide;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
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

    public String getUser_badge() {
        return user_badge;
    }

    public void setUser_badge(String user_badge) {
        this.user_badge = user_badge;
    }
}
