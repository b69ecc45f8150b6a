/*
 * System notice with text and a link in six languages. getContent and getLink choose both by the
 * user's language. The static checks read send_scene as a bit set of the places the notice may
 * show.
 */
package com.ixlevex.utakemeapp.net.message.rong;

import com.ixlevex.utakemeapp.data.helper.PersonHelper;

public class NotificationMsg {

    /**
     * Values for msg_scene; TYPE_ALL is 1|2, which is 3.
     */
    public static final int TYPE_LIVE = 1;
    public static final int TYPE_LIVE_OUT = 2;
    public static final int TYPE_ALL = TYPE_LIVE | TYPE_LIVE_OUT;
    /**
     * Bit flags for send_scene: live 1, call 2, outside 4; they combine, so 5 means live plus
     * outside.
     */
    public static final int SEND_SCENE_LIVE = 1 << 0;
    public static final int SEND_SCENE_CALL = 1 << 1;
    public static final int SEND_SCENE_OUT = 1 << 2;

    public String msg_cn;
    public String msg_th;
    public String msg_vi;
    public String msg_en;
    public String msg_jp;
    public String msg_in;
    public String image_url;//图片url
    public long expire_time;//过期时间
    public int msg_scene;//用来判断消息的展示场景 1:直播内; 2:出来消息栏
    public String link_cn;
    public String link_th;
    public String link_vi;
    public String link_en;
    public String link_jp;
    public String link_in;

    public int send_scene;//发送场景 1直播间 2语音通话 4出来消息栏

    public String sender_name;//发送人名字, 没有传'官方客服'
    public String msg_link;//消息体链接


    /**
     * 1 gives msg_th, 3 msg_cn, 4 msg_jp, 5 msg_in and 6 msg_vi, while 2 or any unknown code gives
     * msg_en; a missing field gives null.
     */
    public String getContent() {
        String content;
        // 语言类型: 1泰语 2英语 3中文 4日语 5印度 6越南
        switch (PersonHelper.getLanguageType()) {
            case 1:
                content = msg_th;
                break;
            case 3:
                content = msg_cn;
                break;
            case 4:
                content = msg_jp;
                break;
            case 5:
                content = msg_in;
                break;
            case 6:
                content = msg_vi;
                break;
            case 2:
            default:
                content = msg_en;
                break;
        }
        return content;
    }


    /**
     * Same language mapping as getContent, applied to the link fields.
     */
    public String getLink() {

        String link;

        switch (PersonHelper.getLanguageType()) {
            case 4:
                link = link_jp;
                break;
            case 3:
                link = link_cn;
                break;
            case 5:
                link = link_in;
                break;
            case 6:
                link = link_vi;
                break;
            case 1:
                link = link_th;
                break;
            case 2:
            default:
                link = link_en;
                break;
        }

        return link;
    }

    /**
     * 判断消息是否在直播内广播
     * */
    public static boolean canBroadcastInLive(int sendScene){
        // Tests bit 1, so sendScene 6 (call plus outside) gives false.
        return (sendScene&SEND_SCENE_LIVE)>0;
    }

    /**
     * 判断消息是否在出来消息栏展示
     * */
    public static boolean canBroadcastInOut(int sendScene){
        // Tests bit 4, so sendScene 5 gives true and 3 gives false.
        return (sendScene&SEND_SCENE_OUT)>0;
    }

    /**
     * 判断消息是否广发场景为通话
     * */
    public static boolean canBroadcastInCall(int sendScene){
        // Tests bit 2, so sendScene 3 gives true.
        return (sendScene&SEND_SCENE_CALL)>0;
    }

}
