/*
 * Serializable response carrying a single sub_point value.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;

public class HeartResp implements Serializable{


    public int sub_point;


    public HeartResp(){

    }
}
