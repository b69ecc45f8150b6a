/*
 * Request switching blur for a call; toggle is BLUR_ON (1) or BLUR_OFF (0), stored as given.
 */
package com.ixlevex.utakemeapp.bean.http;

public class BlurVideoRqst extends BaseRqst {
    public static final int BLUR_ON = 1;
    public static final int BLUR_OFF = 0;

    public BlurVideoRqst(String call_id, int toggle) {
        this.call_id = call_id;
        this.toggle = toggle;
    }

    public String call_id;
    public int toggle;
}
