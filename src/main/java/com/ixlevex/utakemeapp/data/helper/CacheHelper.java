/*
 * Persists small lists and the local user record in the RxCache from CacheManager, each under a
 * fixed key. Every mutator loads the whole value for its key, changes it in memory and saves the
 * whole value back, so the last save for a key replaces everything before it. The top list and
 * search histories are stored as JSON strings, while the game, gift and follow lists and the user
 * record are stored as objects. For each key, the reader must use the same form its writer used. A
 * missing or unparsable entry reads as an empty list.
 */
package com.ixlevex.utakemeapp.data.helper;

import android.text.TextUtils;

import com.ixlevex.base.core.entity.person.BadgeEntity;
import com.ixlevex.base.core.entity.person.DetailEntity;
import com.ixlevex.base.core.entity.resp.NewUserInfoResp;
import com.ixlevex.http.cache.CacheManager;
import com.ixlevex.utakemeapp.data.AppConstant;
import com.ixlevex.utakemeapp.data.bean.ConversationBean;
import com.ixlevex.utakemeapp.data.bean.FollowBean;
import com.ixlevex.utakemeapp.data.bean.SearchHistoryBean;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.net.message.http.BadgeResp;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CacheHelper {

    /*****************************************置顶******************************************/

    public static List<ConversationBean> getTopList() {
        // The top list is stored as a JSON string. A missing or empty string, or JSON that decodes
        // to null, yields a new empty list, never null.
        String result = load(String.class, "top_list");
        if (TextUtils.isEmpty(result)) {
            return new ArrayList<>();
        }

        List<ConversationBean> resultList = JsonUtil.toBean(result, JsonUtil.type(List.class, ConversationBean.class));
        if (resultList == null) {
            resultList = new ArrayList<>();
        }
        return resultList;
    }

    /**
     * The loop breaks right after removing, which avoids a ConcurrentModificationException from
     * the for-each. The list is saved even when no uid matched.
     */
    public static void removeTopBean(String uid) {
        List<ConversationBean> result = getTopList();
        for (ConversationBean bean : result) {
            if (bean.getUid().equals(uid)) {
                result.remove(bean);
                break;
            }
        }
        save("top_list", JsonUtil.toJson(result));
    }

    /**
     * An empty or null uid returns false without touching the cache.
     */
    public static boolean isInTopBean(String uid) {
        if (TextUtils.isEmpty(uid)) return false;
        boolean isTop = false;
        List<ConversationBean> result = getTopList();
        for (ConversationBean bean : result) {
            if (bean.getUid().equals(uid)) {
                isTop = true;
                break;
            }
        }
        return isTop;
    }

    /**
     * A uid already present is left untouched, keeping its position and top_time. New entries go
     * to index 0, and the list has no size cap.
     */
    public static void addTopBean(String uid) {
        if (TextUtils.isEmpty(uid)) return;
        List<ConversationBean> result = getTopList();

        boolean isNew = true;
        for (ConversationBean bean : result) {
            if (bean.getUid().equals(uid)) {
                isNew = false;
                break;
            }
        }

        if (isNew) {
            ConversationBean bean = new ConversationBean(); // 置顶
            bean.setUid(uid);
            bean.is_top = 1;
            // Integer division stores whole seconds, for example 123456 ms becomes 123.
            bean.top_time = System.currentTimeMillis() / 1000;
            result.add(0, bean);
            save("top_list", JsonUtil.toJson(result));
        }
    }

    /*****************************************搜索历史******************************************/

    public static List<SearchHistoryBean> getSearchHistory() {
        String result = load(String.class, "search_history");
        if (TextUtils.isEmpty(result)) {
            return new ArrayList<>();
        }

        List<SearchHistoryBean> resultList = JsonUtil.toBean(result, JsonUtil.type(List.class, SearchHistoryBean.class));
        if (resultList == null) {
            resultList = new ArrayList<>();
        }
        return resultList;
    }

    /**
     * Keeps the five most recent distinct words, newest first. Re-adding an existing word is
     * ignored and does not move it to the front. Trace: [a,b,c,d,e] plus f becomes [f,a,b,c,d,e],
     * then e is dropped.
     */
    public static void addHistoryWord(String word) {
        if (TextUtils.isEmpty(word)) {
            return;
        }

        List<SearchHistoryBean> history = getSearchHistory();
        if (history == null) history = new ArrayList<>();

        boolean isNew = true;
        for (SearchHistoryBean item : history) {
            if (item.getName().equals(word)) {
                isNew = false;
                break;
            }
        }
        if (isNew) {
            history.add(0, new SearchHistoryBean(word)); // 搜索记录
            if (history.size() > 5) {
                history.remove(history.size() - 1);
            }
            save("search_history", JsonUtil.toJson(history));
        }
    }

    /*****************************************公开粉丝团搜索历史******************************************/

    public static List<SearchHistoryBean> getOpenFansSearchHistory() {
        // Stored under its own key with the same JSON format as the general search history.
        String result = load(String.class, "open_fans_search_history");
        if (TextUtils.isEmpty(result)) {
            return new ArrayList<>();
        }

        List<SearchHistoryBean> resultList = JsonUtil.toBean(result, JsonUtil.type(List.class, SearchHistoryBean.class));
        if (resultList == null) {
            resultList = new ArrayList<>();
        }
        return resultList;
    }

    /**
     * Same rules as addHistoryWord: exact-match duplicates are skipped, newest first, capped at 5.
     */
    public static void addOpenFansHistoryWord(String word) {
        if (TextUtils.isEmpty(word)) {
            return;
        }

        List<SearchHistoryBean> history = getOpenFansSearchHistory();
        if (history == null) history = new ArrayList<>();

        boolean isNew = true;
        for (SearchHistoryBean item : history) {
            if (item.getName().equals(word)) {
                isNew = false;
                break;
            }
        }
        if (isNew) {
            history.add(0, new SearchHistoryBean(word)); // 搜索记录
            if (history.size() > 5) {
                history.remove(history.size() - 1);
            }
            save("open_fans_search_history", JsonUtil.toJson(history));
        }
    }

    /*****************************************相册搜索******************************************/
    public static List<SearchHistoryBean> getOpusSearchHistory() {
        // Opus search history uses a separate key with the same JSON-string format.
        String result = load(String.class, "opus_search_history");
        if (TextUtils.isEmpty(result)) {
            return new ArrayList<>();
        }

        List<SearchHistoryBean> resultList = JsonUtil.toBean(result, JsonUtil.type(List.class, SearchHistoryBean.class));
        if (resultList == null) {
            resultList = new ArrayList<>();
        }
        return resultList;
    }

    /**
     * Same dedupe and cap-of-5 rules, applied to the opus key.
     */
    public static void addOpusHistoryWord(String word) {
        if (TextUtils.isEmpty(word)) {
            return;
        }

        List<SearchHistoryBean> history = getOpusSearchHistory();
        if (history == null) history = new ArrayList<>();

        boolean isNew = true;
        for (SearchHistoryBean item : history) {
            if (item.getName().equals(word)) {
                isNew = false;
                break;
            }
        }
        if (isNew) {
            history.add(0, new SearchHistoryBean(word)); // 搜索记录
            if (history.size() > 5) {
                history.remove(history.size() - 1);
            }
            save("opus_search_history", JsonUtil.toJson(history));
        }
    }

    /*****************************************游戏******************************************/

    public static List<IndexCell.CellTypeGame> getRecentlyGames() {
        // Unlike the search histories, this list is stored as objects and loaded by element type.
        List<IndexCell.CellTypeGame> result = load(JsonUtil.type(List.class, IndexCell.CellTypeGame.class), "game_history");
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }

    public static void saveRecentlyGames(List<IndexCell.CellTypeGame> result) {
        // Writes the list exactly as given, with no dedupe or size cap; reset() clears this key.
        save("game_history", result);
    }

    /*****************************************礼物******************************************/

    public static List<GiftListResp.GiftItem> getRecentlyGift(int giftPanelSource) {
        // Maps the panel source code to a cache key, and any unlisted code falls to the default
        // key; for example, 4 reads gift_history_default. The same mapping is repeated in
        // checkGameIds and addRecentlyGift, so all three must stay identical or reads and writes
        // will use different keys.
        String name;
        switch (giftPanelSource) {
            case 2:
                name = "gift_history_live";
                break;
            case 3:
                name = "gift_history_video";
                break;
            case 5:
                name = "gift_history_open_fans_lock";
                break;
            case 7:
                name = "gift_history_opus";
                break;
            case 8:
                name = "gift_history_open_fans_send";
                break;
            case 11:
                name = "gift_history_replay";
                break;
            case 13:
                name = "gift_history_ai_video";
                break;
            default:
                name = "gift_history_default";
                break;
        }

        List<GiftListResp.GiftItem> result = load(JsonUtil.type(List.class, GiftListResp.GiftItem.class), name);
        if (result == null) {
            result = new ArrayList<>();
        }
        // An empty history gets one default-constructed GiftItem, so the result is never empty.
        // Callers that save this list write that item back too.
        if (result.size() == 0) {
            result.add(new GiftListResp.GiftItem());
        }
        // Every returned item has state forced to 1, whatever value was stored.
        for (GiftListResp.GiftItem item : result) {
            item.state = 1;
        }
        return result;
    }

    /**
     * Drops every local gift whose id matches one of the remote ids, saves the result and returns
     * it. With an empty ids list, it returns the history without saving. ids must not be null.
     */
    public static List<GiftListResp.GiftItem> checkGameIds(int giftPanelSource, List<Integer> ids) {
        String name = "gift_history_default";
        switch (giftPanelSource) {
            case 2:
                name = "gift_history_live";
                break;
            case 3:
                name = "gift_history_video";
                break;
            case 5:
                name = "gift_history_open_fans_lock";
                break;
            case 7:
                name = "gift_history_opus";
                break;
            case 8:
                name = "gift_history_open_fans_send";
                break;
            case 11:
                name = "gift_history_replay";
                break;
            case 13:
                name = "gift_history_ai_video";
                break;
            default:
                name = "gift_history_default";
                break;
        }

        if (ids.size() > 0) {
            // 本地礼物id与远程id相同时，从本地记录中删除
            List<GiftListResp.GiftItem> giftItems = getRecentlyGift(giftPanelSource);

            for (int temp : ids) {
                // A fresh iterator for each remote id rescans the full list, and removing through
                // the iterator keeps iteration valid. Trace: local ids [3,7,3] with remote [3]
                // leave [7].
                Iterator<GiftListResp.GiftItem> giftItem = giftItems.iterator();
                while (giftItem.hasNext()) {
                    // gift_id is a String parsed on every comparison; a value that is not an
                    // integer makes parseInt throw out of this method before anything is saved.
                    int localId = Integer.parseInt(giftItem.next().gift_id);
                    LogUtil.e("checkGameIds localId=" + localId + " remote id =" + temp);
                    if (localId == temp) {
                        giftItem.remove();
                        LogUtil.e("checkGameIds delete");
                    }
                }
            }
            save(name, giftItems);
            return giftItems;
        } else {
            return getRecentlyGift(giftPanelSource);
        }
    }

    /**
     * Moves the given gift to the front, or inserts it there, then trims from the end down to
     * AppConstant.GIFT_NUMBER. Whether an existing entry matches depends on GiftItem's equals.
     */
    public static void addRecentlyGift(int giftPanelSource, GiftListResp.GiftItem his) {
        String name;
        switch (giftPanelSource) {
            case 2:
                name = "gift_history_live";
                break;
            case 3:
                name = "gift_history_video";
                break;
            case 5:
                name = "gift_history_open_fans_lock";
                break;
            case 7:
                name = "gift_history_opus";
                break;
            case 8:
                name = "gift_history_open_fans_send";
                break;
            case 11:
                name = "gift_history_replay";
                break;
            case 13:
                name = "gift_history_ai_video";
                break;
            default:
                name = "gift_history_default";
                break;
        }

        List<GiftListResp.GiftItem> history = getRecentlyGift(giftPanelSource);

        if (history.contains(his)) {
            history.remove(his);
        }

        history.add(0, his);
        while (history.size() > AppConstant.GIFT_NUMBER) {
            history.remove(history.size() - 1);
        }

        save(name, history);
    }

    /*****************************************个人信息******************************************/

    public static void saveUser(NewUserInfoResp session) {
        // Stored as an object under local_user; getOwnDataNew returns whatever the cache yields
        // for that key, which may be null when nothing was saved.
        save("local_user", session);
    }

    public static NewUserInfoResp getOwnDataNew() {
        return load(NewUserInfoResp.class, "local_user");
    }

    /**
     * Does nothing when no user is cached. It creates detail if it is missing, replaces the badge
     * and rewrites the whole record; userInfo.user itself must be non-null.
     */
    public static void updateUserBadge(BadgeResp.BadgeItem item) {
        NewUserInfoResp userInfo = load(NewUserInfoResp.class, "local_user");
        if (userInfo == null) return;

        BadgeEntity badgeEntity = TranslateUtil.translateBadgeItem2BadgeEntity(item);
        if (userInfo.user.detail == null) {
            userInfo.user.detail = new DetailEntity();
        }
        userInfo.user.detail.user_badge = badgeEntity;
        saveUser(userInfo);
    }

    /*****************************************关注******************************************/

    public static void changeFollow(String target, boolean isFollow) {
        // Upserts by targetId: it updates the flag of an existing entry, otherwise appends a new
        // one. The list is always saved.
        List<FollowBean> followList = load(JsonUtil.type(List.class, FollowBean.class), "follow_cache");
        if (followList == null) {
            followList = new ArrayList<>();
        }

        FollowBean find = getFollow(target, followList);
        if (find == null) {
            followList.add(new FollowBean(target, isFollow));
        } else {
            find.isFollow = isFollow;
        }
        save("follow_cache", followList);
    }

    /**
     * Your own uid always counts as followed. On a cache miss, backup is stored and returned, so
     * later calls return that first backup until changeFollow overwrites it.
     */
    public static boolean checkFollow(String uid, boolean backup) {
        if (UserDataCenter.getInstance().getUserId().equals(uid)) return true;
        List<FollowBean> followList = load(JsonUtil.type(List.class, FollowBean.class), "follow_cache");

        if (followList == null) {
            followList = new ArrayList<>();
        }

        FollowBean find = getFollow(uid, followList);
        if (find == null) {
            followList.add(new FollowBean(uid, backup));
            save("follow_cache", followList);
            return backup;
        } else {
            return find.isFollow;
        }
    }

    /**
     * Linear scan that returns the first entry whose targetId equals uid, or null when none
     * matches.
     */
    private static FollowBean getFollow(String uid, List<FollowBean> data) {
        FollowBean find = null;
        for (FollowBean item : data) {
            if (item.targetId.equals(uid)) {
                find = item;
                break;
            }
        }
        return find;
    }

    /*****************************************全局缓存******************************************/
    private static <T> void save(String name, T result) {
        CacheManager.getInstance().getRxCache().saveCache(name, result);
    }

    private static <T> T load(Type result, String name) {
        // The Type passed in must match the form in which the value was saved.
        return CacheManager.getInstance().getRxCache().loadCache(result, name);
    }

    public static void clear(String name) {
        CacheManager.getInstance().getRxCache().removeCache(name);
    }

    /**
     * Clears only the follow, game and general search caches. The top list, the other search
     * histories, the gift histories and local_user are kept.
     */
    public static void reset() {
        clear("follow_cache");
        clear("game_history");
        clear("search_history");
    }
}
