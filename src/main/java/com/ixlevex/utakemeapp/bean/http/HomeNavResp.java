/*
 * Home navigation response listing nav entries. Each entry has an id, name, type, position,
 * default flag, state and a NavData holding a url and a type. The list starts empty.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;
import java.util.List;

public class HomeNavResp {

    public List<HomeNavItem> list;

    public HomeNavResp(){
        list = new ArrayList<>();
    }

    public static class HomeNavItem {

        public String navId;
        public String name;

        public int navType;
        public int position;
        public int isDefault;

        public NavData data;
        public String state;
    }

    public static class NavData {
        public String url;
        public int type;
    }
}
