/*
 * Carries one SVGA effect message between the messaging library and the app in two forms: a UTF-8
 * JSON body made by encode and read by the byte-array constructor, and an Android Parcel written
 * by writeToParcel and read back by the Parcel constructor through CREATOR. The message holds a
 * type, a value, an extra JSON string and a switch. Each constructor also maps extra through
 * JsonUtil into a SendGiftBean kept in gift_bean. The JSON keys and the parcel field order must
 * match on both sides, or fields land in the wrong slots.
 */
package com.ixlevex.utakemeapp.rong.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixlevex.utakemeapp.view.gift.SendGiftBean;
import com.ixlevex.util.JsonUtil;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag string equals MessageConstant.SVGA_MESSAGE, and the flags mark the message as stored and
 * counted.
 */
@MessageTag(value = "TM:PU:SvgaMsg" ,flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class SvgaUiMessage extends MessageContent implements Parcelable {
    private int type;
    private int value;
    private String extra="";
    private int vip_box_switch;

    private SendGiftBean gift_bean;

    /**
     * Leaves vip_box_switch at 0. gift_bean is parsed from extra here, and setExtra never
     * re-parses it later.
     */
    public SvgaUiMessage(int type, int value, String extra) {
        this.type = type;
        this.value = value;
        this.extra = extra;
        this.gift_bean = (SendGiftBean) JsonUtil.toBean(extra, SendGiftBean.class);

    }

    /**
     * Reads in exactly the order writeToParcel writes: type, value, extra, vip_box_switch.
     */
    protected SvgaUiMessage(Parcel in) {
        type = ParcelUtils.readIntFromParcel(in).intValue();
        value = ParcelUtils.readIntFromParcel(in).intValue();
        extra = ParcelUtils.readFromParcel(in);
        vip_box_switch = ParcelUtils.readIntFromParcel(in).intValue();
        this.gift_bean = (SendGiftBean) JsonUtil.toBean(extra, SendGiftBean.class);
    }

    public static final Creator<SvgaUiMessage> CREATOR = new Creator<SvgaUiMessage>() {
        @Override
        public SvgaUiMessage createFromParcel(Parcel in) {
            return new SvgaUiMessage(in);
        }

        @Override
        public SvgaUiMessage[] newArray(int size) {
            return new SvgaUiMessage[size];
        }
    };

    /**
     * For type 1, value 4 and extra "{}" this gives "type = 1, value = 4, extra = {}".
     */
    public String getDesc() {
        return "type = " + type + ", value = " + value + ", extra = " + extra;
    }

    /**
     * Each key is read only when present, so a body without it leaves that field at its default: 0
     * for the ints, "" for extra and null for gift_bean. A body that isn't JSON is logged and
     * leaves all the defaults.
     */
    public SvgaUiMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("type")){
                type=   jsonObj.optInt("type");
            }
            if (jsonObj.has("value")){
                value=   jsonObj.optInt("value");
            }
            if (jsonObj.has("extra")){
                extra=   jsonObj.optString("extra");
                gift_bean = (SendGiftBean) JsonUtil.toBean(extra, SendGiftBean.class);

            }
            if (jsonObj.has("vip_box_switch")){
                // The fallback 1 applies only when the key exists but holds no number; a missing
                // key keeps 0.
                vip_box_switch=   jsonObj.optInt("vip_box_switch",1);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes all four fields under the keys the byte-array constructor reads. gift_bean isn't
     * written, since it is rebuilt from extra on decode. Returns null only if UTF-8 encoding
     * fails.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("type",type);
            jsonObj.put("value",value);
            jsonObj.put("extra",extra);
            jsonObj.put("vip_box_switch",vip_box_switch);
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(type));
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(value));
        ParcelUtils.writeToParcel(parcel, extra);
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(vip_box_switch));

    }

    /**
     * Reads and writes the vip_box_switch field under another name.
     */
    public int getVip_hide() {
        return vip_box_switch;
    }

    public void setVip_hide(int vip_hide) {
        this.vip_box_switch = vip_hide;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public SendGiftBean getGift_bean() {
        return gift_bean;
    }

    public void setGift_bean(SendGiftBean gift_bean) {
        this.gift_bean = gift_bean;
    }
}
