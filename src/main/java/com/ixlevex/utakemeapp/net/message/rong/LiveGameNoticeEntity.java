/*
 * Live-room game notice holding a game id, a name and a Message that has the same text in six
 * languages. Message.getContent picks the text that matches the user's language as read from
 * PersonHelper.
 */
package com.ixlevex.utakemeapp.net.message.rong;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;

import java.io.Serializable;

public class LiveGameNoticeEntity {

    public int game_id;//游戏类型, 	1俄罗斯转盘,	2比基尼派对,	3机器人电话
    public String game_name;
    public Message message;

    /**
     * Serializable so it can travel on its own, apart from the outer entity.
     */
    public static class Message implements Serializable {
        @SerializedName("msg_cn")
        @Expose
        public String msg_cn;
        @SerializedName("msg_jp")
        @Expose
        public String msg_jp;
        @SerializedName("msg_en")
        @Expose
        public String msg_en;
        @SerializedName("msg_in")
        @Expose
        public String msg_in;
        @SerializedName("msg_th")
        @Expose
        public String msg_th;
        //VI越南
        @SerializedName("msg_vi")
        @Expose
        public String msg_vi;

        /**
         * Maps the language code to a field: 1 gives msg_th, 3 msg_cn, 4 msg_jp, 5 msg_in, 6
         * msg_vi, and 2 or any other code gives msg_en, so code 7 returns msg_en. The result is
         * null when that language's field was not sent, with no fallback to English.
         */
        public String getContent() {
            String content;
            // 语言类型: 1泰语 2英语 3中文 4日语 5印度 6越南
            switch (PersonHelper.getLanguageType()) {
                case 4:
                    content = msg_jp;
                    break;
                case 3:
                    content = msg_cn;
                    break;
                case 5:
                    content = msg_in;
                    break;
                case 6:
                    content = msg_vi;
                    break;
                case 1:
                    content = msg_th;
                    break;
                case 2:
                default:
                    content = msg_en;
                    break;
            }
            return content;
        }
    }
}
