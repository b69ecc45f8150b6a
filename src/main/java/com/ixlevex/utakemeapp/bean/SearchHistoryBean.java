/*
 * Adapts one search history string to the TagGroup tag interface.
 */
package com.ixlevex.utakemeapp.bean;

import com.ixlevex.utakemeapp.view.TagGroup;

public class SearchHistoryBean implements TagGroup.Tag{
    private String content;

    public SearchHistoryBean(String content) {
        this.content = content;
    }

    @Override
    public String getName() {
        return content;
    }

    /**
     * Every instance returns the same id, so tags can't be told apart by id.
     */
    @Override
    public String getId() {
        return "222";
    }
}
