/*
 * Plays one open-fans video full screen and restores and saves how far it has been watched. The
 * activity reads an OpenFansDraftEntity and a play type from its Intent. It starts playback on
 * each resume from the saved position and tears the player down on each pause. UiStates.pageState
 * moves through READY, START, PAUSE and RELEASE, and every play, pause, seek and visibility
 * decision reads it. While playing, each OnProcessInterval output from ComplexIntentRequest stores
 * the current position in OpenFansProgressManager and moves the seek bar. In draft mode a more
 * menu can reopen the entity for a cover edit or send a delete request, and the page closes when
 * that delete succeeds.
 */
package com.ixlevex.utakemeapp.openfan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.SeekBarProxy;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bind.PlayerEventProxy;
import com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi;
import com.ixlevex.utakemeapp.openfan.domain.message.OpenFansPlayMessenger;
import com.ixlevex.utakemeapp.openfan.domain.request.ComplexIntentRequest;
import com.ixlevex.utakemeapp.openfan.domain.request.OpenFansRequest;
import com.ixlevex.utakemeapp.openfan.util.OpenFansProgressManager;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayManager;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayTask;
import com.ixlevex.utakemeapp.works.dialog.WorksOperateDialog;
import com.ixlevex.util.LogUtil;

/**
 * Activity whose views bind to UiStates; the proxies created in getDataBindingConfig carry clicks,
 * seek bar drags and player events back into it.
 */
public class OpenFansDraftPlayActivity extends BaseMviActivity {

    public static final String TAG = "OpenFansDraftPlayActivity";

    public static final String PARAM_OPEN_FANS_DRAFT_DATA = "param_open_fans_draft_data";
    public static final String PARAM_OPEN_FANS_PLAY_TYPE = "param_open_fans_play_type";

    /**
     * TYPE_DRAFT shows the more button, the watermark and the user id; any other value, including
     * TYPE_PURE_PLAY, hides them.
     */
    public static final int TYPE_DRAFT = -1;
    public static final int TYPE_PURE_PLAY = 0;

    private UiStates mUiState;

    private ClickProxy mClickProxy;
    private PlayerEventProxy mExcPlayerProxy;

    private SeekBarProxy mSeekBarProxy;

    private OpenFansDraftEntity mVideoInfo;
    private int mType;
    private PlayerView playerView;

    private OpenFansProgressManager progressManager;

    private OpenFansPlayMessenger mPlayMessenger;
    private ComplexIntentRequest mComplexRequest;
    private OpenFansRequest mHttpRequest;

    /**
     * Shorthand for pure playback, with no more menu and no watermark.
     */
    public static void start(Context context, OpenFansDraftEntity data) {
        start(context, TYPE_PURE_PLAY, data);
    }

    public static void start(Context context,
                             int type,
                             OpenFansDraftEntity data) {
        Intent intent = new Intent(context, OpenFansDraftPlayActivity.class);
        intent.putExtra(PARAM_OPEN_FANS_DRAFT_DATA, data);
        intent.putExtra(PARAM_OPEN_FANS_PLAY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected boolean isActivityDark() {
        return true;
    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
        mPlayMessenger = getActivityScopeViewModel(OpenFansPlayMessenger.class);
        mComplexRequest = getActivityScopeViewModel(ComplexIntentRequest.class);
        mHttpRequest = getActivityScopeViewModel(OpenFansRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        mSeekBarProxy = new SeekBarProxy();
        mExcPlayerProxy = new PlayerEventProxy();
        // mClickProxy is created here, not in onInput, so onInput can only attach its listener
        // after this binding setup has run.
        return new DataBindingConfig(R.layout.activity_open_fans_draft_play, 30, mUiState)
                .addBindingParam(27, mSeekBarProxy)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        initData();
        // playerView is looked up after initData, but it is first needed only in startPlay, which
        // runs from onResume.
        playerView = getBinding().getRoot().findViewById(R.id.aofdp_pv_player);
    }

    private void initData() {
        Intent intent = getIntent();
        // The entity is read back under the same key that start() used to store it.
        mVideoInfo = (OpenFansDraftEntity) intent.getExtras().get(PARAM_OPEN_FANS_DRAFT_DATA);
        mType = intent.getIntExtra(PARAM_OPEN_FANS_PLAY_TYPE, TYPE_PURE_PLAY);

        LogUtil.e("============= onInitData, data = " + new Gson().toJson(mVideoInfo));

        progressManager = OpenFansProgressManager.getInstance();

        // Only TYPE_DRAFT takes the else branch; a missing type falls back to TYPE_PURE_PLAY above
        // and is treated as plain playback.
        if (mType != TYPE_DRAFT) {
            mUiState.moreVisibility.set(View.GONE);
            mUiState.waterMakerVisibility.set(false);
            mUiState.userId.set("");
        } else {
            mUiState.moreVisibility.set(View.VISIBLE);
            mUiState.waterMakerVisibility.set(true);
            mUiState.userId.set(getString(R.string.app_prefix) +
                    UserDataCenter.getInstance().getUserId());
        }
        mUiState.coverUrl.set(mVideoInfo.video_pic_url);
        // This duration from the entity is only a first guess; it is replaced by the player's own
        // duration once the player reports STATE_READY.
        refreshVideoLength(mVideoInfo.duration);

        // vid must parse as a decimal int. The stored position becomes playedTime, and startPlay
        // reads playedTime as its start offset, so playback resumes where it was last recorded.
        long progress = progressManager.getVideoProgress(Integer.valueOf(mVideoInfo.vid));
        mUiState.playedTime.set(progress);

        ImageView loadingImageView = getBinding().getRoot().findViewById(R.id.aofdp_iv_loading);
        Glide.with(loadingImageView).asGif().load(R.drawable.gif_video_loading).into(loadingImageView);
    }

    @Override
    protected void onOutput() {
        super.onOutput();

        mSeekBarProxy.setListener(new SeekBar.OnSeekBarChangeListener() {

            long mSeekTime = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }

                // The seek bar runs from 0 to 100 percent. For example, progress 25 of a 200000 ms
                // video gives seekTo 50000, and the label is formatted from 50 seconds. The int
                // times long multiply is done in long.
                long seekTo = (progress * mVideoInfo.duration) / 100;
                String time = TimeUtils.formatVideoLength((int) (seekTo / 1000));
                mUiState.seekBarText.set(time);
                // Only user drags update mSeekTime; if the thumb is touched but never moved, the
                // release seeks to the position taken when the touch began.
                mSeekTime = seekTo;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The seek target starts at the live position, and playback is paused for the
                // whole drag.
                mSeekTime = VideoPlayManager.getInstance().getCurrentPosition();
                mUiState.playedTimeVisibility.set(true);
                pausePlay();
                changeSeekBarDragging();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mUiState.playedTimeVisibility.set(false);
                // On release the player jumps to the last dragged position, and the page is marked
                // as playing again through seekToPlay.
                seekToPlay(mSeekTime);
                changeSeekBarPlaying();
            }
        });

        mComplexRequest.output(this, new Observer<ComplexIntent>() {
            @Override
            public void onChanged(ComplexIntent intent) {
                // Outputs are told apart by the fully qualified name of the intent class held in
                // id, so renaming or moving ComplexIntent breaks this match.
                switch (intent.id) {
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$OnProcessInterval":
                        // Position is saved only while playing and not buffering, so a pause or a
                        // stall keeps the last good position.
                        if (isPlaying() && !isLoading()) {
                            long time = VideoPlayManager.getInstance().getCurrentPosition();
                            recordPlayedTime(time);
                        }
                        return;
                    default:
                        return;
                }
            }
        });

        mHttpRequest.output(this, new Observer<OpenFansApi>() {
            @Override
            public void onChanged(OpenFansApi openFansApi) {
                switch (openFansApi.id) {
                    // Like the switch above, this matches on the class name string of the
                    // OpenFansApi subtype.
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansDelete":
                        outputOpenFansDelete(openFansApi);
                        return;
                    default:
                        return;
                }
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();

        mClickProxy.setOnClickListener(view -> {
            switch (view.getId()) {
                // Taps on the overlay and on the play icon both toggle play state, and
                // changePlayState ignores them until the player is ready.
                case R.id.aofdp_v_control:
                case R.id.aofdp_iv_control:
                    changePlayState();
                    return;
                case R.id.aofdp_iv_back:
                    finish();
                    return;
                case R.id.aofdp_iv_more:
                    showMoreDialog();
                    return;
            }
        });

        mExcPlayerProxy.setListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                LogUtil.e("============ PlayerStateChanged = " + playbackState);
                switch (playbackState) {
                    // Buffering turns on the loading flag, so during START refreshProgressUi swaps
                    // the progress bar for the loading bar.
                    case Player.STATE_BUFFERING:
                        mUiState.playerIsLoading.set(true);
                        refreshProgressUi();
                        return;
                    case Player.STATE_READY:
                        // The first READY makes the player view visible (it starts INVISIBLE),
                        // clears loading, and takes the real duration from the player.
                        mUiState.playerVisibility.set(View.VISIBLE);
                        mUiState.playerIsLoading.set(false);

                        refreshVideoLength();
                        refreshProgressUi();
                        return;
                    case Player.STATE_ENDED:
                    // Ended and idle change nothing, so after the end the page stays in START with
                    // its last progress.
                    case Player.STATE_IDLE:
                    default:
                        return;
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                LogUtil.e("============ onLoadingChanged = " + isLoading);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume goes through prepareVideo, which forces READY, so controlPlay always builds
        // a new play task instead of resuming the old one.
        prepareVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseVideo();
    }

    private void prepareVideo() {
        mUiState.pageState.set(UiStates.STATE_READY);

        controlPlay();
    }

    private void releaseVideo() {
        // Stops the player and the interval timer, then marks RELEASE, so isReadyToPlay is false
        // and any later refreshProgressUi hides all controls.
        VideoPlayManager.getInstance().stopPlay();

        mComplexRequest.input(ComplexIntent.StopIntervalTimer(0));
        mUiState.pageState.set(UiStates.STATE_RELEASE);

        LifeCycleHandle.disposable(TAG);
    }

    /**
     * Visibility rules: outside START and PAUSE everything is hidden. In PAUSE the control and the
     * progress bar show. In START the control is hidden and the loading bar replaces the progress
     * bar while the player is loading.
     */
    private void refreshProgressUi() {
        if (!isReadyToPlay()) {
            mUiState.controlVisibility.set(View.GONE);
            mUiState.progressBarVisibility.set(View.GONE);
            mUiState.loadingBarVisibility.set(View.GONE);
            return;
        }

        Integer state = mUiState.pageState.get();
        if (state == UiStates.STATE_PAUSE) {
            mUiState.controlVisibility.set(View.VISIBLE);
            mUiState.progressBarVisibility.set(View.VISIBLE);
            mUiState.loadingBarVisibility.set(View.GONE);
        } else if (state == UiStates.STATE_START) {
            mUiState.controlVisibility.set(View.GONE);

            boolean isLoading = mUiState.playerIsLoading.get();
            mUiState.progressBarVisibility.set(isLoading ? View.GONE : View.VISIBLE);
            mUiState.loadingBarVisibility.set(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    private void changeSeekBarPlaying() {
        mUiState.seekBarState.set(UiStates.SEEK_BAR_PLAY);
    }

    private void changeSeekBarStop() {
        mUiState.seekBarState.set(UiStates.SEEK_BAR_STOP);
    }

    private void changeSeekBarDragging() {
        mUiState.seekBarState.set(UiStates.SEEK_BAR_DRAGGING);
    }

    /**
     * The start offset comes from playedTime, which initData set from saved progress and which
     * recordPlayedTime keeps current.
     */
    private void startPlay() {
        final VideoPlayManager instance = VideoPlayManager.getInstance();
        final Long startProgress = mUiState.playedTime.get();
        LogUtil.e("============ startPlay at = " + startProgress);
        final VideoPlayTask task = new VideoPlayTask(playerView, mVideoInfo.video_url);

        // START is set before the player starts, so player callbacks that arrive during startPlay
        // already see a playing page in refreshProgressUi.
        mUiState.pageState.set(UiStates.STATE_START);

        instance.startPlay(task, mExcPlayerProxy, startProgress);

        mComplexRequest.input(ComplexIntent.StartIntervalTimer(0));
        refreshProgressUi();
    }

    private void pausePlay() {
        mUiState.pageState.set(UiStates.STATE_PAUSE);
        VideoPlayManager.getInstance().pausePlay();

        changeSeekBarStop();
        refreshProgressUi();
    }

    private void resumePlay() {
        mUiState.pageState.set(UiStates.STATE_START);
        VideoPlayManager.getInstance().resumePlay();

        changeSeekBarPlaying();
        refreshProgressUi();
    }

    private void seekToPlay(long time) {
        mUiState.pageState.set(UiStates.STATE_START);
        VideoPlayManager.getInstance().seekPlayer(time);

        changeSeekBarPlaying();
        refreshProgressUi();
    }

    /**
     * READY starts a new task, PAUSE resumes and START pauses. The initial 0 and RELEASE fall
     * through and do nothing.
     */
    private void controlPlay() {
        switch (mUiState.pageState.get()) {
            case UiStates.STATE_READY:
                startPlay();
                return;
            case UiStates.STATE_PAUSE:
                resumePlay();
                return;
            case UiStates.STATE_START:
                pausePlay();
                return;
        }
    }

    /**
     * True for pageState 3 through 5, READY to PAUSE, and relies on the numeric order of the state
     * constants.
     */
    private boolean isActivity() {
        Integer state = mUiState.pageState.get();
        return UiStates.STATE_READY <= state && state <= UiStates.STATE_PAUSE;
    }

    private boolean isPlaying() {
        return UiStates.STATE_START == mUiState.pageState.get();
    }

    /**
     * True only for START and PAUSE, the states in which a player task exists and controls may be
     * shown.
     */
    private boolean isReadyToPlay() {
        Integer state = mUiState.pageState.get();
        return UiStates.STATE_START <= state && state <= UiStates.STATE_PAUSE;
    }

    /**
     * Clicks are ignored while loading; playerIsLoading starts true, so controls stay inert until
     * the first STATE_READY.
     */
    private boolean canControlPlay() {
        return isReadyToPlay() && !isLoading();
    }

    private boolean isLoading() {
        return mUiState.playerIsLoading.get();
    }

    private boolean isPageReleased() {
        return mUiState.pageState.get() == UiStates.STATE_RELEASE;
    }

    private void refreshVideoLength() {
        long duration = VideoPlayManager.getInstance().getDuration();
        refreshVideoLength(duration);
    }

    private void refreshVideoLength(long duration) {
        // The value is written back into mVideoInfo because the seek bar math and recordPlayedTime
        // both divide by mVideoInfo.duration.
        mVideoInfo.duration = duration;
        mUiState.totalTime.set(duration);
    }

    /**
     * READY cannot reach the switch, because canControlPlay is false in READY; starting is left to
     * controlPlay from onResume.
     */
    private void changePlayState() {
        if (!canControlPlay()) {
            return;
        }

        switch (mUiState.pageState.get()) {
            case UiStates.STATE_START:
                pausePlay();
                break;
            case UiStates.STATE_PAUSE:
                resumePlay();
                break;
            case UiStates.STATE_READY:
            default:
                break;
        }
    }

    /**
     * Saves the position under the same vid key that initData reads, then updates the time and,
     * unless editing, the percent on the seek bar.
     */
    private void recordPlayedTime(long currentTime) {
        progressManager.putVideoProgress(Integer.valueOf(mVideoInfo.vid), currentTime);

        int percent;
        // A zero duration, which is possible before the player reports its length, would divide by
        // zero, so the bar shows 0 instead.
        if (mVideoInfo.duration == 0) {
            percent = 0;
        } else {
            // For example, 30000 ms into a 120000 ms video gives 100*30000/120000 = 25. The
            // multiply is done in long before it is cast to int.
            percent = (int) (100 * currentTime / mVideoInfo.duration);
        }

        mUiState.playedTime.set(currentTime);
        if (!mUiState.seekBarEditing.get()) {
            mUiState.seekBarProgress.set(percent);
        }
    }

    private void showMoreDialog() {
        // Only the third and fourth entries do anything; the first two have empty handlers and
        // blank labels.
        WorksOperateDialog dialog = new WorksOperateDialog(this, new WorksOperateDialog.WorksOperateAdapter() {
            @Override
            public void one() {

            }

            @Override
            public void two() {

            }

            @Override
            public void three() {
                // The same entity object is flagged for a cover change and handed to
                // OpenFansChooseActivity.
                mVideoInfo.needChangeCover = true;
                OpenFansChooseActivity.start(OpenFansDraftPlayActivity.this, mVideoInfo);
            }

            @Override
            public void four() {
                // The delete call takes an OpenFansInfoEntity, so the draft is converted before
                // the request is sent; the result comes back through the mHttpRequest observer in
                // onOutput.
                OpenFansInfoEntity entity = TranslateUtil.translateDraftEntityToOpenFansInfoEntity(mVideoInfo);
                mHttpRequest.input(OpenFansApi.OpenFansDelete(entity, 2));
            }
        });

        dialog.setOneText("");
        dialog.setTwoText("");
        dialog.setThreeText(getString(R.string.text_edit));
        dialog.setFourText(getString(R.string.text_open_fans_delete));

        dialog.show();
    }

    private void outputOpenFansDelete(OpenFansApi openFansApi) {

        // The cast is sound only because onOutput routes only the OpenFansDelete id here. A failed
        // delete leaves the page open.
        if (((OpenFansApi.OpenFansDelete) openFansApi).resultResp.isSuccess) {
            finish();
        }
    }

    /**
     * Holds all bound view state for the page, scoped to the activity.
     */
    public static class UiStates extends StateHolder {

        // video
        public static final int STATE_READY = 3;
        /**
         * Page states are numbered in lifecycle order so that isActivity and isReadyToPlay can
         * test them as ranges; keep that order when adding states.
         */
        public static final int STATE_START = 4;
        public static final int STATE_PAUSE = 5;
        public static final int STATE_RELEASE = 6;

        /**
         * Values written to seekBarState by changeSeekBarPlaying, changeSeekBarStop and
         * changeSeekBarDragging.
         */
        public static final int SEEK_BAR_STOP = 2;
        public static final int SEEK_BAR_PLAY = 1;
        public static final int SEEK_BAR_DRAGGING = 3;

        public final State<Boolean> waterMakerVisibility = new State<>(false);
        public final State<Integer> moreVisibility = new State<>(View.GONE);

        // play
        public final State<Integer> playerVisibility = new State<>(View.INVISIBLE);
        /**
         * Starts true so no click is handled before the player first reports STATE_READY.
         */
        public final State<Boolean> playerIsLoading = new State<>(true);

        /**
         * 0 is below STATE_READY, so every range check fails and controlPlay does nothing until
         * prepareVideo sets READY.
         */
        public final State<Integer> pageState = new State<>(0);
        public final State<Integer> playState = new State<>(0);

        public final State<Integer> controlVisibility = new State<>(View.GONE);
        public final State<Integer> progressBarVisibility = new State<>(View.GONE);
        public final State<Integer> loadingBarVisibility = new State<>(View.GONE);

        public final State<Integer> seekBarProgress = new State<>(0);
        public final State<Integer> seekBarState = new State<>(0);
        public final State<Boolean> seekBarShow = new State<>(true);

        public final State<String> seekBarText = new State<>("");
        public final State<Boolean> seekBarEditing = new State<>(false);
        public final State<Boolean> playedTimeVisibility = new State<>(false);

        /**
         * Playback position in milliseconds: set from saved progress, used as the start offset,
         * and refreshed on each interval while playing.
         */
        public final State<Long> playedTime = new State<>(0L);
        public final State<Long> totalTime = new State<>(0L);

        public final State<String> coverUrl = new State<>(null);
        public final State<Integer> coverVisibility = new State<>(View.VISIBLE);

        public final State<String> userId = new State<>("");
    }
}
