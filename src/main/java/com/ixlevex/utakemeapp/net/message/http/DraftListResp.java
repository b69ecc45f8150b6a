/*
 * Holds a list of drafts, each with cover, draft text and tag strings, plus an isSelect flag that
 * starts false.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.util.ArrayList;
import java.util.List;

public class DraftListResp {
    public List<DraftItem> list = new ArrayList<>();

    public static class DraftItem {
        public String cover;
        public String draft;
        public String tag;
        public boolean isSelect;
    }
}
