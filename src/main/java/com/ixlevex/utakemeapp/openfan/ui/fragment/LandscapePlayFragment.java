/*
 * Plays one video in landscape, starting from a saved position and writing the position back as it
 * plays. The fragment arguments give a kind, a numeric id used as the progress key, a user id
 * shown as a label, the video url, and whether to start paused. The kind chooses which progress
 * store is used. onResume builds a playback task and starts a repeating timer in
 * ComplexIntentRequest whose ticks record progress, and onPause stops both. All UI goes through
 * the UiStates holder, where pageState is the shared state: 4 is playing, 5 is paused and 6 is
 * released.
 */
package com.ixlevex.utakemeapp.openfan.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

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
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.SeekBarProxy;
import com.ixlevex.utakemeapp.openfan.bind.PlayerEventProxy;
import com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent;
import com.ixlevex.utakemeapp.openfan.domain.request.ComplexIntentRequest;
import com.ixlevex.utakemeapp.openfan.util.OpenFansProgressManager;
import com.ixlevex.utakemeapp.openfan.util.OpusProgressManager;
import com.ixlevex.utakemeapp.openfan.util.VideoProgressManager;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayManager;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayTask;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.notch.NotchScreenManager;

public class LandscapePlayFragment extends BaseMviFragment {

    public static final String TAG = "LandscapePlayFragment";

    public static final String PARAM_TYPE = "param_type";
    public static final String PARAM_UID = "param_uid";
    public static final String PARAM_USER_ID = "param_user_id";
    public static final String PARAM_URL = "param_url";
    public static final String PARAM_IS_STOP = "param_is_stop";

    /**
     * Passed as the id of the delayed task that hides the overlay after it is shown.
     */
    public static final int CONTROL_VISIBILITY = 1;

    private UiStates mUiState;
    private ComplexIntentRequest mComplexRequest;

    private boolean isVideoStop;
    protected long control_dismiss_delay = 3000; // 3秒后隐藏控制台

    private int mType;
    private int videoUid;
    private String mUserId;
    private String mUrl;
    private PlayerView playerView;
    private VideoProgressManager progressManager;

    /**
     * The caller's bundle should use the PARAM_ keys, because initData reads only those.
     */
    public static LandscapePlayFragment getInstance(Bundle bundle) {
        LandscapePlayFragment fragment = new LandscapePlayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Puts the five launch values under the PARAM_ keys as fragment arguments, where onInitData
     * reads them again if the fragment is recreated.
     */
    public static LandscapePlayFragment getInstance(int type, int uid,
                                                    String userId, String url,
                                                    boolean isStop) {
        LandscapePlayFragment fragment = new LandscapePlayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_TYPE, type);
        bundle.putInt(PARAM_UID, uid);
        bundle.putString(PARAM_USER_ID, userId);
        bundle.putString(PARAM_URL, url);
        bundle.putBoolean(PARAM_IS_STOP, isStop);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mComplexRequest = getFragmentScopeViewModel(ComplexIntentRequest.class);
    }

    private SeekBarProxy mSeekBarProxy;
    private PlayerEventProxy mExcPlayerProxy;
    private ClickProxy mClickProxy;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The player-event proxy is not bound into the layout; startPlay hands it to
        // VideoPlayManager instead. All three proxies must exist before onInput sets their
        // listeners.
        mExcPlayerProxy = new PlayerEventProxy();
        return new DataBindingConfig(R.layout.fragment_landscape_play,
                30, mUiState)
                .addBindingParam(27, mSeekBarProxy = new SeekBarProxy())
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // initData must run first, because initUi reads mUserId, videoUid and progressManager,
        // which initData sets.
        initData();
        initUi();
    }

    private void initData() {
        Bundle bundle = getArguments();
        // With no arguments, the method returns before any field, view or progress store is set.
        if (bundle == null) {
            return;
        }

        mType = bundle.getInt(PARAM_TYPE);
        videoUid = bundle.getInt(PARAM_UID);
        mUserId = bundle.getString(PARAM_USER_ID);
        mUrl = bundle.getString(PARAM_URL);
        isVideoStop = bundle.getBoolean(PARAM_IS_STOP);

        // 播放器
        playerView = getBinding().getRoot().findViewById(R.id.flp_pv_player);
        // 加载
        ImageView loadingImg = getBinding().getRoot().findViewById(R.id.flp_iv_loading);
        Glide.with(loadingImg)
                .asGif()
                .load(R.drawable.gif_video_loading)
                .into(loadingImg);

        // Type 2 keeps progress in OpusProgressManager. Any other value, including 0 from a
        // missing argument, uses OpenFansProgressManager. Both are read through the
        // VideoProgressManager type and keyed by videoUid.
        if (mType == 2) {
            // 作品进度
            progressManager = OpusProgressManager.getInstance();
        } else {
            // 开饭进度
            progressManager = OpenFansProgressManager.getInstance();
        }
    }

    private void initUi() {
        // The label is the app prefix string followed by the user id. By Java string
        // concatenation, a null mUserId appears as "null".
        mUiState.userId.set(getString(R.string.app_prefix) + mUserId);

        // The stored position is in milliseconds and seeds playedTime, which startPlay uses as its
        // start offset. For example, 65000 is formatted as 65 seconds.
        long playedTime = progressManager.getVideoProgress(videoUid);
        mUiState.playedTime.set(playedTime);

        String time = TimeUtils.formatVideoLength((int) (playedTime / 1000));
        mUiState.playedStr.set(time);

        NotchScreenManager.getInstance().setDisplayInNotch(getActivity());
    }

    @Override
    protected void onOutput() {
        super.onOutput();

        // Only OnProcessInterval intents, produced by the timer started in startPlay, are handled.
        // They are matched by the intent class's binary name string, and every other id is
        // ignored.
        mComplexRequest.output(this, new Observer<ComplexIntent>() {
            @Override
            public void onChanged(ComplexIntent complexIntent) {
                switch (complexIntent.id) {
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$OnProcessInterval":
                        // Progress is saved only while pageState is 4 and the player is not
                        // buffering. Ticks while paused or after release change nothing.
                        if (isPlaying() && !isLoading()) {
                            long playedTime = VideoPlayManager.getInstance().getCurrentPosition();
                            recordPlayedTime(playedTime);
                        }
                        break;
                    default:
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
                // Both play buttons toggle through changePlayState. The fill button flips
                // isViewFit and reapplies the scale mode. Tapping the control area shows or hides
                // the overlay.
                switch (v.getId()) {
                    case R.id.flp_iv_back:
                        getActivity().finish();
                        break;
                    case R.id.flp_iv_play:
                    case R.id.flp_iv_center_play:
                        changePlayState();
                        break;
                    case R.id.flp_iv_fill:
                        Boolean isViewFit = mUiState.isViewFit.get();
                        mUiState.isViewFit.set(!isViewFit);
                        setPlayMode();
                        break;
                    case R.id.flp_v_control:
                        changeControlVisibility();
                        break;
                    default:
                }
            }
        });

        mExcPlayerProxy.setListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                LogUtil.e("============ PlayerStateChanged = " + playbackState);
                // Only buffering and ready change the UI. On ended and idle nothing changes, so
                // the last progress and icons stay on screen.
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        // loading
                        mUiState.playerIsLoading.set(true);
                        // In the playing state this shows the loading bar; while paused the bar
                        // stays hidden.
                        refreshProgressUi();
                        break;
                    case Player.STATE_READY:
                        // 播放中
                        mUiState.playerVisibility.set(View.VISIBLE);
                        mUiState.playerIsLoading.set(false);
                        // Duration is read only once the player is ready. Until then totalTime
                        // stays 0, and the seek-bar and percent math divide by it.
                        refreshVideoLength();
                        refreshProgressUi();
                        break;
                    case Player.STATE_ENDED:
                        // 播放完成
                        break;
                    case Player.STATE_IDLE:
                        // 停止/异常
                        break;
                    default:
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
            }
        });

        mSeekBarProxy.setListener(new SeekBar.OnSeekBarChangeListener() {
            // Holds the position at touch start, then the last dragged position, so that
            // onStopTrackingTouch can seek to it.
            long mSeekTime = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set by code, not by a drag, is ignored, so only the user's finger moves
                // mSeekTime.
                if (!fromUser) {
                    return;
                }

                long totalTime = mUiState.totalTime.get();
                // Progress is read as a percent of the duration. With totalTime 120000 ms and
                // progress 25, mSeekTime becomes 30000, and while dragging the label shows 30
                // seconds before any seek happens.
                mSeekTime = totalTime * progress / 100;
                String time = TimeUtils.formatVideoLength((int) (mSeekTime / 1000));
                mUiState.playedStr.set(time);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Because the current position is captured first, a touch with no drag seeks back
                // to the same spot. Pausing moves pageState to 5, so interval ticks stop updating
                // the bar under the finger.
                mSeekTime = VideoPlayManager.getInstance().getCurrentPosition();
                pausePlay();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // seekToPlay puts the page back in the playing state even if playback was paused
                // before the drag.
                seekToPlay(mSeekTime);
            }
        });
    }

    @Override
    protected boolean onBackPressed() {
        // Back closes the host activity directly, and the base result is still returned.
        getActivity().finish();
        return super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume builds a fresh task from playedTime, which holds the position from the last
        // tick before the previous pause.
        startPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping on every pause pairs with the fresh start in onResume.
        releaseVideo();
    }

    private void releaseVideo() {
        VideoPlayManager.getInstance().stopPlay();
        // After the timer stops and pageState becomes 6, any later tick fails isPlaying.
        // LifeCycleHandle.disposable is keyed by this fragment's TAG.
        mComplexRequest.input(ComplexIntent.StopIntervalTimer(0));
        mUiState.pageState.set(6);
        LifeCycleHandle.disposable(TAG);
    }

    private void refreshVideoLength() {
        // The duration stays in milliseconds for the math, and whole seconds go to the formatter;
        // for example, 185400 ms becomes 185.
        long totalTime = VideoPlayManager.getInstance().getDuration();
        String time = TimeUtils.formatVideoLength((int) (totalTime / 1000));
        mUiState.totalTime.set(totalTime);
        mUiState.totalStr.set(time);
    }

    private void refreshProgressUi() {
        // Outside states 4 and 5, such as 0 before the first start or 6 after release, both the
        // center control and the loading bar are hidden.
        if (!isReadyToPlay()) {
            mUiState.controlVisibility.set(false);
            mUiState.loadingBarVisibility.set(View.GONE);
            return;
        }

        Integer isStatus = mUiState.pageState.get();
        // When paused, the center control shows with a play icon. When playing, it is hidden, the
        // loading bar shows only while buffering, and the icon becomes pause.
        if (isStatus == 5) {
            mUiState.controlVisibility.set(true);
            mUiState.loadingBarVisibility.set(View.GONE);
            mUiState.playControlSrc.set(R.drawable.icon_play_landscape_play);
        } else if (isStatus == 4) {
            mUiState.controlVisibility.set(false);
            boolean isLoading = mUiState.playerIsLoading.get();
            mUiState.loadingBarVisibility.set(isLoading ? View.VISIBLE : View.GONE);
            mUiState.playControlSrc.set(R.drawable.icon_play_landscape_pause);
        }
    }

    private void recordPlayedTime(long playedTime) {
        // The position is saved before the UI updates, under videoUid in the store chosen by
        // initData.
        progressManager.putVideoProgress(videoUid, playedTime);

        Long totalTime = mUiState.totalTime.get();
        // The zero check covers the time before STATE_READY sets the duration. For example, 45000
        // of 180000 ms gives 25. Multiplying before dividing keeps the integer result from
        // collapsing to 0.
        int percent = totalTime == 0 ? 0 : (int) (playedTime * 100 / totalTime);

        mUiState.playedTime.set(playedTime);
        String time = TimeUtils.formatVideoLength((int) (playedTime / 1000));
        mUiState.playedStr.set(time);

        // While seekBarEditing is true the bar stays where it is, but the time label still
        // updates.
        boolean seekBarEditing = mUiState.seekBarEditing.get();
        if (!seekBarEditing) {
            mUiState.seekBarProgress.set(percent);
        }
    }

    private void startPlay() {
        VideoPlayManager manager = VideoPlayManager.getInstance();
        // This holds whatever initUi restored or the last tick recorded.
        Long playedTime = mUiState.playedTime.get();

        VideoPlayTask task = new VideoPlayTask(playerView, mUrl);
        // State 4 is set before starting, so refreshProgressUi and the ticks treat the page as
        // playing. A launch that should start paused then drops to 5 through pausePlay.
        mUiState.pageState.set(4);
        mUiState.playControlSrc.set(R.drawable.icon_play_landscape_pause);

        manager.startPlay(task, mExcPlayerProxy, playedTime);
        setPlayMode();

        if (isVideoStop) {
            pausePlay();
        }

        // The timer starts even when paused, but its ticks do nothing until the state returns to
        // 4.
        mComplexRequest.input(ComplexIntent.StartIntervalTimer(0));
        refreshProgressUi();
    }

    private void pausePlay() {
        mUiState.pageState.set(5);
        VideoPlayManager.getInstance().pausePlay();
        // isVideoStop remembers the pause, so the next onResume starts paused again.
        isVideoStop = true;
        refreshProgressUi();
    }

    private void resumePlay() {
        mUiState.pageState.set(4);
        VideoPlayManager.getInstance().resumePlay();
        // Clearing the flag lets the next onResume play instead of pausing.
        isVideoStop = false;
        refreshProgressUi();
    }

    private void seekToPlay(long playedTime) {
        mUiState.pageState.set(4);
        mUiState.playControlSrc.set(R.drawable.icon_play_landscape_pause);
        VideoPlayManager.getInstance().seekPlayer(playedTime);
        isVideoStop = false;
        // The scale mode is applied again after each seek as well as after each start.
        setPlayMode();
        refreshProgressUi();
    }

    private void changePlayState() {
        // Toggling works only in states 4 or 5 with no buffering. Because playerIsLoading starts
        // true, taps do nothing until the first STATE_READY.
        if (!canControlPlay()) {
            return;
        }

        Integer isStatus = mUiState.pageState.get();
        if (isStatus == 4) {
            pausePlay();
        } else if (isStatus == 5) {
            resumePlay();
        }
    }

    private void changeControlVisibility() {
        // 控制播放图标的显示隐藏
        if (!mUiState.uiVisibility.get()) {
            setControlAnim(true);

            // 发送延时操作，稍后隐藏控制栏
            mComplexRequest.input(ComplexIntent.PostDelaySingle(
                    CONTROL_VISIBILITY, new Runnable() {
                        @Override
                        public void run() {
                            setControlAnim(false);
                        }
                    }, control_dismiss_delay));
        } else {
            setControlAnim(false);
        }
    }

    private void setControlAnim(boolean visibility) {
        if (visibility) {
            mUiState.uiVisibility.set(true);
        } else {
            mUiState.uiVisibility.set(false);
        }
    }

    private void setPlayMode() {
        VideoPlayManager manager = VideoPlayManager.getInstance();
        Boolean isFit = mUiState.isViewFit.get();
        // When isViewFit is true, the default-screen icon shows and mode 0 is passed; when false,
        // the full-screen icon shows and mode 4 is passed.
        mUiState.modeControlSrc.set(isFit ? R.drawable.icon_play_landscape_screen_default
                : R.drawable.icon_play_landscape_screen_full);
        manager.setPlayMode(isFit ? 0 : 4);
    }

    /**
     * 活跃期
     */
    private boolean isActivity() {
        Integer pageState = mUiState.pageState.get();
        // States 3 to 5 count here, while isReadyToPlay accepts only 4 and 5.
        return pageState >= 3 &&
                pageState <= 5;
    }

    /**
     * 播放中
     */
    private boolean isPlaying() {
        return 4 == mUiState.pageState.get();
    }

    /**
     * 准播状态
     */
    private boolean isReadyToPlay() {
        Integer pageState = mUiState.pageState.get();
        return pageState >= 4 &&
                pageState <= 5;
    }

    /**
     * 是否是Loading
     */
    private boolean isLoading() {
        return mUiState.playerIsLoading.get();
    }

    /**
     * 操作播放：loading期间不给操作
     */
    private boolean canControlPlay() {
        return isReadyToPlay() && !isLoading();
    }

    /**
     * 已经释放
     */
    private boolean isPageReleased() {
        return mUiState.pageState.get() == 6;
    }

    /**
     * 播放控制页面视图
     */
    public static class UiStates extends StateHolder {
        /**
         * Placeholder text until initUi replaces it with the prefixed user id.
         */
        public final State<String> userId = new State<>("userId");
        public final State<Boolean> userIdVisibility = new State<>(false);

        public final State<Integer> playControlSrc = new State<>(R.drawable.icon_play_landscape_pause);
        public final State<Integer> modeControlSrc = new State<>(R.drawable.icon_play_landscape_screen_default);

        /**
         * Starts at 0, outside every range checked above, so nothing can be controlled before
         * startPlay runs.
         */
        public final State<Integer> pageState = new State<>(0);

        public final State<Integer> progressBarVisibility = new State<>(0);
        /**
         * The player view stays invisible until the first STATE_READY makes it visible.
         */
        public final State<Integer> playerVisibility = new State<>(View.INVISIBLE);
        public final State<Boolean> uiVisibility = new State<>(false);
        @Deprecated
        public final State<Boolean> controlVisibility = new State<>(false);
        /**
         * 0 equals View.VISIBLE, so the loading bar shows from the start until refreshProgressUi
         * hides it.
         */
        public final State<Integer> loadingBarVisibility = new State<>(0);

        public final State<Long> totalTime = new State<>(0L);
        public final State<String> totalStr = new State<>("00:00");
        public final State<Long> playedTime = new State<>(0L);
        public final State<String> playedStr = new State<>("00:00");

        public final State<Boolean> seekBarEditing = new State<>(false);
        public final State<Integer> seekBarProgress = new State<>(0);

        /**
         * Starts true, so canControlPlay stays false until the player first reports ready.
         */
        public final State<Boolean> playerIsLoading = new State<>(true);
        /**
         * Starts true, so the first setPlayMode passes mode 0.
         */
        public final State<Boolean> isViewFit = new State<>(true);
    }
}
