/*
 * Shows one opus page: it reads an OpusEntity from the fragment arguments, copies its author,
 * counts, reward gift and link data into the bound UiStates holder, and plays its video through
 * the shared VideoPlayManager singleton. Playback is tracked by the integer pageState (2
 * preparing, 4 playing, 5 paused, 6 released), which the play, pause, resume, seek and release
 * methods update alongside their player calls, and which most guards read. onResume prepares the
 * video and reports the play, and onPause releases it. Clicks, seek-bar drags, player events and a
 * share/comment event bus are the inputs, while four request view models return results through
 * output observers that dispatch on an intent id string. Ads are a native banner, an interstitial
 * on the first opus-list result, and a rewarded ad whose one-second countdown timer drives a
 * progress image.
 */
package com.ixlevex.utakemeapp.works.ui.fragment;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.base.core.constant.BaseAppConfig;
import com.ixlevex.base.core.entity.Linkable;
import com.ixlevex.base.core.entity.event.AddShareEvent;
import com.ixlevex.base.core.entity.live.LiveAdRuleLiveDataEntity;
import com.ixlevex.base.core.entity.live.LiveAdRuleResp;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.base.core.widget.progressimageview.ProgressImageView;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy;
import com.ixlevex.utakemeapp.bind.SeekBarProxy;
import com.ixlevex.utakemeapp.common.callback.Releasable;
import com.ixlevex.utakemeapp.data.AdConstant;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusGetListResp;
import com.ixlevex.utakemeapp.home.adapter.MultipleTypesAdapter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.GamePlayResp;
import com.ixlevex.utakemeapp.net.message.http.GamePlayRqst;
import com.ixlevex.utakemeapp.net.message.http.SendGiftRqst;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.net.message.http.WorksOperateRqst;
import com.ixlevex.utakemeapp.net.message.http.WorksRqst;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansInfoRqst;
import com.ixlevex.utakemeapp.openfan.bind.PlayerEventProxy;
import com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi;
import com.ixlevex.utakemeapp.openfan.domain.request.ComplexIntentRequest;
import com.ixlevex.utakemeapp.openfan.domain.request.OpenFansRequest;
import com.ixlevex.utakemeapp.openfan.ui.activity.LandscapePlayActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansPlayActivity;
import com.ixlevex.utakemeapp.openfan.util.OpusProgressManager;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.AdInterstitialClipMePlayManager;
import com.ixlevex.utakemeapp.utils.AdInterstitialPlayCallback;
import com.ixlevex.utakemeapp.utils.AdRewardClipMeManager;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.activity.GameWebActivity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.utils_ui.dialog.GiftDialog;
import com.ixlevex.utakemeapp.utils_ui.dialog.ShareDialog;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayManager;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayTask;
import com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.utakemeapp.works.activity.WorksCommentActivity;
import com.ixlevex.utakemeapp.works.bean.http.BaseOpusRqst;
import com.ixlevex.utakemeapp.works.bean.http.OpusRewardRqst;
import com.ixlevex.utakemeapp.works.domain.intent.OpusApi;
import com.ixlevex.utakemeapp.works.domain.intent.WorksMessages;
import com.ixlevex.utakemeapp.works.domain.message.WorksMessenger;
import com.ixlevex.utakemeapp.works.domain.request.OpusRequest;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 作品播放，一页
 */
public class NewWorksPlayFragment extends BaseMviFragment implements Releasable {
    /**
     * Key under which releaseVideo disposes subscriptions registered with LifeCycleHandle.
     */
    public static final String TAG = "NewWorksPlayFragment";
    /**
     * Bundle key for the serialized OpusEntity that initIntentData reads back.
     */
    public static final String PARAM_DATA = "param_data";
    /**
     * Bundle key for the scene type int written by the two-argument getInstance.
     */
    public static final String PARAM_SCENE_TYPE = "param_scene_type";

    /**
     * The opus on screen. It is replaced by the first entry of a successful opus-list result and
     * changed in place by the like, unlike and follow results, each of which then calls refreshUi.
     */
    OpusEntity mOpusData = null;
    /**
     * Sent as the scene of the play report in reportPlayed.
     */
    int mSceneType = 0;
    /**
     * Parsed from opus.extra by refreshUi: assoc_type 2 gives a GameExtra and 4 gives an
     * OpenFansExtra. While it is null the link row is hidden and link clicks do nothing.
     */
    Linkable mLinkData = null;
    /**
     * The three proxies are created inside getDataBindingConfig, and onInput attaches listeners to
     * them, so they must exist before onInput runs.
     */
    ClickProxy mClickProxy;
    ReadMoreTextViewCallbackProxy mReadMoreTextProxy;
    SeekBarProxy mSeekBarProxy;
    UiStates mUiState;
    /**
     * Activity-scoped, so a DeleteWorks message sent here reaches whatever else in the host
     * activity observes it.
     */
    private WorksMessenger mWorksMessenger;
    private ComplexIntentRequest mComplexRequest;
    /**
     * Activity-scoped as well, so follow results for other pages in the same activity also reach
     * this fragment's observer; addFollowOutput filters them by target id.
     */
    private OpenFansRequest mOpenFansRequest;
    private OpusRequest mOpusRequest;
    /**
     * Passed to each VideoPlayTask as the render target; its measured width and height decide
     * whether the landscape button shows.
     */
    private PlayerView playerView;
    /**
     * Created in getDataBindingConfig, given its listener in onInput, and handed to the player in
     * startPlay, so player state changes come back through it.
     */
    private PlayerEventProxy mExcPlayerProxy;
    /**
     * Overlay that plays the coupon-reward animation once and hides itself when it finishes.
     */
    private SVGAImageView lotteryAnimView;
    private MultipleTypesAdapter.AdHolder mAdHolder;
    /**
     * Stores playback positions per opus id. initData reads one to resume, and every interval tick
     * writes one.
     */
    private OpusProgressManager progressManager;

    /**
     * Holds the last visibility passed to setUserVisibleOrHint.
     */
    private boolean defaultVisibleToUser = true;
    private AdRewardClipMeManager adRewardManager;
    /**
     * Lets only the first successful opus-list result run managerAds; release() sets it back to
     * true.
     */
    private boolean isInterstitialFirstTime = true;
    /**
     * Picks one native ad at random from the cached list in bindNativeAd.
     */
    private final Random random = new Random();
    private AdInterstitialClipMePlayManager adInterstitialManager = new AdInterstitialClipMePlayManager();
    /**
     * Reused on every ad-timer tick: startAdTimer and the tick overwrite its interval, counter,
     * showAd and progress, then pass it to adRuleEvent.
     */
    LiveAdRuleLiveDataEntity mLiveAdEntity = new LiveAdRuleLiveDataEntity(1);// 直播间广告入口所需要的数据
    /**
     * Puts the entity and scene type into the arguments Bundle, which the framework keeps when it
     * recreates the fragment, so initIntentData can read them back.
     */
    public static NewWorksPlayFragment getInstance(OpusEntity entity, int type) {
        NewWorksPlayFragment fragment = new NewWorksPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_DATA, entity);
        bundle.putInt(PARAM_SCENE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the two-argument factory, but without a scene type in the arguments.
     */
    public static NewWorksPlayFragment getInstance(OpusEntity entity) {
        NewWorksPlayFragment fragment = new NewWorksPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_DATA, entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        // Fragment-scoped models belong to this page alone, while the activity-scoped ones are
        // shared with other fragments of the host.
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mWorksMessenger = getActivityScopeViewModel(WorksMessenger.class);
        mComplexRequest = getFragmentScopeViewModel(ComplexIntentRequest.class);
        mOpenFansRequest = getActivityScopeViewModel(OpenFansRequest.class);
        mOpusRequest = getFragmentScopeViewModel(OpusRequest.class);
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Built here rather than in a field initializer so the player proxy exists by the time
        // onInput sets its listener.
        mExcPlayerProxy = new PlayerEventProxy();
        // Binds mUiState and the three newly created proxies to the layout's variables; the
        // assignments inside the builder calls are where the proxies are first created.
        return new DataBindingConfig(R.layout.fragment_new_works_play, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy())
                .addBindingParam(25, mReadMoreTextProxy = new ReadMoreTextViewCallbackProxy())
                .addBindingParam(27, mSeekBarProxy = new SeekBarProxy());
    }

    @Override
    protected void onInitData() {
        // The arguments must be read first, because initData returns early while mOpusData is
        // still null.
        super.onInitData();
        initIntentData();
        initData();
    }

    private void initIntentData() {
        Serializable serializable = getArguments().getSerializable(PARAM_DATA);
        if (serializable != null) {
            // The stored value is cast back to the OpusEntity that getInstance serialized.
            mOpusData = (OpusEntity) serializable;
        }
        // The scene type reported by reportPlayed comes from the entity's source field.
        mSceneType = mOpusData.source;
    }

    private void initData() {
        // Without an opus nothing is wired up: no player view, progress manager, reward manager or
        // ad holder.
        if (mOpusData == null) {
            return;
        }
        {// 加载显示gif
            // Shows the animated loading GIF in its ImageView through Glide.
            ImageView iv = getBinding().getRoot().findViewById(R.id.fnwp_iv_loading);
            Glide.with(iv).asGif().load(R.drawable.gif_video_loading).into(iv);
        }
        progressManager = OpusProgressManager.getInstance();
        // The saved position for this opus seeds playedTime, and startPlay passes that value as
        // the start position, so the video resumes where it was last recorded.
        long lastTime = progressManager.getVideoProgress(mOpusData.opus.opus_id);
        mUiState.playedTime.set(lastTime);
        this.playerView = getBinding().getRoot().findViewById(R.id.fnwp_pv_player);
        // The reward-ad manager is created once per page and loaded on demand by showRewardAd.
        adRewardManager = new AdRewardClipMeManager(getActivity());
        // The share button is hidden while the app config reports check mode.
        mUiState.shareVisible.set(!BaseAppConfig.getInstance().isInCheck());
        // The lottery view must be set up before any reward result can call showResultAnim on it.
        this.initLotterySvga();
        this.refreshUi();
        initAdHolder();
    }

    /**
     * Rebuilds every bound field from mOpusData, so callers change mOpusData first and then call
     * this. A Gson parse failure is only logged and leaves mLinkData as it was.
     */
    private void refreshUi() {
        try {
            switch (mOpusData.opus.assoc_type) {
                case 2:
                    mLinkData = new Gson().fromJson(mOpusData.opus.extra, OpusEntity.GameExtra.class);
                    break;
                case 4:
                    mLinkData = new Gson().fromJson(mOpusData.opus.extra, OpusEntity.OpenFansExtra.class);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            LogUtil.e("mLinkData : catch " + e.getMessage());
        }
        mUiState.coverUrl.set(mOpusData.opus.cover);
        mUiState.takemeId.set(getString(R.string.app_prefix) + mOpusData.user.getUserId());
        mUiState.logoUrl.set(mOpusData.user.getUserLogo());
        mUiState.isLive.set(TranslateUtil.isSwitchOn(mOpusData.user.state.inlive));
        // The user's own opus counts as followed, which sets isFollow to true; callVisible below
        // is false for it.
        boolean isMine = StringUtil.isEqual(mOpusData.user.getUserId(), UserDataCenter.getInstance().getUserId());
        boolean follow = isMine ? true : TranslateUtil.isSwitchOn(mOpusData.user.relation.is_follow);
        mUiState.isFollow.set(follow);
        mUiState.isLiked.set(TranslateUtil.isSwitchOn(mOpusData.opus.is_like));

        mUiState.likeNum.set(mOpusData.opus.like_num);
        mUiState.commentNum.set(mOpusData.opus.comment_num);
        mUiState.shareNum.set(mOpusData.opus.share_num);
        mUiState.author.set(mOpusData.user.base.user_name);
        mUiState.desc.set(mOpusData.opus.opus_content);
        // With no reward gift the gift button is hidden and its icon and amount are left
        // unchanged.
        if (mOpusData.opus.reward_gift == null) {
            mUiState.rewardGiftVisible.set(false);
        } else {
            mUiState.rewardGiftVisible.set(true);
            mUiState.rewardGiftUrl.set(mOpusData.opus.reward_gift.gift_icon);
            // The gift's gold value is formatted by PersonHelper.getCouponNumber before display.
            String amountText = PersonHelper.getCouponNumber(mOpusData.opus.reward_gift.gift_gold);
            mUiState.rewardGiftGold.set(amountText);
        }
        mUiState.callVisible.set(!isMine);
        if (mLinkData != null) {
            // A link row is shown only outside check mode, even when link data parsed
            // successfully.
            mUiState.linkVisibility.set(!BaseAppConfig.getInstance().isInCheck());
            mUiState.linkSrc.set(mLinkData.getTypeSrc());
            mUiState.linkName.set(mLinkData.getLinkName());
            mUiState.linkDesc.set(mLinkData.getLinkDesc());
        } else {
            mUiState.linkVisibility.set(false);
        }
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        // Each observer compares intent.id with fixed strings, so those strings must match the ids
        // the intents carry exactly, or the branch never runs.
        mWorksMessenger.output(this, new Observer<WorksMessages>() {
            @Override
            public void onChanged(WorksMessages intent) {
                switch (intent.id) {
                    case "com.ixlevex.utakemeapp.works.domain.intent.WorksMessages$DoTest":
                        // The DoTest message is only cast here; nothing is done with it.
                        WorksMessages.DoTest out = (WorksMessages.DoTest) intent;
                        break;
                    default:
                        break;
                }
            }
        });
        mComplexRequest.output(this, new Observer<ComplexIntent>() {
            @Override
            public void onChanged(ComplexIntent intent) {
                switch (intent.id) {
                    // A timer tick: the position is saved only while playing and not buffering, so
                    // paused or buffering ticks never overwrite the stored progress.
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$OnProcessInterval":
                        if (isPlaying()) {
                            if (isLoading()) {
                                return;
                            }
                            final long playTime = VideoPlayManager.getInstance().getCurrentPosition();
                            recordPlayedTime(playTime);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mOpenFansRequest.output(this, new Observer<OpenFansApi>() {
            @Override
            public void onChanged(OpenFansApi intent) {
                switch (intent.id) {
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$AddFollow":
                        addFollowOutput(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        mOpusRequest.output(this, new Observer<OpusApi>() {
            @Override
            public void onChanged(OpusApi intent) {
                switch (intent.id) {
                    // The opus-list result also serves as the answer to the play report sent in
                    // reportPlayed.
                    case "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$GetOpusList":
                        outputGetOpusList(intent);
                        break;
                    case "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$OpusLike":
                        opusLikeOutput(intent);
                        break;
                    case "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$OpusUnlike":
                        opusUnlikeOutput(intent);
                        break;
                    case "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$SendRewardGift":
                        outputSendRewardGift(intent);
                        break;

                    case "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$GetLinkInfoGame":
                        getLinkInfoGameOutput(intent);
                        break;
                    case "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$GetLinkInfoOpenFan":
                        getLinkInfoOpenFanOutput(intent);
                        break;
                    // Hides the loading dialog that onRewardGiftClick showed.
                    case "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$FinishLoading":
                        LoadingUtil.hideDialog();
                        break;
                    default:
                        break;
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
                // Clicks are ignored unless pageState is 3 to 5, so nothing responds before
                // preparation has moved past state 2 or after release has set state 6.
                if (!isActivity()) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.fnwp_iv_call:
                        onCallClick();
                        break;
                    case R.id.fnwp_iv_share:
                        if (mOpusData != null) {
                            ShareDialog dialog = new ShareDialog(getActivity());
                            // The dialog is told whether the current user wrote the opus; its
                            // delete callback goes through the confirmation in deleteOpus.
                            dialog.show(mOpusData, 0, StringUtil.isEqual(mOpusData.getAuthorId(), UserDataCenter.getInstance().getUserId()), new ShareDialog.ShareDialogOperateSimple() {
                                @Override
                                public void delete() {
                                    deleteOpus();

                                }
                            });
                        }
                        break;
                    // The overlay view and the control icon both toggle between play and pause.
                    case R.id.fnwp_v_control:
                    case R.id.fnwp_iv_control:
                        changePlayState();
                        break;
                    case R.id.fnwp_iv_follow://关注
                        mOpenFansRequest.input(OpenFansApi.AddFollow(new TargetUserIdRqst(mOpusData.user.getUserId())));
                        break;
                    case R.id.fnwp_rmtv_content:
                    case R.id.fnwp_tv_expand:
                        // Flips the description between expanded and collapsed.
                        mUiState.isExpanded.set(!mUiState.isExpanded.get());
                        break;
                    case R.id.fnwp_civ_logo:
                    case R.id.fnwp_tv_author:
                        PersonHomePageActivity.start(getContext(), mOpusData.user.getUserId(), 2);
                        break;
                    case R.id.fnwp_iv_collect:
                        likeWorks();
                        break;
                    case R.id.fnwp_iv_comment:
                        WorksCommentActivity.start(NewWorksPlayFragment.this, mOpusData, 0);
                        break;
                    case R.id.fnwp_iv_gift:
                        showGiftDialog();
                        break;
                    case R.id.fnwp_iv_reward:
                        showRewardAd();
                        break;
                    // Dispatches on the link type: 4 opens the open-fans content and 2 opens a
                    // game.
                    case R.id.fnwp_ll_link:
                        if (mLinkData == null) {
                            return;
                        }
                        switch (mLinkData.getLinkType()) {
                            case 4:
                                goOpenFan();
                                break;
                            case 2:
                                goGame();
                                break;

                            default:
                                break;
                        }
                        break;
                    case R.id.fnwp_iv_reward_gift:
                        onRewardGiftClick();
                        break;
                    case R.id.fnwp_ll_change_to_landscape:
                        // The last argument tells the landscape screen whether this page was
                        // paused, that is, whether pageState is 5.
                        LandscapePlayActivity.start(getContext(), 2, mOpusData.opus.opus_id,
                                mOpusData.user.getUserId(), mOpusData.opus.source_url, mUiState.pageState.get() == 5);
                        break;
                    default:
                        break;
                }
            }
        });
        // Maps the text view's states to expandState: expand gives 0, collapse gives 1 and onLoss
        // gives 2, which is also the holder's initial value.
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
        mExcPlayerProxy.setListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // READY shows the player, clears loading and reads the duration, so progress math
                // uses the real length; BUFFERING only turns loading on. Both then refresh the
                // progress controls.
                switch (playbackState) {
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
                    default:
                        break;
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                // An automatic transition to the next item is reported as a finished play of this
                // opus.
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                    // 播完了

                    BaseOpusRqst req = new BaseOpusRqst();
                    req.opus_id = mOpusData.opus.opus_id;
                    mOpusRequest.input(OpusApi.OpusPlayFinished(req));
                }
            }
        });
        mSeekBarProxy.setListener(new SeekBar.OnSeekBarChangeListener() {
            // The drag target in milliseconds, kept across the callbacks of one drag.
            long mSeekTime = 0L;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic progress updates from recordPlayedTime are ignored here, so only
                // user drags change the target.
                if (!fromUser) {
                    return;
                }
                // Percent to milliseconds, multiplying first in long arithmetic; for example,
                // totalTime 60000 and progress 25 give 15000 ms, and the label is formatted from
                // 15 seconds.
                long curTime = mUiState.totalTime.get() * progress / 100;
                String text = TimeUtils.formatVideoLength((int) (curTime / 1000));
                mUiState.seekBarText.set(text);
                mSeekTime = curTime;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Seeding the target with the current position means a touch without movement
                // seeks back to where the video already was.
                mSeekTime = VideoPlayManager.getInstance().getCurrentPosition();
                mUiState.playedTimeVisibility.set(true);
                pausePlay();
                changeSeekBarDragging();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mUiState.playedTimeVisibility.set(false);
                // Releasing the thumb seeks to the target, and seekToPlay also resumes playback by
                // setting state 4.
                seekToPlay(mSeekTime);
                changeSeekBarPlaying();
            }
        });
        // Observed with the fragment as lifecycle owner, so bus events arrive only while this
        // page's lifecycle allows it.
        LiveDataBus.get().with("share_event_key", BaseEvent.class).observe(NewWorksPlayFragment.this, (event) -> {
            if (event == null) {
                return;
            }
            switch (event.type) {
                // TYPE_ADD_SHARE adds shares and TYPE_ADD_MESSAGE adds comments; both carry the
                // amount in AddShareEvent.shareNum. Only events with shareType 2 for this opus are
                // counted.
                case BaseEvent.TYPE_ADD_SHARE:
                    AddShareEvent addShareEvent = (AddShareEvent) event.data;
                    if (addShareEvent.shareType == 2 && addShareEvent.vid == mOpusData.opus.opus_id) {
                        int shareNum = mUiState.shareNum.get();
                        mUiState.shareNum.set(shareNum + addShareEvent.shareNum);
                    }
                    break;
                case BaseEvent.TYPE_ADD_MESSAGE:
                    AddShareEvent comment = (AddShareEvent) event.data;
                    if (comment.shareType == 2 && comment.vid == mOpusData.opus.opus_id) {
                        int commentNum = mUiState.commentNum.get();
                        mUiState.commentNum.set(commentNum + comment.shareNum);
                    }
                    break;
            }
        });
    }

    /**
     * Asks for confirmation. On confirm it sends request 169 with the opus id as a string, and
     * only a successful reply forwards the deletion. Cancel does nothing.
     */
    private void deleteOpus() {
        DialogUtil.showCommonDialog(getActivity(), getString(R.string.text_delete), getString(R.string.text_content_delete_video)
                , getString(R.string.text_confirm)
                , new ComAlertDialog.Confirm() {
                    @Override
                    public void onConfirm(ComAlertDialog dialog) {
                        WorksOperateRqst req = new WorksOperateRqst();
                        req.opus_id = ""+mOpusData.opus.opus_id;
                        TakeMeHttp.request(169, req, new AppHttpCallBack<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                outputOpusDelete();
                            }
                        });
                    }
                }, getString(R.string.text_cancel), new ComAlertDialog.Cancel() {
                    @Override
                    public void onCancel(ComAlertDialog dialog) {

                    }
                });
    }
    /**
     * Sends DeleteWorks with this opus id through the activity-scoped messenger.
     */
    private void outputOpusDelete() {
        mWorksMessenger.input(WorksMessages.DeleteWorks(mOpusData.opus.opus_id));
    }

    @Override
    protected boolean onBackPressed() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseMviActivity) {
            activity.finish();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void setUserVisibleOrHint(boolean isVisibleToUser) {
        super.setUserVisibleOrHint(isVisibleToUser);
        defaultVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if (hasPlayedNotReleased()) {
                resumePlay();
            } else {
                prepareVideo();
            }
        } else {
            pausePlay();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * The animation plays once, center-cropped, and the view hides itself on finish so the overlay
     * does not stay over the page.
     */
    private void initLotterySvga() {
        this.lotteryAnimView = getBinding().getRoot().findViewById(R.id.fnwp_siv_lottery);
        this.lotteryAnimView.setLoops(1);
        this.lotteryAnimView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.lotteryAnimView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                NewWorksPlayFragment.this.lotteryAnimView.setVisibility(View.GONE);
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
    }

    private void initAdHolder() {
        // The ad holder wraps the ad_root_view inside this page's layout, and managerAds and
        // bindNativeAd show, hide and fill it.
        View adRootView = getBinding().getRoot().findViewById(R.id.ad_root_view);
        mAdHolder = new MultipleTypesAdapter.AdHolder(adRootView);
    }

    /**
     * Outside states 4 and 5 all controls are hidden. While paused (5) the control is shown, and
     * the progress bar appears only for videos of at least 15000 ms. While playing (4) the control
     * is hidden, the loading bar tracks buffering, and the progress bar needs both no buffering
     * and at least 15000 ms; a 12-second video never shows it.
     */
    private void refreshProgressUi() {
        if (!isReadyToPlay()) {
            mUiState.controlVisibility.set(View.GONE);
            mUiState.progressBarVisibility.set(View.GONE);
            mUiState.loadingBarVisibility.set(View.GONE);
            return;
        }
        if (mUiState.pageState.get() == 5) {
            mUiState.controlVisibility.set(View.VISIBLE);
            try {
                if (mUiState.totalTime.get() < 15000) {
                    mUiState.progressBarVisibility.set(View.GONE);
                } else {
                    mUiState.progressBarVisibility.set(View.VISIBLE);
                }
            } catch (Exception e) {
                mUiState.progressBarVisibility.set(View.GONE);
            }
            mUiState.loadingBarVisibility.set(View.GONE);
        } else if (mUiState.pageState.get() == 4) {
            mUiState.controlVisibility.set(View.GONE);
            boolean isLoading = mUiState.playerIsLoading.get();
            mUiState.progressBarVisibility.set((isLoading || mUiState.totalTime.get() < 15000) ? View.GONE : View.VISIBLE);
            mUiState.loadingBarVisibility.set(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * seekBarState codes used by these helpers: 1 playing, 2 stopped, 3 dragging.
     */
    private void changeSeekBarPlaying() {
        mUiState.seekBarState.set(1);
    }

    private void changeSeekBarStop() {
        mUiState.seekBarState.set(2);
    }

    private void changeSeekBarDragging() {
        mUiState.seekBarState.set(3);
    }

    /**
     * Saves the position, then derives the percentage; for example, 30000 of 120000 ms gives 25. A
     * total of 0 gives 0 instead of dividing by zero. While seekBarEditing is true the bar is left
     * alone.
     */
    private void recordPlayedTime(long playTime) {
        progressManager.putVideoProgress(mOpusData.opus.opus_id, playTime);
        long total = mUiState.totalTime.get();
        int progress = total == 0 ? 0 : (int) (playTime * 100 / total);
        mUiState.playedTime.set(playTime);
        if (!mUiState.seekBarEditing.get()) {
            mUiState.seekBarProgress.set(progress);
        }
        if (this.playerView != null) {
            int width = this.playerView.getWidth(), height = this.playerView.getHeight();
            // The landscape button shows only for a measured player that is wider than it is tall.
            if (width > 0 && width > height) {
                mUiState.changeToLandscapeVisible.set(true);
            } else {
                mUiState.changeToLandscapeVisible.set(false);
            }
            refreshProgressUi();
        }
    }

    /**
     * Reads the duration from the shared player; progress and seek math depend on this value.
     */
    private void refreshVideoLength() {
        long length = VideoPlayManager.getInstance().getDuration();
        mUiState.totalTime.set(length);
    }

    private void showGiftDialog() {
        // Opens the gift dialog for the author with scene 7 and the opus id as a string; a send
        // only shows a success toast.
        GiftDialog dialog = new GiftDialog(getContext(), mOpusData.user.getUserId(),
                mOpusData.user.getUserName(), 7,
                mOpusData.opus.opus_id + "", new GiftDialog.OnGiftSendListener() {
            @Override
            public void onGiftSend(SendGiftBean bean, String number) {
                ToastUtil.show(getString(R.string.text_commit_success));
            }
        });
        dialog.show();
    }

    /**
     * 在这里管理广告
     */
    private void managerAds(OpusGetListResp resp) {
        // The banner switch from the list response decides whether a native ad is bound or its
        // root is hidden.
        if (TranslateUtil.isSwitchOn(resp.ad_mob_clipme_name_banner_switch)) {//下面List广告开关
            bindNativeAd();
        } else {
            mAdHolder.rootView.setVisibility(View.GONE);
        }
        if (resp.list == null || resp.list.size() == 0) {
            ;
        } else {
            OpusEntity entity = resp.list.get(0);
            boolean adFlag = TranslateUtil.isSwitchOn(entity.opus.config.clipme_reward_ad_switch);
        }

        // The fullscreen flag triggers an interstitial attempt; since isInterstitialFirstTime
        // gates this method, that happens at most once until release().
        if (TranslateUtil.isSwitchOn(resp.ad_mob_clipme_fullscreen_flag)) {// 全屏广告开关
            showInterstitialAd();
        }
    }

    private void showInterstitialAd() {
        // A ready ad is shown and its dismissal is ignored; otherwise only a load is started, so a
        // later call can show it.
        if (adInterstitialManager != null && adInterstitialManager.isReady()) {
            adInterstitialManager.showAd(getActivity(), new AdInterstitialPlayCallback() {
                @Override
                public void onAdDismissedFullScreenContent(boolean isAdImpression) {
                }
            });
        } else {
            if (adInterstitialManager != null)
                adInterstitialManager.loadAd();
        }
    }

    private void showRewardAd() {
        // A ready ad is shown, and only a dismissal that earned the reward asks the server for it,
        // with the timestamp the manager reports.
        if (adRewardManager != null && adRewardManager.isReady()) {
            adRewardManager.showAd(new AdRewardClipMeManager.RewardViewCallbackSimple() {
                @Override
                public void afterRewardViewDismiss(boolean hasReward, long timeStamp) {
                    super.afterRewardViewDismiss(hasReward, timeStamp);
                    if (hasReward) {
                        askReward(mOpusData.opus.opus_id, timeStamp);
                    }
                }
            });
        } else {
            // When the ad is not ready, loading starts and a failure toast is shown right away.
            if (adRewardManager != null) {
                adRewardManager.loadAd();
            }
            ToastUtil.show(getString(R.string.text_failed_for_load_ad));
        }
    }

    /**
     * Sends request 2306. On success it adds the returned coupons, stores the new rule and
     * restarts the timer, then plays the reward animation. Either failure restarts the timer with
     * a freshly constructed LiveAdRuleResp.
     */
    private void askReward(int opusId, long timeStamp) {
        OpusRewardRqst req = new OpusRewardRqst(opusId, timeStamp);
        TakeMeHttp.request(2306, req, new AppHttpCallBack<LiveAdRuleResp>() {
            @Override
            public void onSuccess(LiveAdRuleResp data) {
                UserDataCenter.getInstance().addCoupon(data.coupon);
                refreshRewardAdTimer(data);
                showResultAnim(data);
            }

            @Override
            public void onFail(int code, String message) {
                refreshRewardAdTimer(new LiveAdRuleResp());
            }

            @Override
            public void onFail(int code, BackData backData) {
                refreshRewardAdTimer(new LiveAdRuleResp());
            }
        });
    }

    /**
     * The new rule is written into the opus config because startAdTimer reads its rule from there.
     */
    private void refreshRewardAdTimer(LiveAdRuleResp resp) {
        if (mOpusData == null) {
            return;
        }
        mOpusData.opus.config.clipme_reward_ad_rule = resp;
        startAdTimer();
    }

    /**
     * The one-second tick subscription; stopAdTimer and releaseVideo dispose it.
     */
    private Disposable liveAdTimer;
    /**
     * Seconds left before the next reward ad may be watched. It is decremented on each tick and
     * checked by clickedLiveAdButton.
     */
    private float lastTime = 0f;

    /**
     * Sets the interval from the rule's period and the remaining time from nextTime minus server
     * time. For example, period 300, nextTime 1000 and currentTime 880 give 120; the first tick
     * fires at once and lowers it to 119, so progress is 100 - 11900/300, about 60.3.
     */
    public void startAdTimer() {
        OpusEntity.OpusConfig config = mOpusData.opus.config;
        LiveAdRuleResp rule = mOpusData.opus.config.clipme_reward_ad_rule;
        mLiveAdEntity.interval = rule.period;
        mLiveAdEntity.counter = mLiveAdEntity.interval;
        // A currentTime of 0 falls back to the device clock in seconds.
        long serverTime = 0L != rule.currentTime ? rule.currentTime : (System.currentTimeMillis() / 1000);
        this.lastTime = rule.nextTime - serverTime;
        // An earlier subscription is disposed first, so only one timer ticks at a time.
        if (liveAdTimer != null) {
            stopAdTimer();
        }
        liveAdTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                lastTime--;
                // A switch value of 0 marks the ad as not to be shown and stops the tick there.
                if (config.clipme_reward_ad_switch == 0) {
                    mLiveAdEntity.showAd = false;
                    adRuleEvent(mLiveAdEntity);
                    return;
                } else {
                    mLiveAdEntity.showAd = true;
                }
                // With a count below 1 the progress is forced to 0 before the update.
                if (rule.num < 1) {// num  0 无广告； -1 免广告
                    mLiveAdEntity.progress = 0;
                    adRuleEvent(mLiveAdEntity);
                    return;
                }
                // Time up gives full progress, remaining time of at least one period gives none,
                // and anything in between is linear.
                if (lastTime <= 0) {
                    mLiveAdEntity.progress = 100;
                } else if (lastTime >= mLiveAdEntity.interval) {
                    mLiveAdEntity.progress = 0;
                } else {
                    mLiveAdEntity.progress = 100 - ((lastTime * 100) / mLiveAdEntity.interval);
                }
                adRuleEvent(mLiveAdEntity);
            }
        });
    }

    /**
     * Disposes the timer through the HTTP helper and clears the field, so the null check in
     * startAdTimer stays accurate.
     */
    private void stopAdTimer() {
        TakeMeHttp.cancelSubscription(liveAdTimer);
        liveAdTimer = null;
    }

    /**
     * The reward button is shown or hidden from hasLiveAd, and its progress is updated only while
     * it is shown.
     */
    private void adRuleEvent(LiveAdRuleLiveDataEntity liveEntity) {
        if (!liveEntity.hasLiveAd()) {// 无直播间广告
            setLiveAdViewVisibility(View.GONE);
            return;
        }
        setLiveAdViewVisibility(View.VISIBLE);
        setLiveAdViewProgress(liveEntity.progress);
    }

    /**
     * Looks the reward button up by id on every call rather than keeping a reference.
     */
    public void setLiveAdViewProgress(float progress) {
        ProgressImageView pibRewardAd = getBinding().getRoot().findViewById(R.id.fnwp_iv_reward);
        pibRewardAd.setProgress(progress);
    }

    public void setLiveAdViewVisibility(int visibility) {
        ProgressImageView pibRewardAd = getBinding().getRoot().findViewById(R.id.fnwp_iv_reward);
        pibRewardAd.setVisibility(visibility);
    }

    /**
     * A count of 0 shows an out-of-quota toast and a negative count shows a disabled toast. While
     * time remains the tap is ignored without a message; only then is the reward ad shown.
     */
    public void clickedLiveAdButton() {
        if (mOpusData == null || mOpusData.opus.config == null) {
            return;
        }
        OpusEntity.OpusConfig config = mOpusData.opus.config;
        if (config.clipme_reward_ad_rule.num == 0) {//广告次数用完
            ToastUtil.show(StringUtil.getStringFromRes(R.string.text_out_of_watch_ad_quota));
            return;
        }
        if (config.clipme_reward_ad_rule.num < 0) {
            ToastUtil.show(StringUtil.getStringFromRes(R.string.text_fun_disable));
            return;
        }
        long serverTime = System.currentTimeMillis() / 1000;
        if (lastTime > 0) {

            return;
        }
        showRewardAd();// show Reward ad
    }

    /**
     * Builds the coupon text and paints it bold at 13 dp with a gradient, then decodes the asset
     * animation and swaps that text into its text01 key.
     */
    private void showResultAnim(LiveAdRuleResp data) {
        lotteryAnimView.setVisibility(View.VISIBLE);
        String content = getContext().getString(R.string.text_get_coupon, "" + data.coupon);
        // 测量文本的宽高
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(DensityUtil.dip2px(13));
        textPaint.setFakeBoldText(true);
        textPaint.setColor(Color.parseColor("#FFE990"));
        Rect bounds = new Rect();
        // The text bounds give the height used for the gradient.
        textPaint.getTextBounds(content, 0, content.length(), bounds);
        // 设置渐变
        int h = bounds.height();
        // 0f 处为起始位置， h 处为结束位置
        Shader shader = new LinearGradient(0f, 0f, 0f, h, Color.parseColor("#FFE990"),
                Color.parseColor("#FFCC00"), Shader.TileMode.MIRROR);
        textPaint.setShader(shader);
        // 设置 text01 的文本
        SVGAParser.Companion.shareParser().decodeFromAssets("home_lottery.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                // Rounding the desired width up lets the StaticLayout hold the text as one
                // centered line.
                int desiredWidth = (int) Math.ceil(StaticLayout.getDesiredWidth(content, textPaint));
                StaticLayout staticLayout = new StaticLayout(content, textPaint, desiredWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
                dynamicEntity.setDynamicText(staticLayout, "text01");
                SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                // 直接指定 imageView 运行
                lotteryAnimView.setImageDrawable(drawable);
                lotteryAnimView.startAnimation();
            }

            @Override
            public void onError() {
            }
        }, null);
    }

    private void bindNativeAd() {
        // With no cached native ads for these arguments the ad root is hidden. Otherwise one ad is
        // picked at random and bound.
        if (!AdConstant.hasAdNativeList(4, 0)) {
            mAdHolder.rootView.setVisibility(View.GONE);
            return;
        }
        mAdHolder.rootView.setVisibility(View.VISIBLE);
        mAdHolder.nativeAdView.setVisibility(View.VISIBLE);
        List<NativeAd> list = AdConstant.getAdNativeList(4, 0);
        mAdHolder.nativeAd = list.get(random.nextInt(list.size()));
        mAdHolder.bindData();
    }

    /**
     * True for states 3 to 5; the click handler requires it.
     */
    private boolean isActivity() {
        Integer pageState = mUiState.pageState.get();
        return pageState >= 3 && pageState <= 5;
    }

    /**
     * True for states 4 and 5: a video was started and not yet released, so resuming is possible.
     */
    private boolean hasPlayedNotReleased() {
        Integer pageState = mUiState.pageState.get();
        return pageState >= 4 && pageState <= 5;
    }

    /**
     * Only state 4 counts as playing; paused is 5.
     */
    private boolean isPlaying() {
        return 4 == mUiState.pageState.get();
    }

    private boolean isReadyToPlay() {
        Integer pageState = mUiState.pageState.get();
        return pageState >= 4 && pageState <= 5;
    }

    /**
     * Play and pause toggles are refused while buffering, as well as outside states 4 and 5.
     */
    private boolean canControlPlay() {
        return isReadyToPlay() && !isLoading();
    }

    private boolean isLoading() {
        return mUiState.playerIsLoading.get();
    }

    private boolean isPageReleased() {
        return mUiState.pageState.get() == 6;
    }

    /**
     * Toggles between playing and paused, and does nothing in any other state or while loading.
     */
    private void changePlayState() {
        if (!canControlPlay()) {
            return;
        }
        Integer pageState = mUiState.pageState.get();
        if (pageState == 4) {
            pausePlay();
        } else if (pageState == 5) {
            resumePlay();
        }
    }

    /**
     * Marks the page as preparing so the isPlaying check in startPlay passes, then starts
     * playback.
     */
    private void prepareVideo() {
        mUiState.pageState.set(2);
        startPlay();
    }

    /**
     * Stops whatever the shared manager is playing first, so starting here takes the player over.
     * A non-video opus (opus_type other than 1) stops there. A video starts from playedTime and
     * starts the interval timer whose ticks come back as OnProcessInterval.
     */
    private void startPlay() {
        VideoPlayManager videoPlayManager = VideoPlayManager.getInstance();
        videoPlayManager.stopPlay();
        if (mOpusData.opus.opus_type != 1) {
            return;
        }
        if (isPlaying()) {// 只有未播放时才开始
            return;
        }
        mUiState.pageState.set(4);
        VideoPlayTask task = new VideoPlayTask(this.playerView, mOpusData.opus.source_url);
        Long playedTime = mUiState.playedTime.get();
        videoPlayManager.startPlay(task, mExcPlayerProxy, playedTime);
        mComplexRequest.input(ComplexIntent.StartIntervalTimer(0));
        refreshProgressUi();
    }

    /**
     * Sets paused, pauses the shared player, marks the seek bar stopped and refreshes the
     * controls.
     */
    private void pausePlay() {
        mUiState.pageState.set(5);
        VideoPlayManager.getInstance().pausePlay();
        changeSeekBarStop();
        refreshProgressUi();
    }

    /**
     * Sets playing, resumes the shared player and marks the seek bar as playing.
     */
    private void resumePlay() {
        mUiState.pageState.set(4);
        VideoPlayManager.getInstance().resumePlay();
        changeSeekBarPlaying();
        refreshProgressUi();
    }

    /**
     * Seeking always ends in the playing state.
     */
    private void seekToPlay(long seekTo) {
        mUiState.pageState.set(4);
        VideoPlayManager.getInstance().seekPlayer(seekTo);
        changeSeekBarPlaying();
        refreshProgressUi();
    }

    /**
     * Stops the player, hides the view, resets the bar, stops the interval timer, sets state 6 and
     * disposes both the TAG subscriptions and the ad timer. playedTime is kept, so the next
     * prepare starts from the last recorded position.
     */
    private void releaseVideo() {
        VideoPlayManager.getInstance().stopPlay();
        mUiState.playerVisibility.set(View.INVISIBLE);
        mUiState.seekBarProgress.set(0);
        mUiState.progressBarVisibility.set(View.GONE);
        mComplexRequest.input(ComplexIntent.StopIntervalTimer(0));
        mUiState.pageState.set(6);
        LifeCycleHandle.disposable(TAG);
        stopAdTimer();
    }

    /**
     * Interact type 2 with the opus id. A like adds the author as target_id; an already liked opus
     * sends an unlike instead.
     */
    private void likeWorks() {
        WorksOperateRqst request = new WorksOperateRqst();
        request.interact_type = 2;
        request.opus_id = mOpusData.opus.opus_id + "";
        if (mOpusData.opus.is_like != 1) {
            request.target_id = mOpusData.user.getUserId();
            mOpusRequest.input(OpusApi.OpusLike(request));
        } else {
            mOpusRequest.input(OpusApi.OpusUnlike(request));
        }
    }

    /**
     * Only a successful follow whose target is this page's author counts, because activity-scoped
     * results from other pages arrive here too.
     */
    private void addFollowOutput(OpenFansApi openFansApi) {
        OpenFansApi.AddFollow api = (OpenFansApi.AddFollow) openFansApi;
        if (api.resultIsSuccess && StringUtil.isEqual(api.paramParam.target_id, mOpusData.user.getUserId())) {
            mOpusData.user.relation.is_follow = 1;
            refreshUi();
        }
    }


    /**
     * Counts are changed only when the local flag disagrees, so a repeated success does not count
     * twice. The UI is refreshed either way.
     */
    private void opusLikeOutput(OpusApi opusApi) {
        OpusApi.OpusLike api = (OpusApi.OpusLike) opusApi;
        if (api.resultResp.isSuccess && mOpusData.opus.is_like != 1) {
            mOpusData.opus.is_like = 1;
            mOpusData.opus.like_num++;
        }
        refreshUi();
    }

    /**
     * Mirrors the like case: it decrements only when the opus was marked as liked.
     */
    private void opusUnlikeOutput(OpusApi opusApi) {
        OpusApi.OpusUnlike api = (OpusApi.OpusUnlike) opusApi;
        if (api.resultResp.isSuccess && mOpusData.opus.is_like == 1) {
            mOpusData.opus.is_like = 0;
            mOpusData.opus.like_num--;
        }
        refreshUi();
    }

    /**
     * Asks for play info for the linked game; getLinkInfoGameOutput opens the returned url.
     */
    private void goGame() {
        OpusEntity.GameExtra game = (OpusEntity.GameExtra) mLinkData;
        GamePlayRqst req = new GamePlayRqst(game.game_id, game.chksum_play, 1);
        mOpusRequest.input(OpusApi.GetLinkInfoGame(req));
    }

    private void getLinkInfoGameOutput(OpusApi opusApi) {
        OpusApi.GetLinkInfoGame resp = (OpusApi.GetLinkInfoGame) opusApi;
        if (resp.resultResp.isSuccess) {
            GamePlayResp data = (GamePlayResp) resp.resultResp.data;
            GameWebActivity.start(getContext(), data.url);
        }
    }

    /**
     * Requests the linked open-fans item by its Vid with type 10; the result opens the player.
     */
    private void goOpenFan() {
        OpusEntity.OpenFansExtra openFan = (OpusEntity.OpenFansExtra) mLinkData;
        OpenFansInfoRqst req = new OpenFansInfoRqst();
        req.type = 10;
        req.vid = openFan.Vid;
        mOpusRequest.input(OpusApi.GetLinkInfoOpenFan(req));
    }

    /**
     * Wraps the single returned item in a list and opens the player at index 0.
     */
    private void getLinkInfoOpenFanOutput(OpusApi opusApi) {
        OpusApi.GetLinkInfoOpenFan resp = (OpusApi.GetLinkInfoOpenFan) opusApi;
        if (resp.resultResp.isSuccess) {
            OpenFansInfoEntity data = (OpenFansInfoEntity) resp.resultResp.data;
            List<OpenFansEntity> list = new ArrayList<>();
            OpenFansEntity entity = TranslateUtil.translateOpenFansInfoEntityToEntity(data);
            list.add(entity);
            OpenFansPlayActivity.start(getContext(), 1, list, 0);
        }
    }

    /**
     * A non-empty list replaces the current opus with its first entry and refreshes the UI. Ads
     * are handled only on the first success since the last release().
     */
    private void outputGetOpusList(OpusApi opusApi) {
        OpusApi.GetOpusList api = (OpusApi.GetOpusList) opusApi;
        if (api.resultResp.isSuccess) {
            OpusGetListResp resp = (OpusGetListResp) api.resultResp.data;
            if (resp.list != null && resp.list.size() != 0) {
                mOpusData = resp.list.get(0);
                refreshUi();
            }
            if (isInterstitialFirstTime) {
                isInterstitialFirstTime = false;
                NewWorksPlayFragment.this.managerAds(resp);
            }
        }
    }


    /**
     * Only a success shows a toast; the loading dialog is hidden by FinishLoading.
     */
    private void outputSendRewardGift(OpusApi opusApi) {
        OpusApi.SendRewardGift api = (OpusApi.SendRewardGift) opusApi;
        if (api.resultResp.isSuccess) {
            ToastUtil.show(getString(R.string.text_give_success));
        }
    }

    /**
     * Sends one unit of the opus's reward gift to the author in scene 9, with the opus id as scene
     * id, and shows a loading dialog until FinishLoading.
     */
    private void onRewardGiftClick() {
        if (mOpusData.opus.reward_gift == null) {
            return;
        }
        SendGiftRqst req = new SendGiftRqst();
        req.target_id = mOpusData.getAuthorId();
        req.gift_id = "" + mOpusData.opus.reward_gift.gift_id;
        req.count = "1";
        req.give_scene = 9;
        req.scene_id = "" + mOpusData.getId();
        LoadingUtil.showLoadingDialog(getActivity());
        mOpusRequest.input(OpusApi.SendRewardGift(req));
    }

    /**
     * Starts a video call to the author through UserStateManager.
     */
    private void onCallClick() {
        UserStateManager.getInstance().startCallVideo(mOpusData.user.getUserId(), mOpusData.user);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The play report is sent as a GetOpusList request with this opus id and the scene type.
     */
    private void reportPlayed() {
        WorksRqst req = new WorksRqst();
        req.opus_id = mOpusData.opus.opus_id + "";
        req.scene = mSceneType;
        mOpusRequest.input(OpusApi.GetOpusList(req));
    }

    @Override
    public void onResume() {
        super.onResume();
        prepareVideo();

        reportPlayed();

    }

    @Override
    public void release() {
        isInterstitialFirstTime = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseVideo();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void managerInterstitialAd() {
    }


    /**
     * Observable fields bound to the layout; every method in the fragment reads and writes its
     * page state through them.
     */
    public static class UiStates extends StateHolder {
        public final State<String> coverUrl = new State<>(null, true);
        public final State<Integer> coverVisibility = new State<>(0);

        public final State<Boolean> changeToLandscapeVisible = new State<>(true);
        public final State<Integer> playerVisibility = new State<>(View.INVISIBLE);

        public final State<Integer> controlVisibility = new State<>(View.GONE);

        /**
         * Starts as loading, so buffering rules apply until the player first reports READY.
         */
        public final State<Boolean> playerIsLoading = new State<>(true);
        /**
         * 0 before preparation, 2 preparing, 4 playing, 5 paused, 6 released; the guards above
         * check ranges of these values.
         */
        public final State<Integer> pageState = new State<>(0);

        public final State<String> seekBarText = new State<>("");
        public final State<Boolean> seekBarEditing = new State<>(false);
        public final State<Integer> seekBarProgress = new State<>(0);
        /**
         * 0 until play starts, then 1 playing, 2 stopped or 3 dragging.
         */
        public final State<Integer> seekBarState = new State<>(0);
        public final State<Integer> progressBarVisibility = new State<>(View.GONE);
        public final State<Integer> loadingBarVisibility = new State<>(View.GONE);

        public final State<Boolean> playedTimeVisibility = new State<>(false);
        /**
         * Position in milliseconds; it seeds the start of playback and is updated on each tick.
         */
        public final State<Long> playedTime = new State<>(0L);
        /**
         * Duration in milliseconds from the player; 0 until READY, which keeps the progress at 0.
         */
        public final State<Long> totalTime = new State<>(0L);
        public final State<Boolean> giftAndShareVisible = new State<>(true);
        public final State<Boolean> callVisible = new State<>(false);
        public final State<Boolean> rewardGiftVisible = new State<>(false);
        public final State<String> rewardGiftUrl = new State<>(null);
        public final State<String> rewardGiftGold = new State<>("");
        public final State<Boolean> shareVisible = new State<>(false);
        public final State<String> logoUrl = new State<>(null);
        public final State<Boolean> isLive = new State<>(false);
        public final State<Boolean> isFollow = new State<>(false);
        public final State<Boolean> isLiked = new State<>(false);
        public final State<Integer> likeNum = new State<>(0);
        public final State<Integer> commentNum = new State<>(0);
        public final State<Integer> shareNum = new State<>(0);
        public final State<String> author = new State<>("");
        public final State<String> desc = new State<>("");
        public final State<Integer> expandState = new State<>(2);
        public final State<Boolean> isExpanded = new State<>(false);
        public final State<String> takemeId = new State<>("");
        public final State<Boolean> linkVisibility = new State<>(false);
        public final State<Integer> linkSrc = new State<>(0);
        public final State<String> linkName = new State<>("");
        public final State<String> linkDesc = new State<>("");

        public UiStates() {
        }
    }
}
