package com.ixlevex.utakemeapp.bean.message;

/**
 * amount and money are Strings here, while RedPacketBean holds them as ints.
 */
public class RedPacketMsgBean {

/**
* 红包id
*/
public String packet_id;

/**
* 用户logo
*/
public String user_logo;

/**
* 用户名
*/
public String user_name;

public String user_uid;

/**
* 红包状态 1-未发 2-已发
*/
public int state;

/**
* 提示内容
*/
public String message;

/**
* 红包总金额
*/
public String amount;

/**
* 领取需要金额
*/
public String money;

/**
* 直播id
*/
public String live_id;
public String icon;
}
