/*
 * Token response holding four strings; share_switch is a string, not a number or boolean.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;

/**
 * 声网的token
 * <li>recordKey</li>
 * <li>data</li>
 * */
public class ChannelKeyResp implements Serializable {
    public String recordKey;
    public String data;
    public String share_switch;
    public String share_url;
}
