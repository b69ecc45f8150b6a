/*
 * Serializable Bluetooth control message. action takes the CALL_BT_ACTION constants, cmd holds
 * command text, and the scene, gift, device and sender ids give its context. BtCmd groups start
 * and end command lists with a time string.
 */
package com.ixlevex.utakemeapp.bean.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙控制
 */
public class BtMsgBean implements Serializable {

    public String cmd;

    public final static int CALL_BT_ACTION_READY = 1;

    public final static int CALL_BT_ACTION_DIS_CONN = 2;

    public final static int CALL_BT_ACTION_CMD= 3;

    public final static int CALL_BT_ACTION_CMD_COMPLETE = 4;

//    1-弃用
//2-弃用
//3-蓝牙指令
//4-蓝牙指令完成
    public int action;
    public String scene_id;

    public int scene_type;
    public String gift_id;
    public String device_id;

    public String send_id;


    /**
     * Both command lists start empty, and time is kept as a string.
     */
    public static class BtCmd{

        public List<String> start_cmd = new ArrayList<>();
        public String time;
        public List<String> end_cmd = new ArrayList<>();
    }
}
