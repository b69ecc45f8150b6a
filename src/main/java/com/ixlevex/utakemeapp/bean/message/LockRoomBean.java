/*
 * Lock settings for a live room: type, price, gift unlock details and password, with originPwd
 * kept for comparison when the settings are edited.
 */
package com.ixlevex.utakemeapp.bean.message;

public class LockRoomBean {

    public int live_type;

    public String live_id;
    //红包金额
    public String price;

    public int free_unlock;
    public String gift_id;

    public int gift_num;

    public int gift_gold;

    public String gift_icon;

    /**
     * have_pwd is an int flag stored next to the pwd string.
     */
    public int have_pwd;
    public String pwd;

    /**
     * 修改红包时用于判断红包密码是否修改了
     * 如果originPwd和pwd相同表示没有修改 不用调用修改红包接口
     */
    public String originPwd;

    /**
     * The default constructor sets live_type to 1, and the other constructor takes any type.
     */
    public LockRoomBean(){
        this.live_type = 1;
    }

    public LockRoomBean(int type){
        this.live_type = type;
    }

}
