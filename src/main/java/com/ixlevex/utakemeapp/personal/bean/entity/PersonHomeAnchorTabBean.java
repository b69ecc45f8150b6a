/*
 * Describes one tab on an anchor's personal home page: its title, its type (one of the four
 * TAB_TYPE_ constants), selected and locked flags, and a count.
 */
package com.ixlevex.utakemeapp.personal.bean.entity;

import java.io.Serializable;

public class PersonHomeAnchorTabBean implements Serializable {
    public static final int TAB_TYPE_REPLAY = 3;
    public static final int TAB_TYPE_OPEN_FANS = 0;
    public static final int TAB_TYPE_CLIP_ME = 1;
    public static final int TAB_TYPE_LIKE = 2;
    /**
     * isSelected and hasLock stay false unless a constructor takes them.
     */
    public boolean isSelected;
    public boolean hasLock;
    public String title;
    /**
     * No constructor sets this, so it stays 0 until assigned after construction.
     */
    public int count;
    public int type;

    public PersonHomeAnchorTabBean(int type) {
        this.type = type;
    }

    /**
     * type is left at 0, which equals TAB_TYPE_OPEN_FANS, so title-only tabs count as open-fans tabs.
     */
    public PersonHomeAnchorTabBean(String title) {
        this.title = title;
    }

    /**
     * Like the title-only constructor, this one and the title-and-lock one below leave type at
     * TAB_TYPE_OPEN_FANS.
     */
    public PersonHomeAnchorTabBean(String title, boolean isSelected) {
        this.title = title;
        this.isSelected = isSelected;
    }

    public PersonHomeAnchorTabBean(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public PersonHomeAnchorTabBean(String title, boolean isSelected, boolean hasLock) {
        this.title = title;
        this.isSelected = isSelected;
        this.hasLock = hasLock;
    }

    public PersonHomeAnchorTabBean(String title, int type, boolean hasLock) {
        this.title = title;
        this.type = type;
        this.hasLock = hasLock;
    }
}
