package com.ixlevex.utakemeapp.data.rong;

/**
 * Sticky EventBus event that tells the outcome of the last RongCloud connect attempt.
 */
public class RongConnStatusBean {

    public enum RongConnectionStatus {
        CONNECT_SUCCESS,
        TOKEN_INCORRECT,
        CONNECT_ERROR
    }

    private final RongConnectionStatus status;

    public RongConnStatusBean(RongConnectionStatus status) {
        this.status = status;
    }

    public RongConnectionStatus getStatus() {
        return status;
    }
}
