/*
 * Chat message content that carries an SVGA effect request, registered under TM:PU:SvgaMsg as a
 * counted, stored message. Its wire form is a JSON object with the keys type, value, extra and
 * vip_box_switch. extra is JSON text that is parsed into a SendGiftBean whenever a constructor
 * receives it; the bean is kept only in memory and never encoded. The Parcel form holds the same
 * four values in the same order as encode, so gift_bean is rebuilt from extra on the receiving
 * side.
 */
package com.ixlevex.utakemeapp.utils_ui.rong;

import android.os.Parcel;

import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.util.JsonUtil;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "TM:PU:SvgaMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SvgaUiMessage extends MessageContent {
    private int type;
    private int value;
    /**
     * Starts as the empty string, so a decoded payload without an extra key keeps it empty and
     * leaves gift_bean null.
     */
    private String extra = "";

    private int vip_box_switch;

    /**
     * Derived from extra. setGift_bean does not touch extra, so a bean set that way is not sent by
     * encode or written to the Parcel.
     */
    private SendGiftBean gift_bean;

    @Override
    public int describeContents() {
        return 0;
    }

    protected SvgaUiMessage(Parcel in) {
        type = ParcelUtils.readIntFromParcel(in);
        value = ParcelUtils.readIntFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        vip_box_switch = ParcelUtils.readIntFromParcel(in);

        // The bean is not parceled; it is parsed again from extra.
        gift_bean = (SendGiftBean) JsonUtil.toBean(extra, SendGiftBean.class);
    }

    public SvgaUiMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("type")) {
                type = jsonObject.optInt("type");
            }

            if (jsonObject.has("value")) {
                value = jsonObject.optInt("value");
            }

            if (jsonObject.has("extra")) {
                extra = jsonObject.optString("extra");
                gift_bean = (SendGiftBean) JsonUtil.toBean(extra, SendGiftBean.class);
            }

            if (jsonObject.has("vip_box_switch")) {
                // The default 1 applies only when the key exists but does not hold a number; when
                // the key is missing, the field stays 0.
                vip_box_switch = jsonObject.optInt("vip_box_switch", 1);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public SvgaUiMessage(int type, int value, String extra) {
        this.type = type;
        this.value = value;
        this.extra = extra;
        gift_bean = (SendGiftBean) JsonUtil.toBean(extra, SendGiftBean.class);
    }

    /**
     * Readable summary of type, value and extra, leaving out vip_box_switch and gift_bean.
     */
    public String getDesc() {
        return "type = " + type + ", value = " + value + ", extra = " + extra;
    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("type", type);
            jsonObj.put("value", value);
            jsonObj.put("extra", extra);
            jsonObj.put("vip_box_switch", vip_box_switch);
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
    public void writeToParcel(Parcel parcel, int i) {
        // The write order, type, value, extra, vip_box_switch, must match the reads in the Parcel
        // constructor.
        ParcelUtils.writeToParcel(parcel, this.type);
        ParcelUtils.writeToParcel(parcel, this.value);
        ParcelUtils.writeToParcel(parcel, this.extra);
        ParcelUtils.writeToParcel(parcel, this.vip_box_switch);
    }

    public static final Creator<SvgaUiMessage> CREATOR = new Creator<SvgaUiMessage>() {
        @Override
        public SvgaUiMessage createFromParcel(Parcel source) {
            return new SvgaUiMessage(source);
        }

        @Override
        public SvgaUiMessage[] newArray(int size) {
            return new SvgaUiMessage[size];
        }
    };

    /**
     * The vip_hide accessors read and write vip_box_switch; there is no separate field.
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

    /**
     * Overrides the base-class accessor with this class's own extra field, which is the value
     * encode writes under the extra key.
     */
    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public void setExtra(String extra) {
        // Only the string changes; gift_bean keeps the bean parsed from the earlier extra.
        this.extra = extra;
    }

    public SendGiftBean getGift_bean() {
        return gift_bean;
    }

    public void setGift_bean(SendGiftBean gift_bean) {
        this.gift_bean = gift_bean;
    }
}
