/*
 * Holds the parsed list of home navigation entries; each entry has an id, name, position and type,
 * plus NavData carrying a type and a url.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.ixlevex.utakemeapp.utils_ui.bean.CommonUniId;

import java.util.ArrayList;
import java.util.List;

public class HomeNavResp {

    public List<HomeNavItem> list = new ArrayList<>();

    public static class HomeNavItem implements CommonUniId {

        public String navId;

        public String name;

        public String state;

        public int position;
        public int isDefault;

        public int navType;

        public NavData data;

        @Override
        public long getUniId() {
            // Returns 0 for every entry, so all items share the same unique id.
            return 0;
        }
    }

    public static class NavData {

        public int type;
        public String url;

    }
}
