package com.ixlevex.base.core.constant;

/**
 * Whether new messages may ring. Live rooms and calls close it while they run and open it again
 * when they end.
 */
public class GlobalConfig {

    private volatile boolean messageOn = true;

    private GlobalConfig() {
    }

    private static final class InstanceHolder {
        static final GlobalConfig instance = new GlobalConfig();
    }

    public static GlobalConfig getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 关闭消息提醒
     */
    public void closeNotification() {
        messageOn = false;
    }

    /**
     * 打开消息提醒
     */
    public void openNotification() {
        messageOn = true;
    }

    public boolean isMessageOn() {
        return messageOn;
    }
}
