/*
 * Records a tapped sticker: its title position, its item position and the item itself.
 */
package com.ixlevex.utakemeapp.data.bean.dialog.sticker;

import com.ixlevex.utakemeapp.net.message.http.StickerListResp;

public class StickerClickedPointer {
    public int titlePosition;
    public int itemPosition;
    public StickerListResp.StickerItem stickerItem;
}
