/*
 * Holds block and follow flags; UserEntity.isFollow counts only is_follow == 1 as following.
 */
package com.ixlevex.base.core.entity.person;

import java.io.Serializable;

public class RelationEntity implements Serializable {

    public int is_black; //是否拉黑，1，true；0，false

    public int is_follow; //是否关注，0，false；1，true；-1，互相关注

}
