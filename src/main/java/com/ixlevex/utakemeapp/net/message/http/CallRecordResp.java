/*
 * Paged call history: the page number plus entries starting as an empty list. call_type is a
 * string code listed on that field, while state, user_type and user_vip are integers, and
 * is_unread is a boolean.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.util.ArrayList;
import java.util.List;

public class CallRecordResp {
    public int page;
    public List<CallRecordItem> list = new ArrayList<>();

    public static class CallRecordItem {
        public String call_id;
        public String user_id;
        public String user_name;
        public int state;
        public String user_logo;
        public String dateTime;
        public String content;
        public int user_vip;
        public boolean is_unread;
//        1-0模式 2-1模式
        public int vip_box_switch;
        /**
         * 0.视频通话
         * 1.直播
         * 2.语音
         * 3.投递
         * 4.礼物回复
         * 5.透传消息
         */
        public String call_type;
        public int user_type;
    }
}
