/*
 * Request body that switches the current user's busy state, using the two flag constants.
 */
package com.ixlevex.utakemeapp.bean.http;

public class UserBusyRqst extends BaseRqst {

    public static final int FLAG_BUSY_CLOSE = 0;

    public static final int FLAG_BUSY_OPEN = 1;

    /**
     * 1-开启忙碌
     * 0-关闭忙碌
     */
    public int flag;


    /**
     * The argument is stored in flag without checking that it is one of the constants.
     */
    public UserBusyRqst(int busy) {
        this.flag = busy;
    }

    /**
     * Leaves flag at 0, which equals FLAG_BUSY_CLOSE.
     */
    public UserBusyRqst(){

    }
}
