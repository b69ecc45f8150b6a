/*
 * List of uploaded materials, each with an image or video link and a review state. The list starts
 * empty.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MaterialResp {


    public List<MaterialItem> list;

    public MaterialResp() {
        list = new ArrayList<>();
    }

    public static class MaterialItem implements Serializable {


        /**
         * The only constructor requires an image link, so MaterialItem has no no-arg constructor;
         * video, id and state stay at their defaults.
         */
        public MaterialItem(String img) {
            this.img = img;
        }

        /**
         * state=1  审核通过    state=0  审核不通过
         */

        public String img; //图片链接
        public String video; //视频链接

        public String id;   //图片ID
        public int state; //状态
    }
}
