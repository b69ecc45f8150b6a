/*
 * Sticker list for one group. The group_id and the StickerItem list map from JSON keys through
 * @SerializedName, while groupName, tag, path, state and isSelected carry no annotations. Each
 * StickerItem derives its local bundle file path and its selection tag from id alone, and reports
 * locking from isLock. Items start in StickerState.NORMAL_STATE; both public constructors set
 * DONE_STATE instead for items created in code.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.zego.bean.StickerState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StickerListResp{

    @Expose
    @SerializedName("group_id")
    public int groupId;

    public String groupName;

    @Expose
    @SerializedName("list")
    public List<StickerItem> list = new ArrayList<>();

    public static class StickerItem{

        @Expose
        @SerializedName("id")
        public int id;

        @Expose
        @SerializedName("name")
        public String name;

        public String tag;

        @Expose
        @SerializedName("icon")
        public String icon;

        @Expose
        @SerializedName("resource")
        public String resource;

        @Expose
        @SerializedName("resource_md5")
        public String resource_md5;

        private String path;

        @Expose
        @SerializedName("description")
        public String description;

        public StickerState state = StickerState.NORMAL_STATE;

        @Expose
        @SerializedName("is_lock")
        public int isLock;// 1.锁 0.开了

        /**
         * Not callable from outside this class; it leaves state at NORMAL_STATE and every other
         * field at its default.
         */
        private StickerItem() {
        }

        public StickerItem(int id) {
            this.id = id;
            this.description = "";
            this.state = StickerState.DONE_STATE;
        }

        public StickerItem(int id, String des) {
            this.id = id;
            this.description = des;
            this.state = StickerState.DONE_STATE;
        }

        /**
         * Built from id alone, not from the path field: id 12 gives Url.stickerPath, then the
         * separator, then STICKER_12.bundle.
         */
        public String getPath() {
            return Url.stickerPath + File.separator + "STICKER_" + id + ".bundle";
        }


        /**
         * 贴纸被选中的tag
         *
         * @return 凭借ID+TAG_
         */
        public String getTag() {
            return "TAG_" + id;
        }

        /**
         * Only isLock == 1 counts as locked; 0, any other value or an absent field reads as
         * unlocked.
         */
        public boolean isLocked(){
            return isLock == 1;
        }

        public boolean isSelected;

        @Override
        public String toString() {
            // Leaves out description, isLock and isSelected, and prints the path field rather than
            // getPath().
            return "StickerItem{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", tag='" + tag + '\'' +
                    ", icon='" + icon + '\'' +
                    ", resource='" + resource + '\'' +
                    ", resource_md5='" + resource_md5 + '\'' +
                    ", path='" + path + '\'' +
                    ", state=" + state +
                    '}';
        }
    }
}
