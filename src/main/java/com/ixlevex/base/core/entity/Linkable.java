package com.ixlevex.base.core.entity;

/**
 * Something a work links to, such as a game or an open fans video: its id, name, description, link
 * type and the icon of that type.
 */
public interface Linkable {

    int getUid();

    String getLinkName();

    String getLinkDesc();

    int getLinkType();

    int getTypeSrc();
}
