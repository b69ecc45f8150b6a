/*
 * Lists the drawable ids the red-packet renderer shows as the explosion sequence.
 */
package com.ixlevex.utakemeapp.utils_ui.view.red;

import com.ixlevex.utakemeapp.R;

public class RedPacketRes {
    static final int NO_EMOTION = R.drawable.img_red_packet;
    static final int[] BOOM_LIST = new int[]{
            R.drawable.ic_boom_result,
            R.drawable.ic_boom_result
    };

    /**
     * True when the id equals the final explosion image.
     */
    public static boolean isLastBoom(int image) {
        return image == BOOM_LIST[BOOM_LIST.length - 1];
    }
}
