/*
 * Serializable toggle for blurring in one call, keyed by call_id.
 */
package com.ixlevex.utakemeapp.net.message.rong;

import java.io.Serializable;

public class BlurMsgBean implements Serializable {

    public String call_id;
    public int toggle;//1开启,0关闭
}
