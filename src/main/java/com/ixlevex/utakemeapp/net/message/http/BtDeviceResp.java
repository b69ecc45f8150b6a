/*
 * Device list response whose list starts empty. The wrapper and each BtItem are Serializable, and
 * every entry field, ctime included, is a String, so values arrive unparsed.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙详情
 */
public class BtDeviceResp implements Serializable {
    public List<BtItem> list = new ArrayList<>();

    public static class BtItem implements Serializable {
         public String device_id;
         public String name;
         public String admin_id;
         public String bluetooth_name;
         public String ctime;
         public String wchannel_ios;
         public String wchannel_android;
         public String rchannel_ios;
         public String rchannel_android;
    }
}
