/*
 * Describes how a live room is locked and unlocked: the price, the gift required, the password
 * fields and the timing.
 */
package com.ixlevex.utakemeapp.net.message.rong;

public class LockRoomBean {
    public String price;
    public String live_id;
    public int live_type;//1普通通用房，2乱斗房
    public String gift_id;
    public int gift_num;
    public String gift_icon;
    public int have_pwd;//是否是密码房间: 1是, 0 否
    public String pwd;
    public String originPwd;
    public int gift_gold;//送礼物所需的钻石
    public int free_unlock;//是否免费解锁
    public String password;
    public String url;
    public int lock_time;//发起时间
    public int current_time;//后台当前时间

    /**
     * Defaults live_type to 1, the ordinary room, while the other constructor sets it explicitly.
     */
    public LockRoomBean() {
        this.live_type = 1;
    }

    public LockRoomBean(int live_type) {
        this.live_type = live_type;
    }


    /**
     * Lists every field except lock_time and current_time.
     */
    @Override
    public String toString() {
        return "LockRoomBean{" +
                "price='" + price + '\'' +
                ", live_id='" + live_id + '\'' +
                ", live_type=" + live_type +
                ", gift_id='" + gift_id + '\'' +
                ", gift_num=" + gift_num +
                ", gift_icon='" + gift_icon + '\'' +
                ", have_pwd=" + have_pwd +
                ", pwd='" + pwd + '\'' +
                ", originPwd='" + originPwd + '\'' +
                ", gift_gold=" + gift_gold +
                ", free_unlock=" + free_unlock +
                ", password='" + password + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
