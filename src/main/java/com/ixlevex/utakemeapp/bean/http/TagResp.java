/*
 * Wraps TagItem, which implements TagGroup.Tag: getId returns id and getName returns label_name,
 * so TagGroup code can use these objects as tags directly.
 */
package com.ixlevex.utakemeapp.bean.http;

import com.ixlevex.utakemeapp.view.TagGroup;

import java.io.Serializable;

public class TagResp {

    
    public static class TagItem implements Serializable, TagGroup.Tag {

        public String id;
        public String label_name;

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
