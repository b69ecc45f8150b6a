/*
 * Plain holder for the extra payload: a numeric code plus a Data block giving a message type and a
 * coupon count, with named constants for the values each may take.
 */
package com.ixlevex.utakemeapp.net.bean.entity;

public class RongMessageInterceptExtraEntity {

    /**
     * data : {"msg_type":1,"coupon":10}
     * code : 4
     */

    public Data data;
    public int code;

    public static final int CODE_NO_USER = 1;
    public static final int CODE_COUPON_NOT_ENOUGH = 2;
    public static final int CODE_SYSTEM_COST_ERROR = 3;

    public static class Data {
        /**
         * msg_type : 1
         * coupon : 10
         */
        public static final int MSG_TYPE_TEXT = 1;
        public static final int MSG_TYPE_VOICE = 2;
        public static final int MSG_TYPE_PIC = 3;
        public static final int MSG_TYPE_VDO = 4;

        /**
         * Compared against the MSG_TYPE_ constants; the sample above gives 1, which is
         * MSG_TYPE_TEXT.
         */
        public int msg_type;
        public int coupon;
    }
}
