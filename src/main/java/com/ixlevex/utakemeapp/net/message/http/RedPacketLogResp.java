/*
 * Red-packet log response: a list of entries plus page, refund and balance values. Entries compare
 * equal by user_id alone.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.util.ArrayList;
import java.util.List;

public class RedPacketLogResp {
    /**
     * Starts empty rather than null.
     */
    public List<RedPackLogItem> list = new ArrayList<>();
    public int nowPage;
    public String refund_money;
    public int self_money;
    public String user_id;

    public static class RedPackLogItem {
        public String user_name;
        public String packet_id;
        public String user_logo;
        public String user_id;
        public String create_time;
        public String money;
        public int type;

        /**
         * A null argument gives false. Otherwise two entries are equal when their user_id strings
         * match, regardless of money, time or packet. For example, two grabs by the same user
         * count as equal, which matters for contains and remove on lists.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == null) return false;
            return ((RedPackLogItem) obj).user_id.equals(user_id);
        }
    }
}
