/*
 * Holds room-state codes as int constants.
 */
package com.ixlevex.utakemeapp.rong;

public class ChatRoom {

    public static final int ROOM_STATE_NONE = 0;//无房间
}
