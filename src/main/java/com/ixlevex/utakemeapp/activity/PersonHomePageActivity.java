/*
 * Shows a user's profile page, which is either the viewer's own or another user's, given the
 * target id from the launching Intent. Each refresh requests the profile over HTTP and binds the
 * response to the header, labels, tags, status and location views. The first response also builds
 * a ViewPager of one or two WorksFragment pages. currentType and changeState keep the tab
 * highlight in step with that pager. One onClick switch handles follow, chat, video call, live
 * viewing, blocking and reporting. LiveDataBus values on "guide_show" and "base_event_key" trigger
 * guides, refreshes, icon changes or call-failure dialogs, and a successful follow toggle posts
 * back on "base_event_key".
 */
package com.ixlevex.utakemeapp.activity;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.CountryBean;
import com.ixlevex.utakemeapp.bean.UserInfoChange;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.HomeDataResp;
import com.ixlevex.utakemeapp.bean.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.bean.http.UserDetailRqst;
import com.ixlevex.utakemeapp.bean.http.UserInfoResp;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.ActivityPersonHomePageBinding;
import com.ixlevex.utakemeapp.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.fragment.WorksFragment;
import com.ixlevex.utakemeapp.guide.GuideHelper;
import com.ixlevex.utakemeapp.helper.CacheHelper;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.manager.RongManager;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;
import com.ixlevex.utakemeapp.manager.VideoCallManager;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.utakemeapp.utils.GetAddressUtil;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.SystemUtil;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.view.TagGroup;
import com.ixlevex.utakemeapp.view.tag.CommentTag;
import com.ixlevex.util.ColorUtil;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.NumberUtil;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.statusbar.Eyes;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class PersonHomePageActivity extends BaseActivity<ActivityPersonHomePageBinding> implements View.OnClickListener {

    /**
     * Intent extra key written by start and read by initData, so both sides stay in agreement on
     * where the id travels.
     */
    private static final String KEY_USER_ID = "uid";
    /**
     * ArgbEvaluator keeps no state, so this single instance serves every offset callback for both
     * icon tints.
     */
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    /**
     * Exists only when the first profile has user_flag 2, so it can stay null and is null-checked
     * before use.
     */
    private WorksFragment worksFragment;

    /**
     * Created on the first bind for every profile; it shows the liked works and may start locked.
     */
    private WorksFragment likeFragment;

    /**
     * False until updateAnchorTitle first runs. Later refreshes see true and only update titles
     * and fragments, so the pager is never rebuilt.
     */
    private boolean isInitWorks;
    /**
     * Selected tab as read by changeState: 0 highlights the works tab, 1 the likes tab. It starts
     * at 1 and is set to 0 on first bind when user_flag is 2.
     */
    private int currentType = 1;

    /**
     * Inflated lazily by showReportPop and reused. The dismiss calls in onClick run only from its
     * own items, which exist only once it has been built.
     */
    private PopupWindow reportPop;
    /**
     * Built once from targetId and reused for every follow or unfollow request.
     */
    private TargetUserIdRqst targetUserIdRqst;

    private String targetId;
    /**
     * Latest profile response. It stays null until a refresh succeeds, which is why showDialog,
     * the edit button and the message button check it first.
     */
    private UserInfoResp detailResp;
    /**
     * True when targetId equals the logged-in user id. It picks the edit icon over the more menu
     * and suppresses the state guide.
     */
    private boolean isMine;
    /**
     * Local copy of the follow state. It is reset from is_follow on every bind and flipped by
     * void_back, and onClick reads it to choose between request codes 11 and 10.
     */
    private boolean isFollow;

    /**
     * Launches the page for the given user id, which becomes targetId in initData.
     */
    public static void start(Context context, String uid) {
        Intent intent = new Intent(context, PersonHomePageActivity.class);
        intent.putExtra(KEY_USER_ID, uid);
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
        targetUserIdRqst = new TargetUserIdRqst(targetId);
        // A missing or empty id leaves nothing to load, so the activity closes itself.
        if (TextUtils.isEmpty(targetId)) {
            finish();
        }
    }

    @Override
    protected void setupView() {
        Eyes.translucentStatusBar(this, true);
        initView();
        initListener();
        // Every pull, including the autoRefresh at the end of this method, re-requests the profile
        // with code 16, tagged with TAG. Only onSuccess rebinds the views, while onFinish ends the
        // refresh animation.
        mContentBinding.srlRefresh.setOnRefreshListener(refreshLayout -> TakeMeHttp.request(16, new UserDetailRqst(targetId), TAG, new AppHttpCallBack<UserInfoResp>() {
            @Override
            public void onSuccess(UserInfoResp userDetailResp) {
                updateView(userDetailResp);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mContentBinding.srlRefresh.finishRefresh();
            }
        }));
        // Guide overlays follow values posted on "guide_show": 14 anchors the follow guide on
        // vGuideConcern and 15 the operate guide on vGuide. Null and any other value are ignored.
        LiveDataBus.get().with("guide_show", Integer.class).observe(this, type -> {
            if (type == null) {
                return;
            }
            switch (type) {
                case 14:
                    GuideHelper.showUserConcernGuide(mBaseActivity, mContentBinding.vGuideConcern);
                    break;
                case 15:
                    GuideHelper.showUserOperateGuide(mBaseActivity, mContentBinding.vGuide);
                    break;
            }
        });
        // Paging is off because this layout only refreshes the profile. autoRefresh fires the
        // refresh listener set above, so that listener must already be in place.
        mContentBinding.srlRefresh.setEnableLoadMore(false);
        mContentBinding.srlRefresh.autoRefresh();
    }

    private void initView() {
        // Fade the toolbar in and tint its icons from white to black while the header collapses
        mContentBinding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Collapse fraction from 0 to 1. For example, an offset of -150 in a scroll range of
            // 300 gives 0.5, which half shows the title and tints the icons midway between white
            // and black.
            float alphaPercent = Math.abs(verticalOffset * 1f / appBarLayout.getTotalScrollRange());
            mContentBinding.tvTitle.setAlpha(alphaPercent);
            mContentBinding.ivLeft.setColorFilter((int) mArgbEvaluator.evaluate(alphaPercent, Color.WHITE, Color.BLACK), PorterDuff.Mode.SRC_IN);
            mContentBinding.ivRight.setColorFilter((int) mArgbEvaluator.evaluate(alphaPercent, Color.WHITE, Color.BLACK), PorterDuff.Mode.SRC_IN);
            // The background goes from fully transparent white to opaque white using the same
            // fraction, so the text, icons and bar change together.
            mContentBinding.toolbar.setBackgroundColor(ColorUtil.getColorPercent(Color.parseColor("#00ffffff"), Color.parseColor("#ffffffff"), alphaPercent));
        });
        // Own profile: only the edit icon is set. Other profiles also show the video button and
        // bottom bar. If targetId is null, equals throws, and the catch applies the other-user
        // layout.
        try {
            if (targetId.equals(User.getUser_id())) {
                isMine = true;
                mContentBinding.ivRight.setImageResource(R.drawable.ic_edit);
            } else {
                mContentBinding.ivStartVideo.setVisibility(View.VISIBLE);
                mContentBinding.clBottom.setVisibility(View.VISIBLE);
                mContentBinding.ivRight.setImageResource(R.drawable.ic_more);
            }
        } catch (Exception e) {
            mContentBinding.ivStartVideo.setVisibility(View.VISIBLE);
            mContentBinding.clBottom.setVisibility(View.VISIBLE);
            mContentBinding.ivRight.setImageResource(R.drawable.ic_more);
        }


    }

    private void initListener() {
        mContentBinding.gctvWorksLike.setOnClickListener(this);
        mContentBinding.gctvWorks.setOnClickListener(this);
        mContentBinding.ivRight.setOnClickListener(this);
        mContentBinding.ivLeft.setOnClickListener(this);
        mContentBinding.tvMessage.setOnClickListener(this);
        mContentBinding.tvConcern.setOnClickListener(this);
        mContentBinding.ivStartVideo.setOnClickListener(this);
        mContentBinding.ivLive.setOnClickListener(this);
        mContentBinding.tvCopy.setOnClickListener(this);
        mContentBinding.ivLockLive.setOnClickListener(this);
        // On "base_event_key", type 3 reloads unless its UserInfoChange action is 2, which is what
        // void_back posts, so this page's own follow toggle does not reload it. Type 53 hides both
        // live icons. Type 61 turns a call error into a dialog.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, baseEvent -> {
            if (baseEvent == null) {
                return;
            }
            if (baseEvent.type == 3) {
                UserInfoChange userInfoChange = (UserInfoChange) baseEvent.data;
                if (userInfoChange != null && userInfoChange.action != 2) {
                    mContentBinding.srlRefresh.autoRefresh();
                }
            } else if (baseEvent.type == 53) {
                mContentBinding.ivLockLive.setVisibility(View.GONE);
                mContentBinding.ivLive.setVisibility(View.GONE);
            } else if (baseEvent.type == 61) {
                BackData backData = (BackData) baseEvent.data;
                String msg = "";
                // Three error codes get a reason plus the call tip, and ERROR_USER_MANGLU gets the
                // tip alone. LANG_USER_NOT_ONLINE adds the last active time only when it is
                // positive. Any other code leaves msg empty, so showDialog shows nothing.
                switch (backData.errorCode) {
                    case "ERROR_CAN_NOT_CALL_IN_LOCK_LIVE":
                        msg = ErrorCodeUtils.getInstance().getErrMsg("ERROR_CAN_NOT_CALL_IN_LOCK_LIVE") + "\n" + getString(R.string.text_call_tips);
                        break;
                    case "ERROR_LIVE_IN_LIAN_MAI_CAN_NOT_CALL":
                        msg = ErrorCodeUtils.getInstance().getErrMsg("ERROR_LIVE_IN_LIAN_MAI_CAN_NOT_CALL") + "\n" + getString(R.string.text_call_tips);
                        break;
                    case "ERROR_USER_MANGLU":
                        msg = getString(R.string.text_call_tips);
                        break;
                    case "LANG_USER_NOT_ONLINE":
                        if (backData.extra.active_time > 0) {
                            msg = getString(R.string.text_other_online_time, TimeUtils.formatSimpleLocal(backData.extra.active_time)) + "\n";
                        }
                        msg += getString(R.string.text_call_tips);
                        break;
                }
                showDialog(msg);
            }
        });
    }

    /**
     * Shared by both request codes sent from the follow button. On success it flips isFollow,
     * updates CacheHelper and the icon, then broadcasts a UserInfoChange with action 2 so other
     * screens can update.
     */
    private final AppHttpCallBack void_back = new AppHttpCallBack<Void>() {
        @Override
        public void onSuccess(Void aVoid) {
            isFollow = !isFollow;
            CacheHelper.changeFollow(targetId, isFollow);
            concernShow(isFollow);
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(
                    3, new UserInfoChange(targetId, 2, isFollow)
            ));
        }
    };

    /**
     * Needs a loaded profile because confirming opens a private chat titled with
     * detailResp.user_name. Cancel only closes the dialog, and an empty message shows no dialog at
     * all.
     */
    private void showDialog(String msg) {
        if (detailResp == null) {
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            new ComAlertDialog.Builder(this)
                    .title(getString(R.string.text_the_hint))
                    .alert(msg)
                    .cancel(getString(R.string.text_cancel))
                    .confirm(getString(R.string.text_message)).confirmListener(dialog -> RongIM.getInstance().startPrivateChat(mBaseActivity, targetId, detailResp.user_name)).build().show();
        }
    }

    private void updateView(UserInfoResp userDetail) {
        mContentBinding.tvCopy.setVisibility(View.VISIBLE);

        detailResp = userDetail;
        // Copies the nested VIP values onto the top-level fields, which the live click later
        // reads.
        if (userDetail.user_vip_info != null) {
            userDetail.user_vip = userDetail.user_vip_info.user_vip;
            userDetail.vip_box_switch = userDetail.user_vip_info.vip_box_switch;
        }
        // Refreshes RongIM's cached user info with a UserInfo built from this response.
        RongIM.getInstance().refreshUserInfoCache(RongManager.getUserInfo(detailResp));
        boolean isAnchor = false;
        // Counts as an anchor only when mine_is_vj is 1 and user_flag is not 2. That choice sets
        // both which price field is shown and its unit string.
        if (userDetail.mine_is_vj == 1 && userDetail.user_flag != 2) {
            isAnchor = true;
        }
        if (detailResp.user_vip_info != null) {
            PersonHelper.setViewLabel(mContentBinding.ivVip, detailResp.user_vip_info.user_vip, detailResp.user_type, detailResp.vip_box_switch == 0);
        } else {
            mContentBinding.ivVip.setVisibility(View.GONE);
        }

        mContentBinding.ulv.setUserLevel(detailResp.user_level, detailResp.level_tag);
        mContentBinding.tvTitle.setText(detailResp.user_name);
        mContentBinding.tvUserName.setText(detailResp.user_name);
        mContentBinding.tvUserId.setText("TM: " + detailResp.user_id);
        ImageUtils.loadImage(this, detailResp.cover_list.get(0).img, mContentBinding.ivCover);
        // With an anchor and a positive mine_price, the price, sign and prefix appear. Otherwise a
        // positive user_gold shows the price and sign only. In this method these views are only
        // ever made visible.
        if (isAnchor && userDetail.mine_price > 0) {
            mContentBinding.tvPrice.setVisibility(View.VISIBLE);
            mContentBinding.ivPriceSign.setVisibility(View.VISIBLE);
            mContentBinding.tvPricePrefix.setVisibility(View.VISIBLE);
        } else if (userDetail.user_gold > 0) {
            mContentBinding.tvPrice.setVisibility(View.VISIBLE);
            mContentBinding.ivPriceSign.setVisibility(View.VISIBLE);
        }
        // The format value follows isAnchor: mine_price for an anchor, user_gold otherwise.
        mContentBinding.tvPrice.setText(getString(isAnchor ? R.string.text_call_vj_to_user_unit : R.string.text_call_unit, isAnchor ? userDetail.mine_price : userDetail.user_gold));
        mContentBinding.tvUserSign.setText(detailResp.user_describe);
        // The rating is shown rounded by NumberUtil.saveOneBit, and only when it is above zero.
        if (userDetail.rating_star > 0) {
            mContentBinding.llStar.setVisibility(View.VISIBLE);
            mContentBinding.tvStar.setText(String.valueOf(NumberUtil.saveOneBit(userDetail.rating_star)));
        } else {
            mContentBinding.llStar.setVisibility(View.GONE);
        }

        if (detailResp.user_badge == null || TextUtils.isEmpty(detailResp.user_badge.icon_url)) {
            mContentBinding.ivBadgeLogo.setVisibility(View.GONE);
        } else {
            ImageUtils.loadImage(this, detailResp.user_badge.icon_url, mContentBinding.ivBadgeLogo);
            mContentBinding.ivBadgeLogo.setVisibility(View.VISIBLE);
        }

        PersonHelper.setLiveStar(this, detailResp.live_star, mContentBinding.ivLiveStar);

        // Tags are shown only when the list is non-empty. Its items are copied into a List of
        // TagGroup.Tag, the type setTagItems takes.
        if (userDetail.label_list.size() > 0) {
            mContentBinding.tagGroup.setVisibility(View.VISIBLE);
            List<TagGroup.Tag> tagList = new ArrayList<>();
            tagList.addAll(userDetail.label_list);
            mContentBinding.tagGroup.setTagItems(tagList, new CommentTag());
        }
        isFollow = detailResp.is_follow == 1;
        CountryBean country = PersonHelper.getCountry(detailResp.user_country);
        if (null != country) {
            mContentBinding.ivCountryFlag.setImageResource(country.flagRes);
            mContentBinding.ivCountryFlag.setVisibility(View.VISIBLE);
        }
        // State 5 shows the live icon. If is_lock is 1, the lock icon replaces it whatever the
        // state.
        mContentBinding.ivLive.setVisibility(detailResp.state == 5 ? View.VISIBLE : View.GONE);
        if (detailResp.is_lock == 1) {
            mContentBinding.ivLockLive.setVisibility(View.VISIBLE);
            mContentBinding.ivLive.setVisibility(View.GONE);
        } else {
            mContentBinding.ivLockLive.setVisibility(View.GONE);
        }
        // Last active time is shown only when the state is 4 and active_time is positive;
        // otherwise the text is cleared.
        mContentBinding.tvLastLoginTime.setText(detailResp.active_time > 0 && detailResp.state == 4 ? TimeUtils.formatSimpleLocal(detailResp.active_time) : "");
        PersonHelper.setUserStatus(detailResp.state, mContentBinding.tvStatus);
        PersonHelper.setUserSex(detailResp.user_sex, detailResp.user_age, mContentBinding.tvSexAge);
        updateAnchorTitle(userDetail);
        concernShow(isFollow);
        if (!isMine) {
            // Only for other users' profiles, posted 400 ms later on tvStatus so the guide is
            // anchored to that view.
            mContentBinding.tvStatus.postDelayed(() -> GuideHelper.showUserStateGuide(mBaseActivity, mContentBinding.tvStatus), 400);
        }
        // When display_position is 1, the coordinates are resolved into tvLocation through
        // GetAddressUtil; otherwise the unknown-location text is shown.
        if (userDetail.display_position == 1) {
            GetAddressUtil.getAddress(userDetail.longitude, userDetail.latitude, mContentBinding.tvLocation, mContentBinding.llLocation);
        } else {
            mContentBinding.tvLocation.setText(getString(R.string.text_un_know));
        }
    }

    /**
     * On the first call this builds the pager and its listener. Later calls refresh the existing
     * fragments and tab titles with the new lock and count values.
     */
    private void updateAnchorTitle(UserInfoResp userDetail) {
        // Liked works are locked for other viewers when the owner has hidden them
        boolean needLock = userDetail.like_switch == 1 && !User.getUser_id().equals(targetId);
        if (isInitWorks) {
            if (worksFragment != null) {
                worksFragment.refresh(false);
            }
            if (likeFragment != null) {
                likeFragment.refresh(needLock);
            }
            // The works title with count is updated only for user_flag 2. The likes tab drops its
            // count and gains a lock icon when like_switch is 1, and setEndDrawable(-1) removes
            // that icon again.
            if (userDetail.user_flag == 2) {
                mContentBinding.gctvWorks.setNavTitle(getString(R.string.text_works) + " " + userDetail.opus_total);
            }
            if (userDetail.like_switch == 1) {
                mContentBinding.gctvWorksLike.setNavTitle(getString(R.string.text_like));
                mContentBinding.gctvWorksLike.setEndDrawable(R.drawable.ic_works_lock);
            } else {
                mContentBinding.gctvWorksLike.setNavTitle(getString(R.string.text_like) + " " + userDetail.opus_like_total);
                mContentBinding.gctvWorksLike.setEndDrawable(-1);
            }

        } else {
            isInitWorks = true;
            mContentBinding.llIndicator.setVisibility(View.VISIBLE);
            List<Fragment> worksFragments = new ArrayList<>();
            // Page order: works at index 0 only when user_flag is 2, likes always. For example,
            // user_flag 2 gives [works, likes] with currentType 0, and any other flag gives
            // [likes] alone.
            if (userDetail.user_flag == 2) {
                currentType = 0;
                mContentBinding.gctvWorks.setNavTitle(getString(R.string.text_works) + " " + userDetail.opus_total);
                mContentBinding.gctvWorks.setVisibility(View.VISIBLE);
                worksFragments.add(worksFragment = WorksFragment.getInstance(0, targetId, false));
            }
            worksFragments.add(likeFragment = WorksFragment.getInstance(1, targetId, needLock));
            if (userDetail.like_switch == 1) {
                mContentBinding.gctvWorksLike.setEndDrawable(R.drawable.ic_works_lock);
            } else {
                mContentBinding.gctvWorksLike.setNavTitle(getString(R.string.text_like) + " " + userDetail.opus_like_total);
            }
            mContentBinding.personPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), worksFragments));
            // Swipes write the page position into currentType so the highlight and the early
            // returns in onClick agree with the pager.
            mContentBinding.personPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    currentType = position;
                    changeState();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Applies the starting highlight, since the listener does not fire for the initial
            // page.
            changeState();
        }
    }

    /**
     * Only the top compound drawable changes; the follow button keeps its other drawables and
     * text.
     */
    private void concernShow(boolean isFollow) {
        if (isFollow) {
            mContentBinding.tvConcern.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_followed, 0, 0);
        } else {
            mContentBinding.tvConcern.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_follow, 0, 0);
        }
    }

    private void showReportPop() {
        if (reportPop == null) {
            View popView = View.inflate(this, R.layout.pop_operate_user, null);
            popView.findViewById(R.id.ll_add_black).setOnClickListener(this);
            popView.findViewById(R.id.ll_report).setOnClickListener(this);
            reportPop = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // These settings are reapplied on each show. The popup drops below ivRight, raised by 30
        // dp, and closes on an outside touch.
        reportPop.setOutsideTouchable(true);
        reportPop.setFocusable(true);
        reportPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        reportPop.showAsDropDown(mContentBinding.ivRight, 0, -DensityUtil.dip2px(30f));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gctv_works:
                // Tab clicks return early when their tab is already selected. Otherwise they move
                // the pager and set the highlight directly.
                if (currentType == 0) {
                    return;
                }
                mContentBinding.personPager.setCurrentItem(0);
                currentType = 0;
                changeState();
                break;
            case R.id.gctv_works_like:
                if (currentType == 1) {
                    return;
                }
                mContentBinding.personPager.setCurrentItem(1);
                currentType = 1;
                changeState();
                break;
            case R.id.iv_left:
                finish();
                break;
            // Opens the viewer with a one-item list built from this profile. It reads the
            // top-level VIP fields, which updateView fills from user_vip_info when present.
            case R.id.iv_live:
            case R.id.iv_lock_live:
                HomeDataResp.HomeDtaItem homeDataChild = new HomeDataResp.HomeDtaItem();
                homeDataChild.user_id = detailResp.user_id;
                homeDataChild.user_name = detailResp.user_name;
                homeDataChild.user_logo = detailResp.user_logo;
                homeDataChild.user_vip = detailResp.user_vip;
                homeDataChild.vip_box_switch = detailResp.vip_box_switch;
                homeDataChild.live_id = detailResp.live_id;
                homeDataChild.is_lock = detailResp.is_lock;
                homeDataChild.user_gold = detailResp.user_gold;
                List<HomeDataResp.HomeDtaItem> homeDataChildren = new ArrayList<>();
                homeDataChildren.add(homeDataChild);
                PullStreamV2Activity.start(mBaseActivity, 0, homeDataChildren);
                break;
            case R.id.iv_right:
                if (isMine) {
                    if (detailResp == null) {
                        return;
                    }
                    EditPersonInfoActivity.start(this, detailResp);
                } else {
                    showReportPop();
                }
                break;
            // When AppData.LIVE_STATUE is 0 the call starts at once; otherwise the user must
            // confirm through showTipsDialog first.
            case R.id.iv_start_video:
                if (AppData.LIVE_STATUE == 0) {
                    TakeMeDataManager.startCallVideo(targetId);
                } else {
                    showTipsDialog();
                }
                break;
            case R.id.ll_add_black:
                // Block request code 27 is sent without TAG. The popup closes straight away, and
                // only a success shows a toast.
                TakeMeHttp.request(27, new TargetUserIdRqst(targetId), new AppHttpCallBack<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        ToastUtil.show(getString(R.string.text_black_success));
                    }
                });
                reportPop.dismiss();
                break;
            case R.id.ll_report:
                ReportActivity.start(this, targetId);
                reportPop.dismiss();
                break;
            case R.id.tv_concern:
                // Code 11 when already following, 10 otherwise. void_back handles either result.
                TakeMeHttp.request(isFollow ? 11 : 10, targetUserIdRqst, void_back);
                break;
            case R.id.tv_copy:
                // Copies the raw user id, which is targetId and not the "TM: " label shown on
                // screen.
                SystemUtil.copy(targetId);
                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_id_copyed));
                break;
            case R.id.tv_message:
                // The display name for the conversation comes from the loaded profile, so nothing
                // happens before the first successful refresh.
                if (detailResp == null) {
                    return;
                }
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE,
                        targetId, detailResp.user_name);
                break;

        }
    }

    /**
     * Confirming starts the call only when VideoCallManager's callEnd returns true; otherwise
     * nothing further happens.
     */
    private void showTipsDialog() {
        new ComAlertDialog.Builder(this)
                .title(getString(R.string.text_the_hint))
                .alert(getString(R.string.text_calling_call))
                .confirm(getString(R.string.text_confirm))
                .confirmListener(new ComAlertDialog.Confirm() {
                    @Override
                    public void onConfirm(ComAlertDialog dialog) {
                        if (VideoCallManager.getInstance().callEnd()) {
                            TakeMeDataManager.startCallVideo(targetId);
                        }
                    }
                }).build().show();
    }

    /**
     * Highlights the tab that matches currentType with no animation. Callers must set currentType
     * before calling it.
     */
    private void changeState() {
        mContentBinding.gctvWorks.setSelectWithoutGradual(currentType == 0);
        mContentBinding.gctvWorksLike.setSelectWithoutGradual(currentType == 1);
    }
}
