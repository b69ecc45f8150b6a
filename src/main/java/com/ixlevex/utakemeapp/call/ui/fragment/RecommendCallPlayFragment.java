/*
 * Plays the recommended call's video as an in-call screen with a running call timer, and closes
 * the activity when the call ends. The timer lives in a fragment-scoped RecommendMessenger. The
 * fragment starts it with StartIntervalTimer, and each OnProcessInterval output it sends back
 * updates timerText through refreshTime. A PlayerEventProxy receives player events from
 * VideoPlayManager. When the video reaches its end, the screen goes to recharge and reports the
 * call as finished. A hang-up only ends the call after the user confirms it in a dialog.
 */
package com.ixlevex.utakemeapp.call.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.call.domain.intent.RecommendCallIntent;
import com.ixlevex.utakemeapp.call.domain.message.RecommendMessenger;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.RechargeHelper;
import com.ixlevex.utakemeapp.net.message.rong.RecommendCallMsgBean;
import com.ixlevex.utakemeapp.openfan.bind.PlayerEventProxy;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayManager;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayTask;
import com.ixlevex.util.LogUtil;

public class RecommendCallPlayFragment extends BaseMviFragment {
    private UiStates mUiState;
    private ClickProxy mClickProxy;
    private RecommendMessenger mRecommendMessenger;
    private RecommendCallMsgBean mData;
    private PlayerView playerView;
    private PlayerEventProxy mExcPlayerProxy;

    /**
     * Last count received from the interval timer; it starts at 0, so the first refreshUi shows
     * the formatted zero time.
     */
    private int time = 0;

    /**
     * The factory attaches an empty Bundle, so the caller must put a RecommendCallMsgBean under
     * "param_data" before the fragment initialises. Otherwise onInitBundleData leaves mData null
     * and onInitUi skips all UI setup.
     */
    public static RecommendCallPlayFragment getInstance() {
        Bundle bundle = new Bundle();
        RecommendCallPlayFragment fragment = new RecommendCallPlayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mRecommendMessenger = getFragmentScopeViewModel(RecommendMessenger.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The proxy is created here so that it already exists when onOutput attaches its listener
        // and startPlay hands it to VideoPlayManager. mUiState must already be set by
        // initViewModel, because it is passed as the binding state.
        mExcPlayerProxy = new PlayerEventProxy();
        return new DataBindingConfig(R.layout.fragment_recommend_call_play, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitBundleData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        mData = (RecommendCallMsgBean) bundle.getSerializable("param_data");
    }

    @Override
    protected void onInitUi() {
        if (mData == null) {
            return;
        }
        // The player view is looked up once and kept, because startPlay needs it to build the
        // VideoPlayTask.
        playerView = getBinding().getRoot().findViewById(R.id.pv_player);
        refreshUi();
    }

    @Override
    protected void getLazyData() {
        super.getLazyData();
        // The timer and playback start together on lazy load, so the displayed call time begins
        // roughly when the video does.
        startTimer();
        startPlay();
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        mRecommendMessenger.output(this, intent -> {
            // Outputs are matched by the nested intent class's full name as a string, so renaming
            // or moving OnProcessInterval would silently stop timer updates.
            if (intent.id.equals("com.ixlevex.utakemeapp.call.domain.intent.RecommendCallIntent$OnProcessInterval")) {
                outputOnProcessInterval(intent);
            }
        });
        mExcPlayerProxy.setListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                LogUtil.e("============ PlayerStateChanged = " + playbackState);
                // The player view stays INVISIBLE, its initial state, until the player first
                // reports STATE_READY. Any later state changes never hide it again.
                if (playbackState == Player.STATE_READY) {
                    mUiState.playerVisibility.set(View.VISIBLE);
                }
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                // An automatic transition means playback ran past the current item by itself. This
                // is taken as the video having played to the end, which ends the call through
                // doFinishCall rather than endCall.
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                    doFinishCall();
                }
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();
        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                int id = v.getId();
                if (id == R.id.frcp_iv_hangup) {
                    doHangupCall();
                }
            }
        });
    }

    @Override
    protected boolean onBackPressed() {
        doHangupCall();
        // Returning true consumes the back press, so leaving always goes through the hang-up
        // confirmation dialog.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A plain pause, such as the app going to the background, leaves the timer running. It is
        // stopped here only when the activity is actually finishing.
        if (getActivity().isFinishing()) {
            //界面销毁的时候关闭定时器
            stopTimer();
        }
    }

    private void refreshUi() {
        mUiState.callForegroundUrl.set(mData.user.getUserLogo());
        refreshTime(time);
    }

    private void refreshTime(int time) {
        // The count is stored so a later refreshUi redraws the current value instead of resetting
        // to zero. For example, a count of 65 is shown in whatever format TimeUtils.getRecordTimer
        // produces.
        this.time = time;
        String recordTimer = TimeUtils.getRecordTimer(time);
        mUiState.timerText.set(recordTimer);
    }

    private void startTimer() {
        mRecommendMessenger.input(RecommendCallIntent.StartIntervalTimer(0));
    }

    private void stopTimer() {
        mRecommendMessenger.input(RecommendCallIntent.StopIntervalTimer(0));
    }

    private void startPlay() {
        VideoPlayManager.getInstance().startPlay(new VideoPlayTask(playerView, mData.call_video_url),
                mExcPlayerProxy, 0L);
        // The play mode is set after startPlay has been handed the task.
        VideoPlayManager.getInstance().setPlayMode(4);
    }

    private void stopPlay() {
        VideoPlayManager.getInstance().stopPlay();
        // Every path that stops playback also stops the interval timer, so no timer outputs arrive
        // for a closed call.
        stopTimer();
    }

    private void doHangupCall() {
        ComAlertDialog.Builder alert = new ComAlertDialog.Builder(getContext())
                .title(getString(R.string.text_end_call))
                .alert(getString(R.string.text_end_call_confirm))
                .cancel(getString(R.string.text_cancel))
                .confirm(getString(R.string.text_confirm))
                .confirmListener(dialog -> endCall());
        // Only the confirm button ends the call; cancelling the dialog leaves playback and the
        // timer running.
        alert.build().show();
    }

    private void endCall() {
        stopPlay();
        // The record id identifies this call to the call data processor. The hang-up is reported
        // after local playback has stopped and before the activity closes.
        UserDataCenter.getInstance().getCallDataProcessor().recommendCallHangup(mData.record_id);
        getActivity().finish();
    }

    private void doFinishCall() {
        stopPlay();
        // Unlike a manual hang-up, a call that plays to the end opens the recharge flow and
        // reports recommendCallPlayFinished instead of recommendCallHangup.
        RechargeHelper.gotoRecharge(getContext());
        UserDataCenter.getInstance().getCallDataProcessor().recommendCallPlayFinished(mData.record_id);
        getActivity().finish();
    }

    private void outputOnProcessInterval(RecommendCallIntent intent) {
        // The cast holds because onOutput only routes intents whose id names OnProcessInterval to
        // this method.
        refreshTime(((RecommendCallIntent.OnProcessInterval) intent).paramInput);
    }

    public static class UiStates extends StateHolder {
        public final State<String> callForegroundUrl = new State<>("");
        public final State<String> timerText = new State<>("");
        public final State<Integer> playerVisibility = new State<>(View.INVISIBLE);
    }

}
