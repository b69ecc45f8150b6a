/*
 * Persists small app lists and the local user record in the shared RxCache from CacheManager, each
 * under a fixed string key. Updates are read-modify-write: a list is loaded, changed in memory and
 * saved back whole. Pinned conversations and search history are stored as JSON strings, while
 * games, gifts, follow states and the user are saved as objects and loaded with a reflected Type.
 * Recent gifts live in three lists chosen by itemType, and the list getters return a new empty
 * list where the cache has nothing.
 */
package com.ixlevex.utakemeapp.helper;

import android.text.TextUtils;

import com.ixlevex.http.cache.CacheManager;
import com.ixlevex.utakemeapp.bean.ConversationBean;
import com.ixlevex.utakemeapp.bean.FollowBean;
import com.ixlevex.utakemeapp.bean.SearchHistoryBean;
import com.ixlevex.utakemeapp.bean.http.BadgeResp;
import com.ixlevex.utakemeapp.bean.http.GameDataResp;
import com.ixlevex.utakemeapp.bean.http.GiftListResp;
import com.ixlevex.utakemeapp.bean.http.UserInfoResp;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CacheHelper {

    /**
     * An empty string or a null parse result both give a new empty list, so callers can add to it.
     */
    public static List<ConversationBean> getTopList() {
        String list = load(String.class, "top_list");
        if (TextUtils.isEmpty(list)) return new ArrayList<>();
        List<ConversationBean> topList = JsonUtil.toBean(list, JsonUtil.type(List.class, ConversationBean.class));
        return topList == null ? new ArrayList<ConversationBean>() : topList;
    }

    public static void removeTopBean(String remoteUid) {
        List<ConversationBean> topList = getTopList();
        for (ConversationBean bean : topList) {
            if (bean.getUid().equals(remoteUid)) {
                // Removing inside a for-each works only because the loop breaks at once; iterating
                // on would throw ConcurrentModificationException. Only the first match goes, and
                // the list is saved even when none matched.
                topList.remove(bean);
                break;
            }
        }
        save("top_list", JsonUtil.toJson(topList));
    }

    /**
     * A new pin goes to the front; a uid already pinned leaves the list untouched and nothing is
     * saved.
     */
    public static void addTopBean(String uid) {
        if (TextUtils.isEmpty(uid)) return;
        List<ConversationBean> topList = getTopList();
        boolean isAdd = true;
        for (ConversationBean bean : topList) {
            if (bean.getUid().equals(uid)) {
                isAdd = false;
                break;
            }
        }
        if (isAdd) {
            ConversationBean newTop = new ConversationBean();
            newTop.setUid(uid);
            newTop.is_top = 1;
            // Stored in seconds: 12,345 ms becomes 12.
            newTop.top_time = System.currentTimeMillis() / 1000;
            topList.add(0, newTop);
            save("top_list", JsonUtil.toJson(topList));
        }
    }


    public static List<SearchHistoryBean> getSearchHistory() {
        String list = load(String.class, "search_history");
        if (TextUtils.isEmpty(list)) return new ArrayList<>();
        List<SearchHistoryBean> historyBeans = JsonUtil.toBean(list, JsonUtil.type(List.class, SearchHistoryBean.class));
        return historyBeans == null ? new ArrayList<SearchHistoryBean>() : historyBeans;
    }

    public static void addHistoryWord(String word) {
        if (TextUtils.isEmpty(word)) return;
        List<SearchHistoryBean> historyBeans = getSearchHistory();
        if (historyBeans == null)
            historyBeans = new ArrayList<>();
        boolean isAdd = true;
        for (SearchHistoryBean bean : historyBeans) {
            if (bean.getName().equals(word)) {
                isAdd = false;
                break;
            }
        }

        if (isAdd) {
            // Newest words go first and the list keeps five: adding a sixth drops the oldest at
            // the end. A word already present is not moved to the front.
            historyBeans.add(0, new SearchHistoryBean(word));
            if (historyBeans.size() > 5) {
                historyBeans.remove(historyBeans.size() - 1);
            }
            save("search_history", JsonUtil.toJson(historyBeans));
        }

    }

    public static List<GameDataResp.GameItem> getRecentlyGames() {
        // Stored as an object list, so no JSON step is needed; a missing entry gives an empty
        // list.
        List<GameDataResp.GameItem> list = load(JsonUtil.type(List.class, GameDataResp.GameItem.class), "game_history");
        return list == null ? new ArrayList<GameDataResp.GameItem>() : list;
    }

    public static void saveRecentlyGames(List<GameDataResp.GameItem> list) {
        save("game_history", list);
    }

    /**
     * itemType 2 selects the live list, 3 the video list, any other value the default list;
     * checkGameIds and addRecentlyGift pick keys the same way.
     */
    public static List<GiftListResp.GiftItem> getRecentlyGift(int itemType) {
        String key = "gift_history_default";
        if (itemType == 2) {
            key = "gift_history_live";
        } else if (itemType == 3) {
            key = "gift_history_video";
        }
        List<GiftListResp.GiftItem> list = load(JsonUtil.type(List.class, GiftListResp.GiftItem.class), key);
        if (list == null) {
            list = new ArrayList<>();
        }
        // An empty history gets one blank GiftItem, so the result is never empty; every item is
        // given state 1 before returning.
        if (list.size() == 0) list.add(new GiftListResp.GiftItem());
        for (GiftListResp.GiftItem item : list) item.state = 1;
        return list;
    }

    /**
     * With a non-empty gameIds, drops every recent gift whose gift_id parses to one of the ids,
     * saves and returns the rest; an empty gameIds returns the list without saving.
     */
    public static List<GiftListResp.GiftItem> checkGameIds(int itemType, List<Integer> gameIds) {
        String key = "gift_history_default";
        if (itemType == 2) {
            key = "gift_history_live";
        } else if (itemType == 3) {
            key = "gift_history_video";
        }
        if (gameIds.size() > 0) {
            List<GiftListResp.GiftItem> giftItems = getRecentlyGift(itemType);
            for (int gameId : gameIds) {
                Iterator<GiftListResp.GiftItem> iterator = giftItems.iterator();
                while (iterator.hasNext()) {
                    // gift_id is parsed with Integer.valueOf, so a value that is not a number
                    // throws NumberFormatException.
                    int localId = Integer.valueOf(iterator.next().gift_id);
                    LogUtil.e("checkGameIds localId=" + localId + " remote id =" + gameId);
                    if (localId == gameId) {
                        // Removing through the iterator avoids ConcurrentModificationException;
                        // each id makes a full pass, so every matching item goes.
                        iterator.remove();
                        LogUtil.e("checkGameIds delete");
                    }
                }
            }
            save(key, giftItems);
            return giftItems;
        }
        return getRecentlyGift(itemType);
    }

    public static void addRecentlyGift(int itemType, GiftListResp.GiftItem giftItem) {
        String key = "gift_history_default";
        if (itemType == 2) {
            key = "gift_history_live";
        } else if (itemType == 3) {
            key = "gift_history_video";
        }
        List<GiftListResp.GiftItem> list = getRecentlyGift(itemType);
        // Relies on GiftItem equality: an equal item is moved to the front instead of added twice.
        if (list.contains(giftItem)) list.remove(giftItem);
        list.add(0, giftItem);
        // One item is dropped from the end when the list passes AppData.GIFT_NUMBER, keeping the
        // newest.
        if (list.size() > AppData.GIFT_NUMBER) {
            list.remove(list.size() - 1);
        }
        save(key, list);
    }

    public static void saveUser(UserInfoResp centerResp) {
        save("local_user", centerResp);
    }

    public static UserInfoResp getOwnData() {
        return load(UserInfoResp.class, "local_user");
    }

    /**
     * Without a cached user nothing is changed or saved.
     */
    public static void updateUserBadge(BadgeResp.BadgeItem badgeItem) {
        UserInfoResp userInfoResp = load(UserInfoResp.class, "local_user");
        if (userInfoResp == null) return;
        userInfoResp.user_badge = badgeItem;
        saveUser(userInfoResp);
    }

    /**
     * Inserts or updates the follow state for targetId, then saves the whole list.
     */
    public static void changeFollow(String targetId, boolean isFollow) {
        List<FollowBean> list = load(JsonUtil.type(List.class, FollowBean.class), "follow_cache");
        if (list == null) list = new ArrayList<>();
        FollowBean followBean = getFollow(targetId, list);
        if (followBean == null) {
            list.add(new FollowBean(targetId, isFollow));
        } else {
            followBean.isFollow = isFollow;
        }
        save("follow_cache", list);
    }

    /**
     * Your own id always counts as followed. For an unknown target the given isFollow is stored
     * and returned as its default; for a known one the cached value wins, so a cached false with
     * isFollow true still returns false.
     */
    public static boolean checkFollow(String targetId, boolean isFollow) {
        if (User.getUser_id().equals(targetId))
            return true;
        List<FollowBean> list = load(JsonUtil.type(List.class, FollowBean.class), "follow_cache");
        if (list == null) list = new ArrayList<>();
        FollowBean followBean = getFollow(targetId, list);
        if (followBean == null) {
            list.add(new FollowBean(targetId, isFollow));
            save("follow_cache", list);
            return isFollow;
        } else {
            return followBean.isFollow;
        }
    }

    /**
     * Linear search returning the first entry with this targetId, or null.
     */
    private static FollowBean getFollow(String targetId, List<FollowBean> list) {
        for (FollowBean bean : list) {
            if (bean.targetId.equals(targetId))
                return bean;
        }
        return null;
    }


    /**
     * All writes go through the RxCache from CacheManager, stored under the key given.
     */
    private static <T> void save(String key, T data) {
        CacheManager.getInstance().getRxCache().saveCache(key, data);
    }

    /**
     * The Type tells the cache what to rebuild; a missing key gives null, which the callers above
     * replace with empty lists.
     */
    private static <T> T load(Type type, String key) {
        return CacheManager.getInstance().getRxCache().loadCache(type, key);
    }

    public static void clear(String key) {
        CacheManager.getInstance().getRxCache().removeCache(key);
    }

}
