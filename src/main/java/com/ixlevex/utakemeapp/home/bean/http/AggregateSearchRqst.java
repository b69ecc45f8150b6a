/*
 * Paged request for the aggregate search, carrying the search text and a search_type taken from
 * SEARCH_TYPE_*.
 */
package com.ixlevex.utakemeapp.home.bean.http;

import com.ixlevex.utakemeapp.data.newdata.base.NewPageRqst;

public class AggregateSearchRqst extends NewPageRqst {
    /**
     * 直播
     */
    public static final int SEARCH_TYPE_LIVE = 1;
    /**
     * 用户
     */
    public static final int SEARCH_TYPE_USER = 2;
    /**
     * 录屏短视频
     */
    public static final int SEARCH_TYPE_CLIP_ME = 4;
    /**
     * 开放圈
     */
    public static final int SEARCH_TYPE_OPEN_FANS = 8;

    public int search_type;
    public String search;
    /**
     * Page size sent with each request; it is 20 unless a caller changes it.
     */
    public int page_limit = 20;
    public AggregateSearchRqst() {
    }

    public AggregateSearchRqst(int search_type) {
        this.search_type = search_type;
    }

    public AggregateSearchRqst(int search_type, String search) {
        this.search_type = search_type;
        this.search = search;
    }
}
