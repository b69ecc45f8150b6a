/*
 * Serializable holder for a banner list and a list of events, both starting empty. Each event is
 * wrapped with its column number, which also appears on the event itself.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventResp implements Serializable {
    public List<BannerResp.BannerItem> banner_list = new ArrayList<>();
    public List<EventWrap> list = new ArrayList<>();

    /**
     * 对应栏目的活动
     */
    public static class EventWrap {
        public EventItem event; //活动详情
        public int cell_type; //栏目位置
    }

    public static class EventItem {
        public int eventId;
        public String name;
        public String imageUrl;
        public String url;
        public int cell_type; //栏目位置
    }
}
