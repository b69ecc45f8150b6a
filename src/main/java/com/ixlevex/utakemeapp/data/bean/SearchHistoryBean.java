/*
 * Wraps one search history string as a tag: getName returns the text, and getId returns the same
 * fixed string for every entry.
 */
package com.ixlevex.utakemeapp.data.bean;

import com.ixlevex.utakemeapp.utils_ui.view.TagGroup;

/**
 * 类描述：搜索历史
 */

public class SearchHistoryBean implements TagGroup.Tag {

    private String content;

    public SearchHistoryBean(String content) {
        this.content = content;
    }

    @Override
    public String getName() {
        return content;
    }

    @Override
    public String getId() {
        return "222";
    }
}
