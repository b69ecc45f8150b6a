/*
 * Serializable holder for a single int, sub_point.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;

public class HeartResp implements Serializable{
    public int sub_point;
}
