/*
 * Base for paged requests; page defaults to 0 and is inherited by the subclasses.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class PageRqst extends BaseRqst {
    public int page;
}
