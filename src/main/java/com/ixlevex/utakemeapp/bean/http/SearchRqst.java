/*
 * Adds a public search string to PageRqst.
 */
package com.ixlevex.utakemeapp.bean.http;

public class SearchRqst extends PageRqst {
    public String search;



    {
        // This instance initializer sets page to 0 before the constructor body runs. An int field
        // already defaults to 0, so the line only makes the start page explicit.
        page = 0;
    }
}
