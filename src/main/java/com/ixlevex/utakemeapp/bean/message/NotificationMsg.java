/*
 * System notice with text in five languages, a scene flag, an image, an expiry time and a sender.
 * getContent picks the text that matches the current language setting.
 */
package com.ixlevex.utakemeapp.bean.message;

import com.ixlevex.utakemeapp.helper.PersonHelper;

public class NotificationMsg {

    public final static int TYPE_LIVE = 1;

    public final static int TYPE_LIVE_OUT = 2;

    public final static int TYPE_ALL = 3;

    public int msg_scene;//1-直播間 2-非直播間 3-直播間/非直播間

    public String msg_en;//英文
   public String msg_cn;//中文
   public String msg_in;//印尼语
   public String msg_jp;//日文
   public String msg_th;//泰文

   public String image_url;

    public long expire_time;//用戶接收消息截止時間

    public String sender_name;

    //按当前语言类型返回对应文案
    public String getContent() {
        // Maps PersonHelper.getLanguageType() to a field: 1 Thai, 2 English, 3 Chinese, 4
        // Japanese, 5 Indonesian. For example, type 2 returns msg_en.
        switch (PersonHelper.getLanguageType()) {
            case 1:
                return msg_th;
            case 2:
                return msg_en;
            case 3:
                return msg_cn;
            case 4:
                return msg_jp;
            case 5:
                return msg_in;
        }

        // Any other language type gives an empty string, but a matched field that is null is
        // returned as null.
        return "";
    }
}
