/*
 * Holds a banner list as plain public fields. Each item also implements Bannerable, which exposes
 * its image address, its link type and a loaded flag.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.ixlevex.base.core.entity.Bannerable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图列表
 */
public class BannerResp implements Serializable {

    /**
     * Starts empty, so a freshly built instance never holds a null list.
     */
    public List<BannerItem> list = new ArrayList<>();

    public static class BannerItem implements Serializable, Bannerable {
        public String id;
        public String name;
        public String img;
        //动图地址，为空时显示img
        public String init_url;
        public String link;
        //链接跳转类型 1链接  2主房间
        public int link_type;
        public String redirect_url;
        public int cell_type;
        //0显示，1不显示
        public int display_name;
        //是否已经加载
        public boolean isLoaded;

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }

        /**
         * Returns the same field as getLinkType.
         */
        public int getLink_type() {
            return link_type;
        }

        @Override
        public int getLinkType() {
            return link_type;
        }

        /**
         * Only img is returned here; init_url is not consulted by this method.
         */
        @Override
        public String getBannerImgUrl() {
            return img;
        }

        @Override
        public boolean isLoaded() {
            return isLoaded;
        }

        /**
         * Writes the same public isLoaded field that isLoaded() reads.
         */
        @Override
        public void setLoaded(boolean loaded) {
            isLoaded = loaded;
        }
    }
}
