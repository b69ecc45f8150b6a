/*
 * Shows one replay in a page: it turns the ReplayInfoEntity from the arguments into UiStates
 * fields, plays its source_url through the shared VideoPlayManager, and sends follow, like, gift,
 * delete and play-report calls to request objects whose results return through observers. The
 * integer pageState drives the flow: prepareVideo sets 2, startPlay, resumePlay and seekToPlay set
 * 4, pausePlay sets 5, releaseVideo sets 6, and the guard methods read it. onResume prepares and
 * starts playback, onPause releases it, and visibility changes resume or pause it. While playing,
 * an interval timer triggers recordPlayedTime, which saves the position under source_url so the
 * next startPlay continues from there.
 */
package com.ixlevex.utakemeapp.replay.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy;
import com.ixlevex.utakemeapp.bind.SeekBarProxy;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.net.message.http.SendGiftRqst;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.openfan.bind.PlayerEventProxy;
import com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi;
import com.ixlevex.utakemeapp.openfan.domain.request.ComplexIntentRequest;
import com.ixlevex.utakemeapp.openfan.domain.request.OpenFansRequest;
import com.ixlevex.utakemeapp.openfan.ui.activity.LandscapePlayActivity;
import com.ixlevex.utakemeapp.openfan.util.ReplayProgressManager;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.replay.bean.entity.ReplayInfoEntity;
import com.ixlevex.utakemeapp.replay.bean.http.ReplayDeleteRqst;
import com.ixlevex.utakemeapp.replay.bean.http.ReplayLikeRqst;
import com.ixlevex.utakemeapp.replay.bean.http.ReplayResp;
import com.ixlevex.utakemeapp.replay.bean.http.ReplayRqst;
import com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi;
import com.ixlevex.utakemeapp.replay.domian.intent.ReplayMessage;
import com.ixlevex.utakemeapp.replay.domian.message.ReplayMessenger;
import com.ixlevex.utakemeapp.replay.domian.request.ReplayRequest;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.dialog.GiftDialog;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayManager;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayTask;
import com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView;
import com.ixlevex.utakemeapp.works.dialog.WorksOperateDialog;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;

import java.io.Serializable;

/**
 * Create it through getInstance: initIntentData reads getArguments() without a null check, so a
 * fragment built another way has no bundle to read.
 */
public class ReplayPlayFragment extends BaseMviFragment {

    public static final String TAG = "ReplayPlayFragment";

    /**
     * Argument key for the Serializable ReplayInfoEntity; with no value under it, mData stays null
     * and initData skips all setup.
     */
    public static final String PARAM_DATA = "param_data";
    public static final String PARAM_SHOW_MODE = "param_show_mode";

    /**
     * Only SHOW_MODE_SELF shows the more button, which leads to the delete dialog; any other value
     * hides it.
     */
    public static final int SHOW_MODE_DEFAULT = 0;
    public static final int SHOW_MODE_SELF = 1;

    /**
     * Replaced by the server copy in outputReportReplayPlayed and changed in place by the follow
     * and like handlers, which then call refreshUi to show the change.
     */
    private ReplayInfoEntity mData = null;
    private int mShowMode = SHOW_MODE_DEFAULT;

    // 页面状态标志
    public static class UiStates extends StateHolder {
        public final State<String> coverUrl = new State<>(null, true);
        public final State<Integer> coverVisibility = new State<>(View.VISIBLE);
        public final State<Integer> moreVisibility = new State<>(View.GONE);
        public final State<Boolean> changeToLandscapeVisible = new State<>(false);
        public final State<Integer> playerVisibility = new State<>(View.INVISIBLE);
        public final State<Integer> controlVisibility = new State<>(View.GONE);
        public final State<Boolean> playerIsLoading = new State<>(true);

        // 页面状态，用于控制播放状态
        // 2 准备 4 播放 5 暂停 6 释放
        public final State<Integer> pageState = new State<>(0);

        /**
         * Formatted target time shown while the seek bar is dragged, written by onProgressChanged.
         */
        public final State<String> seekBarText = new State<>("");
        /**
         * While true, recordPlayedTime updates playedTime but leaves seekBarProgress alone.
         */
        public final State<Boolean> seekBarEditing = new State<>(false);
        public final State<Integer> seekBarProgress = new State<>(0);
        /**
         * Seek bar mode code: 1 playing, 2 stopped, 3 dragging, set only through the changeSeekBar
         * methods.
         */
        public final State<Integer> seekBarState = new State<>(0);

        public final State<Integer> progressBarVisibility = new State<>(View.GONE);
        public final State<Integer> loadingBarVisibility = new State<>(View.GONE);
        public final State<Boolean> playedTimeVisibility = new State<>(false);
        public final State<Boolean> interactiveVisibility = new State<>(false);

        /**
         * Milliseconds: initData restores it from saved progress, recordPlayedTime updates it, and
         * startPlay uses it as the start position.
         */
        public final State<Long> playedTime = new State<>(0L);
        /**
         * Duration in milliseconds from VideoPlayManager, set when the player reports STATE_READY;
         * it stays 0 before that.
         */
        public final State<Long> totalTime = new State<>(0L);

        public final State<Boolean> giftAndShareVisible = new State<>(true);
        public final State<Boolean> callVisible = new State<>(false);
        public final State<Boolean> rewardGiftVisible = new State<>(false);
        public final State<String> rewardGiftUrl = new State<>((String) null);

        public final State<String> rewardGiftGold = new State<>("");

        // 作品数据
        public final State<String> logoUrl = new State<>((String) null);
        public final State<Boolean> isLive = new State<>(false);
        public final State<Boolean> isFollow = new State<>(false);
        public final State<Boolean> isLiked = new State<>(false);
        public final State<Integer> viewNum = new State<>(0);
        public final State<Integer> likeNum = new State<>(0);
        public final State<String> author = new State<>("");
        public final State<String> desc = new State<>("");
        /**
         * Text expansion code set by the ReadMoreTextView callback: 0 expanded, 1 collapsed, 2 for
         * onLoss, which is also the start value.
         */
        public final State<Integer> expandState = new State<>(2);
        public final State<Boolean> isExpanded = new State<>(false);

        public final State<String> takemeId = new State<>("");
        public final State<String> replayId = new State<>("");
    }

    // 视频播放View
    private PlayerView playerView = null;

    /**
     * Mode is stored with putSerializable as a boxed Integer and read back with getInt in
     * initIntentData.
     */
    public static ReplayPlayFragment getInstance(ReplayInfoEntity data, int mode) {
        ReplayPlayFragment fragment = new ReplayPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_DATA, data);
        bundle.putSerializable(PARAM_SHOW_MODE, mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    // UI状态变量
    private UiStates mUiState;

    @Override
    protected void initViewModel() {
        // UiStates and the replay and timer requests are scoped to this fragment; ReplayMessenger
        // and OpenFansRequest are scoped to the activity, so their values are shared with other
        // fragments of the same activity.
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mReplayRequest = getFragmentScopeViewModel(ReplayRequest.class);
        mComplexRequest = getFragmentScopeViewModel(ComplexIntentRequest.class);
        mMessenger = getActivityScopeViewModel(ReplayMessenger.class);
        mOpenFansRequest = getActivityScopeViewModel(OpenFansRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Created here, not bound into the layout; startPlay hands it to VideoPlayManager, and
        // onInput attaches the player listener to it.
        mExcPlayerProxy = new PlayerEventProxy();

        // Passes mUiState as the layout state, so initViewModel must run before this method or the
        // binding gets null.
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_replay_play, 30, mUiState);
        return config
                .addBindingParam(5, mClickProxy = new ClickProxy())
                .addBindingParam(25, mReadMoreTextProxy = new ReadMoreTextViewCallbackProxy())
                .addBindingParam(27, mSeekBarProxy = new SeekBarProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // initIntentData must run first because initData returns early when mData is still null.
        initIntentData();
        initData();
    }

    private void initIntentData() {
        Bundle bundle = getArguments();

        Serializable serializable = bundle.getSerializable(PARAM_DATA);
        if (serializable != null) {
            mData = (ReplayInfoEntity) serializable;
        }

        mShowMode = bundle.getInt(PARAM_SHOW_MODE, SHOW_MODE_DEFAULT);
    }

    private void initData() {
        if (mData == null) {
            return;
        }

        ImageView ivLoading = getBinding().getRoot().findViewById(R.id.frp_iv_loading);
        // Loads the animated loading GIF once; its visibility is then driven by
        // loadingBarVisibility.
        Glide.with(ivLoading).asGif().load(R.drawable.gif_video_loading).into(ivLoading);

        progressManager = ReplayProgressManager.getInstance();
        // Saved progress is keyed by source_url; if an earlier visit stored 42000 ms, startPlay
        // later starts playback at 42000 ms.
        long playedTime = progressManager.getVideoProgress(mData.source_url);
        mUiState.playedTime.set(playedTime);

        // Kept for startPlay's VideoPlayTask and for the width and height check in
        // recordPlayedTime.
        playerView = getBinding().getRoot().findViewById(R.id.frp_pv_player);

        refreshUi();
    }

    /**
     * Copies every displayed field from mData into UiStates; the result handlers only change mData
     * and call this again, so any new field must be set here to stay in sync.
     */
    private void refreshUi() {
        mUiState.coverUrl.set(mData.cover);

        if (mShowMode != SHOW_MODE_SELF) {
            mUiState.moreVisibility.set(View.GONE);
        } else {
            mUiState.moreVisibility.set(View.VISIBLE);
        }

        mUiState.takemeId.set(getString(R.string.app_prefix) + mData.user.getUserId());
        mUiState.replayId.set("ReturnId:" + mData.rerun_id);
        // Interactive controls show only when mData.state is 2; onStopTrackingTouch applies the
        // same rule after a drag hides them.
        mUiState.interactiveVisibility.set(mData.state == 2);
        mUiState.logoUrl.set(mData.user.getUserLogo());
        mUiState.isLive.set(TranslateUtil.isSwitchOn(mData.user.state.inlive));

        // When the replay belongs to the current user it is treated as followed, whatever
        // is_follow says.
        boolean isFollow = StringUtil.isEqual(mData.user.getUserId(), UserDataCenter.getInstance().getUserId()) ? true : TranslateUtil.isSwitchOn(mData.user.relation.is_follow);
        mUiState.isFollow.set(isFollow);

        mUiState.viewNum.set(mData.play_num);
        mUiState.isLiked.set(TranslateUtil.isSwitchOn(mData.is_like));

        mUiState.likeNum.set(mData.like_num);
        mUiState.author.set(mData.user.base.user_name);
        mUiState.desc.set(mData.title);

        // 奖励礼物设置
        if (mData.reward_gift == null) {
            mUiState.rewardGiftVisible.set(false);
        } else {
            mUiState.rewardGiftVisible.set(true);
            mUiState.rewardGiftUrl.set(mData.reward_gift.gift_icon);
            // Gift gold is formatted by PersonHelper before display; without a reward gift the old
            // URL and gold values are left in place and only the visibility flag changes.
            String gold = PersonHelper.getCouponNumber(mData.reward_gift.gift_gold);
            mUiState.rewardGiftGold.set(gold);
        }

        // 自己的回放不显示通话入口
        mUiState.callVisible.set(!StringUtil.isEqual(UserDataCenter.getInstance().getUserId(), mData.user.getUserId()));
    }

    @Override
    protected void onOutput() {
        super.onOutput();

        // 视频播放器相关业务
        mComplexRequest.output(this, new Observer<ComplexIntent>() {
            @Override
            public void onChanged(ComplexIntent intent) {
                switch (intent.id) {
                    // “播放时间记录间隔”定时器事件
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$OnProcessInterval": {
                        // Only a playing page (4) that is not buffering records progress, so
                        // positions are not saved while paused, released or loading.
                        if (!isPlaying()) {
                            break;
                        }

                        if (isLoading()) {
                            break;
                        }

                        long position = VideoPlayManager.getInstance().getCurrentPosition();
                        recordPlayedTime(position);
                    }
                    break;
                }
            }
        });

        // OpenFansRequest is activity-scoped, so follow results reach this observer even when
        // another page asked for them; outputAddFollow filters by target id.
        mOpenFansRequest.output(this, new Observer<OpenFansApi>() {
            @Override
            public void onChanged(OpenFansApi intent) {
                switch (intent.id) {
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$AddFollow":
                        outputAddFollow(intent);
                        break;
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$FinishLoading":
                        // Hides the loading dialog whichever request finished.
                        LoadingUtil.hideDialog();
                        break;
                }
            }
        });

        // Routes replay results by intent id to the output methods below; each of them checks
        // isSuccess itself.
        mReplayRequest.output(this, new Observer<ReplayApi>() {
            @Override
            public void onChanged(ReplayApi intent) {
                switch (intent.id) {
                    case "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$LikeReplay":
                        outputLikeReplay(intent);
                        break;
                    case "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$DeleteReplay":
                        outputDeleteReplay(intent);
                        break;
                    case "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$SendRewardGift":
                        outputSendRewardGift(intent);
                        break;
                    case "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$ReportReplayPlayed":
                        outputReportReplayPlayed(intent);
                        break;
                    case "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$FinishLoading":
                        LoadingUtil.hideDialog();
                        break;
                }
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();

        // 点击事件
        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                // All clicks are ignored unless pageState is between 3 and 5, so nothing responds
                // before the first prepareVideo or after releaseVideo sets 6.
                if (!isActivity()) {
                    return;
                }

                switch (v.getId()) {
                    case R.id.frp_iv_control:
                    case R.id.frp_v_control:
                        changePlayState();
                        break;
                    case R.id.frp_tv_expand:
                    case R.id.frp_rmtv_content:
                        // Both the expand label and the text body toggle the same flag.
                        mUiState.isExpanded.set(!mUiState.isExpanded.get());
                        break;
                    case R.id.frp_ll_change_to_landscape:
                        handleFullScreenEvent();
                        break;
                    case R.id.frp_civ_logo:
                    case R.id.frp_tv_author:
                        PersonHomePageActivity.start(getContext(), mData.user.getUserId(), 19);
                        break;
                    case R.id.frp_iv_more:
                        showMoreDialog();
                        break;
                    case R.id.frp_iv_follow:
                        addFollow();
                        break;
                    case R.id.frp_iv_like:
                        likeWorks();
                        break;
                    case R.id.frp_iv_call:
                        onCallClick();
                        break;
                    case R.id.frp_iv_reward_gift:
                        onRewardGiftClick();
                        break;
                    case R.id.frp_iv_gift:
                        showGiftDialog();
                        break;
                    default:
                        break;
                }
            }
        });

        // Turns ReadMoreTextView callbacks into the expandState codes 0, 1 and 2.
        mReadMoreTextProxy.setCallback(new ReadMoreTextView.Callback() {
            @Override
            public void onExpand() {
                mUiState.expandState.set(0);
            }

            @Override
            public void onCollapse() {
                mUiState.expandState.set(1);
            }

            @Override
            public void onLoss() {
                mUiState.expandState.set(2);
            }
        });

        // Only buffering and ready are handled; other playback states leave the UI as it is.
        mExcPlayerProxy.setListener(new Player.EventListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                LogUtil.e("============ onLoadingChanged = " + isLoading);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                LogUtil.e("============ PlayerStateChanged = " + playbackState);

                switch (playbackState) {
                    case Player.STATE_BUFFERING: {
                        mUiState.playerIsLoading.set(true);
                        refreshProgressUi();
                    }
                    break;

                    // Reads the duration before refreshProgressUi so the 15-second progress bar
                    // rule sees the real totalTime, not 0.
                    case Player.STATE_READY: {
                        mUiState.playerVisibility.set(View.VISIBLE);
                        mUiState.playerIsLoading.set(false);

                        refreshVideoLength();
                        refreshProgressUi();
                    }
                    break;
                }
            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }
        });

        mSeekBarProxy.setListener(new SeekBar.OnSeekBarChangeListener() {
            // Target seek time kept across one drag; onStartTrackingTouch seeds it with the
            // current position, so a touch without movement seeks back to where playback was.
            long mSeekTime = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set by code, such as from seekBarProgress, is ignored; only user drags
                // update the preview time.
                if (!fromUser) {
                    return;
                }

                // 等比例计算当前应该播放到的时间点
                long totalTime = mUiState.totalTime.get();
                // Progress is treated as a percentage of the duration: a total of 200000 ms at
                // progress 25 gives 50000 ms, shown as formatVideoLength(50).
                long seekBarDuration = (totalTime * progress) / 100;
                String time = TimeUtils.formatVideoLength((int) (seekBarDuration / 1000));

                mUiState.seekBarText.set(time);

                mSeekTime = seekBarDuration;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mSeekTime = VideoPlayManager.getInstance().getCurrentPosition();
                mUiState.playedTimeVisibility.set(true);
                mUiState.interactiveVisibility.set(false);

                // Pauses first so timer ticks stop overwriting progress during the drag; pausePlay
                // sets seek bar state 2, which the next line overrides with 3.
                pausePlay();
                changeSeekBarDragging();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mUiState.playedTimeVisibility.set(false);
                mUiState.interactiveVisibility.set(mData.state == 2);

                // seekToPlay marks the page as playing (4) and seeks the shared player to the
                // dragged target.
                seekToPlay(mSeekTime);
                changeSeekBarPlaying();
            }
        });
    }

    private void showGiftDialog() {
        // The rerun_id is passed as a String; the callback only shows a success toast.
        GiftDialog giftDialog = new GiftDialog(getContext(), mData.user.getUserId(), mData.user.getUserName(), 11, mData.rerun_id + "",
                (bean, giftCount) -> ToastUtil.show(getString(R.string.text_commit_success)));
        giftDialog.show();
    }

    // 页面是否处于可操作状态？
    private boolean isActivity() {
        Integer state = mUiState.pageState.get();
        // True for pageState 3, 4 or 5; it is false for 0, 2 and 6.
        return 3 <= state && 5 >= state;
    }

    // 是否已播放过，但是没有销毁视频？
    private boolean hasPlayedNotReleased() {
        Integer state = mUiState.pageState.get();
        // True only while playing (4) or paused (5); setUserVisibleOrHint uses it to choose
        // between resuming and starting over.
        return 4 <= state && 5 >= state;
    }

    // 视频是否正在播放，而且没有发生中断。
    private boolean isPlaying() {
        return 4 == mUiState.pageState.get();
    }

    // 当前是否处于播放或暂停状态？
    private boolean isReadyToPlay() {
        Integer state = mUiState.pageState.get();
        return 4 <= state && 5 >= state;
    }

    // 能否控制播放？在未加载完成之前，不能进行控制。
    private boolean canControlPlay() {
        // Blocks play and pause toggles until the player reports ready, since playerIsLoading
        // starts true and is cleared only on STATE_READY.
        return isReadyToPlay() && !isLoading();
    }

    // 视频是否正在加载？
    private boolean isLoading() {
        return mUiState.playerIsLoading.get();
    }

    // 当前页面是否已释放？
    private boolean isReleased() {
        return mUiState.pageState.get() == 6;
    }

    /**
     * Switches only between playing (4) and paused (5); any other state does nothing.
     */
    private void changePlayState() {
        if (!canControlPlay()) {
            return;
        }

        int state = mUiState.pageState.get();
        if (state == 4) {
            pausePlay();
        } else if (state == 5) {
            resumePlay();
        }
    }

    // ---------------------------------------------------------------------
    @Override
    protected boolean onBackPressed() {
        // Finishes the host and consumes the back press only when it is a BaseMviActivity;
        // otherwise returns false.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseMviActivity) {
            activity.finish();
            return true;
        }

        return false;
    }

    /**
     * Last visibility passed to setUserVisibleOrHint.
     */
    private boolean defaultVisibleToUser = true;

    @Override
    protected void setUserVisibleOrHint(boolean isVisibleToUser) {
        super.setUserVisibleOrHint(isVisibleToUser);
        defaultVisibleToUser = isVisibleToUser;
        LogUtil.e("============ play isVisibleToUser = " + defaultVisibleToUser + ", this is " + this);

        // pausePlay sets pageState 5 whatever the earlier state was, so after a hide the next show
        // takes the resume branch instead of preparing again.
        if (defaultVisibleToUser) {
            if (hasPlayedNotReleased()) {
                LogUtil.e("============ release");
                resumePlay();
            } else {
                prepareVideo();
            }
        } else {
            pausePlay();
        }
    }

    private void prepareVideo() {
        // State 2 lasts only until startPlay sets 4 at its start.
        mUiState.pageState.set(2);
        startPlay();
    }

    /**
     * Picks which of the pause control, progress bar and loading bar to show from pageState;
     * outside 4 and 5 all three are hidden.
     */
    private void refreshProgressUi() {
        if (!isReadyToPlay()) {
            mUiState.controlVisibility.set(View.GONE);
            mUiState.progressBarVisibility.set(View.GONE);
            mUiState.loadingBarVisibility.set(View.GONE);
            return;
        }

        Integer state = mUiState.pageState.get();
        if (state == 5) {
            mUiState.controlVisibility.set(View.VISIBLE);

            try {
                // 时长不足15秒的视频不显示进度条。
                long totalTime = mUiState.totalTime.get();
                // Paused videos under 15 seconds hide the progress bar: 12000 ms hides it, 15000
                // ms shows it; if reading totalTime throws, the bar is hidden.
                if (totalTime < 15 * 1000) {
                    mUiState.progressBarVisibility.set(View.GONE);
                } else {
                    mUiState.progressBarVisibility.set(View.VISIBLE);
                }
            } catch (Exception e) {
                mUiState.progressBarVisibility.set(View.GONE);
            }

            mUiState.loadingBarVisibility.set(View.GONE);
        } else if (state == 4) {
            mUiState.controlVisibility.set(View.GONE);

            // While playing, the loading bar replaces the progress bar during buffering, so
            // exactly one of the two is visible.
            boolean isLoading = mUiState.playerIsLoading.get();
            mUiState.progressBarVisibility.set(isLoading ? View.GONE : View.VISIBLE);
            mUiState.loadingBarVisibility.set(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    private void changeSeekBarPlaying() {
        final int seekBarPlaying = 1;
        mUiState.seekBarState.set(seekBarPlaying);
    }

    private void changeSeekBarStop() {
        final int seekBarStop = 2;
        mUiState.seekBarState.set(seekBarStop);
    }

    private void changeSeekBarDragging() {
        final int seekBarDragging = 3;
        mUiState.seekBarState.set(seekBarDragging);
    }

    // 播放进度管理
    private ReplayProgressManager progressManager;

    // 记录视频播放时间点
    private void recordPlayedTime(long position) {
        // Saves the position under source_url first so it survives releaseVideo; a total of 120000
        // ms at position 30000 gives progress 25, and a total of 0 gives 0 instead of dividing by
        // zero.
        progressManager.putVideoProgress(mData.source_url, position);

        long totalTime = mUiState.totalTime.get();
        int seekBarProgress = totalTime == 0 ? 0 : (int) ((position * 100) / totalTime);

        mUiState.playedTime.set(position);
        if (!mUiState.seekBarEditing.get()) {
            mUiState.seekBarProgress.set(seekBarProgress);
        }
        if (playerView != null) {
            int width = playerView.getWidth();
            int height = playerView.getHeight();
            // The landscape entry shows only when the player view is wider than tall: 1080x608
            // shows it, 1080x1920 or a width of 0 hides it.
            if (width > 0 && width > height) {
                mUiState.changeToLandscapeVisible.set(true);
            } else {
                mUiState.changeToLandscapeVisible.set(false);
            }
            refreshProgressUi();
        }
    }

    // 视频长度加载完毕回调
    private void refreshVideoLength() {
        // Called on STATE_READY, when the player can report a duration.
        long duration = VideoPlayManager.getInstance().getDuration();
        mUiState.totalTime.set(duration);
    }

    // 开始播放，先停止已有的播放
    private void startPlay() {
        VideoPlayManager playManager = VideoPlayManager.getInstance();
        // One VideoPlayManager serves every page, so any other page's playback is stopped before
        // this one starts.
        playManager.stopPlay();

        mUiState.pageState.set(4);
        VideoPlayTask videoPlayTask = new VideoPlayTask(playerView, mData.source_url);
        long playedTime = mUiState.playedTime.get();
        // Starts from the saved playedTime, and mExcPlayerProxy receives the player's state
        // changes.
        playManager.startPlay(videoPlayTask, mExcPlayerProxy, playedTime);

        // 开启播放进度记录定时器
        mComplexRequest.input(ComplexIntent.StartIntervalTimer(0));

        refreshProgressUi();
    }

    private void handleFullScreenEvent() {
        // The last argument tells the landscape screen whether the video was paused (5) when it
        // was opened.
        int state = mUiState.pageState.get();
        // 跳转到横屏界面进行播放
        LandscapePlayActivity
                .start(getContext(), 3, mData.rerun_id, mData.user.getUserId(), mData.source_url, state == 5);
    }

    // 暂停播放
    private void pausePlay() {
        // State is set before the player call so ticks already queued see 5 and skip recording.
        mUiState.pageState.set(5);

        VideoPlayManager playManager = VideoPlayManager.getInstance();
        playManager.pausePlay();
        changeSeekBarStop();

        refreshProgressUi();
    }

    // 继续播放
    private void resumePlay() {
        // Marks the page as playing again; refreshProgressUi then shows the loading or progress
        // bar according to playerIsLoading.
        mUiState.pageState.set(4);

        VideoPlayManager playManager = VideoPlayManager.getInstance();
        playManager.resumePlay();
        changeSeekBarPlaying();

        refreshProgressUi();
    }

    private void seekToPlay(long seekTime) {
        mUiState.pageState.set(4);

        VideoPlayManager playManager = VideoPlayManager.getInstance();
        playManager.seekPlayer(seekTime);
        changeSeekBarPlaying();

        refreshProgressUi();
    }

    // 关注
    private void addFollow() {
        // No loading dialog is shown here; the result arrives in outputAddFollow.
        mOpenFansRequest.input(OpenFansApi.AddFollow(new TargetUserIdRqst(mData.user.getUserId())));
    }

    // 点赞或取消点赞
    private void likeWorks() {
        ReplayLikeRqst rqst = new ReplayLikeRqst();
        rqst.rerun_id = mData.rerun_id;
        // delete is 1 when the replay is already liked, which unlikes it, and 0 otherwise;
        // outputLikeReplay applies the reverse change to mData.
        rqst.delete = mUiState.isLiked.get() ? 1 : 0;

        LoadingUtil.showLoadingDialog(getActivity());
        mReplayRequest.input(ReplayApi.LikeReplay(rqst));
    }

    // 赠送奖励礼物
    private void onRewardGiftClick() {
        // No request is sent when the replay has no reward gift.
        if (mData.reward_gift == null) {
            return;
        }

        // Sends one unit of the reward gift to the replay owner, with the rerun_id as the scene
        // id.
        SendGiftRqst rqst = new SendGiftRqst();
        rqst.target_id = mData.user.getUserId();
        rqst.gift_id = mData.reward_gift.gift_id + "";
        rqst.count = "1";
        rqst.give_scene = 12;
        rqst.scene_id = mData.rerun_id + "";

        LoadingUtil.showLoadingDialog(getActivity());
        mReplayRequest.input(ReplayApi.SendRewardGift(rqst));
    }

    // 发起视频通话
    private void onCallClick() {
        UserStateManager.getInstance().startCallVideo(mData.user.getUserId(), mData.user);
    }

    // 显示弹出框
    private void showMoreDialog() {
        // Only the fourth action does anything, which is delete; the first three get empty labels
        // and empty handlers.
        WorksOperateDialog dialog = new WorksOperateDialog(getContext(), new WorksOperateDialog.WorksOperateAdapter() {
            @Override
            public void one() {

            }

            @Override
            public void two() {

            }

            @Override
            public void three() {

            }

            @Override
            public void four() {
                deleteReplay();
            }
        });
        dialog.setOneText("");
        dialog.setTwoText("");
        dialog.setThreeText("");
        dialog.setFourText(getString(R.string.text_open_fans_delete));
        dialog.show();
    }

    private void deleteReplay() {
        // The result arrives in outputDeleteReplay, which only acts when the returned rerun_id
        // matches this page.
        ReplayDeleteRqst rqst = new ReplayDeleteRqst();
        rqst.rerun_id = mData.rerun_id;

        LoadingUtil.showLoadingDialog(getActivity());
        mReplayRequest.input(ReplayApi.DeleteReplay(rqst));
    }

    // 停止播放并重置播放相关状态
    private void releaseVideo() {
        // Stops the shared player, hides the view, resets progress, and stops the timer so no more
        // positions are recorded.
        VideoPlayManager playManager = VideoPlayManager.getInstance();
        playManager.stopPlay();

        mUiState.playerVisibility.set(View.INVISIBLE);
        mUiState.seekBarProgress.set(0);
        mUiState.progressBarVisibility.set(View.GONE);

        // 停止记录播放时间进度
        mComplexRequest.input(ComplexIntent.StopIntervalTimer(0));

        // State 6 makes isActivity reject clicks and hasPlayedNotReleased false, so the next show
        // or resume prepares playback again.
        mUiState.pageState.set(6);
        LifeCycleHandle.disposable(TAG);
    }

    // ---------------------------------------------------------------------
    private ClickProxy mClickProxy;
    /**
     * These proxies are created in getDataBindingConfig and get their listeners in onInput, so
     * that method must run before onInput.
     */
    private PlayerEventProxy mExcPlayerProxy;
    private ReadMoreTextViewCallbackProxy mReadMoreTextProxy;
    private SeekBarProxy mSeekBarProxy;

    // ---------------------------------------------------------------------
    private ReplayRequest mReplayRequest;
    /**
     * Emits the interval ticks handled in onOutput once startPlay starts its timer.
     */
    private ComplexIntentRequest mComplexRequest;
    private ReplayMessenger mMessenger;
    private OpenFansRequest mOpenFansRequest;

    // 添加关注输出
    private void outputAddFollow(OpenFansApi intent) {
        OpenFansApi.AddFollow _intent = (OpenFansApi.AddFollow) intent;
        // Acts only when the followed id is this replay's owner, since activity-scoped results
        // also reach other pages.
        if (_intent.resultIsSuccess && StringUtil.isEqual(_intent.paramParam.target_id, mData.user.getUserId())) {
            mData.user.relation.is_follow = 1;
            refreshUi();
        }
    }

    private void outputLikeReplay(ReplayApi intent) {
        ReplayApi.LikeReplay _intent = (ReplayApi.LikeReplay) intent;
        // With like_num 10 and delete 1, success gives like_num 9 and is_like 0; with delete 0 it
        // gives 11 and 1.
        if (_intent.resultResp.isSuccess && _intent.paramParam.rerun_id == mData.rerun_id) {
            mData.is_like = _intent.paramParam.delete == 1 ? 0 : 1;
            mData.like_num += _intent.paramParam.delete == 1 ? -1 : 1;
            refreshUi();
        }
    }

    private void outputDeleteReplay(ReplayApi intent) {
        ReplayApi.DeleteReplay _intent = (ReplayApi.DeleteReplay) intent;
        if (_intent.resultResp.isSuccess && _intent.paramParam.rerun_id == mData.rerun_id) {
            // This page only posts the deletion to the activity-scoped messenger and removes
            // nothing itself.
            mMessenger.input(ReplayMessage.DeleteReplay(mData.rerun_id));
        }
    }

    private void outputSendRewardGift(ReplayApi intent) {
        ReplayApi.SendRewardGift _intent = (ReplayApi.SendRewardGift) intent;
        if (_intent.resultResp.isSuccess) {
            ToastUtil.show(getString(R.string.text_give_success));
        }
    }

    private void outputReportReplayPlayed(ReplayApi intent) {
        ReplayApi.ReportReplayPlayed _intent = (ReplayApi.ReportReplayPlayed) intent;
        if (_intent.resultResp.isSuccess) {
            // The first entry of the server list replaces mData; a null or empty list keeps the
            // current data.
            ReplayResp resp = (ReplayResp) _intent.resultResp.data;
            if (resp.list!=null&&resp.list.size()>0)
            {
                mData=resp.list.get(0);
                refreshUi();
            }
        }
    }

    // ---------------------------------------------------------------------
    @Override
    public void onStart() {
        super.onStart();
        // Reports a play on every onStart, and the server reply refreshes the displayed data.
        reportPlayed();
    }

    private void reportPlayed() {
        ReplayRqst rqst = new ReplayRqst();
        rqst.rerun_id = mData.rerun_id;
        mReplayRequest.input(ReplayApi.ReportReplayPlayed(rqst));
    }

    // 页面可见
    @Override
    public void onResume() {
        super.onResume();
        // Playback starts again on every resume, continuing from the last recorded playedTime
        // because onPause released the player.
        prepareVideo();
    }

    // 页面隐藏
    @Override
    public void onPause() {
        super.onPause();
        // Releases instead of pausing, so leaving the page frees the shared player for other
        // screens.
        releaseVideo();
    }
}
