/*
 * Holds a result code, a message and a send flag.
 */
package com.ixlevex.utakemeapp.bean;

public class OfflineBean {

    public int code;
    public String message;

    public boolean isSend;

    public OfflineBean(int code, String message, boolean isSend) {
        this.code = code;
        this.message = message;
        this.isSend = isSend;
    }

    /**
     * The shorter constructors delegate to the full one, defaulting message to an empty string and
     * isSend to true unless given.
     */
    public OfflineBean(int code, String message) {
        this(code, message, true);
    }

    public OfflineBean(int code) {
        this(code, "", true);
    }

    public OfflineBean(int code, boolean isSend) {
        this(code, "", isSend);
    }
}
