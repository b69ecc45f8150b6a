/*
 * Wraps a BarrageMsg as one danmaku entry, with a system or user-chat type and optional plain or
 * rich text overrides. Most getters read straight from the wrapped message, so setBarrageMsg must
 * be called before them.
 */
package com.ixlevex.utakemeapp.bean.dan;

import android.text.TextUtils;

import com.ixlevex.utakemeapp.bean.message.BarrageMsg;
import com.ixlevex.utakemeapp.helper.PersonHelper;

import java.util.ArrayList;

public class DanmakuEntity {
    public static final int DANMAKU_TYPE_SYSTEM = 0;
    public static final int DANMAKU_TYPE_USER_CHAT = 1;

    /**
     * Holds DANMAKU_TYPE_SYSTEM or DANMAKU_TYPE_USER_CHAT by convention, but setType accepts any
     * int without checking it.
     */
    private int type;
    /**
     * Every delegating getter dereferences this field, so a null message makes those getters throw
     * NullPointerException.
     */
    private BarrageMsg barrageMsg;

    public int getSceneType() {
        return barrageMsg.scene_type;
    }

    public int getBarrageType() {
        return barrageMsg.barrage_type;
    }

    public boolean isClick() {
        // True only when click equals 1, so 0, 2 or any other value gives false.
        return barrageMsg.click == 1;
    }

    public BarrageMsg getBarrageMsg() {
        return barrageMsg;
    }

    public void setBarrageMsg(BarrageMsg barrageMsg) {
        this.barrageMsg = barrageMsg;
    }

    public String getToName() {
        return barrageMsg.to_name;
    }

    public String getGiftName() {
        return barrageMsg.gift_name;
    }

    public String getAvatar() {
        return barrageMsg.from_icon;
    }

    public String getName() {
        return barrageMsg.from_name;
    }

    public String getUserId() {
        return barrageMsg.from_id;
    }

    public int getLevel() {
        return barrageMsg.user_vip;
    }

    public int getUserType() {
        return barrageMsg.user_type;
    }

    public int vipBoxSwitch() {
        return barrageMsg.vip_box_switch;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private String text;

    public String getText() {
        // TextUtils.isEmpty treats null and the empty string alike, so setText("") or never
        // calling setText both fall back to the message's barrage text.
        if (!TextUtils.isEmpty(text)) {
            return text;
        } else {
            return barrageMsg.barrage;
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    private ArrayList<RichMessage> richText;


    public ArrayList<RichMessage> getRichText() {
        return richText;
    }

    public void setRichText(ArrayList<RichMessage> richText) {
        this.richText = richText;
    }

    public String getGameContent() {
        // language type 1 selects the Thai message, anything else the English one
        return PersonHelper.getLanguageType() == 1 ? barrageMsg.message_th : barrageMsg.message_en;
    }
}
