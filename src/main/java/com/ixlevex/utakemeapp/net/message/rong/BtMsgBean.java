/*
 * Serializable message for a Bluetooth device action tied to a live-room or call scene, with a
 * nested holder for start and end command lists.
 */
package com.ixlevex.utakemeapp.net.message.rong;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BtMsgBean implements Serializable {

    /**
     * Values for action, in order: ready, disconnect, command, command finished.
     */
    public static final int CALL_BT_ACTION_READY = 1;
    public static final int CALL_BT_ACTION_DIS_CONN = 2;
    public static final int CALL_BT_ACTION_CMD = 3;
    public static final int CALL_BT_ACTION_CMD_COMPLETE = 4;


    public int action;
    public int scene_type;//1直播间，2 通话中，
    public String device_id;
    public String scene_id;
    public String gift_id;
    public String cmd;
    public String send_id;

    /**
     * Both command lists start empty rather than null, so callers can add to them directly.
     */
    public static class BtCmd {
        public List<String> start_cmd = new ArrayList<>();
        public List<String> end_cmd = new ArrayList<>();
        public String time;
    }
}
