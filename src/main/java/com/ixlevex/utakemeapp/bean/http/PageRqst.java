/*
 * Adds a public int page to BaseRqst; it starts at 0, and subclasses such as SearchRqst and
 * RankRqst build on it.
 */
package com.ixlevex.utakemeapp.bean.http;

public class PageRqst extends BaseRqst {

    public int page;
}
