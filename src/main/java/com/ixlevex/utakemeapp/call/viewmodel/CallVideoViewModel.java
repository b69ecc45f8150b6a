/*
 * Runs a video call screen on top of the shared CallData taken from UserDataCenter. The
 * constructor builds the call, Rong and Blue helper models, closes notifications, dismisses open
 * dialogs, and applies mirror, microphone and beauty settings. Most getters read CallData rather
 * than the constructor arguments, and the UI listens to the MutableLiveData fields for navigation,
 * release and sent-message events. finishVideo tears down the streams and the preview. showFloat
 * moves playback into a floating window first and then finishes with type 8, which leaves playback
 * running. onCleared releases the helper models and turns beauty off unless the float is showing.
 */
package com.ixlevex.utakemeapp.call.viewmodel;

import android.app.Application;
import android.view.Gravity;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.ixlevex.base.core.constant.GlobalConfig;
import com.ixlevex.base.core.entity.bean.DefinitionBean;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.call.util.VideoCallHelper;
import com.ixlevex.utakemeapp.data.bean.UserInfoChange;
import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.call.CallData;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.live.UnlockPuzzleResp;
import com.ixlevex.utakemeapp.utils.filter.WordFilter;
import com.ixlevex.utakemeapp.utils_ui.bean.AiVoiceStateEntity;
import com.ixlevex.utakemeapp.utils_ui.model.AiVoiceModel;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.zego.StreamConfigFactory;
import com.ixlevex.zego.StreamFactory;
import com.ixlevex.zego.beauty.IBeautyApi;
import com.ixlevex.zego.beauty.STBeauty;
import com.ixlevex.zego.core.ZGPublishHelper;
import com.ixlevex.zego.stream.ZgStreamParam;

import io.rong.imkit.my.RongMessageUtil;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

public class CallVideoViewModel extends AndroidViewModel {


    protected final String TAG = getClass().getSimpleName();
    private final VideoParamBean paramBean;
    private String streamId;

    /**
     * Set by finishVideo to its checkToCommentPage argument, except on the floating-window exit
     * (type 8).
     */
    public MutableLiveData<Boolean> toCommentPage = new MutableLiveData<>();
    /**
     * Receives the finish type as the very last step of finishVideo, after the preview and the
     * call helper are released.
     */
    public MutableLiveData<Integer> releaseWithType = new MutableLiveData<>();
    /**
     * Emitted from the send callback once Rong reports success, with the proxy sender's user name
     * already put into the message extra.
     */
    public MutableLiveData<Message> sendMsgSuccess = new MutableLiveData<>();

    public MutableLiveData<Boolean> showEndDialog = new MutableLiveData<>();
    public MutableLiveData<Integer> acceptState = new MutableLiveData<>();
    public MutableLiveData<Integer> maskState = new MutableLiveData<>();
    /**
     * The remote view starts masked and the local view starts unmasked.
     */
    public MutableLiveData<Boolean> remoteMasked = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> localMasked = new MutableLiveData<>(false);

    public final CallModel callModel;
    public final CallRongModel callRongModel;
    public final CallBlueModel callBlueModel;
    /**
     * Enabled from the app config in the constructor, paused and resumed with the screen, and
     * disabled in onCleared unless a float is showing.
     */
    private final IBeautyApi beautyApi = new STBeauty();
    /**
     * Shared call state, not owned by this view model, so the values read here can differ from the
     * VideoParamBean passed in.
     */
    private final CallData callData;


    public CallVideoViewModel(@NonNull Application application, VideoParamBean paramBean, int callType) {
        super(application);
        this.paramBean = paramBean;
        this.callData = UserDataCenter.getInstance().getCallDataProcessor().getCallData();
        // The caller takes the destination ID and the callee takes the sender ID, so either side
        // ends up with the other party's ID.
        this.streamId = this.paramBean.isCaller ? paramBean.destId : this.paramBean.fromId;
        // CallModel gets a reference back to this view model as well as the call parameters.
        this.callModel = new CallModel(this, paramBean, callType);
        this.callRongModel = new CallRongModel(paramBean);
        this.callBlueModel = new CallBlueModel(paramBean);

        // Matched by openNotification in finishVideo, but only for exits other than the float.
        GlobalConfig.getInstance().closeNotification();
        // postValue hands the value to the main thread, so the constructor can run without waiting
        // on observers.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<Void>(BaseEvent.TYPE_DIALOG_DISMISS));

        // 更新镜像设置
        ZGPublishHelper.getInstance().setVideoMirrorMode(ZGPublishHelper.getInstance().getVideoMirrorMode(true));

        // The microphone follows the mute flag kept in the shared call data: muted means the mic
        // is disabled.
        StreamConfigFactory.getInstance().enableMic(!callData.getCallTinyData().isMuteSound());

        beautyApi.enableBeautify(NewAppConfig.getInstance().hasBeautySwitch());
        PersonHelper.setLastFaceParam();
    }

    public VideoParamBean getParamBean() {
        return paramBean;
    }

    public void callAnswer() {
        callModel.callAnswer();
    }

    public void callEnd() {
        callModel.callEnd();
    }

    public String getStreamId() {
        return callData.getStreamId();
    }

    public String getOtherId() {
        return callData.getOtherId();
    }

    public String getGiftOtherIdInProxy() {
        return callData.getGiftOtherIdInProxy();
    }

    public String getProxyStreamId() {
        return callData.getProxyStreamId();
    }

    public String getProxyId() {
        return callData.getProxyId();
    }


    public String getToId() {
        return this.callData.getToId();
    }

    public String getCallId() {
        return this.callData.getCallId();
    }

    public String getOtherName() {
        return this.callData.getOtherUserName();
    }

    public String getOtherAvatar() {
        // Comes from CallModel, unlike the other getters, which read CallData.
        return callModel.getOtherAvatar();
    }

    public boolean isShowPriceInfo() {
        return this.callData.isShowPriceInfo();
    }

    /**
     * 发送点击事件
     */
    public void onSendClick(String text) {
      // Any exception while building or sending the message is caught and only printed, so the
      // caller gets no failure signal.
      try {
          // The text passes through WordFilter before it is wrapped, so the filtered string is
          // what gets sent and later published.
          TextMessage textMessage = TextMessage.obtain(WordFilter.doFilter(text));
          // Sent as a private conversation whose target is the other party's ID from CallData.
          Message message = Message.obtain(getOtherId(), Conversation.ConversationType.PRIVATE, textMessage);
          RongMessageUtil.addMessageCost(textMessage,true);
          RongIMClient.getInstance().sendMessage(message, null, null, sendMessageCallback);
      }catch (Exception e){
            e.printStackTrace();
      }
    }

    /**
     * Of the three callbacks, only onSuccess acts. onAttached and onError do nothing.
     */
    private final IRongCallback.ISendMessageCallback sendMessageCallback = new IRongCallback.ISendMessageCallback() {
        @Override
        public void onAttached(Message message) {

        }

        @Override
        public void onSuccess(Message message) {
            // 代理转发者的 user_name 通过 Extra 传递
            message.setExtra(callData.getProxyTranslateSender().getUserName());
            sendMsgSuccess.setValue(message);
        }

        @Override
        public void onError(Message message, RongIMClient.ErrorCode errorCode) {

        }
    };

    public void onResume() {
        this.beautyApi.onResume();
    }

    public void onPause() {
        this.beautyApi.onPause();
    }

    public void switchLocalBig() {
        // Flips which view is large and stores the flag in the shared call data, not in this
        // object.
        callData.getCallTinyData().setLocalBig(!callData.getCallTinyData().isLocalBig());
    }

    public boolean isLocalBig() {
        return this.callData.getCallTinyData().isLocalBig();
    }

    /**
     * Type 8 is the floating-window exit used by showFloat(). It skips the comment page, the
     * user-info refresh, stopping the streams and reopening notifications, so the float keeps
     * playing.
     */
    public void finishVideo(int type, boolean checkToCommentPage) {
        WriteLogUtil.write("VideoCallActivity:finishVideo " + type);
        if (type != 8) {
            toCommentPage.setValue(checkToCommentPage);
            // Posts a fresh UserInfoChange so that observers of the base event bus reload user
            // info.
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_USER_INFO, new UserInfoChange()));
            ZgStreamParam zgStreamParam = new ZgStreamParam();
            // The mix stream is stopped by the proxy target ID and playback by the other party's
            // ID. These are two different keys taken from CallModel.
            zgStreamParam.streamId = callModel.getProxyTargetId();
            StreamFactory.getInstance().stopMixStream(zgStreamParam, false);
            ZgStreamParam param = new ZgStreamParam();
            param.streamId = callModel.getOtherId();
            StreamFactory.getInstance().stopPlay(param);
            GlobalConfig.getInstance().openNotification();
        }
        // Preview stop and helper release happen on every exit type, including the float.
        ZGPublishHelper.getInstance().stopPreviewView();
        VideoCallHelper.instance.release();
        releaseWithType.setValue(type);
    }

    public void timeExchangeSuccess() {
        callModel.timeExchangeSuccess();
    }

    public List<Message> getChatList() {
        return callData.getCallTinyData().chatMsg;
    }

    public int getStreamType() {
        return this.callData.getStreamType();
    }

    public boolean isMuteSound() {
        return this.callData.getCallTinyData().isMuteSound();
    }

    public boolean isBlur() {
        return this.callData.getCallTinyData().isBlur();
    }

    public void showFloat() {
        // The float must start playback before finishVideo(8) runs, because the type 8 path leaves
        // streams untouched and only stops the preview.
        showFloat(getStreamId());
        finishVideo(8, false);
    }

    public void showFloat(String streamId) {
        // The flag is set before the window is built. The click listener below clears it again
        // when the user returns to the call.
        callData.setFloat(true);
        // The window shows only while the app is in the foreground, snaps to a side after
        // dragging, and starts at the end edge with offsets -20 and 10.
        EasyFloat.with(AppUtil.getApp().getApplicationContext())
                .setShowPattern(ShowPattern.FOREGROUND)
                .setSidePattern(SidePattern.RESULT_SIDE)
                .setDragEnable(true)
                .setGravity(Gravity.END, -20, 10)
                .setLayout(R.layout.layout_float_app, view -> {
                    TextureView textureView = view.findViewById(R.id.app_call);
                    FrameLayout liveView = view.findViewById(R.id.local_foreground);
                    liveView.setBackgroundColor(callData.getBackGroundColor());
                    ZgStreamParam param = new ZgStreamParam();
                    param.streamId = streamId;
                    // Playback of the given stream is restarted into the float's own TextureView.
                    StreamFactory.getInstance().restartPlay(textureView, param);
                    // Tapping the float clears the flag, dismisses the window, and posts a
                    // call-start event carrying the jump bean so the call screen can be reopened.
                    liveView.setOnClickListener(v -> {
                        callData.setFloat(false);
                        EasyFloat.dismiss();
                        LiveDataBus.get()
                                .with("call_event_key", BaseEvent.class, true)
                                .postValue(new BaseEvent<>(BaseEvent.TYPE_CALL_START_ACTIVITY_TINY, this.callData.getJumpBean()), true);
                    });
                })
                .show();
    }


    /**
     * Picks the capture width from the configured definition and falls back to the "360P" entry of
     * supportDefinition. For example, with no config or an unknown def, the 360P width is used. If
     * that width were 640, the stored video width would be "640P". The 360P entry must exist, or
     * the fallback fails.
     */
    public void startVideoCall(boolean isVideoMode) {
        VideoParamBean videoParamBean = this.callData.getJumpBean();

        LogUtil.d("BaseUserState startVideoCall");
        DefinitionBean definitionBean = NewAppConfig.getInstance().getCallDefinition();
        PersonHelper.Definition definition = null;
        if (definitionBean != null) {
            definition = PersonHelper.supportDefinition.get(definitionBean.def);
        }
        PersonHelper.Definition defaultDefinition = PersonHelper.supportDefinition.get("360P");
        int width = definition != null ? definition.width : defaultDefinition.width;

        ZgStreamParam zgStreamParam = new ZgStreamParam();
        // The room is the call ID and the published stream uses the current user's own ID.
        zgStreamParam.roomId = paramBean.call_id;
        zgStreamParam.streamId = UserDataCenter.getInstance().getUserId();
        // Only for an AI proxy agent call, the chosen voice's type becomes the stream's voice
        // code. With no chosen voice, the code is left unset.
        if (videoParamBean.isAiProxyAgent()) {
            AiVoiceModel voiceModel = new AiVoiceModel();
            AiVoiceStateEntity voiceStateEntity = voiceModel.getChooseVoiceState();
            if (voiceStateEntity != null) {
                zgStreamParam.voiceCode = voiceStateEntity.voiceType;
            }
        }
        // The preview starts before the mix stream is published.
        ZGPublishHelper.getInstance().startPreview();
        StreamFactory.getInstance().startMixStream(zgStreamParam, false, null, isVideoMode, videoParamBean.isAiProxyAgent());
        callData.setVideoWidth(width + "P");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        callModel.onClear();
        callBlueModel.onClear();
        callRongModel.onClear();
        // Beauty stays on while a float is showing, so it is only disabled when the call has
        // really ended.
        if (!callData.isFloatShow()) {
            beautyApi.enableBeautify(false);
        }
    }

    public void startPuzzleDialogTimer(UnlockPuzzleResp resp) {
        // Any running puzzle timer is ended first, so repeated calls never leave two timers
        // running.
        callModel.endPuzzleDialogTimer();
        callModel.startPuzzleDialogTimer(resp);
    }

    public void endPuzzleDialogTimer() {
        callModel.endPuzzleDialogTimer();
    }

    public void recordClick() {
        callModel.recordClicked();
    }

    /**
     * A factory is needed because this view model takes a VideoParamBean and a call type in
     * addition to the Application.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final Application mApplication;
        private final VideoParamBean mParamBean;
        private final int mCallType;

        public Factory(Application application, @NonNull VideoParamBean paramBean, int mCallType) {
            mApplication = application;
            mParamBean = paramBean;
            this.mCallType = mCallType;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Builds a CallVideoViewModel whatever modelClass is requested, so this factory suits
            // only this class.
            return (T) new CallVideoViewModel(mApplication, mParamBean, mCallType);
        }
    }
}
