package com.ixlevex.utakemeapp.data.bean;

/**
 * 类描述：隐身状态类
 */

public class OfflineBean {
    public int code;
    public String message;
    public boolean isSend;

    /**
     * @param code 0 初始  1回到在线 2进入隐身 3收到礼物 4私信 5来电
     *  message 内容
     *  isSend  隐身后点击弹窗发送状态  true 显示确定发送键
     */
    public OfflineBean(int code, String message,boolean isSend) {
        this.code = code;
        this.message = message;
        this.isSend = isSend;
    }

    /**
     * The shorter constructors default message to an empty string and isSend to true unless given.
     */
    public OfflineBean(int code, String message) {
        this(code, message, true);
    }

    public OfflineBean(int code) {
        this(code, "", true);
    }

    public OfflineBean(int code,boolean isSend) {
        this(code, "", isSend);
    }
}
