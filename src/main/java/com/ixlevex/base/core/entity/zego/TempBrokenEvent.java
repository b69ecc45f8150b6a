/*
 * Pairs an integer error code with a room ID; the empty constructor leaves them 0 and null.
 */
package com.ixlevex.base.core.entity.zego;

/**
 * 临时断流
 * TempBrokenEvent
 */
public class TempBrokenEvent {

    public TempBrokenEvent() {
    }

    public TempBrokenEvent(int errorCode, String roomID) {
        this.errorCode = errorCode;
        this.roomID = roomID;
    }

    public int errorCode;
    public String roomID;

}
