/*
 * Requests the navigation list; from picks home (1) or social (2) and defaults to home.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.google.gson.annotations.SerializedName;

public class HomeNavRqst extends BaseRqst{


    //1-首页，2-Social
    public static final int TYPE_FROM_HOME = 1;
    public static final int TYPE_FROM_SOCIAL = 2;

    @SerializedName("from")
    public int from = TYPE_FROM_HOME;


}
