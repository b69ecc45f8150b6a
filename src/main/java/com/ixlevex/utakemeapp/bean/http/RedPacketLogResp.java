/*
 * Holds paging and money values along with a list of RedPackLogItem that starts empty.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;
import java.util.List;

public class RedPacketLogResp {

    public int nowPage;
    public String refund_money;
    public int self_money;
    public String user_id;
    public List<RedPackLogItem> list = new ArrayList<>();


    public static class RedPackLogItem {
        public int type;
        public String user_name;
        public String user_id;
        public String user_logo;
        public String create_time;
        public String money;
        public String packet_id;

        /**
         * Two items count as equal when their user_id strings match, whatever their other fields
         * hold. So contains or indexOf on a list of these matches by user_id alone. A null
         * argument gives false. Any other argument is cast to RedPackLogItem, and its user_id must
         * be non-null because equals is called on it.
         */
        @Override
        public boolean equals(Object obj) {
            if (null == obj) {
                return false;
            }

            return ((RedPackLogItem) obj).user_id.equals(user_id);
        }
    }

}
