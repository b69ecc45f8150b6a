/*
 * List of materials, each with an id, image, video and state; the constructor fills only img, for
 * items built locally.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 素材列表
 */
public class MaterialResp {

    public List<MaterialItem> list = new ArrayList<>();

    public static class MaterialItem implements Serializable {
        public String id;
        public String img;
        public String video;
        public int state;
        public MaterialItem(String img) {
            this.img = img;
        }
    }
}
