/*
 * Paged request that names a work by opus_id and a comment by interact_id.
 */
package com.ixlevex.utakemeapp.bean.http;

public class WorksCommentRqst extends PageRqst {

    public String opus_id;
    public String interact_id;
}
