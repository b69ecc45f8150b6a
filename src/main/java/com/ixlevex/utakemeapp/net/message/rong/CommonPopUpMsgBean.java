/*
 * Serializable payload for a generic pop-up with a title and message text; the message may carry a
 * format placeholder.
 */
package com.ixlevex.utakemeapp.net.message.rong;

import java.io.Serializable;

public class CommonPopUpMsgBean implements Serializable {

    /**
     * msg : 你关注的魔豆在%s的真人游戏直播间开播啦！快来看看吧~
     * title : qqq
     */

    public String msg;
    public String title;

}
