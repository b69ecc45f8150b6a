/*
 * Holds only a name string for a recent game entry.
 */
package com.ixlevex.utakemeapp.data.bean;

/**
 * 类描述：最近游戏人物moudule
 */

public class RecentlyGameConfig {

    public String name;
}
