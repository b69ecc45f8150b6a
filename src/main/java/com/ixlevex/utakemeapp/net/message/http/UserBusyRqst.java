/*
 * Busy-status request. The flag is FLAG_BUSY_OPEN (1) or FLAG_BUSY_CLOSE (0), and the no-arg
 * constructor leaves it at close.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class UserBusyRqst extends BaseRqst {
    public static final int FLAG_BUSY_CLOSE = 0;
    public static final int FLAG_BUSY_OPEN = 1;

    public int flag;

    public UserBusyRqst() {
    }

    public UserBusyRqst(int flag){
        this.flag = flag;
    }

}
