/*
 * Shows one user's profile page, which may be the viewer's own. Each pull-to-refresh fetches the
 * profile over HTTP and fills the header, call prices, tags, location and about-me views. The
 * first load also builds a tab strip and a ViewPager2 of content fragments. The page handles
 * follow, block, report, chat, video call and live entry actions, and plays a voice introduction
 * through a MediaPlayer with a three-state machine and a countdown timer. The order is: initData
 * reads the intent extras, then setupView wires the listeners and starts an automatic refresh,
 * which runs loadData, then updateViewNew, then updateAnchorTitleNew. detailRespNew holds the
 * latest profile, and most click actions do nothing while it is still null.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.base.core.constant.BaseAppConfig;
import com.ixlevex.base.core.entity.person.IntroduceVoiceBean;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.entity.resp.NewUserInfoResp;
import com.ixlevex.base.core.util.LiveUtil;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.base.core.util.RxUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.CountryBean;
import com.ixlevex.utakemeapp.data.bean.UserInfoChange;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.databinding.ActivityPersonHomePageBinding;
import com.ixlevex.utakemeapp.home.adapter.HomeFragmentAdapter;
import com.ixlevex.utakemeapp.net.RongManager;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.NewUserInfoRqst;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansFragment;
import com.ixlevex.utakemeapp.openfan.util.OpenFansUtil;
import com.ixlevex.utakemeapp.personal.PersonConstant;
import com.ixlevex.utakemeapp.personal.adapter.PersonHomeAuthorTabAdapter;
import com.ixlevex.utakemeapp.personal.bean.entity.PersonHomeAnchorTabBean;
import com.ixlevex.utakemeapp.replay.ui.fragment.ReplayListFragment;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.utakemeapp.utils.GetAddressUtil;
import com.ixlevex.utakemeapp.utils.HomeUtil;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.PersonUtil;
import com.ixlevex.utakemeapp.utils.RongUtil;
import com.ixlevex.utakemeapp.utils.SystemUtil;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.utils_ui.guide.GuideHelper;
import com.ixlevex.utakemeapp.utils_ui.view.TagGroup;
import com.ixlevex.utakemeapp.utils_ui.view.tag.CommentTag;
import com.ixlevex.utakemeapp.works.fragment.WorksFragment;
import com.ixlevex.util.ColorUtil;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.util.statusbar.Eyes;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Uses one click listener for every clickable view, including the two items inside the report
 * popup, and branches in onClick by view id.
 */
public class PersonHomePageActivity extends BaseActivity<ActivityPersonHomePageBinding> implements View.OnClickListener {
    /**
     * Maximum number of lines for the collapsed about-me text. The check that shows the "more"
     * toggle in updateViewNew compares against a literal 3, so the two values have to change
     * together.
     */
    public static final int ABOUT_ME_DEFAULT_LINES = 3;
    /**
     * One evaluator is shared by every app bar offset callback, which uses it to tint the toolbar
     * icons between white and black.
     */
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    /**
     * The three KEY_ constants are intent extra names: start writes them and initData reads them
     * back.
     */
    private static final String KEY_USER_ID = "uid";
    private static final String KEY_NEED_OPERATION = "needOperation";
    private static final String KEY_INTO_SCENE = "key_into_scene";
    /**
     * Id of the user whose profile is shown. The activity finishes when it is empty, and it is
     * compared with the signed-in user's id to decide isMine.
     */
    private String targetId;
    /**
     * Latest profile returned by loadData. It stays null until the first successful response, and
     * the share, call, message, edit and dialog paths check for that before using it.
     */
    private UserEntity detailRespNew;
    /**
     * Passed unchanged into the profile request. It defaults to 0 when the extra is missing.
     */
    private int intoScene = 0;
    /**
     * When false, the top-right action is hidden and tapping the live or locked-live icons does
     * nothing.
     */
    private boolean needOperation;
    private ReplayListFragment mReplayListFragment;
    private OpenFansFragment openFansFragment;
    /**
     * Type of the selected tab, not its pager position. fragmentKeyList converts between the two.
     */
    private int currentType = 0;
    private boolean isMine;
    /**
     * Makes sure the tabs and fragments are built only once. Later refreshes reuse them and only
     * ask them to reload.
     */
    private boolean isInitWorks;
    private WorksFragment mWorksFragment;
    private WorksFragment mLikeFragment;
    private PersonHomeAuthorTabAdapter mPersonHomeAuthorTabAdapter;
    /**
     * Subscription for the countdown ticker while voice plays. It is disposed and set to null
     * every time playback stops or the player is released.
     */
    private Disposable intervalTimerDisposable;
    private MediaPlayer mMediaPlayer;
    private PlayState mPlayState = PlayState.STATE_BASE;
    /**
     * When the clip ends, the timer stops and the control returns to the idle look, so the next
     * tap starts the clip again from its URL.
     */
    private MediaPlayer.OnCompletionListener mMediaPlayerCompletionListener = mediaPlayer -> resetPlayControl();
    private boolean mIsAboutMeExpand = false;

    /**
     * Maps pager position to tab type: the index is the page and the value is the type. For
     * example, with only the replay and favorite tabs it holds [3, 2], so selecting type 2 goes to
     * page 1.
     */
    List<Integer> fragmentKeyList = new ArrayList<>();

    /**
     * STATE_BASE means the player is idle or stopped and the next tap loads the URL. STATE_PAUSE
     * means the next tap resumes, and STATE_PLAYING means the next tap pauses.
     */
    enum PlayState {
        STATE_BASE,
        STATE_PLAYING,
        STATE_PAUSE,
    }

    /**
     * Shared by the follow button for both of its request codes. On success it flips isFollow,
     * writes the new state to the cache, redraws the button and posts a user-info event with
     * action 2, which this page's own observer skips, so no reload follows.
     */
    private final AppHttpCallBack<Void> void_back = new AppHttpCallBack<Void>() {
        @Override
        public void onSuccess(Void aVoid) {

            isFollow = !isFollow;

            CacheHelper.changeFollow(targetId, isFollow);
            concernShow(isFollow);

            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(
                    new BaseEvent<>(BaseEvent.TYPE_USER_INFO,
                            new UserInfoChange(targetId, 2, isFollow)));
        }
    };
    /**
     * Loaded from relation.is_follow on every refresh. It also decides which request code the
     * follow button sends next.
     */
    private boolean isFollow;

    /**
     * Overload that keeps the top-right operations enabled.
     */
    public static void start(Context context, String uid, int intoScene) {
        start(context, uid, true, intoScene);
    }

    public static void start(Context context, String uid, boolean needOperation, int intoScene) {
        Intent intent = new Intent(context, PersonHomePageActivity.class);
        intent.putExtra(KEY_USER_ID, uid);
        intent.putExtra(KEY_NEED_OPERATION, needOperation);
        intent.putExtra(KEY_INTO_SCENE, intoScene);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_home_page;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        targetId = intent.getStringExtra(KEY_USER_ID);
        needOperation = intent.getBooleanExtra(KEY_NEED_OPERATION, true);
        intoScene = intent.getIntExtra(KEY_INTO_SCENE, 0);

        targetUserIdRqst = new TargetUserIdRqst(targetId);


        if (TextUtils.isEmpty(targetId)) {
            finish();
        }
    }

    @Override
    protected void setupView() {
        Eyes.translucentStatusBar(this, true);
        initView();
        initListener();

        mContentBinding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

        // Guide requests arrive as integers: 14 anchors a guide on the follow button and 15
        // anchors one on the bottom action bar. Any other value is ignored.
        LiveDataBus.get().with("guide_show", Integer.class).observe(this, v -> {
            if (v == null) return;
            switch (v) {
                case 14:
                    GuideHelper.showUserConcernGuide(mBaseActivity, mContentBinding.llConcern);
                    break;
                case 15:
                    GuideHelper.showUserOperateGuide(mBaseActivity, mContentBinding.clBottom);
                    break;
            }
        });

        // The page only supports pull-to-refresh, not loading more. autoRefresh triggers the first
        // load.
        mContentBinding.srlRefresh.setEnableLoadMore(false);
        mContentBinding.srlRefresh.autoRefresh();

        if (needOperation) {
            mContentBinding.ivRight.setVisibility(View.VISIBLE);
        } else {
            mContentBinding.ivRight.setVisibility(View.GONE);
        }
        // The text label under the top-right icon always copies the icon's visibility.
        findViewById(R.id.aphp_tv_right).setVisibility(mContentBinding.ivRight.getVisibility());

        // Created up front so the first play click already has a player. It is released when the
        // activity finishes or is destroyed.
        createMediaPlayer();
    }

    /**
     * Loads the animated wave image. CenterInside is applied both to ordinary drawables and,
     * through WebpDrawableTransformation, to animated WebP drawables, so the animation is scaled
     * the same way as a still image.
     */
    private void setVoiceWavePlaying() {
        CenterInside centerInside = new CenterInside();
        Glide.with(this)
                .load(R.drawable.icon_identify_voice_state_wave)
                .optionalTransform(centerInside)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerInside))
                .into(mContentBinding.aphpIvIdentifyVoiceWave);
    }

    /**
     * The player is released here only when the activity is finishing, so a page sent to the
     * background keeps its player. onDestroy releases it in every case, and a second release does
     * nothing because the field has been set to null.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            releaseMediaPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        releaseMediaPlayer();
        super.onDestroy();
    }

    private void initView() {
        // p runs from 0 when the app bar is fully expanded to 1 when it is collapsed. For example,
        // with a scroll range of 300 and an offset of -150, p is 0.5: the title is half
        // transparent, the icons are a mid grey between white and black, and the toolbar is
        // halfway from transparent to white.
        mContentBinding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            float p = Math.abs(verticalOffset * 1.0f / appBarLayout.getTotalScrollRange());
            mContentBinding.tvTitle.setAlpha(p);
            mContentBinding.ivLeft.setColorFilter((int) mArgbEvaluator.evaluate(p, Color.WHITE,Color.BLACK), PorterDuff.Mode.SRC_IN);
            mContentBinding.ivRight.setColorFilter((int) mArgbEvaluator.evaluate(p, Color.WHITE,Color.BLACK), PorterDuff.Mode.SRC_IN);
            mContentBinding.aphpIvShare.setColorFilter((int) mArgbEvaluator.evaluate(p, Color.WHITE,Color.BLACK), PorterDuff.Mode.SRC_IN);
            mContentBinding.toolbar.setBackgroundColor(ColorUtil.getColorPercent(Color.parseColor("#00ffffff"), Color.parseColor("#ffffffff"), p));
        });
        try {
            // Viewing your own profile hides the bottom call and message bar and turns the
            // top-right action into edit. If the comparison throws, for example because targetId
            // is null, the activity finishes.
            if (targetId.equals(UserDataCenter.getInstance().getUserId())) {
                isMine = true;
                mContentBinding.clBottom.setVisibility(View.GONE);
                mContentBinding.ivRight.setImageResource(R.drawable.ic_edit);
                ((TextView) findViewById(R.id.aphp_tv_right)).setText(R.string.text_edit);
            } else {
                mContentBinding.clBottom.setVisibility(View.VISIBLE);
                mContentBinding.ivRight.setImageResource(R.drawable.ic_more);
            }
        } catch (Exception e) {
            finish();
        }
    }

    private void initListener() {
        // Every click ends up in onClick, which chooses what to do by view id.
        mContentBinding.ivRight.setOnClickListener(this);
        mContentBinding.aphpIvShare.setOnClickListener(this);

        mContentBinding.ivLeft.setOnClickListener(this);
        mContentBinding.aphpLlMessage.setOnClickListener(this);
        mContentBinding.aphpLlCall.setOnClickListener(this);
        mContentBinding.llConcern.setOnClickListener(this);
        mContentBinding.ivLive.setOnClickListener(this);
        mContentBinding.ivCopy.setOnClickListener(this);
        mContentBinding.ivLockLive.setOnClickListener(this);
        mContentBinding.aphpLlAboutMeMore.setOnClickListener(this);
        mContentBinding.aphpClIdentifyVoiceControl.setOnClickListener(this);

        // Reloads for user-info events except action 2 (follow changes, which void_back already
        // handles). A block event hides both live entries. A call failure builds a message from
        // the error code.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, event -> {
            if (event == null) return;
            if (event.type == BaseEvent.TYPE_USER_INFO) {
                UserInfoChange data = (UserInfoChange) event.data;
                if (data != null && data.action != 2) {
                    //关注变化以外才刷新
                    mContentBinding.srlRefresh.autoRefresh();
                }
            } else if (event.type == BaseEvent.TYPE_USER_BLACK) {
                mContentBinding.ivLockLive.setVisibility(View.GONE);
                mContentBinding.ivLive.setVisibility(View.GONE);
            } else if (event.type == BaseEvent.TYPE_CALL_FAIL) {
                BackData data = (BackData) event.data;
                String errorCode = data.errorCode;
                String content = "";
                // An error code not listed here leaves content empty, so showDialog returns
                // without showing anything.
                switch (errorCode) {
                    case "ERROR_USER_MANGLU": //忙线中
                        content = getString(R.string.text_call_tips);
                        break;
                    case "ERROR_CAN_NOT_CALL_IN_LOCK_LIVE":
                        content = ErrorCodeUtils.getInstance().getErrMsg("ERROR_CAN_NOT_CALL_IN_LOCK_LIVE")
                                + "\n" + getString(R.string.text_call_tips);
                        break;
                    case "ERROR_LIVE_IN_LIAN_MAI_CAN_NOT_CALL":
                        content = ErrorCodeUtils.getInstance().getErrMsg("ERROR_LIVE_IN_LIAN_MAI_CAN_NOT_CALL")
                                + "\n" + getString(R.string.text_call_tips);
                        break;
                    case "LANG_USER_NOT_ONLINE":
                        // For the offline case, the last-active time is put before the tip only
                        // when the event carries a positive active_time.
                        if (data.extra.active_time > 0) {
                            content = getString(R.string.text_other_online_time, TimeUtils.formatSimpleLocal(data.extra.active_time)) + "\n";
                        }
                        content = content + getString(R.string.text_call_tips);
                        break;
                }
                showDialog(content);
            } else if (event.type == BaseEvent.TYPE_SHOW_CALL_TIPS) {
                showTipsDialog();
            }
        });
    }

    /**
     * Stops any voice playback first, because updateViewNew resets the voice control for data that
     * may have changed. Success fills the page, and onFinish always stops the refresh spinner.
     */
    private void loadData() {
        stopPlayRecord();
        TakeMeHttp.request(2002,//个人主页接口
                new NewUserInfoRqst(targetId, 2, intoScene), TAG,
                new AppHttpCallBack<NewUserInfoResp>() {
                    @Override
                    public void onSuccess(NewUserInfoResp newUserInfoResp) {
                        updateViewNew(newUserInfoResp.user);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mContentBinding.srlRefresh.finishRefresh();
                    }
                });
    }

    /**
     * Needs a loaded profile for the chat title and a non-empty message. Confirming the dialog
     * opens a private chat with the target user.
     */
    private void showDialog(String content) {
        if (detailRespNew == null || TextUtils.isEmpty(content)) {
            return;
        }

        new ComAlertDialog.Builder(this)
                .title(getString(R.string.text_the_hint))
                .alert(content)
                .cancel(getString(R.string.text_cancel))
                .confirm(getString(R.string.text_message))
                .confirmListener(dialog -> RongUtil.startChat(mBaseActivity, targetId, detailRespNew.base.user_name))
                .build()
                .show();
    }

    /**
     * Built once in initData from targetId. The follow button reuses it, while the block action
     * builds a new one.
     */
    private TargetUserIdRqst targetUserIdRqst;


    /**
     * Saves the profile first, so that setPlayStateBase below and the later click handlers see the
     * new data. It then fills every header view, applies the display rules and builds or refreshes
     * the tabs.
     */
    private void updateViewNew(UserEntity userInfoBean) {

        detailRespNew = userInfoBean;

        mContentBinding.llConcern.setVisibility(isMine ? View.GONE : View.VISIBLE);
        mContentBinding.llUserId.setVisibility(View.VISIBLE);
        mContentBinding.llFans.setVisibility(View.VISIBLE);
        mContentBinding.rlType.setVisibility(View.VISIBLE);

        //刷新融云中对方的用户信息缓存
        RongIM.getInstance().refreshUserInfoCache(RongManager.getUserInfo(userInfoBean));

        boolean isVJCall = TranslateUtil.isVjCallUser(userInfoBean);

        // vip图标
        try {
            // Any missing nested field in the VIP data throws, and the VIP icon is simply hidden.
            PersonHelper.setViewLabel(mContentBinding.ivVip, userInfoBean.personal.user_vip_info.user_vip
                    , userInfoBean.base.user_type, userInfoBean.base.vip_box_switch == 0);
        } catch (Exception ignored) {
            mContentBinding.ivVip.setVisibility(View.GONE);
        }

        mContentBinding.tvFans.setText(userInfoBean.extra.fans_num + "");//粉丝数
        mContentBinding.tvFollow.setText(userInfoBean.extra.follow_num + "");//关注数

        //用户等级
        mContentBinding.ulv.setUserLevel(userInfoBean.base.user_level, userInfoBean.base.level_tag);

        mContentBinding.tvTitle.setText(userInfoBean.base.user_name);
        mContentBinding.tvUserName.setText(userInfoBean.base.user_name);

        //ID
        mContentBinding.tvUserId.setText(getString(R.string.app_prefix) + userInfoBean.base.user_id);

        // Only the first cover image is used. A profile with an empty cover list throws here.
        ImageUtils.loadImage(this, userInfoBean.extra.cover.get(0).img, mContentBinding.ivCover);   //封面

        // In check mode, the price and share entries become INVISIBLE rather than GONE, so the
        // layout keeps their space.
        if(NewAppConfig.getInstance().isInCheck()) {
            mContentBinding.aphpLlPriceContainer.setVisibility(View.INVISIBLE);
            mContentBinding.aphpIvShare.setVisibility(View.INVISIBLE);
            findViewById(R.id.aphp_tv_share).setVisibility(View.INVISIBLE);
        }else {
            mContentBinding.aphpLlPriceContainer.setVisibility(View.VISIBLE);
            mContentBinding.aphpIvShare.setVisibility(View.VISIBLE);
            findViewById(R.id.aphp_tv_share).setVisibility(View.VISIBLE);
        }

        //视频和语音通话
        UserEntity checkUserDetailResp = userInfoBean;
        // For a VJ call the prices come from the signed-in user's own data and get a prefix label.
        // In every other case they come from the viewed profile.
        if (isVJCall) { //vj通话，价格取自己的数据
            mContentBinding.tvPricePrefix.setVisibility(View.VISIBLE);
            mContentBinding.tvVoicePricePrefix.setVisibility(View.VISIBLE);
            checkUserDetailResp = UserDataCenter.getInstance().getUserDataNew();
        } else {
            mContentBinding.tvPricePrefix.setVisibility(View.GONE);
            mContentBinding.tvVoicePricePrefix.setVisibility(View.GONE);
        }

        //是否能通话，由价格展示
        boolean voiceSwitch = TranslateUtil.canCallShowByPrice(checkUserDetailResp.base.voice_call_switch, checkUserDetailResp.base.voice_price);
        boolean videoSwitch = TranslateUtil.canCallShowByPrice(checkUserDetailResp.base.video_call_switch, checkUserDetailResp.base.user_gold);

        if (voiceSwitch) { //语音
            mContentBinding.aphpLlVoicePrice.setVisibility(View.VISIBLE);
            mContentBinding.tvVoicePrice.setText(getString(isVJCall ? R.string.text_call_vj_to_user_unit : R.string.text_call_unit, checkUserDetailResp.base.voice_price));
        } else {
            mContentBinding.aphpLlVoicePrice.setVisibility(View.GONE);
        }

        if (videoSwitch) { //视频
            mContentBinding.aphpLlPrice.setVisibility(View.VISIBLE);
            mContentBinding.tvPrice.setText(getString(isVJCall ? R.string.text_call_vj_to_user_unit :
                    R.string.text_call_unit, checkUserDetailResp.base.user_gold));
        } else {
            mContentBinding.aphpLlPrice.setVisibility(View.GONE);
        }

        // rating_star is a numeric string. The star row appears only when it parses to more than
        // zero.
        if (Double.parseDouble(userInfoBean.detail.rating_star) > 0) {
            //星级
            mContentBinding.llStar.setVisibility(View.VISIBLE);
            mContentBinding.tvStar.setText(userInfoBean.detail.rating_star);
        } else {
            mContentBinding.llStar.setVisibility(View.GONE);
        }

        //徽章
        try {
            if (userInfoBean.detail.user_badge != null && !TextUtils.isEmpty(userInfoBean.detail.user_badge.icon_url)) {
                ImageUtils.loadImage(this, userInfoBean.detail.user_badge.icon_url, mContentBinding.ivBadgeLogo);
                mContentBinding.ivBadgeLogo.setVisibility(View.VISIBLE);
            } else {
                mContentBinding.ivBadgeLogo.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
            mContentBinding.ivBadgeLogo.setVisibility(View.GONE);
        }


        // 语音介绍、标签
        mContentBinding.llIntroVoice.setVisibility(!StringUtil.isEmpty(userInfoBean.base.voice_intro.url) ? View.VISIBLE : View.GONE);
        setPlayStateBase();
        mContentBinding.tvUserTag.setText(userInfoBean.base.user_tag == 1 ? getString(R.string.text_cute) : getString(R.string.text_global));
        PersonHelper.setLiveStar(this, userInfoBean.detail.live_star, mContentBinding.ivLiveStar);
        //直播标签
        if (userInfoBean.extra.label_list.size() > 0) {
            mContentBinding.rlTag.setVisibility(View.VISIBLE);
            List<TagGroup.Tag> labelList = new ArrayList<>();
            labelList.addAll(TranslateUtil.translateLabel2Tag(
                    userInfoBean.extra.label_list)); //label显示
            mContentBinding.tagGroup.setTagItems(labelList, new CommentTag());
        }
        isFollow = userInfoBean.relation.is_follow == 1;

        //国籍
        CountryBean country = PersonHelper.getCountry(userInfoBean.base.user_country);
        if (country != null) {
            mContentBinding.ivCountryFlag.setImageResource(country.flagRes);
            mContentBinding.ivCountryFlag.setVisibility(View.VISIBLE);
        }

        //当前用户是否在直播，条件：state.state == 5。
        mContentBinding.ivLive.setVisibility(userInfoBean.state.state == PersonConstant.USER_STATE_LIVE ? View.VISIBLE : View.GONE);

        //是否锁直播
        if (LiveUtil.isLiveLock(userInfoBean.live.live_type)) {
            mContentBinding.ivLockLive.setVisibility(View.VISIBLE);
            mContentBinding.ivLive.setVisibility(View.GONE);
        } else {
            mContentBinding.ivLockLive.setVisibility(View.GONE);
        }

        // Text appears only when active_time is positive and the user is offline. In every other
        // case it is empty.
        final String lastLoginTime = userInfoBean.detail.active_time > 0 ?
                (userInfoBean.state.state == PersonConstant.USER_STATE_OFFLINE ? TimeUtils.formatSimpleLocal(userInfoBean.detail.active_time) : "") : "";
        mContentBinding.tvLastLoginTime.setText(lastLoginTime);

        // 忙碌/空闲
        PersonHelper.setUserStatus(userInfoBean.state.in_lianmai, userInfoBean.state.state, mContentBinding.tvStatus);

        // 性别年龄
        PersonHelper.setUserSex(userInfoBean.base.user_sex, userInfoBean.base.user_age + "", mContentBinding.tvSexAge);

        updateAnchorTitleNew(userInfoBean);

        concernShow(isFollow);

        if (!isMine) {
            // The state guide is delayed 400 ms and is only shown on other users' profiles.
            mContentBinding.tvStatus.postDelayed(
                    () -> GuideHelper.showUserStateGuide(mBaseActivity, mContentBinding.tvStatus),
                    400);
        }

        // When display_position is 1, the address is looked up from the string coordinates.
        // Otherwise the location row shows the "unknown" text.
        if (userInfoBean.extra.position.display_position == 1) {
            GetAddressUtil.getAddress(
                    Double.parseDouble(userInfoBean.extra.position.longitude),
                    Double.parseDouble(userInfoBean.extra.position.latitude),
                    mContentBinding.tvLocation, mContentBinding.llLocation);
        } else {
            mContentBinding.llLocation.setVisibility(View.VISIBLE);
            mContentBinding.tvLocation.setText(getString(R.string.text_un_know));
        }

        mContentBinding.aphpIvTagEng.setVisibility(userInfoBean.detail.tag_en == 1 ? View.VISIBLE : View.GONE);

        mContentBinding.aphpClAboutMe.setVisibility(View.VISIBLE);
        //recv_topup 解析
        StringBuilder topup = new StringBuilder();
        StringBuilder aboutMe = new StringBuilder().append(userInfoBean.base.about_me);
        try {
            if(userInfoBean.extra.rec_topup != null && !BaseAppConfig.getInstance().isInCheck()){
                topup.append(userInfoBean.extra.rec_topup.message);
                topup.append(" ");
                topup.append(userInfoBean.extra.rec_topup.topic);
                topup.append("\r\n");
                topup.append(userInfoBean.extra.rec_topup.description);
            }
        } catch (Exception e) {
            WriteLogUtil.write("CommonMsg: "," PersonHome, trans rec_topup error, "+e.getMessage());
        }
        String topupRes = topup.toString();
        mContentBinding.aphpTvAboutMeTopup.setText(topupRes);
        String aboutMeRes = aboutMe.toString();
        mContentBinding.aphpTvAboutMeContent.setText(aboutMeRes);
        // The line count is only correct after layout, so the "more" toggle is decided in a posted
        // runnable. Text longer than 3 lines shows it.
        mContentBinding.aphpTvAboutMeContent.post(() -> {
            if (mContentBinding.aphpTvAboutMeContent.getLineCount() > 3){
                mContentBinding.aphpLlAboutMeMore.setVisibility(View.VISIBLE);
            }else {
                mContentBinding.aphpLlAboutMeMore.setVisibility(View.GONE);
            }
        });
        mContentBinding.aphpTvAboutMeContent.getLineCount();
        // Every refresh collapses the about-me text back to its default line limit.
        changeAboutMeMoreState(false);
    }

    /**
     * The first call builds the tab strip and the pager. Later calls only refresh the fragments
     * that exist and update the favorite tab's lock flag, so the set of tabs stays as it was first
     * built. showLike needs like_switch equal to 1 and a profile other than your own.
     */
    private void updateAnchorTitleNew(final UserEntity userDetail) {
        final boolean showLike = (userDetail.extra.album.like_switch == 1) &&
                !UserDataCenter.getInstance().getUserId().equals(targetId);
        if (isInitWorks) {  //已经初始化了

            if (mReplayListFragment != null) {
                mReplayListFragment.clickRefresh();
            }

            if (openFansFragment != null) {
                openFansFragment.clickRefresh();
            }

            if (mWorksFragment != null) {
                mWorksFragment.refresh(false);
            }

            if (mLikeFragment != null) {
                mLikeFragment.refresh(showLike);
            }

            // Type 2 is the favorite tab, which is always built. Its hasLock follows the current
            // showLike.
            final PersonHomeAnchorTabBean likeData = mPersonHomeAuthorTabAdapter.getItemByType(2);
            if (likeData != null) {
                likeData.hasLock = showLike;
            }
            mPersonHomeAuthorTabAdapter.notifyDataSetChanged();
            return;
        }
        isInitWorks = true;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mContentBinding.aphpRvAuthorTab.setLayoutManager(linearLayoutManager);

        mPersonHomeAuthorTabAdapter = new PersonHomeAuthorTabAdapter();
        mContentBinding.aphpRvAuthorTab.setAdapter(mPersonHomeAuthorTabAdapter);
        mPersonHomeAuthorTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Tapping the tab that is already selected does nothing. Otherwise the tab's type
                // is looked up in fragmentKeyList to find the page, and a type that is not there
                // is ignored.
                final PersonHomeAnchorTabBean data = (PersonHomeAnchorTabBean) adapter.getItem(position);

                if (currentType == data.type) {
                    //点击的本身
                    return;
                }
                final int find = fragmentKeyList.indexOf(data.type);
                if (find < 0) return;
                mContentBinding.personPager.setCurrentItem(find);
                currentType = data.type;
                changeState();
            }
        });
        mContentBinding.aphpRvAuthorTab.setVisibility(View.VISIBLE);

        // Tabs are added in this order when their conditions hold: replay (type 3), open fans
        // (type 0), works (type 1). Favorite (type 2) is always added last, so the pager is never
        // empty. The pager page equals the list position.
        List<Fragment> list = new ArrayList<>();

        fragmentKeyList.clear();

        if (showReplay(userDetail)) {
            list.add(mReplayListFragment = ReplayListFragment.getInstance(userDetail.getUserId(), 0, 1));
            fragmentKeyList.add(3);
            mPersonHomeAuthorTabAdapter.addData(new PersonHomeAnchorTabBean(getString(R.string.text_replay), 3));
        }

        if (hasOpenFans(userDetail)) {
            list.add(openFansFragment = OpenFansFragment.getInstance(4, userDetail.getUserId()));
            fragmentKeyList.add(0);
            mPersonHomeAuthorTabAdapter.addData(new PersonHomeAnchorTabBean(getResources().getString(R.string.text_open_fans_tag_vod), 0));
        }

        if (hasClipMe(userDetail)) {
            list.add(mWorksFragment = WorksFragment.getInstance(1, targetId, false));
            fragmentKeyList.add(1);
            mPersonHomeAuthorTabAdapter.addData(new PersonHomeAnchorTabBean(getString(R.string.text_works), 1));
        }

        list.add(mLikeFragment = WorksFragment.getInstance(2, targetId, showLike));
        fragmentKeyList.add(2);
        mPersonHomeAuthorTabAdapter.addData(new PersonHomeAnchorTabBean(getString(R.string.text_favorite), 2, showLike));

        mContentBinding.personPager.setAdapter(new HomeFragmentAdapter(getSupportFragmentManager(), getLifecycle(), list));
        // Swiping pages keeps currentType and the tab highlight matched to the visible page.
        mContentBinding.personPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentType = fragmentKeyList.get(position);
                changeState();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        initDefaultWorks(userDetail);
    }

    /**
     * Replay tab appears when show_rerun is 1.
     */
    private boolean showReplay(UserEntity userDetailResp) {
        return userDetailResp.extra.rerun.show_rerun == 1;
    }

    private boolean hasOpenFans(UserEntity userDetailResp) {//展示开粉需满足的条件
        // Open-fans tab needs the user's flag, the feature to be switched on and the app not to be
        // in check mode.
        return userDetailResp.openfans.can_use_openfans_rate == 1
                && OpenFansUtil.isOpenFansOpen() && !NewAppConfig.getInstance().isInCheck(); //可以开粉，并且后台开启，并且不在审核中
    }

    private boolean hasClipMe(UserEntity userDetailResp) {//展示作品需满足的条件
        // Works tab appears only when user_flag is 2.
        return userDetailResp.base.user_flag == 2; //vj
    }

    //选中哪个tab
    private void initDefaultWorks(UserEntity userDetailResp) {
        boolean showOpenFans = hasOpenFans(userDetailResp);
        boolean showClipMe = hasClipMe(userDetailResp);

        boolean showReplay = showReplay(userDetailResp);

        // 0 is the open-fans type. It stays the choice whenever open fans has data.
        int showType = 0;
        if (showReplay) {
            if (showOpenFans) {//没有开粉数据时，有作品选作品，否则选回放
                if (userDetailResp.openfans.openfans_total <= 0) {
                    showType = userDetailResp.extra.album.opus_total > 0 ? 1 : 3; //查看作品，查看回放
                }
            } else {
                if (showClipMe && userDetailResp.extra.album.opus_total > 0) {
                    showType = 1;
                } else {
                    showType = 3; //回放
                }
            }
        } else {
            if (showOpenFans) {  //开粉优先级最高
                if (userDetailResp.openfans.openfans_total <= 0) {
                    if (userDetailResp.extra.album.opus_total > 0) {
                        showType = 1;//有作品，显示作品
                    }
                }
            } else {
                if (showClipMe) { //有作品tab时展示作品
                    showType = 1;
                } else {
                    showType = 2;
                }
            }
        }

        if (-1 != showType) {
            final int find = fragmentKeyList.indexOf(showType);
            if (find != -1) {
                mContentBinding.personPager.setCurrentItem(find);
            }
        }

        // Highlights the tab whose type matches currentType.
        changeState();
    }

    /**
     * A followed user gets grey text and a grey-tinted stroke background without the plus icon. A
     * user not followed gets white text, the plus icon and the rounded background.
     */
    private void concernShow(boolean focus) { //关注与取消模块
        if (focus) {
            mContentBinding.tvConcern.setText(getString(R.string.text_follow_ed));
            mContentBinding.tvConcern.setTextColor(Color.parseColor("#D1D1DA"));
            mContentBinding.ivAddConcern.setVisibility(View.GONE);
            mContentBinding.llConcern.setBackgroundResource(R.drawable.bg_white_stroke_gray);
            mContentBinding.llConcern.getBackground().setColorFilter(Color.parseColor("#D1D1DA"), PorterDuff.Mode.SRC_IN);

        } else {
            mContentBinding.tvConcern.setText(getString(R.string.text_follow));
            mContentBinding.tvConcern.setTextColor(Color.parseColor("#ffffff"));
            mContentBinding.ivAddConcern.setVisibility(View.VISIBLE);
            mContentBinding.llConcern.setBackgroundResource(R.drawable.bg_common_corner_18);
        }
    }

    private PopupWindow pop;

    /**
     * The popup view is inflated once and reused. Its report and block items send their clicks to
     * this activity's onClick.
     */
    private void showReportPop() {
        if (pop == null) {
            View view = View.inflate(this, R.layout.pop_operate_user, null);
            view.findViewById(R.id.ll_add_black).setOnClickListener(this);
            view.findViewById(R.id.ll_report).setOnClickListener(this);
            pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        pop.setOutsideTouchable(true);//设置点击空白取消
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Drops down from the top-right icon, shifted up by 30 dp.
        pop.showAsDropDown(mContentBinding.ivRight, 0, -DensityUtil.dip2px(30));//设置显示位置
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.aphp_cl_identify_voice_control:
                controlPlayCLicked();
                break;
            case R.id.aphp_iv_share:
                if (detailRespNew == null) return;
                String url = NewAppConfig.getInstance().getLiveShareUrl(detailRespNew.getUserId());
                PersonHelper.shareLive(mBaseActivity, url);
                break;
            case R.id.iv_left:
                finish();
            break;
            case R.id.aphp_ll_about_me_more:
                changeAboutMeMoreState();
                break;
            case R.id.aphp_ll_call: //视频
                if (detailRespNew == null) return;
                UserStateManager.getInstance().startCallVideo(targetId, detailRespNew);
                break;
            case R.id.aphp_ll_message: //消息
                if (detailRespNew == null) return;
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, targetId, detailRespNew.base.user_name);
                break;
            case R.id.ll_concern: //关注
                // The request code depends on the current follow state. isFollow changes only in
                // void_back after success, so a failed request leaves the button as it was.
                TakeMeHttp.request(isFollow ? 11 : 10, targetUserIdRqst, void_back);
                break;
            case R.id.iv_right: //右上角 点击更多
                // Your own profile opens the editor with the loaded profile. Any other profile
                // shows the report and block popup.
                if (isMine) {
                    if(detailRespNew == null) return;
                    EditPersonInfoActivity.start(this, detailRespNew);
                } else {
                    showReportPop();
                }
                break;
            case R.id.ll_report: //举报用户
                // These items exist only inside the popup, so pop is already built when they are
                // clicked.
                ReportActivity.start(this,targetId);
                pop.dismiss();
                break;
            case R.id.ll_add_black: //加入黑名单
                // The popup closes right away. Only success shows a toast.
                TakeMeHttp.request(27, new TargetUserIdRqst(targetId), new AppHttpCallBack<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        ToastUtil.show(getString(R.string.text_black_success));
                    }
                });
                pop.dismiss();
                break;
            case R.id.iv_copy: //复制id
                SystemUtil.copy(targetId);
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_id_copyed));
                break;
            case R.id.iv_lock_live:
            case R.id.iv_live: //点击状态入口
                // Builds a one-item cell list of type 2 from the loaded profile and lets HomeUtil
                // check the user's state before opening the live page. Your own profile is
                // skipped.
                if(!needOperation) return;
                if (PersonUtil.isSelf(detailRespNew.base.user_id)) return;
                IndexCell.CellTypeCommon config = new IndexCell.CellTypeCommon();
                config.user = detailRespNew;
                config.cell_type = 2;
                List<IndexCell.CellTypeCommon> list = new ArrayList<>();
                list.add(config);
                HomeUtil.checkStateThenOpenPull(mBaseActivity, 0, list);
                break;
            default:
                break;
        }
    }

    /**
     * Stops the ticker before releasing the player, so no tick reads a released player. Setting
     * the field to null makes repeat calls do nothing and lets startPlayRecord create a new
     * player.
     */
    private void releaseMediaPlayer() {
        stopIntervalTimer();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Deprecated
    private void showTipsDialog() {
        WriteLogUtil.write("DeprecatedshowTipsDialog");
    }

    /**
     * Marks exactly the tabs whose type equals currentType as selected, then redraws the whole
     * strip.
     */
    private void changeState() {
        for (PersonHomeAnchorTabBean data : mPersonHomeAuthorTabAdapter.getData()) {
            if (currentType == data.type) {
                data.isSelected = true;
            } else {
                data.isSelected = false;
            }
        }
        mPersonHomeAuthorTabAdapter.notifyDataSetChanged();
    }

    private void changeState(int index) {
        for (PersonHomeAnchorTabBean data : mPersonHomeAuthorTabAdapter.getData()) {
            if (currentType == data.type) {
                data.isSelected = true;
            } else {
                data.isSelected = false;
            }
        }
        mPersonHomeAuthorTabAdapter.notifyDataSetChanged();
    }

    /**
     * Switches between collapsed and expanded about-me text.
     */
    private void changeAboutMeMoreState() {
        changeAboutMeMoreState(!mIsAboutMeExpand);
    }

    /**
     * Collapsed shows ABOUT_ME_DEFAULT_LINES lines with a down arrow and "see more". Expanded
     * removes the limit and shows an up arrow and "see less".
     */
    private void changeAboutMeMoreState(boolean isExpand) {
        mIsAboutMeExpand = isExpand;
        if(mIsAboutMeExpand == false) {
            mContentBinding.aphpTvAboutMeContent.setMaxLines(ABOUT_ME_DEFAULT_LINES);
            mContentBinding.aphpTvAboutMeMore.setText(getString(R.string.text_see_more));
            mContentBinding.aphpIvAboutMeMore.setImageResource(R.drawable.ic_works_arrow_down_purple);
        }else {
            mContentBinding.aphpTvAboutMeContent.setMaxLines(Integer.MAX_VALUE);
            mContentBinding.aphpTvAboutMeMore.setText(getString(R.string.text_see_less));
            mContentBinding.aphpIvAboutMeMore.setImageResource(R.drawable.ic_works_arrow_up_purple);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child activity that returns RESULT_OK, such as the profile editor, causes a reload.
        if (resultCode == RESULT_OK) {
            loadData();
        }
    }

    /**
     * Does nothing until a profile with a voice intro is loaded. Otherwise the tap moves idle to
     * playing, playing to paused, and paused back to playing.
     */
    private void controlPlayCLicked() {
        IntroduceVoiceBean introduceVoiceBean = getCurrentIntroVoice();
        if (introduceVoiceBean == null) {
            return;
        }

        switch (mPlayState) {
            case STATE_PAUSE:
                continuePlayRecord();
                break;
            case STATE_BASE:
                final String url = introduceVoiceBean.url;
                startPlayRecord(url);
                break;
            case STATE_PLAYING:
                pausePlayRecord();
                break;
        }
    }

    /**
     * Returns null when no profile is loaded yet, because the NullPointerException is caught.
     */
    private IntroduceVoiceBean getCurrentIntroVoice() {
        try {
            return detailRespNew.base.voice_intro;
        }catch(Exception e) {
            return null;
        }
    }

    private void createMediaPlayer() {
        mMediaPlayer = new MediaPlayer();

        mMediaPlayer.setOnCompletionListener(mMediaPlayerCompletionListener);
        // Playback and the 200 ms ticker start only if the state is still PLAYING when preparation
        // finishes, so pausing or stopping during preparation keeps it silent.
        mMediaPlayer.setOnPreparedListener(mediaPlayer -> {
            if (mPlayState == PlayState.STATE_PLAYING) {
                mediaPlayer.start();
                startIntervalTimer(200);
            }
        });

        setPlayStateBase();
    }

    /**
     * The playing look is set before the player calls; playback and the timer start once the clip
     * is prepared. An IOException from the source undoes both.
     */
    private void startPlayRecord(String url) {
        try {
            setPlayStatePlaying();
            // The player can be null after a release, so it is created again here.
            if (mMediaPlayer == null) {
                createMediaPlayer();
            }

            // reset returns the player to its idle state, so a new data source can be set whatever
            // state it was in.
            mMediaPlayer.reset();

            mMediaPlayer.setDataSource(url);

            // prepareAsync returns at once; the prepared listener starts playback.
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            WriteLogUtil.write("Error: ", TAG + e.getMessage());
            // On failure both the ticker and the playing look are undone, so the next tap tries
            // again from the idle state.
            stopIntervalTimer();
            setPlayStateBase();
        }
    }

    /**
     * Switches to the paused look and pauses. Does nothing when there is no player.
     */
    private void pausePlayRecord() {
        if (mMediaPlayer == null) {
            return;
        }

        setPlayStatePause();

        mMediaPlayer.pause();
    }

    /**
     * Resumes from the paused position. The ticker keeps running and was not stopped by the pause.
     */
    private void continuePlayRecord() {
        if (mMediaPlayer == null) {
            return;
        }

        setPlayStatePlaying();

        mMediaPlayer.start();
    }

    /**
     * The ticker stops even without a player. Stopping returns the control to idle, so the next
     * tap reloads the URL.
     */
    private void stopPlayRecord() {
        stopIntervalTimer();

        if (mMediaPlayer == null) {
            return;
        }
        setPlayStateBase();

        mMediaPlayer.stop();
    }

    private void resetPlayControl() {
        stopIntervalTimer();
        setPlayStateBase();
    }

    /**
     * Any running ticker is disposed first, so only one exists. Ticks arrive every interval ms, on
     * the main thread.
     */
    private void startIntervalTimer(int interval) {
        if (intervalTimerDisposable != null) {
            RxUtil.dispose(intervalTimerDisposable);
            intervalTimerDisposable = null;
        }

        intervalTimerDisposable =
                Observable.interval(interval, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            refreshIdentifyLastTime();
                        });
    }

    private void stopIntervalTimer() {
        if (intervalTimerDisposable != null) {
            RxUtil.dispose(intervalTimerDisposable);
            intervalTimerDisposable = null;
        }
    }

    /**
     * Shows the whole seconds left. For example, a duration of 15400 ms at position 3200 ms gives
     * 12200 / 1000 = 12.
     */
    private void refreshIdentifyLastTime() {
        final int currentPosition = mMediaPlayer.getCurrentPosition();
        final int totalDuration = mMediaPlayer.getDuration();

        int duration = (totalDuration - currentPosition) / 1000;

        mContentBinding.aphpIvIdentifyVoiceTime.setText(getString(R.string.text_intro_voice_time, duration));
    }

    /**
     * Idle look: the play icon, the still wave, and the intro's stored duration when a profile is
     * loaded.
     */
    private void setPlayStateBase() {
        mPlayState = PlayState.STATE_BASE;
        IntroduceVoiceBean introduceVoiceBean = getCurrentIntroVoice();
        if (introduceVoiceBean != null) {
            mContentBinding.aphpIvIdentifyVoiceTime.setText(getString(R.string.text_intro_voice_time, introduceVoiceBean.duration));
        }

        mContentBinding.aphpIvIdentifyVoicePlay.setImageResource(R.drawable.icon_identify_voice_person_play);
        mContentBinding.aphpIvIdentifyVoiceWave.setImageResource(R.drawable.icon_identify_voice_state_wave_stop);
    }

    /**
     * Playing look: the pause icon and the animated wave.
     */
    private void setPlayStatePlaying() {
        mPlayState = PlayState.STATE_PLAYING;

        mContentBinding.aphpIvIdentifyVoicePlay.setImageResource(R.drawable.icon_identify_voice_person_pause);
        setVoiceWavePlaying();
    }

    /**
     * Paused look: the play icon and the still wave, while the countdown text keeps its last
     * value.
     */
    private void setPlayStatePause() {
        mPlayState = PlayState.STATE_PAUSE;

        mContentBinding.aphpIvIdentifyVoicePlay.setImageResource(R.drawable.icon_identify_voice_person_play);
        mContentBinding.aphpIvIdentifyVoiceWave.setImageResource(R.drawable.icon_identify_voice_state_wave_stop);
    }
}
