/*
 * Holds an initially empty list of StickerItem. Each item builds its local zip path and tag string
 * from id alone. For id 7, getPath gives Url.stickerPath, the file separator and STICKER_7.zip,
 * and getTag gives TAG_7. getPath rebuilds the string on each call, and the public tag field is
 * separate from what getTag returns.
 */
package com.ixlevex.utakemeapp.bean.http;

import com.ixlevex.utakemeapp.data.Url;
import com.ixlevex.zego.bean.StickerState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StickerListResp {

    public List<StickerItem> list = new ArrayList<>();



    public static class StickerItem {

        /**
         * Private empty constructor; it leaves state at NORMAL_STATE and cannot be called from
         * outside the class.
         */
        private StickerItem() {
        }

        /**
         * The field initialiser first sets NORMAL_STATE, then this body replaces it, so items
         * built with an id start in DONE_STATE.
         */
        public StickerItem(int id) {
            this.id = id;
            state = StickerState.DONE_STATE;
        }

        public String getPath() {
            return Url.stickerPath + File.separator + "STICKER_" + id + ".zip";
        }

        public String getTag() {
            return "TAG_" + id;
        }

        public int id;
        public String icon;
        public String name;
        public String resource;
        public String resource_md5;
        public String tag;   //贴纸是否选中状态标志
        public StickerState state = StickerState.NORMAL_STATE;
        private String path;

    }

}
