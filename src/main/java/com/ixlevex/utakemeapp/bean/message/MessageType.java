/*
 * Groups int message codes into two nested interfaces, TypeUi and TypeThrough. Interface fields
 * are implicitly public static final, so every entry is a compile-time constant. Codes only need
 * to be unique within their own group.
 */
package com.ixlevex.utakemeapp.bean.message;

public interface MessageType {

    interface TypeUi{
        /**
         * TypeUi.ORDER_MSG and TypeThrough.CALL_MSG both equal 1, so a code is meaningful only
         * together with its group.
         */
        int ORDER_MSG = 1;

        int SERVICE_MSG = 3;
    }

    interface TypeThrough{

    /**
     * 通话
     */
         int CALL_MSG = 0x01;

      /**
       * TypeThrough codes run from 1 to 0x19, leaving 8, 0x14 and 0x1A to 0x1C unused, then jump
       * to 0x1D; a new code must avoid the values already taken.
       */
      int  BLUE_TOOTH_MSG = 2;

      int BLUR_MSG = 3;

      int TIME_NOT_ENOUGH_MSG = 4;

      int USER_BLACK = 5;

    /**
     * 系統通知
     */
     int SYSTEM_NOTICE = 6;

    /**
     * 弹幕
     */
     int BARRAGE = 7;

      int   SEND_LOGCAT = 9;

      int LIVE_WATCH_KICK = 10;

     int LIVE_ADD_RED_PACKET = 11;

      int   LIVE_CHANGE_LOCK = 12;
      int   LIVE_BT_INVITE = 13;
      /**
       * Hex and decimal forms are mixed: 0x0e is 14 and follows 13 above.
       */
      int   LIVE_BT_END = 0x0e;
     int LIAN_MAI_MSG = 0x0f;
     int RED_PACKET_RECORD = 0x10;
     int RED_RAIN = 0x11;
     int RED_RAIN_RECORD = 0x12;

     int TYPE_PUSH_MARQUEE = 0x13;

     int TYPE_LIVE_CHANGE_LOCK_BY_ADMIN = 0x15;
     int TYPE_KICK_BAN_BLOCK_USER = 0x16;
     int ADD_CHAT_FORBIDDEN = 0x17;

     int   TYPE_VIP_CHANGE = 0x18;
     int TYPE_LEVEL_UP = 0x19;


     int   TYPE_BEAUTY_SWITCH = 0x1D;
  }
}
