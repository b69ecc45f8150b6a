/*
 * Draft entries with tag, draft and cover strings; isSelect defaults to false until set.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;
import java.util.List;

public class DraftListResp {

    public List<DraftItem> list = new ArrayList<>();

    public static class DraftItem {
        public String tag;//标签
        public String draft;//草稿
        public String cover;// 草稿封面
        public boolean isSelect;
    }
}
