/*
 * Follow-toggle reply whose single follow flag reports the resulting follow state.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;

public class UserFocusedResp implements Serializable {

    public int follow;// 0关注了，1解除关注
}
