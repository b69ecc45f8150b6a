package com.ixlevex.zego.view.entity;

import com.ixlevex.zego.face.entity.Filter;

/**
 * The colour filters the beauty panel offers; each gives its Filter (model name, display name).
 */
public enum FilterEnum {

    origin("origin", "Original"),
    nature("nature", "Nature"),
    babypink("babypink", "Baby pink"),
    ol("ol", "OL");

    private final String filterName;
    private final String description;

    FilterEnum(String filterName, String description) {
        this.filterName = filterName;
        this.description = description;
    }

    public Filter filter() {
        return new Filter(filterName, description);
    }
}
