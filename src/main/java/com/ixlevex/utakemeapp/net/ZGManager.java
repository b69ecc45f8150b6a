/*
 * Singleton that starts the streaming SDK and forwards its events to the rest of the app. init
 * subscribes an observer to the "zg_event" LiveDataBus channel. Each ZGEvent is logged and then,
 * by type, passed to UserStateManager, reported to the server, shown as a toast, re-posted on the
 * service event bus or handed to the call data processor.
 */
package com.ixlevex.utakemeapp.net;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.ixlevex.base.core.entity.zego.TempBrokenEvent;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.LiveReconnectTimeRqst;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.zego.StreamFactory;
import com.ixlevex.zego.ZGConstant;
import com.ixlevex.zego.bean.RecognizeModel;
import com.ixlevex.zego.event.PlayResult;
import com.ixlevex.zego.event.StreamInfo;
import com.ixlevex.zego.event.ZGEvent;

public class ZGManager {
    /**
     * volatile is needed for double-checked locking, so another thread never sees a partly built
     * instance.
     */
    private static volatile ZGManager instance;

    public static ZGManager getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two instances.
            synchronized (ZGManager.class) {
                if (instance == null)
                    instance = new ZGManager();
            }
        }
        return instance;
    }

    private ZGManager() {

    }

    /**
     * observeForever ties the observer to no lifecycle and it is never removed. Each call to init
     * adds another observer, so every event would then be handled once per call. The streaming
     * SDK is initialised first (a repeated init is skipped by ZGBaseHelper).
     */
    public void init() {
        StreamFactory.getInstance().initSdk();
        Observer<ZGEvent> ZGEventObserver = event -> {
            // Null events are ignored before anything is logged.
            if (event == null) {
                return;
            }
            WriteLogUtil.write("ZegoMsg: zg_event onChanged type==" + event.type);
            switch (event.type) {
                case ZGConstant.TYPE_JOIN_ROOM_FAIL:
                    UserStateManager.getInstance().recvJoinRoomFail();
                    break;
                case 100:
                    UserStateManager.getInstance().recvStreamStateError();
                    break;
                case ZGConstant.TYPE_ROOM_DISCONNECT:
                    UserStateManager.getInstance().recvRoomDisconnect();
                    break;
                case ZGConstant.TYPE_PUBLISH_NO:
                    UserStateManager.getInstance().recvPublishNo();
                    break;
                case ZGConstant.TYPE_STREAM_UPLOAD_CHANGE:
                    UserStateManager.getInstance().recvStreamUploadChange();
                    // event.data must be an Integer here; it is the key for the hint text in
                    // PersonHelper.map_hints.
                    ToastUtil.show(PersonHelper.map_hints.get((int) event.data));
                    break;
                case ZGConstant.TYPE_TEMP_BROKEN:
                    //流暂时断开
                    TempBrokenEvent data = (TempBrokenEvent) event.data;
                    // roomID must be numeric text, because Integer.valueOf throws on anything
                    // else; the reconnect is reported with the value 1 and an empty callback.
                    TakeMeHttp.request(191, new LiveReconnectTimeRqst(Integer.valueOf(data.roomID), 1), new AppHttpCallBack());
                    break;
                case ZGConstant.TYPE_PLAY_YES:
                    // Both play results carry a PlayResult in event.data.
                    WriteLogUtil.write("ZegoMsg:  PLAY_YES on " + ((PlayResult) event.data).streamID);
                    UserStateManager.getInstance().recvPlayYes((PlayResult) event.data);
                    break;
                case ZGConstant.TYPE_PLAY_NO:
                    UserStateManager.getInstance().recvPlayNo((PlayResult) event.data);
                    break;
                case ZGConstant.TYPE_ADD_STREAM:
                    UserStateManager.getInstance().recvAddStream((StreamInfo) event.data);
                    break;
                case ZGConstant.TYPE_VIDEO_SIZE_CHANGED:
                    // Size changes are re-posted on the service channel with the original data
                    // attached.
                    LiveDataBus.get().with("base_event_service_key", BaseEvent.class)
                            .postValue(new BaseEvent(BaseEvent.TYPE_VIDEO_SIZE_CHANGE, event.data));
                    break;
                case ZGConstant.TYPE_TRANSLATE_SPEECH:
                    // translation result from the call
                    if (event.data instanceof RecognizeModel) {
                        UserDataCenter.getInstance().getCallDataProcessor().zegoTransMsg((RecognizeModel) event.data);
                    } else {
                        WriteLogUtil.write("CallMsg: ", "translate data error, data = " + new Gson().toJson(event.data));
                    }
                    break;
                default:
                    break;
            }
        };

        LiveDataBus.get().with("zg_event", ZGEvent.class).observeForever(ZGEventObserver);
    }
}
