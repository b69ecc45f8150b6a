/*
 * Request body that adds a single opus_id field to the shared BaseRqst fields.
 */
package com.ixlevex.utakemeapp.works.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class BaseOpusRqst extends BaseRqst {
    public int opus_id;

}
