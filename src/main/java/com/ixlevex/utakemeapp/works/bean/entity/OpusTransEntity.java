/*
 * Mutable holder pairing vid with the sourceType of the screen it came from.
 */
package com.ixlevex.utakemeapp.works.bean.entity;

public class OpusTransEntity {
    public int vid;
    //来自哪一个界面
    public int sourceType;
}
