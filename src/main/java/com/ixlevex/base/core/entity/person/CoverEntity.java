/*
 * Wraps one cover image string; UserEntity.Extra keeps a list of these under cover.
 */
package com.ixlevex.base.core.entity.person;

import java.io.Serializable;

public class CoverEntity implements Serializable {

    public String img;

}
