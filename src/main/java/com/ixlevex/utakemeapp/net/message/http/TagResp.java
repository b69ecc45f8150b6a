/*
 * User tag reply: TagItem adapts the server's id and label_name to TagGroup.Tag, so tag views show
 * label_name as the name.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.ixlevex.utakemeapp.utils_ui.view.TagGroup;

import java.io.Serializable;

/**
 * 用户标签
 */
public class TagResp {

    /**
     * 标签模型
     */
    public static class TagItem implements Serializable, TagGroup.Tag {
        public String id;
        public String label_name;// 标签名

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return label_name;
        }
    }

}
