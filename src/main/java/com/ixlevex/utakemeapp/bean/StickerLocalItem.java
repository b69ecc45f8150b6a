/*
 * Holds a local sticker's name, icon bitmap, file path and state, and can free its bitmap.
 */
package com.ixlevex.utakemeapp.bean;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.ixlevex.zego.bean.StickerState;

public class StickerLocalItem {
    public String name;
    public Bitmap icon;
    public String path;
    public StickerState state;

    public StickerLocalItem(String name, Bitmap icon, String path) {
        this.name = name;
        this.icon = icon;
        this.path = path;
        // A null or empty path gives NORMAL_STATE; any other path gives DONE_STATE.
        if (TextUtils.isEmpty(path)) {
            state = StickerState.NORMAL_STATE;
        } else {
            state = StickerState.DONE_STATE;
        }
    }

    /**
     * Recycles the bitmap only when present and not yet recycled, then drops the reference, so
     * repeated calls do nothing.
     */
    public void recycle() {
        if(icon != null && !icon.isRecycled()) {
            icon.recycle();
            icon = null;
        }
    }
}
