/*
 * Keeps the state of the current live session: a StreamResp with room config and live ids, a lock
 * room bean, the CDN URL, the anchor id and the lianMai pair. For pushing, setLivePushConfig
 * builds a new StreamResp from the preview data. setStartStreamResp then writes the URL, live id,
 * display id and type into it, so it needs a StreamResp to be set first. The live-type, PC-mode
 * and start methods dereference streamResp without a check, so they throw NullPointerException
 * before a StreamResp is set or after reset(). getLiveId and resetLiveId handle null.
 */
package com.ixlevex.utakemeapp.data.center;

import com.ixlevex.utakemeapp.data.newdata.live.NewLivePreview;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveStartResp;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveWatchResp;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;
import com.ixlevex.utakemeapp.net.message.rong.LockRoomBean;

public class LiveData {

    private LockRoomBean lockRoomBean;
    private StreamResp streamResp;
    private String cdnUrl;
    private String anchorId;

    public String getAnchorId() {
        return anchorId;
    }
    public String getLiveId() {
        // Returns an empty string rather than null when no StreamResp is held, for example after
        // reset().
        return streamResp == null ? "" : streamResp.live_id;
    }

    /**
     * Clears only the id and keeps the rest of the config; does nothing when no StreamResp is
     * held.
     */
    public void resetLiveId() {
        if (streamResp != null) {
            streamResp.live_id = "";
        }
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getCdnUrl() {
        return cdnUrl;
    }


    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public LockRoomBean getLockRoomBean() {
        return lockRoomBean;
    }

    public void setLockRoomBean(LockRoomBean lockRoomBean) {
        this.lockRoomBean = lockRoomBean;
    }

    public StreamResp getStreamResp() {
        return streamResp;
    }

    public void setStreamResp(StreamResp streamResp) {
        this.streamResp = streamResp;
    }

    public void setLivePullConfig(NewLiveWatchResp pullConfigData) {
        this.streamResp = new StreamResp();

    }

    public void setLivePushConfig(NewLivePreview previewData) {
        // Fills a local object first, so streamResp is replaced only after every field is copied;
        // if config or user is null, the exception leaves the previous StreamResp in place.
        StreamResp resp = new StreamResp();
        resp.chat_switch = previewData.config.chat_switch;
        resp.is_notdisturb = previewData.user.base.notdisturb;
        resp.room_id = previewData.room_id;
        resp.min_price = previewData.config.min_price;
        resp.max_price = previewData.config.max_price;
        resp.gift_lock_min_price = previewData.config.gift_lock_min_price;
        resp.gift_lock_max_price = previewData.config.gift_lock_max_price;
        resp.is_notdisturb = previewData.user.base.notdisturb;
        resp.permission = previewData.user.personal.permission;
        resp.beauty_switch = previewData.config.beauty_switch;
        resp.forbidden_vip_level = previewData.config.forbidden_vip_level;
        resp.forbidden_level = previewData.config.forbidden_level;
        resp.pc_switch = previewData.user.personal.pc_switch;
        // String concatenation stores the numeric barrage prices as text, so a price of 5 becomes
        // "5".
        resp.barrage_price_unclick = previewData.config.barrage_price_unclick + "";
        resp.display_gift_message = previewData.config.display_gift_message;
        resp.screenshot_record_switch = previewData.config.screenshot_record_switch;
        resp.barrage_price = previewData.config.barrage_price + "";
        resp.barrage_price_unclick = previewData.config.barrage_price_unclick + "";
        resp.barrage_price_live = previewData.config.barrage_price_live + "";
        resp.live_game_switch = previewData.config.live_game_switch;
        resp.live_ad_switch = previewData.config.live_ad_switch;
        resp.live_ad_rule = previewData.config.live_ad_rule;
        resp.drift_diagram = previewData.config.drift_diagram;
        resp.pc_live_doc_url = previewData.config.pc_live_doc_url;
        this.streamResp = resp;
    }

    public int getLockType() {
        return streamResp.live_type;
    }

    /**
     * Requires a StreamResp from setLivePushConfig or setStreamResp; the live id is turned into
     * text, so 123 is stored as "123".
     */
    public void setStartStreamResp(NewLiveStartResp liveResp) {
        setCdnUrl(liveResp.url);
        streamResp.live_id = liveResp.live_id + "";
        streamResp.show_live_vj_id = liveResp.show_live_id;
        streamResp.live_type = liveResp.live_type;
    }
    private String lianMaiId;
    private String lianMaiTargetId;
    public void setLianMaiResp(String lianMaiId, String lianMaiTargetId) {
        this.lianMaiId = lianMaiId;
        this.lianMaiTargetId = lianMaiTargetId;
    }

    public String getLianMaiTargetId() {
        return this.lianMaiTargetId;
    }
    public String getLianMaiId() {
        return this.lianMaiId;
    }

    /**
     * Leaves the CDN URL, anchor id and lianMai ids in place; afterwards getLiveId returns an
     * empty string, while the live-type and PC-mode accessors throw.
     */
    public void reset() {
        lockRoomBean = null;
        streamResp = null;
    }

    public int getLiveMode() {
        return streamResp.pc_switch;
    }

    public boolean isPcLiveOpen() {
        // True only when pc_switch is exactly 1; getLiveMode returns the raw value instead.
        return 1 == streamResp.pc_switch;
    }

    public void setLiveType(int live_type) {
        streamResp.live_type = live_type;
    }

    public int getLiveType() {
        return streamResp.live_type;
    }
}
