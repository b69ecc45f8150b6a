/*
 * Paged list request carrying a type code, a target id and a search string.
 */
package com.ixlevex.utakemeapp.openfan.bean.http;

import com.ixlevex.utakemeapp.data.newdata.base.NewPageRqst;

public class OpenFansListRqst extends NewPageRqst {
    // 1 3 为最新，2 4 为热门
    public int type;
    public String target_id;
    public String search = "";
}
