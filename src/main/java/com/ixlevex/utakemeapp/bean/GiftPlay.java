/*
 * Pairs an ImageView with a gift name; each single-argument constructor leaves the other field
 * null.
 */
package com.ixlevex.utakemeapp.bean;

import android.widget.ImageView;

public class GiftPlay {
    public ImageView imageView;
    public String giftName;

    public GiftPlay(ImageView imageView, String giftName) {
        this.imageView = imageView;
        this.giftName = giftName;
    }
    public GiftPlay(ImageView imageView){
        this.imageView = imageView;
    }
    public GiftPlay(String giftName){
        this.giftName = giftName;
    }
}
