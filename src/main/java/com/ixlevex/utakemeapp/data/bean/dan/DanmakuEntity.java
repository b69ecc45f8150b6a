/*
 * Wraps one BarrageMsg for display and adds a local type, text override and rich-text list. Name,
 * avatar and id getters prefer the nested user entity's base field when user is present and the
 * field non-empty, falling back to the flat from_* fields, while level, type and vip-box take the
 * nested value whenever user is non-null. Nearly every getter dereferences barrageMsg, so
 * setBarrageMsg must be called first.
 */
package com.ixlevex.utakemeapp.data.bean.dan;

import android.text.TextUtils;

import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.net.message.rong.BarrageMsg;

import java.util.ArrayList;

public class DanmakuEntity {

    public static final int DANMAKU_TYPE_SYSTEM = 0;
    public static final int DANMAKU_TYPE_USER_CHAT = 1;

    public int getSceneType() {
        return barrageMsg.scene_type;
    }

    public int getBarrageType() {
        return barrageMsg.barrage_type;
    }


    /**
     * 弹幕消息是否可以点击
     */
    public boolean isClick() {
        return barrageMsg.click == 1;
    }

    private BarrageMsg barrageMsg;

    public BarrageMsg getBarrageMsg() {
        return barrageMsg;
    }

    public void setBarrageMsg(BarrageMsg barrageMsg) {
        this.barrageMsg = barrageMsg;
    }

    public String getToName() {
        // Uses to_user's name only when to_user exists and that name is non-empty, otherwise the
        // flat to_name.
        if (barrageMsg.to_user != null && !StringUtil.isEmpty(barrageMsg.to_user.base.user_name)) {
            return barrageMsg.to_user.base.user_name;
        }else{
            return barrageMsg.to_name;
        }
    }

    public String getGiftName() {
        return barrageMsg.gift_name;
    }

    public String getAvatar() {
        if (barrageMsg.user != null && !StringUtil.isEmpty(barrageMsg.user.base.user_logo)) {
            return barrageMsg.user.base.user_logo;
        } else {
            return barrageMsg.from_icon;
        }
    }

    public String getName() {
        if (barrageMsg.user != null && !StringUtil.isEmpty(barrageMsg.user.base.user_name)) {
            return barrageMsg.user.base.user_name;
        } else {
            return barrageMsg.from_name;
        }
    }

    public String getUserId() {
        if (barrageMsg.user != null && !StringUtil.isEmpty(barrageMsg.user.base.user_id)) {
            return barrageMsg.user.base.user_id;
        } else {
            return barrageMsg.from_id;
        }
    }

    public int getLevel() {
        // Unlike the string getters, a non-null user wins even when its value is 0, so the flat
        // user_vip is read only when user is null.
        return barrageMsg.user != null ? barrageMsg.user.base.user_vip : barrageMsg.user_vip;
    }

    public int getUserType() {
        return barrageMsg.user != null ? barrageMsg.user.base.user_type : barrageMsg.user_type;
    }

    /**
     * 贵族标识
     */
    public int vipBoxSwitch() {
        return barrageMsg.user != null ? barrageMsg.user.base.vip_box_switch : barrageMsg.vip_box_switch;
    }

    /**
     * 弹幕类型
     */
    private int type;
    /**
     * 弹幕内容
     */
    private String text;
    /**
     * 富文本弹幕消息
     */
    private ArrayList<RichMessage> richText;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        // A non-empty text set through setText overrides the message's barrage field; null or
        // empty text falls back to it.
        return !TextUtils.isEmpty(text) ? text : barrageMsg.barrage;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ArrayList<RichMessage> getRichText() {
        return richText;
    }

    public void setRichText(ArrayList<RichMessage> richText) {
        this.richText = richText;
    }

    public String getGameContent() {
        // 语言类型 1 为泰语
        if(PersonHelper.getLanguageType() == 1){
            return barrageMsg.message_th;
        }else{
            // Any other language type, including unknown ones, gets message_en.
            return barrageMsg.message_en;
        }
    }
}
