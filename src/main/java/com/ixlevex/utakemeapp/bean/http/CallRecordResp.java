package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;
import java.util.List;

public class CallRecordResp {
    public int page;
    /**
     * page comes back with the list and is used for paging.
     */
    public List<CallRecordItem> list = new ArrayList<>();


    public static class CallRecordItem {
        // "call_id": "",
        //		"user_id": "",// 用户ID
        //		"state": 1,// 状态 1语音 2视频 3魅币卡(该值显示对应)
        //		"user_logo": "",// 对方头像
        //		"user_name": "",// 对方名称
        //		"call_type": "", // 聊天时间
        //		"content": "" // 聊天内容

        public String call_id;
        public String user_id;
        public int state;
        public String user_logo;
        public String user_name;
        /**
         * Despite its name, call_type is a String that holds the chat time.
         */
        public String call_type;
        public String content;
        public int user_type;
        public String dateTime;

        public int user_vip; //0 不是vip ;1  普通vip;2首充vip;3 络播vip
        public int vip_box_switch;//0、关闭，1开启
        /**
         * A real boolean, unlike the 0/1 int flags above.
         */
        public boolean is_unread;  // 是否有未读消息
    }

}
