/*
 * Paged search request with a text query. The constructor sets the inherited page to 0, which is
 * also its default value.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class SearchRqst extends PageRqst {
    public String search;

    public SearchRqst() {
        page=0;
    }
}
