/*
 * Builds a settings-update request as a map from key to new value, held in up_data. A caller
 * either passes one key and value to the constructor, or creates an empty request and calls the
 * typed setters. Each setter puts one entry under its key constant; setLocation puts two. Setting
 * the same key again replaces the earlier value, so only the last call for each key is kept.
 */
package com.ixlevex.utakemeapp.data.newdata.setting;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SettingRqst extends BaseRqst {

	/**
	 * Each constant is the map key that its setter writes, so changing a value changes the key
	 * stored in up_data.
	 */
	public static final String UPDATE_KEY_NOT_DISTURB = "notdisturb";
	public static final String UPDATE_KEY_LAN = "lang";
	public static final String UPDATE_KEY_USER_NAME = "user_name";
	public static final String UPDATE_KEY_USER_BIRTHDAY = "user_birthday";
	public static final String UPDATE_KEY_USER_SEX = "user_sex";
	public static final String UPDATE_KEY_USER_DESCRIBE = "user_describe";
	public static final String UPDATE_KEY_USER_GOLD = "user_gold";
	public static final String UPDATE_KEY_USER_LIANMAI_PRICE = "lm_gold";
	public static final String UPDATE_KEY_LATITUDE = "latitude";
	public static final String UPDATE_KEY_LONGITUDE = "longitude";
	public static final String UPDATE_KEY_VIP_BOX_SWITCH = "vip_box_switch";
	public static final String UPDATE_KEY_USER_TAG = "user_tag";
	public static final String UPDATE_KEY_VIDEO_CALL_SWITCH = "video_call_switch";
	public static final String UPDATE_KEY_VOICE_PRICE = "voice_price";
	public static final String UPDATE_KEY_VOICE_CALL_SWITCH = "voice_call_switch";
	public static final String UPDATE_KEY_PUZZLE_PRICE = "puzzle_price";
	public static final String UPDATE_KEY_PUZZLE_CALL_SWITCH = "puzzle_call_switch";
	public static final String UPDATE_KEY_REC_TOPUP = "rec_topup";
	public static final String UPDATE_KEY_ABOUT_ME = "about_me";

	/**
	 * No setter here writes these keys; set them through the two-argument constructor or by
	 * putting them into up_data directly.
	 */
	public static final String UPDATE_KEY_CHAT_PRICE_SWITCH = "chat_price_switch";
	public static final String UPDATE_KEY_CHAT_PRICE = "chat_price";
	public static final String UPDATE_KEY_VIDEO_MSG_PRICE = "video_msg_price";
	public static final String UPDATE_KEY_VOICE_MSG_PRICE = "voice_msg_price";
	public static final String UPDATE_KEY_PIC_MSG_PRICE = "pic_msg_price";
	public static final String UPDATE_KEY_PUZZLE_TYPE = "puzzle_type";

	/**
	 * 待更新的设置项
	 */
	public Map<String,Object> up_data;

	/**
	 * Both constructors create up_data, so the setters can put into it right away.
	 */
	public SettingRqst() {
		up_data= new HashMap<>();
	}

	/**
	 * Shortcut for a one-item update; setters can still add more keys afterwards.
	 */
	public SettingRqst(String key, Object value) {
		up_data= new HashMap<>();
		up_data.put(key,value);
	}

	public void setNotDisturb(int isNotDisturb){
		up_data.put(UPDATE_KEY_NOT_DISTURB,isNotDisturb);
	}

	public void setLang(int lang){
		up_data.put(UPDATE_KEY_LAN,lang);
	}

	public void setNickName(String userName){
		up_data.put(UPDATE_KEY_USER_NAME,userName);
	}

	/**
	 * Casts the stored value back to String; it returns null when no name was set and throws
	 * ClassCastException if a non-string was put under this key through the constructor.
	 */
	public String getNickName(){
		return (String) up_data.get(UPDATE_KEY_USER_NAME);
	}

	/**
	 * The long is boxed to Long, so readers of up_data see a Long, not an Integer.
	 */
	public void setBirthday(long birthday){
		up_data.put(UPDATE_KEY_USER_BIRTHDAY,birthday);
	}
	public void setSex(int sex){
		up_data.put(UPDATE_KEY_USER_SEX,sex);
	}

	public void setDescribe(String describe){
		up_data.put(UPDATE_KEY_USER_DESCRIBE,describe);
	}

	public void setPrice(int price){
		up_data.put(UPDATE_KEY_USER_GOLD,price);
	}

	public void setLianmaiPrice(int lmPrice){
		up_data.put(UPDATE_KEY_USER_LIANMAI_PRICE,lmPrice);
	}

	/**
	 * Writes two entries, longitude and latitude, both as strings, unlike the numeric setters.
	 */
	public void setLocation(String longitude,String latitude){
		up_data.put(UPDATE_KEY_LONGITUDE,longitude);
		up_data.put(UPDATE_KEY_LATITUDE,latitude);
	}

	public void setVipBoxSwitch(int isOn){
		up_data.put(UPDATE_KEY_VIP_BOX_SWITCH,isOn);
	}

	public void setUserTag(int tag){
		up_data.put(UPDATE_KEY_USER_TAG,tag);
	}

	public void setVideoCallSwitch(int isOn){
		up_data.put(UPDATE_KEY_VIDEO_CALL_SWITCH,isOn);
	}

	public void setVoicePrice(int price){
		up_data.put(UPDATE_KEY_VOICE_PRICE,price);
	}

	public void setVoiceCallSwitch(int isOn){
		up_data.put(UPDATE_KEY_VOICE_CALL_SWITCH,isOn);
	}

	/**
	 * This price is stored as a String, while the other price setters store ints.
	 */
	public void setPuzzlePrice(String price){
		up_data.put(UPDATE_KEY_PUZZLE_PRICE,price);
	}

	public void setPuzzleCallSwitch(int isOn){
		up_data.put(UPDATE_KEY_PUZZLE_CALL_SWITCH,isOn);
	}

	public void setRecommendTopUp(int is){
		up_data.put(UPDATE_KEY_REC_TOPUP,is);
	}

	public void setAboutMe(String aboutMe){
		up_data.put(UPDATE_KEY_ABOUT_ME,aboutMe);
	}

}
