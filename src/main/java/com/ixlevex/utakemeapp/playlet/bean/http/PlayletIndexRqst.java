/*
 * Paged request from NewPageRqst with one extra ctype field, which has no Gson annotations.
 */
package com.ixlevex.utakemeapp.playlet.bean.http;

import com.ixlevex.utakemeapp.data.newdata.base.NewPageRqst;

public class PlayletIndexRqst extends NewPageRqst {

    public int ctype;
}
