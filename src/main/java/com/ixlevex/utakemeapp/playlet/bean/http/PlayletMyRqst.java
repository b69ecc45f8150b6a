/*
 * Paged request from NewPageRqst with a Gson-exposed ctype that selects which of the user's lists
 * is wanted.
 */
package com.ixlevex.utakemeapp.playlet.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.data.newdata.base.NewPageRqst;

public class PlayletMyRqst extends NewPageRqst {

    @Expose
    @SerializedName("ctype")
    public int ctype;
}
