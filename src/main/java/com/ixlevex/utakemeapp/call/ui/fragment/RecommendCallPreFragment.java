/*
 * Shows the incoming-call screen for a recommended call, with the caller's avatar, name and an
 * invitation text. When the screen loads, it starts a timeout timer in the fragment-scoped
 * RecommendMessenger and silently pre-caches the call video. There are three ways out, each of
 * which stops the timeout timer and reports the outcome by record id. Answering navigates to the
 * play screen with the same arguments. Hanging up reports a rejection, and a timeout reports a
 * timeout, and both finish the activity. The back button is swallowed, so the screen can only be
 * left through these three paths.
 */
package com.ixlevex.utakemeapp.call.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.entity.person.BaseEntity;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.call.domain.intent.RecommendCallIntent;
import com.ixlevex.utakemeapp.call.domain.message.RecommendMessenger;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.net.message.rong.RecommendCallMsgBean;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayManager;
import com.ixlevex.utakemeapp.utils_ui.view.VipAvatar;

public class RecommendCallPreFragment extends BaseMviFragment {
    public static final int KEY_TIME_OUT_TIMER = 1;
    private UiStates mUiState;
    private ClickProxy mClickProxy;
    private RecommendMessenger mRecommendMessenger;
    private RecommendCallMsgBean mData;

    /**
     * The caller must add the RecommendCallMsgBean under "param_data" to this empty Bundle.
     * Otherwise mData stays null and refreshUi is skipped.
     */
    public static RecommendCallPreFragment getInstance() {
        Bundle bundle = new Bundle();
        RecommendCallPreFragment fragment = new RecommendCallPreFragment();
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
        // mUiState is passed as the binding state, so initViewModel must have run before this
        // method.
        return new DataBindingConfig(R.layout.fragment_recommend_call_pre, 30, mUiState)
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
        refreshUi();
    }

    @Override
    protected void getLazyData() {
        super.getLazyData();
        startTimeoutTimer();
        preLoadVideo();
    }

    private void preLoadVideo() {
        // Pre-caching on this screen lets the play screen, which uses the same call_video_url,
        // start from cached data once the call is answered.
        VideoPlayManager.getInstance().silentlyPreCacheVideo(mData.call_video_url);
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        mRecommendMessenger.output(this, intent -> {
            switch (intent.id) {
                // An output whose id names StartTimerOutTimer is treated as the timeout having
                // elapsed. An output naming StartIntervalTimer is deliberately ignored, and any
                // other id falls through with no effect.
                case "com.ixlevex.utakemeapp.call.domain.intent.RecommendCallIntent$StartTimerOutTimer":
                    doTimerOutCall();
                    break;
                case "com.ixlevex.utakemeapp.call.domain.intent.RecommendCallIntent$StartIntervalTimer":
                    break;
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
                if (id == R.id.frcp_iv_answer) {
                    doAnswerCall();
                } else if (id == R.id.frcp_iv_hangup) {
                    doHangupCall();
                }
            }
        });
    }

    @Override
    protected boolean onBackPressed() {
        // Always returning true consumes the back press without acting, so back neither rejects
        // nor leaves the call.
        return true;
    }

    private void refreshUi() {
        mUiState.callForegroundUrl.set(mData.user.getUserLogo());

        BaseEntity base = mData.user.base;
        // The avatar parameter takes two flags computed from the caller's base entity: the third
        // argument is true when user_type equals 8, and the fourth is true when vip_box_switch
        // equals 0.
        VipAvatar.UrlAndVipParam vipParam = new VipAvatar.UrlAndVipParam(base.user_logo, base.user_vip,
                base.user_type == 8,
                base.vip_box_switch == 0);
        mUiState.callerParam.set(vipParam);
        mUiState.callerName.set(base.user_name);
        mUiState.callTips.set(ResourceUtil.getStringFromRes(R.string.text_invit_video));
    }

    private void startTimeoutTimer() {
        mRecommendMessenger.input(RecommendCallIntent.StartTimerOutTimer());
    }

    private void stopTimeoutTimer() {
        mRecommendMessenger.input(RecommendCallIntent.StopTimerOutTimer());
    }

    private void doAnswerCall() {
        // The timeout timer is stopped first, so it cannot fire doTimerOutCall and finish the
        // activity after navigation has begun.
        stopTimeoutTimer();
        UserDataCenter.getInstance().getCallDataProcessor().recommendCallAccept(mData.record_id);
        // The same arguments are forwarded, so the play fragment reads the same "param_data" bean
        // and record id from its own Bundle.
        Bundle bundle = getArguments();
        nav().navigate(R.id.action_pre_to_play, bundle);
    }

    private void doHangupCall() {
        // The timer is stopped before reporting, so a reject cannot also be followed by a timeout
        // report for the same record.
        stopTimeoutTimer();
        UserDataCenter.getInstance().getCallDataProcessor().recommendCallReject(mData.record_id);
        getActivity().finish();
    }

    private void doTimerOutCall() {
        // The timer is stopped again even though it has already fired, which matches the other two
        // exit paths before the timeout is reported.
        stopTimeoutTimer();
        UserDataCenter.getInstance().getCallDataProcessor().recommendCallTimeout(mData.record_id);
        getActivity().finish();
    }

    public static class UiStates extends StateHolder {
        public final State<String> callForegroundUrl = new State<>("");
        public final State<VipAvatar.UrlAndVipParam> callerParam = new State<>(null);
        public final State<String> callerName = new State<>("");
        public final State<String> callTips = new State<>("");
    }

}
