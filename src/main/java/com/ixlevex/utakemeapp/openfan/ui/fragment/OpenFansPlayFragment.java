/*
 * Shows one open-fans video page: it loads the video's details from the server, then plays it,
 * offers a free play, or keeps it locked behind an unlock dialog with an optional preview clip.
 * User actions go in as intents to the fragment-scoped OpenFansRequest, and results come back
 * through its output observer, which dispatches by intent id to the *Output handlers. Those
 * handlers update the local videoInfo and redraw through refreshVideoInfo. An activity-scoped
 * messenger carries the more-menu request and deletion notices between this page and its host.
 * Playback runs through the singleton VideoPlayManager, and the integer pageState in UiStates
 * gates most actions: 2 while details load, 3 once loaded, 4 playing, 5 paused, 6 released.
 * onResume fetches details again and onPause releases playback, while a periodic timer tick saves
 * the played position per video.
 */
package com.ixlevex.utakemeapp.openfan.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.base.core.entity.bean.VipConfigItem;
import com.ixlevex.base.core.entity.event.AddShareEvent;
import com.ixlevex.base.core.entity.resp.AppConfigResp;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy;
import com.ixlevex.utakemeapp.bind.SeekBarProxy;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.helper.RechargeHelper;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.SendGiftRqst;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansActionRqst;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansInfoRqst;
import com.ixlevex.utakemeapp.openfan.bind.PlayerEventProxy;
import com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages;
import com.ixlevex.utakemeapp.openfan.domain.message.OpenFansPlayMessenger;
import com.ixlevex.utakemeapp.openfan.domain.request.ComplexIntentRequest;
import com.ixlevex.utakemeapp.openfan.domain.request.OpenFansRequest;
import com.ixlevex.utakemeapp.openfan.ui.activity.LandscapePlayActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansShelveActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansShelveFreeActivity;
import com.ixlevex.utakemeapp.openfan.ui.dialog.OpenFansUnlockDialog;
import com.ixlevex.utakemeapp.openfan.util.OpenFansProgressManager;
import com.ixlevex.utakemeapp.openfan.util.OpenFansUtil;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.personal.ui.ReportActivity;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.utils_ui.dialog.GiftDialog;
import com.ixlevex.utakemeapp.utils_ui.dialog.ShareDialog;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayManager;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayTask;
import com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView;
import com.ixlevex.utakemeapp.works.dialog.WorksOperateDialog;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.progress.LoadingProgressUtil;
import com.ixlevex.util.progress.ProgressDialog;

import java.util.Random;

public class OpenFansPlayFragment extends BaseMviFragment {

    /**
     * Bundle key for the serialized OpenFansEntity; initIntent reads it back under the same key.
     */
    public static final String PARAM_DATA = "param_data";
    /**
     * Bundle key for the int page type; initIntent reads it back into mType.
     */
    public static final String PARAM_TYPE = "param_type";
    /**
     * Used both as a log tag and as the key that releaseVideo passes to
     * LifeCycleHandle.disposable.
     */
    public static final String TAG = "OpenFansPlayFragment" ;
    private ClickProxy mClickProxy;
    /**
     * Fragment-scoped state holder bound to the layout; every visible value on the page is read
     * from its State fields.
     */
    private UiStates mUiState;
    /**
     * Receives events from the main player; startPlay hands it to VideoPlayManager and onInput
     * attaches its listener.
     */
    private PlayerEventProxy mExcPlayerProxy;
    /**
     * Receives events from the preview player started by startPlayPreview; its listener only
     * reveals the preview view once ready.
     */
    private PlayerEventProxy mExcPreviewPlayerProxy;
    private ReadMoreTextViewCallbackProxy mReadMoreTextProxy;
    private SeekBarProxy mSeekBarProxy;
    @Deprecated
    private OpenFansPlayMessenger mPlayMessenger;

    private PlayerView playerView;
    private PlayerView previewPlayerView;

    /**
     * Null until the first GetOpenFansInfo result reaches preparedPage. Click and messenger
     * handlers read it only when pageState is 3 to 5, which is reached only after it is set.
     */
    private OpenFansInfoEntity videoInfo;
    /**
     * Set by pausePlay and cleared by resumePlay and seekToPlay. releaseVideo does not reset it,
     * so a page paused before onPause starts paused again when startPlay runs after the next
     * resume.
     */
    private boolean isVideoStop;

    /**
     * Page type from the arguments; when it is 7, the unlock check, free-play logic, operation
     * visibility and the more menu all take different branches.
     */
    private int mType;

    /**
     * Entity passed in through the arguments. It supplies the vid for every info request and the
     * values shown before details arrive, and refreshVideoLength writes the measured duration back
     * into it.
     */
    private OpenFansEntity inputData;

    private ComplexIntentRequest mComplexRequest;
    private OpenFansRequest mHttpRequest;

    /**
     * Per-vid store of playback positions; initData reads the saved position and each timer tick
     * in recordPlayedTime overwrites it.
     */
    private OpenFansProgressManager progressManager;

    /**
     * Unlock dialog created lazily on first use and reused afterwards; dismissDialog closes it on
     * pause.
     */
    private OpenFansUnlockDialog streamJoinTimesDialog;

    private boolean isVideoFirstPlay = true;

    private View waterMark;
    /**
     * Three watermark phases chained by end listeners in initOpenFansAnim: fade in, pulse, fade
     * out, then reposition and fade in again.
     */
    private AnimatorSet waterMarkIn;
    private AnimatorSet waterMarkPlay;
    private AnimatorSet waterMarkOut;

    /**
     * When false, setOperationVisibility keeps the operation controls hidden whatever visibility
     * is requested.
     */
    private boolean canShowOperation = true;

    /**
     * Set directly on the instance by the four-argument factory rather than through the arguments
     * bundle.
     */
    int position;

    int realPosition;

    /**
     * Packs the type and entity into the arguments bundle, where initIntent reads them back.
     */
    public static OpenFansPlayFragment getInstance(int type, OpenFansEntity entity) {
        OpenFansPlayFragment playFragment = new OpenFansPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_DATA, entity);
        bundle.putInt(PARAM_TYPE, type);
        playFragment.setArguments(bundle);
        return playFragment;
    }

    /**
     * Same as the two-argument factory, and additionally stores the two positions on the new
     * instance.
     */
    public static OpenFansPlayFragment getInstance(int type, OpenFansEntity entity, int position, int realPosition) {
        OpenFansPlayFragment playFragment = new OpenFansPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_DATA, entity);
        bundle.putInt(PARAM_TYPE, type);
        playFragment.setArguments(bundle);
        playFragment.position = position ;
        playFragment.realPosition = realPosition;
        return playFragment;
    }

    @Override
    protected void initViewModel() {
        // UiStates and both request objects are fragment scoped, so each page gets its own; only
        // the messenger is taken from activity scope.
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mPlayMessenger = getActivityScopeViewModel(OpenFansPlayMessenger.class);
        mComplexRequest = getFragmentScopeViewModel(ComplexIntentRequest.class);
        mHttpRequest = getFragmentScopeViewModel(OpenFansRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // initIntent runs here so mType and inputData are filled in before initData and the click
        // handlers use them.
        initIntent();
        // onInput attaches listeners to these proxies and to the three created below, so this
        // method must run before onInput.
        mExcPlayerProxy = new PlayerEventProxy() ;
        mExcPreviewPlayerProxy = new PlayerEventProxy() ;
        return new DataBindingConfig(R.layout.fragment_open_fans_play, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy())
                .addBindingParam(25, mReadMoreTextProxy = new ReadMoreTextViewCallbackProxy())
                .addBindingParam(27, mSeekBarProxy = new SeekBarProxy());
    }

    private void initIntent() {
        Bundle arguments = getArguments();
        // Assumes arguments are present, which holds for instances built through either
        // getInstance factory.
        mType = arguments.getInt(PARAM_TYPE);
        inputData = (OpenFansEntity) arguments.getSerializable(PARAM_DATA);
    }

    @Override
    protected boolean onBackPressed() {
        // Finishes the host activity outright, then still returns the base class result.
        getActivity().finish();
        return super.onBackPressed();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // initData reads views through getBinding(), so the binding must already exist; the player
        // views are looked up after it.
        initData();
        playerView = (PlayerView) getBinding().getRoot().findViewById(R.id.fofp_pv_player);
        previewPlayerView = (PlayerView) getBinding().getRoot().findViewById(R.id.fofp_pv_preview_player);
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        // Server results for every OpenFansApi intent this page sends arrive in this single
        // observer.
        mHttpRequest.output(this, new Observer<OpenFansApi>() {
            @Override
            public void onChanged(OpenFansApi openFansApi) {
                // Drops results that arrive after releaseVideo set pageState to 6, such as a
                // details response that lands after onPause.
                if (isPageReleased()) return;
                // Cases match the fully qualified nested class name held in id, so renaming or
                // moving a nested class in OpenFansApi stops its case from matching without any
                // compile error.
                switch (openFansApi.id){
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansFreePlay":
                        openFansFreePlayOutput(openFansApi);
                        break;
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$GetOpenFansInfo":
                        preparedPage(openFansApi);
                        break;
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$AddFollow":
                        addFollowOutput(openFansApi);
                        break;
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$SendRewardGift":
                        outputSendRewardGift(openFansApi);
                        break;
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansBuy":
                        openFansBuyOutput(openFansApi);
                        break;
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$FinishLoading":
                        // Hides the loading dialog that onRewardGiftClick shows before sending the
                        // gift request.
                        LoadingUtil.hideDialog();
                        break;
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansCollect":
                        openFansCollectOutput(openFansApi);
                        break;
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansShare":
                        openFansShareOutput(openFansApi);
                        break;
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansDelete":
                        outputOpenFansDelete(openFansApi) ;
                        break ;
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$DownloadVideo":
                        outputDownloadVideo(openFansApi);
                        break ;
                }
            }
        });
        mPlayMessenger.output(this, new Observer<OpenFansPlayMessages>() {
            @Override
            public void onChanged(OpenFansPlayMessages openFansPlayMessages) {
                managerPlayerCallback(openFansPlayMessages) ;
            }
        });
        // Receives the interval timer that startPlay starts and releaseVideo stops.
        mComplexRequest.output( this, new Observer<ComplexIntent>() {
            @Override
            public void onChanged(ComplexIntent api) {
                switch (api.id) {
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$OnProcessInterval":
                        // Progress is saved only while pageState is 4 and the player is not
                        // buffering, so ticks during a pause or stall leave the stored position
                        // unchanged.
                        if (isPlaying() && !isLoading()) {
                            long current = VideoPlayManager.getInstance().getCurrentPosition();
                            recordPlayedTime(current) ;
                        }
                        break ;
                }
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();
        mClickProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks unless pageState is 3 to 5, which also guarantees that videoInfo
                // has been filled in by preparedPage.
                if (!isActivity()) return ;
                switch (v.getId()){
                    case R.id.fofp_tv_author :
                    case R.id.fofp_civ_logo :
                        PersonHomePageActivity.start(getContext(), videoInfo.user.getUserId(), 1);
                        break ;
                    case R.id.fofp_iv_follow :
                        mHttpRequest.input(OpenFansApi.AddFollow(new TargetUserIdRqst(videoInfo.user.getUserId())));
                        break ;
                    // Tapping the video area or the play icon opens the unlock dialog for a locked
                    // video instead of toggling playback.
                    case R.id.fofp_v_control :
                    case R.id.fofp_iv_control :
                        if (mUiState.isLocked.get()) {
                            showUnlockDialog() ;
                            return ;
                        }
                        changePlayState();
                        break ;
                    case R.id.fofp_iv_call :
                        onCallClick();
                        break ;
                    case R.id.fofp_iv_reward_gift :
                        onRewardGiftClick() ;
                        break ;
                    case R.id.fofp_iv_gift :
                        showGiftDialog();
                        break ;
                    case R.id.fofp_iv_collect :
                        if (mUiState.isLocked.get()) {
                            showUnlockDialog() ;
                            return ;
                        }
                        // is_collect 1 sends action 2 and any other value sends action 1;
                        // openFansCollectOutput then applies the matching count change locally.
                        if (videoInfo.is_collect ==1){
                            mHttpRequest.input(OpenFansApi.OpenFansCollect(new OpenFansActionRqst(
                                    videoInfo.vid,
                                    2
                            )));
                        }else {
                            mHttpRequest.input(OpenFansApi.OpenFansCollect(new OpenFansActionRqst(
                                    videoInfo.vid,
                                    1
                            )));
                        }
                        break ;
                    case R.id.fofp_iv_share :
                        if (mUiState.isLocked.get()) {
                            showUnlockDialog() ;
                            return ;
                        }
                        // The dialog is told whether the current user is the author, and its
                        // delete callback goes through the confirmation dialog in deleteOpenFans.
                        new ShareDialog(getActivity()).show(
                                videoInfo,
                                1,
                                StringUtil.isEqual(videoInfo.getAuthorId(), UserDataCenter.getInstance().getUserId()),
                                new ShareDialog.ShareDialogOperateSimple() {
                                    @Override
                                    public void delete() {
                                        deleteOpenFans() ;
                                    }
                                }
                        );
                        break ;
                    case R.id.fofp_rmtv_content :
                    case R.id.tv_expand :
                        // Tapping either the description text or the expand label flips
                        // isExpanded.
                        mUiState.isExpanded.set(!mUiState.isExpanded.get());
                        break ;
                    case R.id.fofp_ll_free_click:
                        onFreeClick();
                        break;
                    case R.id.fofp_ll_change_to_landscape:
                        // The last argument is true only when the page is paused, that is when
                        // pageState is 5.
                        LandscapePlayActivity.start(getContext(), 1,
                                videoInfo.vid,
                                videoInfo.user.getUserId(),
                                videoInfo.video_url,
                                mUiState.pageState.get() == 5);
                        break;
                }
            }
        });
        // Maps the text view's callbacks to expandState: 0 after expanding, 1 after collapsing, 2
        // on loss.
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
        // Main player events: buffering shows the loading bar, and ready reveals the player,
        // clears loading and reads the real duration.
        mExcPlayerProxy.setListener(new Player.EventListener() {
            @Override
            public void onPositionDiscontinuity(int reason) {
            }
            @Override
            public void onLoadingChanged(boolean isLoading) {
                LogUtil.e("============ onLoadingChanged = " + isLoading);
            }
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                LogUtil.e("============ PlayerStateChanged = " + playbackState);
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        // Setting playerIsLoading before refreshProgressUi makes a playing page
                        // swap the progress bar for the loading bar.
                        mUiState.playerIsLoading.set(true);
                        refreshProgressUi();
                        break;
                    case Player.STATE_READY:
                        mUiState.playerVisibility.set(View.VISIBLE);
                        mUiState.playerIsLoading.set(false);
                        // Only the ready state reports a reliable duration, so the measured length
                        // is read here rather than when playback starts.
                        refreshVideoLength();
                        refreshProgressUi();
                        break;
                    case Player.STATE_ENDED:
                        break;
                    case Player.STATE_IDLE:
                        break;
                }
            }
        });
        // The preview view starts invisible and is shown only once the preview stream reports
        // ready.
        mExcPreviewPlayerProxy.setListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_READY){
                    LogUtil.e(TAG, "============ mExcPreviewPlayerProxy STATE_READY" );
                    mUiState.previewPlayerVisibility.set(View.VISIBLE);
                }
            }
        });
        mSeekBarProxy.setListener(new SeekBar.OnSeekBarChangeListener() {
            // Last seek target in milliseconds, shared by the three callbacks of this listener.
            long mSeekTime = 0 ;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress changes set by recordPlayedTime are ignored; only drags by the user
                // update the seek preview.
                if (!fromUser) return ;
                // Progress is a percentage of the duration: duration 120000 ms and progress 25
                // give 30000 ms, which is formatted from 30 seconds; the multiplication runs first
                // so small percentages are not truncated to zero.
                long seekTime = videoInfo.duration * progress / 100 ;
                String time = TimeUtils.formatVideoLength((int) (seekTime / 1000));
                mUiState.seekBarText.set(time);
                mSeekTime = seekTime ;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Starting from the current position means a touch that never moves the thumb
                // seeks back to the same spot.
                mSeekTime = VideoPlayManager.getInstance().getCurrentPosition() ;
                setOperationVisibility(false);
                mUiState.playedTimeVisibility.set(true);
                // Playback is paused and the operation controls are hidden for the length of the
                // drag.
                pausePlay();
                changeSeekBarDragging();
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setOperationVisibility(true);
                mUiState.playedTimeVisibility.set(false);
                // Playback always resumes at mSeekTime after a drag, even if the video was paused
                // before the drag began.
                seekToPlay(mSeekTime);
                changeSeekBarPlaying();
            }
        });

        // Share events are posted through the app-wide bus; only shareType 1 for this page's vid
        // adds shareNum to the shown count, with no new server request.
        LiveDataBus.get().with("share_event_key", BaseEvent.class).observe(this, event -> {
            if (event == null) return;
            switch (event.type) {
                case BaseEvent.TYPE_ADD_SHARE: {
                    AddShareEvent data = (AddShareEvent) event.data;
                    if (data.shareType == 1) {
                        if (data.vid == videoInfo.vid) {
                            int shareScore = mUiState.shareScore.get() + data.shareNum;
                            mUiState.shareScore.set(shareScore);
                        }
                    }
                }
                break;
            }
        });

        // Starts the watermark cycle; waterMarkIn is created by initOpenFansAnim during
        // onInitData, so this must run after it.
        waterMarkIn.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("=========== onResume " + this);
        // Every resume requests the details again, and that response restarts the play, free or
        // unlock flow through preparedPage.
        prepareVideo()  ;
        // The animators exist only after initData ran, so the null check covers a resume before
        // that point.
        if (waterMarkIn != null) {
            waterMarkIn.resume();
            waterMarkPlay.resume();
            waterMarkOut.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("=========== onPause " + this);
        // Stops the player and the progress timer and sets pageState to 6, so results arriving
        // later are ignored by the output observer.
        releaseVideo() ;
        dismissDialog() ;
        if (waterMarkIn != null) {
            waterMarkIn.pause();
            waterMarkPlay.pause();
            waterMarkOut.pause();
        }
    }

    @Override
    public void onDestroyView() {
        if (waterMarkIn != null) {
            // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
            // would otherwise start the next phase of the chain.
            waterMarkIn.removeAllListeners();
            waterMarkPlay.removeAllListeners();
            waterMarkOut.removeAllListeners();
            waterMarkIn.cancel();
            waterMarkPlay.cancel();
            waterMarkOut.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Fills the page from the passed entity so cover, author, title and saved progress show before
     * the details request returns.
     */
    private void initData() {
        progressManager = OpenFansProgressManager.getInstance();
        mUiState.coverUrl.set(inputData.video_pic_url);
        // The saved position for this vid becomes playedTime, which startPlay uses as its start
        // position.
        long videoProgress = progressManager.getVideoProgress(inputData.vid);
        mUiState.playedTime.set(videoProgress);
        mUiState.totalTime.set(inputData.duration);
        mUiState.userId.set(getString(R.string.app_prefix) + inputData.user.getUserId());
        mUiState.vid.set(getString(R.string.text_vid_prefix) + inputData.vid);
        mUiState.logoUrl.set(inputData.user.base.user_logo);
        mUiState.author.set(inputData.user.base.user_name);
        mUiState.desc.set(inputData.video_title);
        initOpenFansAnim();
        ImageView gif_imageview = (ImageView) getBinding().getRoot().findViewById(R.id.fofp_iv_loading);
        // Loads the animated loading GIF from resources into the loading image view.
        Glide.with(gif_imageview).asGif().load(R.drawable.gif_video_loading).into(gif_imageview);
    }

    private void initOpenFansAnim() {
        waterMark = getBinding().getRoot().findViewById(R.id.fofp_iv_water_mark);
        // Fade-in phase: alpha goes from 0 to 0.5 and scale from 0 to 0.8 together over 800 ms.
        ObjectAnimator inAlpha = ObjectAnimator.ofFloat(waterMark, "alpha", 0.0f, 0.5f);
        ObjectAnimator inScaleX = ObjectAnimator.ofFloat(waterMark, "scaleX", 0.0f, 0.8f);
        ObjectAnimator inScaleY = ObjectAnimator.ofFloat(waterMark, "scaleY", 0.0f, 0.8f);
        waterMarkIn = new AnimatorSet();
        waterMarkIn.playTogether(inAlpha, inScaleX, inScaleY);
        waterMarkIn.setDuration(800);

        // Pulse phase: scale goes 0.8 to 1.0 and back over 666 ms; a repeat count of 2 gives three
        // runs, about 2 seconds in all.
        ObjectAnimator playAlphaX = ObjectAnimator.ofFloat(waterMark, "scaleX", 0.8f, 1.0f, 0.8f);
        ObjectAnimator playAlphaY = ObjectAnimator.ofFloat(waterMark, "scaleY", 0.8f, 1.0f, 0.8f);
        // No duration is set on this set, so each child keeps its own 666 ms duration and repeat
        // count.
        waterMarkPlay = new AnimatorSet();
        waterMarkPlay.playTogether(playAlphaX, playAlphaY);
        playAlphaX.setDuration(666);
        playAlphaX.setRepeatCount(2);
        playAlphaY.setDuration(666);
        playAlphaY.setRepeatCount(2);

        // Fade-out phase, the reverse of the fade-in: alpha 0.5 to 0 and scale 0.8 to 0 over 800
        // ms.
        ObjectAnimator outAlpha = ObjectAnimator.ofFloat(waterMark, "alpha", 0.5f, 0.0f);
        ObjectAnimator outScaleX = ObjectAnimator.ofFloat(waterMark, "scaleX", 0.8f, 0.0f);
        ObjectAnimator outScaleY = ObjectAnimator.ofFloat(waterMark, "scaleY", 0.8f, 0.0f);
        waterMarkOut = new AnimatorSet();
        waterMarkOut.playTogether(outAlpha, outScaleX, outScaleY);
        waterMarkOut.setDuration(800);

        waterMarkIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

            // When the fade-in ends, the pulse phase starts.
            @Override
            public void onAnimationEnd(Animator animator) {
                if (waterMarkPlay != null && waterMarkPlay.isRunning())
                    waterMarkPlay.cancel();
                waterMarkPlay.start();
            }
        });
        waterMarkPlay.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

            // When the pulse ends, the fade-out starts.
            @Override
            public void onAnimationEnd(Animator animator) {
                if (waterMarkOut != null && waterMarkOut.isRunning())
                    waterMarkOut.cancel();
                waterMarkOut.start();
            }
        });
        waterMarkOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // move the water mark to a random position before it fades in again
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) waterMark.getLayoutParams();
                // nextDouble returns a value in [0, 1), so each bias places the view anywhere
                // between its constraint edges; 0.25 puts it a quarter of the way across.
                double random = new Random().nextDouble();
                double random1 = new Random().nextDouble();
                layoutParams.horizontalBias = (float) random;
                layoutParams.verticalBias = (float) random1;
                waterMark.setLayoutParams(layoutParams);
                if (waterMarkIn != null && waterMarkIn.isRunning())
                    waterMarkOut.cancel();
                // Starting the fade-in again closes the loop, so the watermark keeps cycling until
                // onDestroyView cancels it.
                waterMarkIn.start();
            }
        });

    }

    /**
     * Used instead of setting operationVisibility directly so that canShowOperation can keep the
     * controls hidden.
     */
    private void setOperationVisibility(boolean isVisible){
        if (canShowOperation)
            mUiState.operationVisibility.set(isVisible);
        else mUiState.operationVisibility.set(false);
    }

    private void showUnlockDialog() {
        // An open dialog is closed first so show below starts from a fresh state; the instance
        // itself is created only once.
        if (streamJoinTimesDialog != null && streamJoinTimesDialog.isShowing())
            streamJoinTimesDialog.dismiss();
        if (streamJoinTimesDialog == null)
            streamJoinTimesDialog = new OpenFansUnlockDialog(getContext());
        // The callback is replaced on each call; confirming always buys inputData.vid, whatever
        // value the dialog passes back.
        streamJoinTimesDialog.setLockTimesConfirmCallback(new OpenFansUnlockDialog.LockTimesConfirmCallback() {
            @Override
            public void lockTimesConfirm(String value) {
                mHttpRequest.input(OpenFansApi.OpenFansBuy(
                        new OpenFansActionRqst(inputData.vid)
                ));
            }
        });
        // Price, discount, duration, expiry and preview hint are taken from videoInfo, so this
        // requires the details to have loaded.
        streamJoinTimesDialog.show(
                videoInfo.gift_icon,
                videoInfo.gift_nums,
                videoInfo.discount.discount_price,
                videoInfo.discount.user_discount,
                videoInfo.duration,
                videoInfo.expire_time,
                videoInfo.preview_tip,
                false
        );
    }

    private void checkPreviewVideo(){
        // The preview plays only when the can_preview switch is on; otherwise the preview view
        // stays hidden.
        if (!TranslateUtil.isSwitchOn(videoInfo.can_preview)){
            mUiState.previewPlayerVisibility.set(View.INVISIBLE);
            return ;
        }
        startPlayPreview();
    }

    private void prepareVideo(){
        // State 2 makes isActivity false, so clicks and menu requests are ignored while the
        // details request is in flight.
        mUiState.pageState.set(2);
        OpenFansInfoRqst rqst = new OpenFansInfoRqst() ;
        rqst.type = mType ;
        rqst.vid = inputData.vid ;
        mHttpRequest.input(OpenFansApi.GetOpenFansInfo(rqst)) ;
    }

    private void preparedPage(OpenFansApi response) {
        // Each details response replaces videoInfo entirely, discarding local changes made by
        // earlier handlers.
        videoInfo = ((OpenFansApi.GetOpenFansInfo) response).resultResp;
        mUiState.pageState.set(3);
        // refreshVideoInfo sets isLocked, so it must run before the lock check below.
        refreshVideoInfo(videoInfo);
        // Type 7 skips the unlock dialog and the preview even for locked videos and goes straight
        // to refreshFreeVideo.
        if (mUiState.isLocked.get() && mType != 7) {
            showUnlockDialog();
            checkPreviewVideo();
        } else {
            refreshFreeVideo() ;
        }
    }

    private void releaseVideo(){
        VideoPlayManager.getInstance().stopPlay() ;
        // Stops the timer that drives the progress ticks; the 0 matches the id passed to
        // StartIntervalTimer in startPlay.
        mComplexRequest.input(ComplexIntent.StopIntervalTimer(0));
        mUiState.pageState.set(6);
        LifeCycleHandle.disposable(TAG);
    }

    private void dismissDialog(){
        DialogUtil.dismissDialog(streamJoinTimesDialog);
    }

    private void refreshVideoInfo() { refreshVideoInfo(videoInfo); }
    /**
     * Recomputes every displayed field from the entity; the output handlers change videoInfo and
     * then call this to redraw.
     */
    private void refreshVideoInfo(OpenFansInfoEntity videoInfo) {
        // Both the lock icon and the lock flag are the inverse of
        // OpenFansUtil.isLockVideoAvailable for the current entity.
        mUiState.isLockedVisibility.set(!OpenFansUtil.isLockVideoAvailable(videoInfo));
        mUiState.isLocked.set(!OpenFansUtil.isLockVideoAvailable(videoInfo));

        // For type 7 the operation controls are hidden whenever the computed video status is not
        // 0, otherwise they are shown.
        if (mType == 7) {
            int videoStatus = TranslateUtil.getVideoStatus(videoInfo.is_check, videoInfo.is_expired, videoInfo.upstatus);
            if (videoStatus != 0) {
                canShowOperation = false ;
                setOperationVisibility(false);
            }else {
                canShowOperation = true ;
                setOperationVisibility(true);
            }
        } else {
            canShowOperation = true ;
            setOperationVisibility(true);
        }

        mUiState.logoUrl.set(videoInfo.user.base.user_logo);
        mUiState.isLive.set(TranslateUtil.isSwitchOn(videoInfo.user.state.inlive));
        // The current user's own video always counts as followed; otherwise the relation's
        // is_follow switch decides.
        boolean isFollow = StringUtil.isEqual(videoInfo.user.getUserId(), UserDataCenter.getInstance().getUserId()) ?
                true : TranslateUtil.isSwitchOn(videoInfo.user.relation.is_follow);
        mUiState.isFollow.set(isFollow);
        mUiState.isCollected.set(TranslateUtil.isSwitchOn(videoInfo.is_collect));
        mUiState.collectScore.set(videoInfo.collect_nums);
        mUiState.viewScore.set(videoInfo.play_nums);
        mUiState.shareScore.set(videoInfo.share_nums);
        mUiState.totalTime.set(videoInfo.duration);
        // Without a reward gift the reward button cannot show; otherwise its icon and formatted
        // gold amount are filled in.
        if (videoInfo.reward_gift == null) {
            mUiState.canRewardGiftShow.set(false);
        } else {
            mUiState.canRewardGiftShow.set(true);
            mUiState.rewardGiftUrl.set(videoInfo.reward_gift.gift_icon);
            String rewardGiftGold = PersonHelper.getCouponNumber(videoInfo.reward_gift.gift_gold);
            mUiState.rewardGiftGold.set(rewardGiftGold);
        }
        mUiState.author.set(videoInfo.user.base.user_name) ;
        mUiState.desc.set(videoInfo.video_title) ;
        // Tells the host to show the more button only when the page type is 7.
        mPlayMessenger.input(OpenFansPlayMessages.SetOpenFansMoreVisibility(mType == 7 ? true : false));
    }

    private boolean isActivity() {
        Integer value = mUiState.pageState.get();
        // True for pageState 3, 4 or 5: details are loaded and the page has not been released.
        return 3 <= value && 5 >= value ;
    }

    private boolean isPlaying() {
        Integer value = mUiState.pageState.get();
        // Only state 4 counts as playing; a paused page is state 5.
        return 4 == value ;
    }

    private boolean isReadyToPlay() {
        Integer value = mUiState.pageState.get();
        // True once playback has started, whether playing or paused.
        return 4 <= value && 5 >= value;
    }

    private boolean canControlPlay(){
        // Play toggles are refused while the player is still buffering.
        return isReadyToPlay() && !isLoading() ;
    }

    private boolean isLoading(){
        return mUiState.playerIsLoading.get() ;
    }

    private boolean isPageReleased() {
        return mUiState.pageState.get() == 6 ;
    }

    private void addFollowOutput(OpenFansApi response) {
        OpenFansApi.AddFollow apiResponse = (OpenFansApi.AddFollow) response ;
        if (!apiResponse.resultIsSuccess) {
            return ;
        }
        // After a successful follow the local relation is set directly and redrawn, without
        // fetching the details again.
        videoInfo.user.relation.is_follow = 1 ;
        refreshVideoInfo() ;
    }

    private void openFansBuyOutput(OpenFansApi response){
        OpenFansApi.OpenFansBuy apiResponse = (OpenFansApi.OpenFansBuy) response ;
        if (apiResponse.resultIsSuccess) {
            // A successful purchase clears the lock and expiry fields locally so that
            // refreshVideoInfo recomputes isLocked from them.
            videoInfo.is_lock =0 ;
            videoInfo.buy_is_expired =0 ;
            videoInfo.play_nums ++ ;
            refreshVideoInfo() ;
        }
        // Runs on failure too: with pageState 3 and isLocked still true, controlPlay reopens the
        // unlock dialog.
        controlPlay() ;
    }

    private void openFansCollectOutput(OpenFansApi response) {
        OpenFansApi.OpenFansCollect apiResponse = (OpenFansApi.OpenFansCollect) response ;
        if (!apiResponse.resultIsSuccess) {
            return ;
        }
        // The action sent by the collect click decides the change: 1 adds one collect and marks
        // collected, 2 removes one and clears the mark.
        if (apiResponse.paramParam.action ==1) {
            videoInfo.collect_nums ++ ;
            videoInfo.is_collect =1 ;
        } else if (apiResponse.paramParam.action ==2) {
            videoInfo.collect_nums -- ;
            videoInfo.is_collect =0 ;
        }
        refreshVideoInfo();
    }

    private void openFansShareOutput(OpenFansApi response) {
        OpenFansApi.OpenFansShare apiResponse = (OpenFansApi.OpenFansShare) response ;
        if (!apiResponse.resultIsSuccess) {
            return ;
        }
        // A successful share request adds one to the local share count.
        videoInfo.share_nums ++ ;
        refreshVideoInfo() ;
    }

    private void outputDownloadVideo(OpenFansApi intent){
        // Closes the progress dialog opened by the save item in createSelfVideoMoreDialog,
        // whatever the result.
        LoadingProgressUtil.hideDialog() ;
        OpenFansApi.DownloadVideo apiResponse = (OpenFansApi.DownloadVideo) intent ;
        if (apiResponse.resultResp.isSuccess){
            ToastUtil.show(getString(R.string.text_download_success)) ;
        }else {
            ToastUtil.show(getString(R.string.text_download_error)) ;
        }
    }

    private void deleteOpenFans(){
        DialogUtil.showCommonDialog(
                getActivity(),
                getString(R.string.text_delete),
                getString(R.string.text_content_delete_video),
                getString(R.string.text_confirm),
                new ComAlertDialog.Confirm() {
                    @Override
                    public void onConfirm(ComAlertDialog dialog) {
                        // Confirming sends the delete request; cancelling does nothing.
                        mHttpRequest.input(OpenFansApi.OpenFansDelete(videoInfo, 1)) ;
                    }
                },
                getString(R.string.text_cancel),
                new ComAlertDialog.Cancel() {
                    @Override
                    public void onCancel(ComAlertDialog dialog) {
                    }
                });
    }

    private void outputOpenFansDelete(OpenFansApi intent){
        OpenFansApi.OpenFansDelete apiResponse = (OpenFansApi.OpenFansDelete) intent ;
        if (apiResponse.resultResp.isSuccess){
            // Only a successful delete is forwarded to the messenger, together with the original
            // entity and type so the host can react.
            mPlayMessenger.input(OpenFansPlayMessages.DeleteOpenFans(apiResponse.paramParam, apiResponse.paramType)) ;
        }
    }

    private void refreshFreeVideo() {
        // Paid videos and type 7 skip the free-play logic and go straight to controlPlay.
        if (!videoInfo.isFree() || mType == 7) {
            controlPlay() ;
            return;
        }
        // Unlimited free plays (a negative count), error code 2 or the user's own video try the
        // free play at once; otherwise the free button with its counter is shown.
        if (videoInfo.extra.free_times < 0
            || videoInfo.extra.error_code == 2
            || StringUtil.isEqual(videoInfo.user.getUserId(), UserDataCenter.getInstance().getUserId())
        ){
            onFreeClick() ;
        }else{
            showFreeUi() ;
        }
    }

    private void onFreeClick() {
        // Error codes up to 2 request a free play and anything higher shows the VIP hint; for
        // example, error code 3 shows the dialog.
        if (2 >= videoInfo.extra.error_code) {
            tryPlayFree() ;
        } else{
            showFreeDialog() ;
        }
    }

    private void onRewardGiftClick() {
        SendGiftRqst data = new SendGiftRqst();
        data.target_id = videoInfo.getAuthorId() ;
        // The gift request sends the author, the reward gift id and a count of 1, with the video
        // id as the scene id.
        data.gift_id = videoInfo.reward_gift.gift_id + "" ;
        data.count = "1";
        data.give_scene = 10;
        data.scene_id = videoInfo.getId() + "" ;
        // The loading dialog stays up until the request posts FinishLoading to the output
        // observer.
        LoadingUtil.showLoadingDialog(getActivity()) ;
        mHttpRequest.input(OpenFansApi.SendRewardGift(data));
    }

    private void onCallClick( ) {
        UserStateManager.getInstance().startCallVideo(videoInfo.user.getUserId(), videoInfo.user) ;
    }

    private void tryPlayFree() {
        // Same request shape as prepareVideo but sent as a free-play intent.
        OpenFansInfoRqst rqst = new OpenFansInfoRqst();
        rqst.type = mType ;
        rqst.vid = inputData.vid ;
        mHttpRequest.input(OpenFansApi.OpenFansFreePlay(rqst));
    }

    private void openFansFreePlayOutput(OpenFansApi intent) {
        OpenFansApi.OpenFansFreePlay response = (OpenFansApi.OpenFansFreePlay) intent ;
        // A failed request shows the free button again so the user can retry.
        if (!response.resultResp.isSuccess) {
            showFreeUi() ;
            return ;
        }
        OpenFansInfoEntity.FreeExtra data = (OpenFansInfoEntity.FreeExtra) response.resultResp.data;
        // The error code checked is the one already on videoInfo, before the response data is
        // applied: up to 2 hides the button, takes the new play count and plays.
        if (2 >= videoInfo.extra.error_code) {
            mUiState.freeButtonVisibility.set(false);
            videoInfo.play_nums = data.play_nums;
            mUiState.viewScore.set(videoInfo.play_nums);
            controlPlay() ;
        }else{
            // Otherwise the returned free-play data replaces extra, so the counter and dialog show
            // the server's latest numbers.
            videoInfo.extra = data;
            showFreeUi();
            showFreeDialog();
        }
    }

    private void outputSendRewardGift(OpenFansApi intent){
        OpenFansApi.SendRewardGift response = (OpenFansApi.SendRewardGift) intent ;
        if (response.resultResp.isSuccess){
            ToastUtil.show(getString(R.string.text_give_success)) ;
        }
    }

    private void showFreeUi() {
        mUiState.freeButtonVisibility.set(true);
        // For example, played_free_times 1 and free_times 3 show "(1/3)".
        mUiState.freeNum.set(String.format("(%d/%d)", videoInfo.extra.played_free_times, videoInfo.extra.free_times));
    }

    private void showFreeDialog() {
        int vip = UserDataCenter.getInstance().getVip();
        StringBuilder builder = new StringBuilder(getString(R.string.hint_open_fans_free_vip_1));
        // Looks up the config for the next VIP level; for a user at level 2 this reads level 3.
        VipConfigItem vipConfigItem = NewAppConfig.getInstance().getVipConfigItem(vip + 1);
        if (vipConfigItem != null) {
            // A negative free-play count uses the hint that takes only the level; otherwise the
            // hint includes the count. With no config, only the base hint is shown.
            if(vipConfigItem.openfans_free_play_times < 0){
                builder.append(getString(R.string.hint_open_fans_free_vip_3, (vip + 1))) ;
            }else {
                builder.append(getString(R.string.hint_open_fans_free_vip_2, (vip + 1), vipConfigItem.openfans_free_play_times));
            }
        }
        DialogUtil.showCommonDialog(
                getActivity(),
                getString(R.string.text_the_hint),
                builder.toString(),
                getString(R.string.text_goto_recharge),
                new ComAlertDialog.Confirm() {
                    @Override
                    public void onConfirm(ComAlertDialog dialog) {
                        // Confirming opens recharge; the dialog has no cancel button.
                        RechargeHelper.gotoRecharge(getContext());
                    }
                },
                null,null,
                true);
    }

    private void controlPlay() {
        // State 3 starts, 4 pauses and 5 resumes playback, with locked videos opening the unlock
        // dialog instead; any other state does nothing.
        switch (mUiState.pageState.get()) {
            case 3:
                if (mUiState.isLocked.get()) {
                    showUnlockDialog() ;
                    return ;
                }
                startPlay() ;
                break;
            case 4:
                pausePlay() ;
                break ;
            case 5:
                if (mUiState.isLocked.get()) {
                    showUnlockDialog() ;
                    return ;
                }
                resumePlay() ;
                break ;
        }
    }

    private void changePlayState(){
        // Unlike controlPlay this never starts playback from state 3; it only toggles between
        // playing and paused, and not while buffering.
        if (!canControlPlay()) return ;
        Integer value = mUiState.pageState.get();
        if (value == 4) {
            pausePlay();
        } else if (value == 5) {
            resumePlay();
        }
    }

    private void startPlayPreview(){
        // The preview always starts from position 0 and reports to the preview proxy.
        VideoPlayManager.getInstance().startPlay(
                new VideoPlayTask(previewPlayerView, videoInfo.preview_url),
                mExcPreviewPlayerProxy,
                0
        ) ;
    }

    private void startPlay(){
        VideoPlayManager instance = VideoPlayManager.getInstance();
        Long playedTime = mUiState.playedTime.get();
        LogUtil.e("============ startPlay at = " + playedTime ) ;
        VideoPlayTask videoPlayTask = new VideoPlayTask(playerView, videoInfo.video_url);
        // pageState is set to 4 before the player starts, so player callbacks and
        // refreshProgressUi already see the playing state.
        mUiState.pageState.set(4);
        // Resumes from playedTime, which initData loaded from the progress store and
        // recordPlayedTime keeps current.
        instance.startPlay(videoPlayTask, mExcPlayerProxy, playedTime);
        // A page that was paused before it was last released starts paused again.
        if (isVideoStop) {
            pausePlay() ;
        }
        mComplexRequest.input(ComplexIntent.StartIntervalTimer(0)) ;
        mUiState.giftAndShareVisible.set(true) ;
        // The call button is hidden on the user's own video.
        mUiState.callVisible.set(!StringUtil.isEqual(
                UserDataCenter.getInstance().getUserId(),
                videoInfo.user.getUserId()
        ));
        // The reward gift button needs both a reward gift on the video and the gift and share row
        // being visible.
        mUiState.rewardGiftVisible.set(mUiState.canRewardGiftShow.get() && mUiState.giftAndShareVisible.get()) ;
        refreshProgressUi() ;
    }

    private void pausePlay(){
        // Marks the page paused, stops the player and switches the seek bar to its stopped state.
        mUiState.pageState.set(5);
        VideoPlayManager.getInstance().pausePlay();
        isVideoStop = true ;
        changeSeekBarStop();
        refreshProgressUi();
    }

    private void resumePlay(){
        mUiState.pageState.set(4);
        VideoPlayManager.getInstance().resumePlay();
        isVideoStop = false ;
        changeSeekBarPlaying();
        refreshProgressUi();
    }

    private void seekToPlay(long seekTime){
        // Seeking always leaves the page playing, even if it was paused before.
        mUiState.pageState.set(4);
        VideoPlayManager.getInstance().seekPlayer(seekTime);
        isVideoStop = false ;
        changeSeekBarPlaying();
        refreshProgressUi();
    }

    private void refreshProgressUi() {
        // Outside states 4 and 5 the play control, progress bar and loading bar are all hidden.
        if (!isReadyToPlay()) {
            mUiState.controlVisibility.set(View.GONE);
            mUiState.progressBarVisibility.set(View.GONE);
            mUiState.loadingBarVisibility.set(View.GONE);
            return ;
        }
        Integer value = mUiState.pageState.get();
        // When paused, the play control and progress bar show and the loading bar hides.
        if (value == 5) {
            mUiState.controlVisibility.set(View.VISIBLE) ;
            mUiState.progressBarVisibility.set(View.VISIBLE) ;
            mUiState.loadingBarVisibility.set(View.GONE) ;
        }else if (value == 4){
            mUiState.controlVisibility.set(View.GONE) ;
            boolean loading = mUiState.playerIsLoading.get();
            // When playing, the control hides and the loading bar replaces the progress bar for as
            // long as the player buffers.
            mUiState.progressBarVisibility.set(loading ? View.GONE : View.VISIBLE) ;
            mUiState.loadingBarVisibility.set(loading ? View.VISIBLE : View.GONE) ;
        }
    }

    private void changeSeekBarPlaying(){
        mUiState.seekBarState.set(1);
    }

    private void changeSeekBarStop() {
        mUiState.seekBarState.set(2);
    }

    private void changeSeekBarDragging(){
        mUiState.seekBarState.set(3);
    }

    private void recordPlayedTime(long playedTime){
        // Saves the position under the video's vid on every tick, so a later page for the same
        // video resumes here.
        progressManager.putVideoProgress(videoInfo.vid, playedTime);
        // Percentage of the duration: 45000 ms of 180000 ms gives 25; a zero duration gives 0
        // instead of dividing by zero.
        int progress = videoInfo.duration == 0 ? 0 : (int) (100 * playedTime / videoInfo.duration);
        mUiState.playedTime.set(playedTime);
        // While seekBarEditing is set, ticks do not move the seek bar.
        if (!mUiState.seekBarEditing.get()) mUiState.seekBarProgress.set(progress);
        if (playerView != null){
            int playerViewWidth = playerView.getWidth() ;
            int playerViewHeight = playerView.getHeight() ;
            // The landscape button shows only when the player view is wider than tall; a 1080 by
            // 608 view shows it, and a zero width hides it.
            if (playerViewWidth <=0 || playerViewWidth <= playerViewHeight){
                mUiState.changeToLandscapeVisible.set(false) ;
            }else {
                mUiState.changeToLandscapeVisible.set(true) ;
            }
        }
    }

    private void refreshVideoLength(){
        VideoPlayManager playManager = VideoPlayManager.getInstance();
        // The player's measured duration replaces the server value in both entities, so seek and
        // progress math use the real length.
        long duration = playManager.getDuration();
        inputData.duration = duration;
        videoInfo.duration = duration;
        mUiState.totalTime.set(duration);
    }

    private void showGiftDialog() {
        // Opens the gift dialog for the author with this video's vid as a string; a successful
        // send shows a toast.
        new GiftDialog(getContext(),
                videoInfo.user.getUserId(),
                videoInfo.user.getUserName(),
                8,
                videoInfo.vid + "",
                (sendGiftBean, str) -> ToastUtil.show( getString(R.string.text_commit_success))
        ).show();
    }

    @Deprecated
    private void managerPlayerCallback(OpenFansPlayMessages playerMessages) {
        // Menu requests are ignored unless the details have loaded and the page is not released.
        if (!isActivity()) return ;
        switch (playerMessages.id) {
            // Only the open-operation message is handled; other ids are ignored.
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$OpenOperationDialog":
                showMoreDialog(playerMessages) ;
                break ;

        }
    }

    private void showMoreDialog(OpenFansPlayMessages playerMessages) {
        // Type 7 builds the menu from the video status; otherwise the current user's own video
        // gets save and delete, and anyone else's gets report and block.
        if (mType == 7) {
            createMyVideoMoreDialog();
        } else {
            if (StringUtil.isEqual(videoInfo.user.getUserId(), UserDataCenter.getInstance().getUserId())) {
                createSelfVideoMoreDialog();
            } else {
                createOtherVideoDialog() ;
            }
        }

    }

    private void createMyVideoMoreDialog() {
        int videoStatus = TranslateUtil.getVideoStatus(videoInfo.is_check, videoInfo.is_expired, videoInfo.upstatus);
        // Statuses 0 to 3 and 6 get the edit and delete menu, 4 and 5 get delete only, and any
        // other status shows no menu.
        switch (videoStatus){
            case 0 :
            case 1 :
            case 2 :
            case 3 :
                createEditAndDeleteDialog(videoStatus) ;
                break ;
            case 4 :
            case 5:
                createOnlyDeleteDialog();
                break;
            case 6 :
                createEditAndDeleteDialog(videoStatus) ;
                break ;
        }
    }

    private void createEditAndDeleteDialog(int videoStatus) {
        WorksOperateDialog dialog = new WorksOperateDialog(getContext(), new WorksOperateDialog.WorksOperateAdapter() {
            @Override
            public void one() {

            }
            @Override
            public void two() {
            }
            @Override
            public void three() {

                // The draft is built when the edit item is tapped, from videoInfo as it is at that
                // moment.
                OpenFansDraftEntity translateOpenFansInfoEntityToDraft = OpenFansDraftEntity.translateOpenFansInfoEntityToDraft(videoInfo);
                // Paid videos open the paid shelve screen and free videos the free one; the last
                // argument is 0 for statuses 0 to 2 and 1 for statuses 3 and 6.
                switch (videoStatus) {
                    case 0:
                    case 1:
                    case 2:
                        if (!videoInfo.isFree()) {
                            OpenFansShelveActivity.start(getActivity(), translateOpenFansInfoEntityToDraft, 0);
                        } else {
                            OpenFansShelveFreeActivity.start(getActivity(), translateOpenFansInfoEntityToDraft, 0);
                        }
                        break;
                    case 3:
                        if (!videoInfo.isFree()) {
                            OpenFansShelveActivity.start(getActivity(), translateOpenFansInfoEntityToDraft, 1);
                        } else {
                            OpenFansShelveFreeActivity.start(getActivity(), translateOpenFansInfoEntityToDraft, 1);
                        }
                        break;
                    case 6:
                        if (!videoInfo.isFree()) {
                            Context context = getContext() ;
                            // For a paid video in status 6, a resell count dialog with the resell
                            // number and the configured limit may appear before the shelve screen
                            // opens.
                            if (TranslateUtil.checkOpenFansResellPopup(videoInfo)) {
                                AppConfigResp appConfig = NewAppConfig.getInstance().appConfig;
                                DialogUtil.showCommonDialog(context,
                                        context.getString(R.string.text_resell),
                                        context.getString(R.string.text_disqualified_text, inputData.resell_num, appConfig.openfans.resell_limit.resell_paynums),
                                        context.getString(R.string.text_confirm),
                                        new ComAlertDialog.Confirm() {
                                            @Override
                                            public void onConfirm(ComAlertDialog dialog) {
                                                OpenFansShelveActivity.start(context, translateOpenFansInfoEntityToDraft, 1);
                                            }
                                        },
                                        context.getString(R.string.text_cancel),
                                        new ComAlertDialog.Cancel() {
                                            @Override
                                            public void onCancel(ComAlertDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        }, true);
                            }else {
                                OpenFansShelveActivity.start(context, translateOpenFansInfoEntityToDraft, 1);
                            }
                        } else {
                            OpenFansShelveFreeActivity.start(getActivity(), translateOpenFansInfoEntityToDraft, 1);
                        }
                        break;
                }
            }
            @Override
            public void four() {
                // Deletes straight from the menu, without the confirmation used by the share
                // dialog path.
                mHttpRequest.input( OpenFansApi.OpenFansDelete(videoInfo, 1));
            }
        });
        // Items one and two get empty labels, and their callbacks above do nothing.
        dialog.setOneText("");
        dialog.setTwoText("");
        // The edit label is shown only when inputData passes the resell check; otherwise the third
        // item's label is empty.
        if (inputData != null && TranslateUtil.checkOpenFansCanResell(inputData)) {
            dialog.setThreeText(getString(R.string.text_edit));
        } else {
            dialog.setThreeText("");
        }
        dialog.setFourText(getString(R.string.text_delete));
        dialog.show();
    }

    private void createOnlyDeleteDialog() {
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
                // The only item with a label in this menu; deletion goes through the same request
                // as in the other menus.
                mHttpRequest.input( OpenFansApi.OpenFansDelete(videoInfo, 1));
            }
        });
        dialog.setOneText("");
        dialog.setTwoText("");
        dialog.setThreeText("");
        dialog.setFourText(getString(R.string.text_delete));
        dialog.show();
    }

    private void createSelfVideoMoreDialog() {
        WorksOperateDialog dialog = new WorksOperateDialog(getContext(), new WorksOperateDialog.WorksOperateAdapter() {
            @Override
            public void one() {

            }
            @Override
            public void two() {

            }
            @Override
            public void three() {
                // The progress dialog's cancel button sends CancelDownload and shows a toast;
                // outputDownloadVideo closes the dialog when the download result arrives.
                LoadingProgressUtil.showLoadingDialog(getActivity(), new ProgressDialog.OnCancelListener() {
                    @Override
                    public void onCancel(View view) {
                        mHttpRequest.input(OpenFansApi.CancelDownload()) ;
                        ToastUtil.show(getString(R.string.text_download_cancelled));
                    }
                });
                LoadingProgressUtil.setCancelText(getString(R.string.text_download_cancel)) ;
                // The download uses a draft entity built from videoInfo at the moment the item is
                // tapped.
                OpenFansDraftEntity translateOpenFansInfoEntityToDraftEntity = TranslateUtil.translateOpenFansInfoEntityToDraftEntity(videoInfo) ;
                mHttpRequest.input(OpenFansApi.DownloadVideo(translateOpenFansInfoEntityToDraftEntity));
            }
            @Override
            public void four() {
                mHttpRequest.input(OpenFansApi.OpenFansDelete(videoInfo,1)) ;
            }
        });
        dialog.setOneText("");
        dialog.setTwoText("");
        dialog.setThreeText(getString(R.string.text_save));
        dialog.setFourText(getString(R.string.text_delete));
        dialog.show(); 
    }

    private void createOtherVideoDialog() {
        WorksOperateDialog dialog = new WorksOperateDialog(getContext(), new WorksOperateDialog.WorksOperateAdapter() {
            @Override
            public void one() {
                
            }
            @Override
            public void two() {

            }
            @Override
            public void three() {     //举报

                ReportActivity.start(getContext(), inputData.user.getUserId());

            }
            @Override
            public void four() {    //拉黑

                // Blocking calls TakeMeHttp directly rather than OpenFansRequest, so no output
                // handler sees the result and only success shows a toast.
                TakeMeHttp.request(27, new TargetUserIdRqst(inputData.user.getUserId()), new AppHttpCallBack<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        ToastUtil.show(getString(R.string.text_black_success));
                    }
                });

            }
        });
        dialog.setOneText("");
        dialog.setTwoText("");
        dialog.setThreeText(getString(R.string.text_report_user));
        dialog.setFourText(getString(R.string.text_add_black));
        dialog.show(); 
    }

    /**
     * Defaults apply until details arrive: the page counts as locked, the player as loading, and
     * pageState starts at 0.
     */
    public static class UiStates extends StateHolder {
        public final State<Boolean> operationVisibility = new State<>(false);
        public final State<String> userId = new State<>("userId");
        public final State<String> vid = new State<>("vid");
        public final State<Boolean> isLockedVisibility = new State<>(false);
        public final State<Boolean> isLocked = new State<>(true);
        public final State<Boolean> changeToLandscapeVisible = new State<>(false);
        public final State<Integer> playerVisibility = new State<>(View.INVISIBLE);
        public final State<Integer> previewPlayerVisibility = new State<>(View.INVISIBLE);
        public final State<Boolean> playerIsLoading = new State<>(true);
        /**
         * Values used: 2 while details load, 3 loaded, 4 playing, 5 paused, 6 released; the range
         * checks in the helper methods depend on this order.
         */
        public final State<Integer> pageState = new State<>(0);
        @Deprecated
        public final State<Integer> playState = new State<>(0);
        public final State<Integer> controlVisibility = new State<>(View.GONE);
        public final State<Integer> progressBarVisibility = new State<>(View.GONE);
        public final State<Integer> loadingBarBg = new State<>(0);
        public final State<Integer> loadingBarVisibility = new State<>(View.GONE);
        public final State<Integer> seekBarProgress = new State<>(0);
        /**
         * Set to 1 while playing, 2 when paused and 3 while dragging, by the changeSeekBar
         * methods.
         */
        public final State<Integer> seekBarState = new State<>(0);
        public final State<Boolean> playedTimeVisibility = new State<>(false);
        public final State<Long> playedTime = new State<>(0L);
        public final State<Long> totalTime = new State<>(0L);
        public final State<String> coverUrl = new State<>(null);
        public final State<Integer> coverVisibility = new State<>(0);
        public final State<Boolean> giftAndShareVisible= new State<>(false) ;
        public final State<Boolean> callVisible = new State<>(false) ;
        public final State<Boolean> canRewardGiftShow= new State<>(false) ;
        public final State<Boolean> rewardGiftVisible= new State<>(false) ;
        public final State<String> rewardGiftUrl = new State<>(null) ;
        public final State<String> rewardGiftGold = new State<>("") ;
        public final State<String> logoUrl = new State<>(null) ;
        public final State<Boolean> isLive = new State<>(false) ;
        public final State<Boolean> isFollow = new State<>(false) ;
        public final State<Boolean> isCollected = new State<>(false) ;
        public final State<Integer> collectScore = new State<>(0) ;
        public final State<Integer> viewScore = new State<>(0) ;
        public final State<Integer> shareScore = new State<>(0) ;
        public final State<String> author = new State<>("") ;
        public final State<String> desc = new State<>("") ;
        /**
         * Starts at 2, the same value onLoss sets, until the text view reports expanding or
         * collapsing.
         */
        public final State<Integer> expandState = new State<>(2) ;
        public final State<Boolean> isExpanded = new State<>(false) ;
        public final State<String> seekBarText = new State<>("") ;
        public final State<Boolean> seekBarEditing = new State<>(false) ;
        public final State<Boolean> freeButtonVisibility = new State<>(false);
        public final State<String> freeNum = new State<>("0") ;
    }
}
