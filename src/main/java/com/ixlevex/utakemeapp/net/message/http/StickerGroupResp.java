/*
 * Sticker group list reply. Each item's id and name map from JSON keys. Index and isSelect are
 * local UI state with no annotations, so a Gson instance that requires @Expose leaves them at
 * their defaults.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StickerGroupResp{

    @Expose
    @SerializedName("list")
    public List<StickerGroupItem> list = new ArrayList<>();

    public class StickerGroupItem {


        @Expose
        @SerializedName("id")
        public int id;

        @Expose
        @SerializedName("name")
        public String name;

        public int index;

        public boolean isSelect;
    }

}
