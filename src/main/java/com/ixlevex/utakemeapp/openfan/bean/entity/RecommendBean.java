/*
 * Read-only view of a recommended item, handed to the banner click listener; OpenFansInfoEntity
 * implements it by mapping its fields onto these getters.
 */
package com.ixlevex.utakemeapp.openfan.bean.entity;

import java.io.Serializable;

public interface RecommendBean extends Serializable {
    boolean isFree();

    boolean isLike();

    int getPrice();

    int getId();

    String getDesc();

    int getViewNum();

    int getLikeNum();

    long getDuration();

    String getCover();

    String getLogo();

    String getAuthorName();

    String getAuthorId();

    int getAssocType();
}
