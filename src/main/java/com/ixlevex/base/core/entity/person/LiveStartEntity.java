package com.ixlevex.base.core.entity.person;

import java.io.Serializable;

public class LiveStartEntity implements Serializable {

    /**
     * level stays 0 and url stays null when they are not set.
     */
    public int level;

    public String url;

}
