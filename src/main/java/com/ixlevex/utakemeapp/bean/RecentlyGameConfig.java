/*
 * Holds a single public name string.
 */
package com.ixlevex.utakemeapp.bean;

public class RecentlyGameConfig {

    public String name;

}
