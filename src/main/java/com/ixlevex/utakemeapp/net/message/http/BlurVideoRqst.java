/*
 * Request that switches blur for one call; toggle is meant to be BLUR_OFF (0) or BLUR_ON (1), but
 * the constructor stores any int it is given.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class BlurVideoRqst extends BaseRqst {
    public static final int BLUR_OFF = 0;
    public static final int BLUR_ON = 1;
    public String call_id;
    public int toggle;

    public BlurVideoRqst(String call_id, int toggle) {
        this.call_id = call_id;
        this.toggle = toggle;
    }
}
