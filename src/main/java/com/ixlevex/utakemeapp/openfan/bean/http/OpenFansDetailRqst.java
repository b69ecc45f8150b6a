/*
 * Paged request asking for the contents of one module, chosen by index_id.
 */
package com.ixlevex.utakemeapp.openfan.bean.http;

import com.ixlevex.utakemeapp.data.newdata.base.NewPageRqst;

public class OpenFansDetailRqst extends NewPageRqst {
    public int index_id;//	是	INT		首页模块id
}
