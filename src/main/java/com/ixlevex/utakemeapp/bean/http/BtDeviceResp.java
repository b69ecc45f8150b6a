/*
 * List of Bluetooth devices, each holding a name, device id, rchannel and wchannel strings for
 * Android and for iOS, admin id and name, and a time string.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BtDeviceResp implements Serializable {

    public List<BtItem> list = new ArrayList<>();

    /**
     * Every field is a String, ctime included, so callers must parse values before comparing times
     * or ids.
     */
    public static class BtItem implements Serializable {
        public String bluetooth_name;//": "蓝牙名称",
        public String device_id;//": "设备android id",
        public String rchannel_android;//": "主播android通道",
        public String wchannel_android;//": "male android通道",
        public String rchannel_ios;//": "主播ios通道",
        public String wchannel_ios;//": "male ios通道",
        public String admin_id;//": "管理员id",
        public String name;//": "管理员名字",
        public String ctime;//": "上次心跳.最后使用时间
    }
}
