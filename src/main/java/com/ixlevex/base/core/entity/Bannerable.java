package com.ixlevex.base.core.entity;

/**
 * An item a banner can show: its image, the name and link opened on click, the link type (3 marks
 * an ad slot) and whether an ad has been loaded into it.
 */
public interface Bannerable {

    String getName();

    String getLink();

    int getLinkType();

    String getBannerImgUrl();

    boolean isLoaded();

    void setLoaded(boolean isLoaded);
}
