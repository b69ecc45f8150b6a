package com.ixlevex.base.core.entity.bean;

import java.io.Serializable;

/**
 * Bitrate for one stream resolution, named like "360P", "540P" or "720P".
 */
public class Fps implements Serializable {

    public String name;//分辨率名称
    public int bit;//码率
}
