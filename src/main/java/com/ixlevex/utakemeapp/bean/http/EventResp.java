/*
 * Response that holds event entries and banner items. Each event entry is wrapped in an EventWrap
 * that pairs a cell_type with one EventItem. Both lists start empty rather than null.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventResp implements Serializable {
    public static class EventItem {
        public int eventId;
        public String name;
        public String imageUrl;
        public String url;
        public int cell_type;
    }

    public static class EventWrap {
        public int cell_type;
        public EventItem event;
    }

    public List<EventWrap> list = new ArrayList<>();
    public List<BannerResp.BannerItem> banner_list = new ArrayList<>();
}
