/*
 * Plays one short-drama episode and shows its controls, watermark and progress. Each onResume
 * requests the episode detail, and the reply drives the page state from 2 to 3 (loaded) and then
 * to 4 (playing) or 5 (paused). onPause stops the shared VideoPlayManager and sets state 6, and
 * from then on request results are dropped. Collect, like and buy requests go through
 * PlayletRequest, and their replies update mVideoData and then the bound UiStates. A repeating
 * timer in ComplexIntentRequest saves playback progress, and a delayed intent hides the control
 * layer after DELAY_TIME of no input.
 */
package com.ixlevex.utakemeapp.playlet.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.entity.event.AddSharePlayletEvent;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy;
import com.ixlevex.utakemeapp.bind.SeekBarProxy;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.openfan.bind.PlayerEventProxy;
import com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent;
import com.ixlevex.utakemeapp.openfan.domain.request.ComplexIntentRequest;
import com.ixlevex.utakemeapp.openfan.util.PlayletProgressManager;
import com.ixlevex.utakemeapp.openfan.util.VideoProgressManager;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletEpisodeDetailResp;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletEpisodeDetailRqst;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletOperateRqst;
import com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi;
import com.ixlevex.utakemeapp.playlet.domain.intent.PlayletMessage;
import com.ixlevex.utakemeapp.playlet.domain.message.PlayletMessenger;
import com.ixlevex.utakemeapp.playlet.domain.request.PlayletRequest;
import com.ixlevex.utakemeapp.playlet.ui.dialog.PlayletUnlockDialog;
import com.ixlevex.utakemeapp.playlet.ui.dialog.SelectEpisodeDialog;
import com.ixlevex.utakemeapp.playlet.ui.dialog.ShareEpisodeDialog;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayManager;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayTask;
import com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

import io.reactivex.disposables.Disposable;

import java.util.Random;

public class PlayletPlayFragment extends BaseMviFragment {
    public static final String TAG = "PlayletPlayFragment";

    public static final String PARAM_SERIES_ID = "param_series_id";
    public static final String PARAM_START_EPISODE_NUM = "param_start_episode_num";
    public static final int REQUEST_CODE_SELECT_EPISODE = 1001;

    private UiStates mUiState;
    private PlayletRequest mHttpRequest;
    private ComplexIntentRequest mComplexRequest;
    private PlayletMessenger mPlayletMessenger;
    private ClickProxy mClickProxy;
    private ReadMoreTextViewCallbackProxy mReadMoreTextProxy;
    private PlayerEventProxy mExcPlayerProxy;
    private SeekBarProxy mSeekBarProxy;

    private int mSeriesId;
    private int mStartEpisodeNum;
    private PlayletEpisodeDetailRqst mRqst;

    PlayletUnlockDialog unlockDialog;

    private boolean isVideoStop;
    private boolean canShowOperation = true;

    private PlayerView playerView;
    private View waterMark;
    private Disposable waterMarkDisposable;
    private AnimatorSet waterMarkIn;
    private AnimatorSet waterMarkPlay;
    private AnimatorSet waterMarkOut;
    private int DELAY_TIME = 5000;

    private PlayletEpisodeDetailResp mVideoData;
    private VideoProgressManager progressManager;
    private SelectEpisodeDialog mSelectEpisodeDialog;

    /**
     * Builds the fragment with the series id and the first episode number in its arguments, which
     * onInitBundleData reads back.
     */
    public static PlayletPlayFragment getInstance(int seriesId, int startEpisodeNumber) {
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_SERIES_ID, seriesId);
        bundle.putInt(PARAM_START_EPISODE_NUM, startEpisodeNumber);
        PlayletPlayFragment fragment = new PlayletPlayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mHttpRequest = getFragmentScopeViewModel(PlayletRequest.class);
        mComplexRequest = getFragmentScopeViewModel(ComplexIntentRequest.class);
        mPlayletMessenger = getActivityScopeViewModel(PlayletMessenger.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The player listener proxy is not a binding variable; it is handed to VideoPlayManager in
        // startPlay so that player callbacks reach the listener set in onInput.
        mExcPlayerProxy = new PlayerEventProxy();
        // 数据绑定变量 id（生成的 BR 值）
        return new DataBindingConfig(R.layout.fragment_playlet_play, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy())
                .addBindingParam(25, mReadMoreTextProxy = new ReadMoreTextViewCallbackProxy())
                .addBindingParam(27, mSeekBarProxy = new SeekBarProxy());
    }

    @Override
    protected void onInitBundleData() {
        Bundle bundle = getArguments();
        // Without arguments there is no series to load, so the host activity is closed. A missing
        // key alone reads as 0 through getInt.
        if (bundle == null) {
            getActivity().finish();
            return;
        }
        mSeriesId = bundle.getInt(PARAM_SERIES_ID);
        mStartEpisodeNum = bundle.getInt(PARAM_START_EPISODE_NUM);
        // This one request object is reused by every prepareVideo call, so each resume reloads the
        // same series and starting episode.
        mRqst = new PlayletEpisodeDetailRqst();
        mRqst.series_id = mSeriesId;
        mRqst.episode_number = mStartEpisodeNum;

        progressManager = PlayletProgressManager.getInstance();
    }

    @Override
    protected void onInitUi() {
        View root = getBinding().getRoot();
        playerView = root.findViewById(R.id.fpp_pv_player);
        initWaterMark();
        initLoadingBar();
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        // Results that arrive after onPause (state 6) are ignored. Otherwise a detail reply that
        // is still in flight would reach preparedPage and start playback on a released page.
        mHttpRequest.output(this, intent -> {
            if (isPageReleased()) {
                return;
            }
            switch (intent.id) {
                case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$FinishLoading":
                    LoadingUtil.hideDialog();
                    break;
                case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$GetPlayletDetail":
                    outputGetPlayletDetail(intent);
                    break;
                case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$CollectionPlaylet":
                    outputCollectionPlaylet(intent);
                    break;
                case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$LikePlaylet":
                    outputLikePlaylet(intent);
                    break;
                case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$BuyPlaylet":
                    outputBuyPlaylet(intent);
                    break;
            }
        });

        mComplexRequest.output(this, intent -> {
            switch (intent.id) {
                case "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$OnProcessInterval":
                    // Progress is saved only while playing and not buffering, so pauses and stalls
                    // do not overwrite the stored position.
                    if (isPlaying() && !isLoading()) {
                        long current = VideoPlayManager.getInstance().getCurrentPosition();
                        recordPlayedTime(current);
                    }
                    break;
                case "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$StartOperationDismissDelay":
                    outputOperateDismiss();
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
                // Back, episode selection and the full-screen control area act at once, in any
                // page state. Every other click first re-shows the controls and is then ignored
                // unless the page state is between 3 and 5.
                switch (v.getId()) {
                    case R.id.fpp_iv_back:
                        onBackPressed();
                        return;
                    case R.id.fpp_iv_select_episode:
                        inputSelectEpisode();
                        return;
                    case R.id.fpp_v_all_control:
                        inputShowControlView();
                        return;
                    default:
                        break;
                }
                inputShowControlView();
                if (!isActivity()) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.fpp_cl_control:
                        // While the episode is unbought, play/pause, like and share open the
                        // unlock dialog instead; collect acts on the whole series and stays
                        // allowed.
                        if (mUiState.isLocked.get()) {
                            showUnlockDialog();
                            return;
                        }
                        changePlayState();
                        break;
                    case R.id.fpp_iv_collect:
                        inputCollectionPlaylet();
                        break;
                    case R.id.fpp_iv_like:
                        if (mUiState.isLocked.get()) {
                            showUnlockDialog();
                            return;
                        }
                        inputLikePlaylet();
                        break;
                    case R.id.fpp_iv_share:
                        if (mUiState.isLocked.get()) {
                            showUnlockDialog();
                            return;
                        }
                        inputSharePlaylet();
                        break;
                    case R.id.fpp_rmtv_content:
                    case R.id.tv_expand:
                        mUiState.isExpanded.set(!mUiState.isExpanded.get());
                        break;
                }
            }
        });

        mReadMoreTextProxy.setCallback(new ReadMoreTextView.Callback() {
            @Override
            public void onExpand() {
                // expandState records what the text view reports: 0 after expand, 1 after collapse
                // and 2 for onLoss, which is also the initial value in UiStates.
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

        mExcPlayerProxy.setListener(new Player.EventListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                LogUtil.e("============ onLoadingChanged = " + isLoading);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                LogUtil.e("============ PlayerStateChanged = " + playbackState);
                switch (playbackState) {
                    // READY shows the player, clears the loading flag and takes the real length
                    // from the player. BUFFERING sets the loading flag so that refreshProgressUi
                    // swaps the progress bar for the loading animation.
                    case Player.STATE_READY:
                        mUiState.playerVisibility.set(View.VISIBLE);
                        mUiState.playerIsLoading.set(false);
                        refreshVideoLength();
                        refreshProgressUi();
                        break;
                    case Player.STATE_BUFFERING:
                        mUiState.playerIsLoading.set(true);
                        refreshProgressUi();
                        break;
                    case Player.STATE_ENDED:
                        break;
                }
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                // An automatic transition is handled as the end of the episode: the finish is
                // reported and the saved position is reset to 0, so the next visit starts from the
                // beginning. On the last episode (episode_number equal to the series' episode_num)
                // playback pauses; otherwise the activity-scoped messenger is asked to scroll to
                // the next episode.
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                    inputFinishPlay();
                    progressManager.putVideoProgress(mVideoData.episode_info.episode_id, 0L);

                    if (mVideoData.series_info.episode_num == mVideoData.episode_info.episode_number) {
                        pausePlay();
                    } else {
                        mPlayletMessenger.input(PlayletMessage.ScrollEpisodeTo(mVideoData.episode_info.episode_number + 1));
                    }
                }
            }
        });

        mSeekBarProxy.setListener(new SeekBar.OnSeekBarChangeListener() {
            // Holds the last position computed from a user drag. onStartTrackingTouch sets it to
            // the current position, so a touch without movement seeks to where playback already
            // is.
            long mSeekTime = 0L;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic progress updates from recordPlayedTime also reach this method, and
                // the guard keeps them from overwriting the drag target.
                if (!fromUser) {return;}
                // 将滑动到的进度转为播放时间
                long seekTime = mVideoData.episode_info.duration * progress / 100;
                String time = TimeUtils.formatVideoLength((int)(seekTime / 1000));
                // 将时间显示出来
                mUiState.seekBarText.set(time);
                mSeekTime = seekTime;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While dragging, the side icons and description are hidden, the played-time label
                // is shown and the auto-hide timer is stopped, so the controls stay up for the
                // whole drag. Playback is paused until the finger lifts.
                setOperationVisibility(false);
                setDescTextVisibility(false);
                mUiState.playedTimeVisibility.set(true);
                mComplexRequest.input(ComplexIntent.StopOperationDismissDelay());
                mSeekTime = VideoPlayManager.getInstance().getCurrentPosition();
                pausePlay();
                changeSeekBarDragging();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Restores what onStartTrackingTouch hid, restarts the auto-hide countdown, and
                // then seeks to the last dragged position, which also sets the page state back to
                // 4.
                setOperationVisibility(true);
                setDescTextVisibility(true);
                mUiState.playedTimeVisibility.set(false);
                mComplexRequest.input(ComplexIntent.StartOperationDismissDelay(DELAY_TIME));
                seekToPlay(mSeekTime);
                changeSeekBarPlaying();
            }
        });

        // 监听转发事件
        LiveDataBus.get().with("share_event_key", BaseEvent.class)
                .observe(this, baseEvent -> {
                    if (null == baseEvent) {return;}
                    if (baseEvent.type == BaseEvent.TYPE_ADD_SHARE_PLAYLET) {
                        // Only these events carry an AddSharePlayletEvent. The count is added
                        // only when the shared series and episode match the one on screen.
                        AddSharePlayletEvent sharePlayletEvent = (AddSharePlayletEvent) baseEvent.data;
                        // The catch also covers an event that arrives before the first detail
                        // reply, when mVideoData is still null.
                        try {
                            if (sharePlayletEvent.seriesId == mVideoData.series_info.series_id
                                    && sharePlayletEvent.episodeNum == mVideoData.episode_info.episode_number) {
                                mVideoData.episode_info.share_num += sharePlayletEvent.shareNum;
                                refreshShareState();
                            }
                        } catch (Exception e) {
                            WriteLogUtil.write("Error: PlayletPlayFragment", e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("============== onResume " + this);
        // The detail is fetched again on every resume, so lock, like and collect states are
        // current, and playback restarts from the position saved in progressManager.
        prepareVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("============== onPause " + this);
        // Leaving the page always stops the player and the timer and marks the page released. The
        // next onResume rebuilds everything through prepareVideo.
        releaseVideo();
        dismissDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("============== onCreate " + this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("============== onCreateView " + this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before cancel because cancel also fires onAnimationEnd, and each
        // end listener starts the next set in the watermark loop.
        for (AnimatorSet set : new AnimatorSet[]{waterMarkIn, waterMarkPlay, waterMarkOut}) {
            if (set != null) {
                set.removeAllListeners();
                set.cancel();
            }
        }
        super.onDestroyView();
    }

    @Override
    protected boolean onBackPressed() {
        getActivity().finish();
        return true;
    }

    // 刷新页面
    private void refreshUi() {
        refreshBuyState();
        mUiState.coverUrl.set(mVideoData.series_info.cover_v);
        mUiState.vid.set(getString(R.string.text_vid_prefix) + mVideoData.episode_info.episode_id);
        refreshCollectionState();
        refreshLikeState();
        refreshShareState();
        mUiState.title.set(mVideoData.series_info.name);
        // A series with a single episode shows its length instead of an episode label. Episode
        // number 0 gets the trailer text, and any other number gets the formatted episode count.
        if (mVideoData.series_info.episode_num == 1) {
            String time = TimeUtils.formatVideoLength(mVideoData.episode_info.duration / 1000);
            mUiState.desc.set(time);
        } else {
            if (mVideoData.episode_info.episode_number == 0) {
                mUiState.desc.set(getString(R.string.text_trailer));
            } else {
                mUiState.desc.set(getString(R.string.text_episode_count, mVideoData.episode_info.episode_number));
            }
        }
        mUiState.totalTime.set(mVideoData.episode_info.duration);
    }

    private void refreshCollectionState() {
        mUiState.isCollect.set(TranslateUtil.isSwitchOn(mVideoData.series_info.is_collect));
        mUiState.collectNum.set(mVideoData.series_info.collect_num);
    }

    private void refreshLikeState() {
        mUiState.isLike.set(TranslateUtil.isSwitchOn(mVideoData.episode_info.is_like));
        mUiState.likeNum.set(mVideoData.episode_info.like_num);
    }

    private void refreshShareState() {
        mUiState.shareNum.set(mVideoData.episode_info.share_num);
    }

    private void refreshBuyState() {
        mUiState.isLocked.set(!TranslateUtil.isSwitchOn(mVideoData.episode_info.is_buy));
    }

    // 刷新播放进度UI
    private void refreshProgressUi() {
        // Only states 4 and 5 show playback UI. In state 5 the play icon and progress bar show; in
        // state 4 either the progress bar or the loading GIF shows, depending on playerIsLoading.
        if (!isReadyToPlay()) {
            mUiState.playIconVisibility.set(false);
            mUiState.progressBarVisibility.set(false);
            mUiState.loadingBarVisibility.set(View.GONE);
            return;
        }
        Integer state = mUiState.pageState.get();
        if (state == 5) {
            mUiState.playIconVisibility.set(true);
            mUiState.progressBarVisibility.set(true);
            mUiState.loadingBarVisibility.set(View.GONE);
        } else if (state == 4) {
            mUiState.playIconVisibility.set(false);
            boolean isLoading = mUiState.playerIsLoading.get();
            mUiState.progressBarVisibility.set(!isLoading);
            mUiState.loadingBarVisibility.set(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    // 设置视频长度
    private void refreshVideoLength() {
        // The player's measured duration replaces the value from the detail reply, so the seek-bar
        // math in onProgressChanged and recordPlayedTime uses the real length.
        long duration = VideoPlayManager.getInstance().getDuration();
        mVideoData.episode_info.duration = duration;
        mUiState.totalTime.set(duration);
    }

    // 设置操作栏隐藏或者显示
    private void setOperationVisibility(boolean visibility) {
        // When canShowOperation is false the icons stay hidden whatever is requested;
        // setDescTextVisibility applies the same gate to the description box.
        if (canShowOperation) {
            mUiState.operationVisibility.set(visibility);
        } else {
            mUiState.operationVisibility.set(false);
        }
    }

    // 设置分集描述框隐藏或者显示
    private void setDescTextVisibility(boolean visibility) {
        if (canShowOperation) {
            mUiState.readMoreVisible.set(visibility);
        } else {
            mUiState.readMoreVisible.set(false);
        }
    }

    // 进度条状态：播放中
    private void changeSeekBarPlaying() {
        // seekBarState is a code read by the layout: 1 playing, 2 paused, 3 dragging.
        mUiState.seekBarState.set(1);
    }

    // 进度条状态：暂停
    private void changeSeekBarStop() {
        mUiState.seekBarState.set(2);
    }

    // 进度条状态：拖动中
    private void changeSeekBarDragging() {
        mUiState.seekBarState.set(3);
    }

    // 水印
    private void initWaterMark() {
        // Three sets run in a loop: in, pulse, out, then move and in again. Each set's end
        // listener starts the next one, and the first start is at the end of this method.
        waterMark = getBinding().getRoot().findViewById(R.id.fpp_iv_water_mark);
        // 淡入动画
        ObjectAnimator alphaIn = ObjectAnimator.ofFloat(waterMark, "alpha", 0F, 0.5F);
        ObjectAnimator inX = ObjectAnimator.ofFloat(waterMark, "scaleX", 0F, 0.8F);
        ObjectAnimator inY = ObjectAnimator.ofFloat(waterMark, "scaleY", 0F, 0.8F);
        waterMarkIn = new AnimatorSet();
        waterMarkIn.playTogether(alphaIn, inX, inY);
        // Fades in to half opacity while growing from 0 to 0.8 scale over 800 ms.
        waterMarkIn.setDuration(800L);

        // 放大缩小动画，在 0.8 - 1 之间缩放
        ObjectAnimator playX = ObjectAnimator.ofFloat(waterMark, "scaleX", 0.8F, 1F, 0.8F);
        ObjectAnimator playY = ObjectAnimator.ofFloat(waterMark, "scaleY", 0.8F, 1F, 0.8F);
        waterMarkPlay = new AnimatorSet();
        waterMarkPlay.playTogether(playX, playY);
        // With repeat count 2 each pulse animator runs three times, so one pulse phase lasts about
        // 3 × 666 = 1998 ms.
        playX.setDuration(666L);
        playX.setRepeatCount(2);
        playY.setDuration(666L);
        playY.setRepeatCount(2);

        // 淡出缩小动画
        ObjectAnimator alphaOut = ObjectAnimator.ofFloat(waterMark, "alpha", 0.5F, 0F);
        ObjectAnimator outX = ObjectAnimator.ofFloat(waterMark, "scaleX", 0.8F, 0F);
        ObjectAnimator outY = ObjectAnimator.ofFloat(waterMark, "scaleY", 0.8F, 0F);
        waterMarkOut = new AnimatorSet();
        waterMarkOut.playTogether(alphaOut, outX, outY);
        waterMarkOut.setDuration(800L);

        waterMarkIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling a running pulse set before starting it restarts it from the beginning
                // and does not stack two runs.
                if (waterMarkPlay != null && waterMarkPlay.isRunning()) {
                    waterMarkPlay.cancel();
                }
                waterMarkPlay.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        waterMarkPlay.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (waterMarkOut != null && waterMarkOut.isRunning()) {
                    waterMarkOut.cancel();
                }
                waterMarkOut.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        waterMarkOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 设置水印随机播放位置
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) (waterMark.getLayoutParams());
                double random1 = new Random().nextDouble();
                double random2 = new Random().nextDouble();
                layoutParams.horizontalBias = (float) random1;
                layoutParams.verticalBias = (float) random2;
                waterMark.setLayoutParams(layoutParams);
                if (waterMarkIn != null && waterMarkIn.isRunning()) {
                    waterMarkOut.cancel();
                }
                waterMarkIn.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        waterMarkIn.start();
    }

    // 加载动画
    private void initLoadingBar() {
        ImageView loading = getBinding().getRoot().findViewById(R.id.fpp_iv_loading);
        // The loading view shows an animated GIF loaded through Glide; refreshProgressUi toggles
        // only its visibility.
        Glide.with(loading).asGif().load(R.drawable.gif_video_loading).into(loading);
    }

    // 解锁的弹窗
    private void showUnlockDialog() {
        // The controls are shown and then the auto-hide timer is stopped, so the controls stay
        // visible behind the dialog.
        inputShowControlView();
        mComplexRequest.input(ComplexIntent.StopOperationDismissDelay());
        // A single dialog instance is kept. If it is already showing it is dismissed first, and it
        // is then shown again with the current episode data.
        if (unlockDialog != null && unlockDialog.isShowing()) {
            DialogUtil.dismissDialog(unlockDialog);
        }
        if (unlockDialog == null) {
            unlockDialog = new PlayletUnlockDialog(getContext());
        }
        // Confirming in the dialog sends the buy request. A successful reply goes through
        // outputBuyPlaylet, which unlocks the episode and calls controlPlay.
        unlockDialog.setLockTimesConfirmCallback(() -> inputBuyPlaylet());
        unlockDialog.show(mVideoData);
    }

    // 准备视频
    private void prepareVideo() {
        mUiState.pageState.set(2);
        // State 2 covers the wait for the detail reply; isActivity and isReadyToPlay both reject
        // it, so clicks other than back, episode selection and control-area taps do nothing
        // meanwhile.
        mHttpRequest.input(PlayletApi.GetPlayletDetail(mRqst));
    }

    private void preparedPage(PlayletApi intent) {
        mVideoData = (PlayletEpisodeDetailResp) ((PlayletApi.GetPlayletDetail)intent).resultResp.data;
        // The saved position for this episode becomes playedTime, which startPlay uses as its
        // start position.
        long time = progressManager.getVideoProgress(mVideoData.episode_info.episode_id);
        mUiState.playedTime.set(time);
        mUiState.pageState.set(3);
        refreshUi();
        // A bought episode starts at once through controlPlay in state 3; a locked one opens the
        // unlock dialog.
        if (!mUiState.isLocked.get()) {
            controlPlay();
        } else {
            showUnlockDialog();
        }
    }

    // 释放视频
    private void releaseVideo() {
        VideoPlayManager.getInstance().stopPlay();
        mComplexRequest.input(ComplexIntent.StopIntervalTimer(0));
        mUiState.pageState.set(6);
        // isVideoStop is cleared here, so a startPlay after the next resume does not pause right
        // away.
        isVideoStop = false;
        // Disposes whatever is registered under this fragment's tag in LifeCycleHandle.
        LifeCycleHandle.disposable(TAG);
    }

    // 控制播放状态
    private void controlPlay() {
        inputShowControlView();
        // Acts as a toggle keyed on the page state: 3 starts, 4 pauses and 5 resumes. States 3 and
        // 5 show the unlock dialog instead while the episode is locked. Any other state does
        // nothing beyond showing the controls.
        switch (mUiState.pageState.get().intValue()) {
            case 3:
                if (mUiState.isLocked.get()) {
                    showUnlockDialog();
                } else {
                    startPlay();
                }
                break;
            case 4:
                pausePlay();
                break;
            case 5:
                if (mUiState.isLocked.get()) {
                    showUnlockDialog();
                } else {
                    resumePlay();
                }
                break;
        }
    }

    // 开始播放
    private void startPlay() {
        VideoPlayManager manager = VideoPlayManager.getInstance();
        Long postPlayTime = mUiState.playedTime.get();
        LogUtil.e("============ startPlay at = " + postPlayTime);
        VideoPlayTask task = new VideoPlayTask(playerView, mVideoData.episode_info.source_url);
        // The state is set to 4 before startPlay so that refreshProgressUi and the interval
        // handler treat the page as playing from here on.
        mUiState.pageState.set(4);
        manager.startPlay(task, mExcPlayerProxy, postPlayTime);
        // If the user paused before and no release has happened since, the new playback is paused
        // at once.
        if (isVideoStop) {
            pausePlay();
        }
        // The interval timer drives OnProcessInterval, which saves progress, and inputStartPlay
        // reports the start of playback.
        mComplexRequest.input(ComplexIntent.StartIntervalTimer(0));
        inputStartPlay();
        refreshProgressUi();
    }

    // 暂停播放
    private void pausePlay() {
        mUiState.pageState.set(5);
        VideoPlayManager.getInstance().pausePlay();
        isVideoStop = true;
        changeSeekBarStop();
        refreshProgressUi();
    }

    private void resumePlay() {
        mUiState.playIconVisibility.set(false);
        mUiState.pageState.set(4);
        VideoPlayManager.getInstance().resumePlay();
        isVideoStop = false;
        changeSeekBarPlaying();
        refreshProgressUi();
    }

    // 拖动播放
    private void seekToPlay(long position) {
        mUiState.pageState.set(4);
        // The page state is set to 4 here without a call to resumePlay, and the seek bar is set to
        // its playing look.
        VideoPlayManager.getInstance().seekPlayer(position);
        changeSeekBarPlaying();
        refreshProgressUi();
    }

    // 状态变化，播放/暂停
    private void changePlayState() {
        // Play/pause taps are ignored outside states 4 and 5 and while the player is buffering.
        if (!canControlPlay()) {
            return;
        }
        Integer state = mUiState.pageState.get();
        if (state == 4) {
            pausePlay();
        } else if (state == 5) {
            resumePlay();
        }
    }

    private void recordPlayedTime(long playedTime) {
        progressManager.putVideoProgress(mVideoData.episode_info.episode_id, playedTime);
        // Duration 0 yields progress 0 and so avoids division by zero. For example, playedTime
        // 30000 with duration 120000 gives 3000000 / 120000 = 25.
        int progress = mVideoData.episode_info.duration == 0 ? 0 :
                (int) (playedTime * 100 / mVideoData.episode_info.duration);
        // 记录播放进度
        mUiState.playedTime.set(playedTime);
        // 手动拖动不刷新进度
        // 刷新播放进度
        if (!mUiState.seekBarEditing.get()) {
            mUiState.seekBarProgress.set(progress);
        }
    }

    // 页面是否处于可操作状态
    private boolean isActivity() {
        Integer state = mUiState.pageState.get();
        // States 3, 4 and 5 count as active: the detail is loaded and the page has not been
        // released.
        return 3 <= state && 5 >= state;
    }

    private boolean isPlaying() {
        return 4 == mUiState.pageState.get();
    }

    private boolean isReadyToPlay() {
        Integer state = mUiState.pageState.get();
        return 4 <= state && 5 >= state;
    }

    // 是否能播放
    private boolean canControlPlay() {
        return isReadyToPlay() && !isLoading();
    }

    private boolean isLoading() {
        return mUiState.playerIsLoading.get();
    }

    // 页面是否已经释放
    private boolean isPageReleased() {
        return mUiState.pageState.get() == 6;
    }

    private void inputShowControlView() {
        // Each call shows the controls and schedules a new auto-hide after DELAY_TIME, so repeated
        // taps keep pushing the hide back.
        mUiState.controlVisibility.set(View.VISIBLE);
        mComplexRequest.input(ComplexIntent.StartOperationDismissDelay(DELAY_TIME));
    }

    // 点击收藏按钮
    private void inputCollectionPlaylet() {
        PlayletOperateRqst rqst = new PlayletOperateRqst();
        rqst.ctype = 2;
        rqst.series_id = mVideoData.series_info.series_id;
        // delete_log is 1 when the series is already collected, so the same button both adds and
        // removes. outputCollectionPlaylet reads this field back from the request to apply the
        // change.
        rqst.delete_log = mVideoData.series_info.is_collect == 1 ? 1 : 0;
        mHttpRequest.input(PlayletApi.CollectionPlaylet(rqst));
    }

    // 点击了Like按钮
    private void inputLikePlaylet() {
        PlayletOperateRqst rqst = new PlayletOperateRqst();
        rqst.ctype = 3;
        rqst.series_id = mVideoData.series_info.series_id;
        rqst.episode_number = mVideoData.episode_info.episode_number;
        // Like toggles the same way for the current episode; the episode number lets
        // outputLikePlaylet drop replies for an episode that has since changed.
        rqst.delete_log = mVideoData.episode_info.is_like == 1 ? 1 : 0;
        mHttpRequest.input(PlayletApi.LikePlaylet(rqst));
    }

    private void inputSharePlaylet() {
        // 进行分享
        new ShareEpisodeDialog(getActivity()).show(mVideoData);
    }

    // 弹出选集
    private void inputSelectEpisode() {
        // The dialog is created once and reused; a selected position is sent to the
        // activity-scoped messenger, which handles the scroll.
        if (mSelectEpisodeDialog == null) {
            mSelectEpisodeDialog = new SelectEpisodeDialog(getContext(), new SelectEpisodeDialog.SelectedEpisodeCallback() {
                @Override
                public void onEpisodeSelected(int pos) {
                    mPlayletMessenger.input(PlayletMessage.ScrollEpisodeTo(pos));
                }
            });
        }
        // A tap while the dialog is open does not call show again.
        if (!mSelectEpisodeDialog.isShowing()) {
            mSelectEpisodeDialog.show(mVideoData);
        }
    }

    private void inputBuyPlaylet() {
        PlayletOperateRqst rqst = new PlayletOperateRqst();
        rqst.ctype = 5;
        rqst.series_id = mVideoData.series_info.series_id;
        rqst.episode_number = mVideoData.episode_info.episode_number;
        mHttpRequest.input(PlayletApi.BuyPlaylet(rqst));
    }

    private void inputStartPlay() {
        PlayletOperateRqst rqst = new PlayletOperateRqst();
        rqst.ctype = 1;
        rqst.series_id = mVideoData.series_info.series_id;
        rqst.episode_number = mVideoData.episode_info.episode_number;
        rqst.is_finish = 0;
        mHttpRequest.input(PlayletApi.StartPlayPlaylet(rqst));
    }

    private void inputFinishPlay() {
        PlayletOperateRqst rqst = new PlayletOperateRqst();
        rqst.ctype = 1;
        rqst.series_id = mVideoData.series_info.series_id;
        rqst.episode_number = mVideoData.episode_info.episode_number;
        rqst.is_finish = 1;
        mHttpRequest.input(PlayletApi.FinishPlayPlaylet(rqst));
    }

    private void dismissDialog() {
    }

    // 网络请求回调业务
    private void outputGetPlayletDetail(PlayletApi intent) {
        // A failed detail request leaves the page in state 2, and the next onResume tries again.
        boolean success = ((PlayletApi.GetPlayletDetail)intent).resultResp.isSuccess;
        if (!success) {
            return;
        }
        preparedPage(intent);
    }

    // 收藏短剧
    private void outputCollectionPlaylet(PlayletApi intent) {
        PlayletApi.CollectionPlaylet realIntent = (PlayletApi.CollectionPlaylet) intent;
        if (!realIntent.resultResp.isSuccess) {
            return;
        }
        // The change is taken from the request that was sent rather than re-read from the server.
        // For example, is_collect 1 with collect_num 10 sends delete_log 1, and on success
        // is_collect becomes 0 and collect_num becomes 9.
        mVideoData.series_info.is_collect = realIntent.paramParam.delete_log == 1 ? 0 : 1;
        // 修改收藏数
        mVideoData.series_info.collect_num += realIntent.paramParam.delete_log == 1 ? -1 : 1;
        refreshCollectionState();
    }

    // Like剧集
    private void outputLikePlaylet(PlayletApi intent) {
        PlayletApi.LikePlaylet realIntent = (PlayletApi.LikePlaylet) intent;
        if (!realIntent.resultResp.isSuccess) {
            return;
        }
        // A reply for a different episode number than the one now on screen is dropped, so it
        // cannot change this episode's like state.
        if (mVideoData.episode_info.episode_number != realIntent.paramParam.episode_number) {
            return;
        }
        mVideoData.episode_info.is_like = realIntent.paramParam.delete_log == 1 ? 0 : 1;
        // 修改like数
        mVideoData.episode_info.like_num += realIntent.paramParam.delete_log == 1 ? -1 : 1;
        refreshLikeState();
    }

    // 购买短剧
    private void outputBuyPlaylet(PlayletApi intent) {
        PlayletApi.BuyPlaylet realIntent = (PlayletApi.BuyPlaylet) intent;
        if (!realIntent.resultResp.isSuccess) {
            return;
        }
        if (mVideoData.episode_info.episode_number != realIntent.paramParam.episode_number) {
            return;
        }
        // Only the current episode is marked bought. controlPlay then starts playback if the page
        // is in state 3, or resumes it if the page is in state 5.
        mVideoData.episode_info.is_buy = 1;
        refreshBuyState();
        controlPlay();
    }

    // 操作栏消失
    private void outputOperateDismiss() {
        // Runs when the delay scheduled by inputShowControlView or onStopTrackingTouch expires,
        // and hides the whole control layer.
        mUiState.controlVisibility.set(View.GONE);
    }

    public static class UiStates extends StateHolder {
        /**
         * Values set in the code: 0 initial, 2 loading detail, 3 detail loaded, 4 playing, 5
         * paused, 6 released.
         */
        public final State<Integer> pageState = new State<>(0);               // 页面状态
        public final State<String> coverUrl = new State<>(null);                    // 封面地址
        public final State<Integer> coverVisibility = new State<>(View.VISIBLE);
        public final State<Integer> playerVisibility = new State<>(View.VISIBLE);                   // 内容显示区域
        /**
         * Starts true, so refreshProgressUi shows the loading animation until the player first
         * reports READY.
         */
        public final State<Boolean> playerIsLoading = new State<>(true);
        /**
         * Derived from is_buy in refreshBuyState; true means the episode is not bought.
         */
        public final State<Boolean> isLocked = new State<>(false);                 // 是否未购买（锁定）
        public final State<Integer> controlVisibility = new State<>(View.VISIBLE);                       // 是否显示控制栏
        public final State<Boolean> playIconVisibility = new State<>(false, true);               // 是否显示暂停按钮（播放、暂停按钮集成在一块）
        public final State<Boolean> operationVisibility = new State<>(true);                      // 是否显示操作图标

        public final State<Boolean> isCollect = new State<>(false);                // 是否已收藏
        public final State<Integer> collectNum = new State<>(0);
        public final State<Boolean> isLike = new State<>(false);                   // 是否已喜欢
        public final State<Integer> likeNum = new State<>(0);
        public final State<Integer> shareNum = new State<>(0);

        public final State<Boolean> readMoreVisible = new State<>(true);
        public final State<String> title = new State<>("");
        public final State<String> desc = new State<>("");
        public final State<Integer> expandState = new State<>(2);         // 简介展开状态
        public final State<Boolean> isExpanded = new State<>(false);               // 是否选择了展开简介

        public final State<Boolean> progressBarVisibility = new State<>(false);
        public final State<Integer> loadingBarBg = new State<>(0);
        public final State<Integer> loadingBarVisibility = new State<>(View.GONE);
        /**
         * Percentage from 0 to 100 of the episode length, written by recordPlayedTime.
         */
        public final State<Integer> seekBarProgress = new State<>(0);
        public final State<Integer> seekBarState = new State<>(0);
        public final State<Boolean> playedTimeVisibility = new State<>(false);
        /**
         * Played position; recordPlayedTime updates it on every timer tick, and startPlay uses it
         * as the start position.
         */
        public final State<Long> playedTime = new State<>(0L);
        /**
         * Set from the detail reply in refreshUi, then overwritten with the player's measured
         * length once the player reports READY.
         */
        public final State<Long> totalTime = new State<>(0L);
        public final State<String> seekBarText = new State<>("");
        public final State<Boolean> seekBarEditing = new State<>(false);

        public final State<String> vid = new State<>("");

    }
}
