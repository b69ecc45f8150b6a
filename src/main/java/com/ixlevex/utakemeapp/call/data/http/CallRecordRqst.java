/*
 * Extends the paged request with one int call-type field, ctype.
 */
package com.ixlevex.utakemeapp.call.data.http;

import com.ixlevex.utakemeapp.data.newdata.base.NewPageRqst;

public class CallRecordRqst extends NewPageRqst {
    public int ctype;
}
