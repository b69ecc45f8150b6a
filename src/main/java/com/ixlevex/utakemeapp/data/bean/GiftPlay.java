/*
 * Pairs an image view with a gift name for gift animation playback. Each single-argument
 * constructor leaves the other field null.
 */
package com.ixlevex.utakemeapp.data.bean;

import android.widget.ImageView;

/**
 * 类:礼物动画播放流程用的数据类
 */

public class GiftPlay {
    public ImageView imageView;
    public String giftName;

    public GiftPlay(ImageView imageView, String giftName) {
        this.imageView = imageView;
        this.giftName = giftName;
    }

    public GiftPlay(ImageView imageView) {
        this.imageView = imageView;
    }

    public GiftPlay(String giftName) {
        this.giftName = giftName;
    }
}
