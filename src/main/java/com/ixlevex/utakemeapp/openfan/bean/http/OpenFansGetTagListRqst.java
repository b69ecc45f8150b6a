/*
 * Empty request body; whatever it sends comes from BaseRqst.
 */
package com.ixlevex.utakemeapp.openfan.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class OpenFansGetTagListRqst extends BaseRqst {
}
