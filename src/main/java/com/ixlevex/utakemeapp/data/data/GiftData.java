/*
 * Keeps one shared in-memory cache of gift dialog data for eight scene types, each with its own
 * tab title list and a map from tab type id to gift list. Two loaders fill it from request 2701.
 * One replaces a scene's titles plus the requested tab, and the other fills only that tab. Both
 * also refresh the countdown, target and coupon fields, then post on the "gift_data_notify" bus so
 * observers re-read through getTitleData and checkSelect. checkSelect merges in the selection
 * saved by setSelectDataAndTypeId, and checkGameIds sends the cached recent gift ids to request
 * 147 for validation.
 */
package com.ixlevex.utakemeapp.data.data;

import android.util.ArrayMap;

import com.ixlevex.utakemeapp.data.bean.GiftTitleBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.CheckGiftIdsRqst;
import com.ixlevex.utakemeapp.net.message.http.CheckIdsResp;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.net.message.http.GiftListRqst;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

/**
 * description 礼物对话框数据
 */
public class GiftData {

    /**
     * Created by getInstance on its first call and kept afterwards, so the cached lists persist
     * between dialog openings.
     */
    private static GiftData instance;
    //缓存数据
    private final ArrayMap<Integer, List<GiftListResp.GiftItem>> privateGift = new ArrayMap<>();
    private final ArrayMap<Integer, List<GiftListResp.GiftItem>> liveDiaGift = new ArrayMap<>();
    private final ArrayMap<Integer, List<GiftListResp.GiftItem>> CallDiaGift = new ArrayMap<>();
    private final ArrayMap<Integer, List<GiftListResp.GiftItem>> aiCallDiaGift = new ArrayMap<>();
    private final ArrayMap<Integer, List<GiftListResp.GiftItem>> openFansLockDiaGift = new ArrayMap<>();
    private final ArrayMap<Integer, List<GiftListResp.GiftItem>> openFansDiaGift = new ArrayMap<>();
    private final ArrayMap<Integer, List<GiftListResp.GiftItem>> replayDiaGift = new ArrayMap<>();
    private final ArrayMap<Integer, List<GiftListResp.GiftItem>> opusDiaGift = new ArrayMap<>();
    /**
     * Title lists are final and getTitleData returns them by reference; the loaders clear and
     * refill them in place, so a caller holding one sees the newest tabs.
     */
    private final List<GiftTitleBean> privateTitle = new ArrayList<>();
    private final List<GiftTitleBean> liveTitle = new ArrayList<>();
    private final List<GiftTitleBean> callTitle = new ArrayList<>();
    private final List<GiftTitleBean> aiCallTitle = new ArrayList<>();
    private final List<GiftTitleBean> openFansLockTitle = new ArrayList<>();
    private final List<GiftTitleBean> openFansTitle = new ArrayList<>();
    private final List<GiftTitleBean> replayTitle = new ArrayList<>();
    private final List<GiftTitleBean> opusTitle = new ArrayList<>();
    //数据
    public GiftListResp.GiftItem currentItem;
    /**
     * Tab type id of the saved selection; reset sets it back to 1, and checkSelect applies the
     * selection only to the tab with this id.
     */
    public int currentTypeId;
    public boolean targetIsVj;
    public String coupon;
    /**
     * Overwritten from rp_start_countdown on every successful gift list response; "10" is used
     * until then.
     */
    public String delayGetTime = "10";

    private GiftData() {
    }

    public static GiftData getInstance() {
        if (instance == null) {
            instance = new GiftData();
        }
        return instance;
    }

    /**
     * description 设置当前数据和类型
     */
    public void setSelectDataAndTypeId(GiftListResp.GiftItem item, int type) {
        currentItem = item;
        currentTypeId = type;
    }

    /**
     * description 重置
     */
    public void reset() {
        // Clearing the item stops checkSelect from copying any selection state onto list items.
        currentItem = null;
        currentTypeId = 1;
    }

    /**
     * description 获取标题数据
     */
    public List<GiftTitleBean> getTitleData(int sceneType) {
        // Scene types not listed fall back to the private scene's titles, so sceneType 4 returns
        // privateTitle.
        switch (sceneType) {
            case 1:
                return privateTitle;
            case 2:
                return liveTitle;
            case 3:
                return callTitle;
            case 13:
                return aiCallTitle;
            case 5:
                return openFansLockTitle;
            case 8:
                return openFansTitle;
            case 11:
                return replayTitle;
            case 7:
                return opusTitle;
            default:
                return privateTitle;
        }
    }

    /**
     * description 根据场景和类型获取礼物数据
     */
    public List<GiftListResp.GiftItem> getGiftDataByTypeIdAndScene(int sceneType, int type_id) {
        // Returns null when that tab has not been loaded for the scene yet; unknown scene types
        // read the private scene's map, matching getTitleData.
        switch (sceneType) {
            case 1:
                return privateGift.get(type_id);
            case 2:
                return liveDiaGift.get(type_id);
            case 3:
                return CallDiaGift.get(type_id);
            case 13:
                return aiCallDiaGift.get(type_id);
            case 5:
                return openFansLockDiaGift.get(type_id);
            case 8:
                return openFansDiaGift.get(type_id);
            case 11:
                return replayDiaGift.get(type_id);
            case 7:
                return opusDiaGift.get(type_id);
            default:
                return privateGift.get(type_id);
        }
    }


    /**
     * description 根据类型获取数据
     */
    public List<GiftListResp.GiftItem> checkSelect(int sceneType, int type_id) {
        List<GiftListResp.GiftItem> data;
        // Type id 10002 is served per scene from CacheHelper instead of from the maps that the
        // network loaders fill.
        if (type_id == 10002) {
            //如果是最近
            data = CacheHelper.getRecentlyGift(sceneType);
            // An empty recent list gets one blank item, so the caller receives a one-element list
            // rather than an empty one.
            if (data.size() == 0) {
                data.add(new GiftListResp.GiftItem());
            }
        } else {
            data = getGiftDataByTypeIdAndScene(sceneType, type_id);
        }
        // Copies state and tap from the saved selection onto each item with a matching gift_id and
        // sets needNotify. After setSelectDataAndTypeId(item with gift_id "5", 3), checkSelect(2,
        // 3) marks the live scene's items with id "5", while checkSelect(2, 4) leaves them
        // untouched. A null list skips this step and null is returned.
        if (currentTypeId == type_id && currentItem != null && data != null) {
            for (GiftListResp.GiftItem item : data) {
                if (item.gift_id.equals(currentItem.gift_id)) {
                    item.state = currentItem.state;
                    item.tap = currentItem.tap;
                    item.needNotify = true;
                }
            }
        }
        return data;
    }

    /**
     * description 初始化请求数据
     */
    public void getTitleAndFirstTabData(GiftListRqst rqst) {
        // One response both updates the scene's tab titles and caches the gift list for
        // rqst.type_id; scene types outside the switch update only the shared fields and still
        // post the event.
        TakeMeHttp.request(2701, rqst, new AppHttpCallBack<GiftListResp>() {
            @Override
            public void onSuccess(GiftListResp giftListResp) {
                // Both loaders write these shared fields the same way, so the latest response from
                // either one wins; the coupon is also mirrored into the user data.
                delayGetTime = giftListResp.rp_start_countdown;
                targetIsVj = giftListResp.target_is_vj == 1;
                coupon = giftListResp.user_money_data.coupon;
                UserDataCenter.getInstance().getUserData().setCoupon(coupon);
                switch (rqst.scene_type) {
                    case 1:
                        privateTitle.clear();
                        privateTitle.addAll(giftListResp.gift_type);
                        privateGift.put(rqst.type_id, giftListResp.gift_list);
                        break;
                    case 2:
                        liveTitle.clear();
                        liveTitle.addAll(giftListResp.gift_type);
                        liveDiaGift.put(rqst.type_id, giftListResp.gift_list);
                        break;
                    case 3:
                        callTitle.clear();
                        callTitle.addAll(giftListResp.gift_type);
                        CallDiaGift.put(rqst.type_id, giftListResp.gift_list);
                        break;
                    case 13:
                        aiCallTitle.clear();
                        aiCallTitle.addAll(giftListResp.gift_type);
                        aiCallDiaGift.put(rqst.type_id, giftListResp.gift_list);
                        break;
                    case 5:
                        openFansLockTitle.clear();
                        openFansLockTitle.addAll(giftListResp.gift_type);
                        openFansLockDiaGift.put(rqst.type_id, giftListResp.gift_list);
                        break;
                    // Scenes 8 and 11 take only titles here; their gift maps are filled by
                    // getDataByTypeIdFromRemote.
                    case 8:
                        openFansTitle.clear();
                        openFansTitle.addAll(giftListResp.gift_type);
                        break;
                    case 11:
                        replayTitle.clear();
                        replayTitle.addAll(giftListResp.gift_type);
                        break;
                    case 7:
                        opusTitle.clear();
                        opusTitle.addAll(giftListResp.gift_type);
                        opusDiaGift.put(rqst.type_id, giftListResp.gift_list);
                        break;
                }
                // TYPE_GIFT_FIRST lets observers tell a title-plus-tab update apart from
                // TYPE_GIFT_NORMAL, which the single-tab loader posts.
                LiveDataBus.get().with("gift_data_notify", BaseEvent.class)
                        .setValue(new BaseEvent<GiftListResp.GiftItem>(BaseEvent.TYPE_GIFT_FIRST));
            }
        });
    }

    /**
     * description 从远端重新获取指定类型的礼物数据
     */
    public void getDataByTypeIdFromRemote(GiftListRqst rqst) {
        // Uses the same request id as the initial load, but only the tab for rqst.type_id is
        // replaced and the titles are left as they are.
        TakeMeHttp.request(2701, rqst, new AppHttpCallBack<GiftListResp>() {
            @Override
            public void onSuccess(GiftListResp giftListResp) {
                delayGetTime = giftListResp.rp_start_countdown;
                targetIsVj = giftListResp.target_is_vj == 1;
                coupon = giftListResp.user_money_data.coupon;
                UserDataCenter.getInstance().getUserData().setCoupon(coupon);
                switch (rqst.scene_type) {
                    case 1:
                        privateGift.put(rqst.type_id, giftListResp.gift_list);
                        break;
                    case 2:
                        liveDiaGift.put(rqst.type_id, giftListResp.gift_list);
                        break;
                    case 3:
                        CallDiaGift.put(rqst.type_id, giftListResp.gift_list);
                        break;
                    case 13:
                        aiCallDiaGift.put(rqst.type_id, giftListResp.gift_list);
                        break;
                    case 5:
                        openFansLockDiaGift.put(rqst.type_id, giftListResp.gift_list);
                        break;
                    case 8:
                        openFansDiaGift.put(rqst.type_id, giftListResp.gift_list);
                        break;
                    case 11:
                        replayDiaGift.put(rqst.type_id, giftListResp.gift_list);
                        break;
                    case 7:
                        opusDiaGift.put(rqst.type_id, giftListResp.gift_list);
                        break;
                }
                LiveDataBus.get().with("gift_data_notify", BaseEvent.class)
                        .setValue(new BaseEvent<GiftListResp.GiftItem>(BaseEvent.TYPE_GIFT_NORMAL));
            }
        });
    }

    /**
     * description 校验最近礼物是否仍然可用
     */
    public void checkGameIds(int sceneType, String targetId) {
        // Nothing is checked or posted while the recent-gift switch in NewAppConfig is off.
        if (NewAppConfig.getInstance().isRecentGiftSwitchOpen()){
            // Validation runs only when more than one recent item is cached; otherwise the event
            // is posted at once so observers do not wait for a request that is never sent.
            if (CacheHelper.getRecentlyGift(sceneType).size() > 1) {
                List<GiftListResp.GiftItem> recentlyGift = CacheHelper.getRecentlyGift(sceneType);
                List<Integer> ids = new ArrayList<>();
                for (GiftListResp.GiftItem giftItem : recentlyGift) {
                    // gift_id is parsed into an Integer so that the list serializes as a JSON
                    // number array.
                    ids.add(Integer.valueOf(giftItem.gift_id));
                }
                // Passing an Integer selects List.remove(Object), so only the first entry equal to
                // 0 is dropped, not the element at an index.
                ids.remove(Integer.valueOf("0000000000"));
                TakeMeHttp.request(147, new CheckGiftIdsRqst(sceneType, JsonUtil.toJson(ids), targetId)
                        , new AppHttpCallBack<CheckIdsResp>() {
                    @Override
                    public void onSuccess(CheckIdsResp checkGameIdsResp) {
                        // The ids returned by the server go to CacheHelper for this scene before
                        // observers are told, with TYPE_GIFT_CHECK_IDS, to re-read.
                        CacheHelper.checkGameIds(sceneType, checkGameIdsResp.ids);
                        LiveDataBus.get().with("gift_data_notify", BaseEvent.class)
                                .setValue(new BaseEvent<GiftListResp.GiftItem>(BaseEvent.TYPE_GIFT_CHECK_IDS));
                    }
                });
            }else {
                LiveDataBus.get().with("gift_data_notify", BaseEvent.class)
                        .setValue(new BaseEvent<GiftListResp.GiftItem>(BaseEvent.TYPE_GIFT_CHECK_IDS));
            }
        }
    }
}
