/*
 * Tracks one LianMai session for a live room, from either the pushing anchor side or the pulling
 * audience side, and exposes observable fields for data binding. The constructor used picks the
 * role: the push constructor takes identity from the logged-in User and keeps a PushStreamModel,
 * while the pull constructor takes the ids it is given. The start methods set streamState and hand
 * the streams to ZGApiManager. The stop methods call ZGApiManager only in certain states, then
 * call endLianMaiServer, which sends request 1104 with the shared lianMaiRqst unless the state is
 * already STATE_END. setLiveId and setLianMaiId must run before a session ends so that this
 * request carries the right ids.
 */
package com.ixlevex.utakemeapp.core.model;

import android.view.TextureView;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.LianMaiRqst;
import com.ixlevex.utakemeapp.bean.http.LiveStreamRqst;
import com.ixlevex.utakemeapp.bean.http.RankResp;
import com.ixlevex.utakemeapp.bean.http.StreamResp;
import com.ixlevex.utakemeapp.bean.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.bean.message.LianMaiMsgBean;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.helper.CacheHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.SignalStateManager;
import com.ixlevex.utakemeapp.view.StreamView;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.zego.ZGApiManager;

public class StreamDecoModel {
    /**
     * setCdnPublishUrl appends this to every CDN publish URL; for example "u" becomes "u?wsPRI=1".
     */
    private static final String STREAM_PRIORITY_TEXT = "?wsPRI=1";
    /**
     * 0-等待对方同意连麦
     * 1-拉流中,等待推流方推出本地流
     * 2-两路流都播放成功
     * 3-被邀请对方等待确认
     * -1-连麦已结束
     **/

    public static final int STATE_END = -1;  // 结束连麦
    public static final int STATE_WAIT_AGREE = 0; // 等待同意
    public static final int STATE_INVITE = 3; //进入邀请连麦
    public static final int STATE_PLAY_OK = 2; // 连麦成功
    /**
     * These private states are set only inside this class: STATE_PUBLISH by audienceStartLianMai
     * and STATE_PLAY_ING by anchorStartLianMai. STATE_PUBLISH_AUDIO is only compared in
     * isShowCover.
     */
    private static final int STATE_PUBLISH = 4;
    private static final int STATE_PLAY_ING = 1;
    private static final int STATE_PUBLISH_AUDIO = 5;

    public String rtmpUrl;
    public String pullKey;
    public String liveId;
    /**
     * Starts at STATE_END, so canClick returns true and endLianMaiServer and onCleared do nothing
     * until a session state is set.
     */
    public ObservableField<Integer> streamState = new ObservableField<>(STATE_END);
    public ObservableField<String> userLogo = new ObservableField<>();
    public ObservableField<String> otherLogo = new ObservableField<>();
    public ObservableList<RankResp.RankItem> rankItems = new ObservableArrayList<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<Boolean> isShowConcern = new ObservableField<>(false);

    public String audienceId;
    private String cdnPublishUrl;
    private String lianMaiId;
    private String anchorId;

    /**
     * One request object is reused for every end request. The setters keep live_id and lianmai_id
     * in step with the fields. action is written only in endLianMaiServer, and otherwise keeps its
     * last value.
     */
    private LianMaiRqst lianMaiRqst = new LianMaiRqst();

    /**
     * Only the pull constructor changes this value; it picks the branch taken in isShowView and
     * onClick.
     */
    private int streamType = StreamView.TYPE_PUSH;
    private PushStreamModel pushStreamModel;

    /**
     * Anchor-side constructor. The given pushStreamModel is dereferenced in anchorStopLianMai, so
     * it must not be null on this side.
     */
    public StreamDecoModel(PushStreamModel pushStreamModel) {
        anchorId = User.getUser_id();
        userLogo.set(User.getIcon());
        userName.set(User.getNickname());
        this.pushStreamModel = pushStreamModel;
    }

    /**
     * Audience-side constructor. userLogo and otherLogo both get the same logo, and live_id is
     * copied into lianMaiRqst at once.
     */
    public StreamDecoModel(String audienceId, String anchorId, String name, String logo, String live_id) {
        streamType = StreamView.TYPE_PULL;
        liveId = live_id;
        this.anchorId = anchorId;
        this.audienceId = audienceId;
        lianMaiRqst.live_id = liveId;
        userName.set(name);
        userLogo.set(logo);
        otherLogo.set(logo);
    }

    public void setCdnPublishUrl(String url) {
        cdnPublishUrl = "";
        cdnPublishUrl = url + STREAM_PRIORITY_TEXT;
        LogUtil.e("setCdnPublishUrl cdnPublishUrl==" + cdnPublishUrl);
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
        lianMaiRqst.live_id = liveId;
    }

    public void setLianMaiId(String connectId) {
        this.lianMaiId = connectId;
        lianMaiRqst.lianmai_id = connectId;
    }

    public String getLianMaiId() {
        return lianMaiId;
    }

    /**
     * On the push side, every state from 0 to 5 shows the view. On the pull side only 4 and 5 do.
     * STATE_END (-1) never shows it.
     */
    public boolean isShowView(int state) {
        if (streamType == StreamView.TYPE_PUSH) {
            return state >= 0;
        }
        return state >= STATE_PUBLISH;
    }

    public boolean canClick() {
        return streamState.get() == STATE_END;
    }

    public void anchorStartLianMai(TextureView textureView) {
        // String concatenation appends the character 1 on each call, so "u?wsPRI=1" becomes
        // "u?wsPRI=11", and a later stop adds another.
        cdnPublishUrl += 1;
        LogUtil.e("anchorStartLianMai cdnPublishUrl==" + cdnPublishUrl + "   anchorId==" + anchorId + "  audienceId==" + audienceId);
        streamState.set(STATE_PLAY_ING);
        ZGApiManager.getInstance().anchorStartLianMai(anchorId, audienceId, cdnPublishUrl, textureView);
    }

    public void anchorStopLianMai(boolean isAllExit) {
        // The SDK stop runs only for states above 0, that is, once streaming has started. A
        // waiting state of 0 skips it.
        if (streamState.get() > 0) {
            cdnPublishUrl += 1;
            LogUtil.e("anchorStopLianMai cdnPublishUrl==" + cdnPublishUrl + "   anchorId==" + anchorId + "  lianMaiId==" + audienceId);
            ZGApiManager.getInstance().anchorStopLianMai(anchorId, audienceId, cdnPublishUrl,
                    pushStreamModel.getWidth(), pushStreamModel.getHeight(), pushStreamModel.getBitrate());
        }
        // When isAllExit is true the state becomes STATE_END first, so the endLianMaiServer call
        // below returns early and sends no request.
        if (isAllExit) {
            streamState.set(STATE_END);
        }
        endLianMaiServer();
    }

    public void audienceStartLianMai(TextureView play, TextureView push) {
        LogUtil.e("audienceStartLianMai anchorId==" + anchorId + "  audienceId==" + audienceId);
        streamState.set(STATE_PUBLISH);
        ZGApiManager.getInstance().audienceStartLianMai(anchorId, audienceId, play, push);
    }

    /**
     * Stops streams only in STATE_PUBLISH. When isDefaultServer is true, it fetches fresh stream
     * data (request 104 if live_type is 1, otherwise 125) and stops with the returned rtmp_url and
     * pull_key. When it is false, it uses the stored rtmpUrl and pullKey.
     */
    public void audienceStopLianMai(TextureView play, int live_type, boolean isAllExit, boolean isDefaultServer) {
        if (streamState.get() == STATE_PUBLISH) {
            if (isDefaultServer) {
                TakeMeHttp.request(live_type == 1 ? 104 : 125,
                        new LiveStreamRqst(anchorId, liveId), new AppHttpCallBack<StreamResp>() {
                            @Override
                            public void onSuccess(StreamResp streamResp) {
                                // A null response skips the SDK stop entirely.
                                if (streamResp == null) return;
                                WriteLogUtil.write("audienceStopLianMai locked room anchorId==" + anchorId + " rtmp_url ="
                                        + streamResp.rtmp_url);
                                LogUtil.e("audienceStopLianMai locked room anchorId==" + anchorId + " rtmp_url ="
                                        + streamResp.rtmp_url);
                                ZGApiManager.getInstance().audienceStopLianMai(anchorId, streamResp.rtmp_url, streamResp.pull_key, play);
                            }

                            @Override
                            public void onFail(int code, BackData data) {
                                // On failure it posts a local BaseEvent 17 carrying this lianmai
                                // id. Code 1011 is passed through as the action, and every other
                                // code becomes 999999.
                                LianMaiMsgBean bean = new LianMaiMsgBean();
                                bean.lianmai_id = lianMaiRqst.lianmai_id;
                                bean.isLocal = true;
                                bean.action = code == 1011 ? 1011 : 999999;
                                LiveDataBus.get()
                                        .with("base_event_key", BaseEvent.class)
                                        .postValue(new BaseEvent(17, bean));
                                super.onFail(code, data);
                            }
                        });

            } else {
                WriteLogUtil.write("audienceStopLianMai  anchorId==" + anchorId + " rtmp_url =" + rtmpUrl);
                LogUtil.e("audienceStopLianMai  anchorId==" + anchorId + " rtmp_url =" + rtmpUrl);
                ZGApiManager.getInstance().audienceStopLianMai(anchorId, rtmpUrl, pullKey, play);
            }
        }
        if (isAllExit) {
            streamState.set(STATE_END);
        }
        endLianMaiServer();
    }

    /**
     * Sets action to 2 for STATE_WAIT_AGREE and 3 for STATE_INVITE. Other states send the last
     * action unchanged. Setting STATE_END afterwards means repeated calls send the request only
     * once.
     */
    public void endLianMaiServer() {
        if (streamState.get() == STATE_END) return;
        if (streamState.get() == STATE_WAIT_AGREE) { //主动邀请
            lianMaiRqst.action = 2;
        } else if (streamState.get() == STATE_INVITE) {
            lianMaiRqst.action = 3;
        }
        TakeMeHttp.request(1104, lianMaiRqst, TakeMeHttp.COMMON_VOID_BACK);
        streamState.set(STATE_END);
    }

    public void onCleared() {
        WriteLogUtil.write("StreamDecoModel ::onCleared");
        LogUtil.e("StreamDecoModel onCleared  streamState==" + streamState.get());
        // Returns early once ended, so rankItems is cleared only when a session was still active.
        if (streamState.get() == STATE_END) return;
        endLianMaiServer();
        streamState.set(STATE_END);
        rankItems.clear();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_end_lian_mai:
                // Clicks on the end button are ignored after the session ends.
                if (streamState.get() == STATE_END) return;
                if (streamType == StreamView.TYPE_PUSH) {
                    // The anchor stops only when SignalStateManager.endLianMai() returns true. It
                    // passes isAllExit false, so the server is still notified.
                    if (SignalStateManager.getInstance().endLianMai()) {
                        WriteLogUtil.write("StreamDecoModel ::anchor click end lianMai");
                        anchorStopLianMai(false);
                    }
                } else {
                    WriteLogUtil.write("StreamDecoModel ::audience click end lianMai");
                    // The audience does not stop streams here; it only posts an event.
                    audienceStopLianMai();
                }
                break;
            case R.id.iv_add_concern:
                addConcern();
                break;
        }
    }

    /**
     * Leaves streamState and the SDK untouched. It only posts BaseEvent 17 with action 4, marked
     * as local, for whatever observes base_event_key.
     */
    private void audienceStopLianMai() {
        LianMaiMsgBean bean = new LianMaiMsgBean();
        bean.lianmai_id = lianMaiRqst.lianmai_id;
        bean.action = 4;
        bean.isLocal = true;
        LiveDataBus.get()
                .with("base_event_key", BaseEvent.class)
                .postValue(new BaseEvent(17, bean));
    }

    /**
     * Only success is overridden; failures fall through to AppHttpCallBack's default handling. On
     * success it hides the follow button and records the follow in CacheHelper.
     */
    private final AppHttpCallBack void_back = new AppHttpCallBack<Void>() {
        @Override
        public void onSuccess(Void v) {
            isShowConcern.set(false);
            CacheHelper.changeFollow(anchorId, true);
            ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_follow_success));
        }
    };


    private void addConcern() {
        TakeMeHttp.request(10, new TargetUserIdRqst(anchorId), void_back);
    }

    /**
     * pos is compared as a state value: covers show for states 0, 1 and 5.
     */
    public boolean isShowCover(int pos) {
        return pos == STATE_WAIT_AGREE || pos == STATE_PLAY_ING || pos == STATE_PUBLISH_AUDIO;
    }

}
