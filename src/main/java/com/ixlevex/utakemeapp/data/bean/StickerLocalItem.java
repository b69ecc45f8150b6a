/*
 * Local sticker with a name, an icon bitmap and a package path. Its state comes from the path, and
 * recycle frees the bitmap.
 */
package com.ixlevex.utakemeapp.data.bean;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.ixlevex.zego.bean.StickerState;

public class StickerLocalItem {
    public String name;
    public Bitmap icon; // 资源icon
    public String path; // 压缩包路径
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

    public void recycle() {
        // The null and isRecycled checks make repeated calls harmless. Because icon is then
        // nulled, the bitmap must be reloaded before it is used again.
        if (icon != null && !icon.isRecycled()) {
            icon.recycle();
            icon = null;
        }
    }
}
