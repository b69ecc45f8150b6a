/*
 * Lock settings as sent by the server. live_type selects none, password, gold, gift or free, and
 * the other fields give the value for the chosen type.
 */
package com.ixlevex.utakemeapp.bean.message;

public class ServerLockRoomBean {

    public String url;

    /**
     * 钥匙对应id
     */
    public String live_id;

    /**
     * 0:无密码
     * 1:密碼
     * 2:金幣
     * 3:禮物
     * 4:免費
     */
    public int live_type;

    /**
     * 对应的值
     */
    public String password;

    /**
     * price and gift_gold are strings here, while LockRoomBean holds gift_gold as an int.
     */
    public String price;

    public String gift_gold;
    /**
     * 对应礼物图标
     */
    public String gift_icon;

    public int gift_num;

}
