/*
 * Request body extending BaseRqst with a page number starting at 1.
 */
package com.ixlevex.utakemeapp.data.newdata.base;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class NewPageRqst extends BaseRqst {
    public int page = 1;
}
