/*
 * Channel key response whose fields, including the share switch, all arrive as strings.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;

public class ChannelKeyResp implements Serializable {
    public String data; //":"1098",
    public String share_url;
    public String share_switch;// 分享开关 (1:开启 非1:不开启)
    public String recordKey;
}
