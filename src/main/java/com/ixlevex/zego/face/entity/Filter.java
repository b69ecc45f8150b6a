package com.ixlevex.zego.face.entity;

import java.io.Serializable;

/**
 * A colour filter: its name (also the name of its model) and its display name. Saved as JSON by
 * BeautyPreferencesHelper, so it keeps plain fields.
 */
public class Filter implements Serializable {

    private String name;
    private String description;

    public Filter(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
