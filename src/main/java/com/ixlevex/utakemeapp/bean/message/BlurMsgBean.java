/*
 * Serializable message carrying a toggle value for the call named by call_id.
 */
package com.ixlevex.utakemeapp.bean.message;

import java.io.Serializable;

public class BlurMsgBean implements Serializable{

    public int toggle;
    public String call_id;

}
