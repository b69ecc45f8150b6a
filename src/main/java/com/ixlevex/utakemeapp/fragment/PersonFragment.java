/*
 * Shows the user's profile page: avatar, name, id, VIP label, fans, follow and coin counts,
 * status, a banner carousel and a grid of entries that open other screens. A pull-to-refresh calls
 * User.getInstance().ladData(). The fresh UserInfoResp comes back on the LiveDataBus
 * "base_event_key" channel as event type 46; updateView renders it and the refresh is then ended.
 * Events of type 3 with data, "page_refresh" and "recharge_success" only restart the refresh.
 * updateView also stores the response, the anchor flag and the sex code that later clicks read, so
 * those clicks depend on a load having finished.
 */
package com.ixlevex.utakemeapp.fragment;

import android.text.TextUtils;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.AnchorCenterActivity;
import com.ixlevex.utakemeapp.activity.AuthAgreementActivity;
import com.ixlevex.utakemeapp.activity.EditPersonInfoActivity;
import com.ixlevex.utakemeapp.activity.FeedBackActivity;
import com.ixlevex.utakemeapp.activity.PersonHomePageActivity;
import com.ixlevex.utakemeapp.activity.RankActivity;
import com.ixlevex.utakemeapp.activity.SettingActivity;
import com.ixlevex.utakemeapp.activity.UserBadgeActivity;
import com.ixlevex.utakemeapp.activity.UserLevelActivity;
import com.ixlevex.utakemeapp.activity.UserListActivity;
import com.ixlevex.utakemeapp.activity.VipPrivilegeActivity;
import com.ixlevex.utakemeapp.activity.WebActivity;
import com.ixlevex.utakemeapp.adapter.MultipleTypesAdapter;
import com.ixlevex.utakemeapp.base.BaseFragment;
import com.ixlevex.utakemeapp.bean.UserInfoChange;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.BannerResp;
import com.ixlevex.utakemeapp.bean.http.PlatFromAndLanguage;
import com.ixlevex.utakemeapp.bean.http.UserInfoResp;
import com.ixlevex.utakemeapp.data.AppSp;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.FragmentPersonNewBinding;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.helper.RechargeHelper;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.permission.AppSettingsDialog;
import com.ixlevex.util.permission.EasyPermissions;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * 个人中心
 */
public class PersonFragment extends BaseFragment<FragmentPersonNewBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    private PlatFromAndLanguage userInfoRqst = new PlatFromAndLanguage();


    public static PersonFragment createInstance() {
        PersonFragment fragment = new PersonFragment();
        return fragment;
    }

    /**
     * Last response rendered by updateView. It is null until the first type-46 event, and the
     * edit-profile click does nothing while it is null.
     */
    private UserInfoResp userInfoResp;
    /**
     * Set once updateView has run; controlBannerScroll ignores start and stop requests until then.
     */
    private boolean isInitData;
    /**
     * Sex code from the last response. It starts at 3, and while it is 3 the anchor-auth click
     * shows a choose-gender toast instead of opening the agreement screen.
     */
    private int userSex = 3;
    /**
     * True when the last response had user_flag 2; the anchor-auth click uses it to choose between
     * the anchor center and the auth agreement.
     */
    private boolean isAnchor;

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.vpAv.setOnClickListener(this);
        mContentBinding.llCoin.setOnClickListener(this);
        mContentBinding.llConcern.setOnClickListener(this);
        mContentBinding.llFans.setOnClickListener(this);
        mContentBinding.ivStartLive.setOnClickListener(this);
        mContentBinding.cipVipPrevilege.setOnClickListener(this);
        mContentBinding.cipSetting.setOnClickListener(this);
        mContentBinding.cipLevel.setOnClickListener(this);
        mContentBinding.cipBadge.setOnClickListener(this);
        mContentBinding.cipBlack.setOnClickListener(this);
        mContentBinding.cipRank.setOnClickListener(this);
        mContentBinding.cipFeedBack.setOnClickListener(this);
        mContentBinding.cipMyDiary.setOnClickListener(this);
        mContentBinding.cipAuthAnchor.setOnClickListener(this);
        mContentBinding.cipGame.setOnClickListener(this);
        mContentBinding.tvCheckHomePage.setOnClickListener(this);
        // The settings entry shows a dot only when User.isNeedUpdate() is true, and this is read
        // once, when the view is set up.
        mContentBinding.cipSetting.showDot(User.isNeedUpdate() ? View.VISIBLE : View.GONE);
        //初始化banner
        mContentBinding.personBanner.setAdapter(new MultipleTypesAdapter())
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener((o, i) -> {
            BannerResp.BannerItem item = (BannerResp.BannerItem) o;
            // Banner items marked isLoaded are not opened. Others open in WebActivity with their
            // name and link, and link_type 2 sets the last argument to true.
            if (!item.isLoaded) {
                WebActivity.start(getContext(), item.getName(), item.getLink(), 1, item.getLink_type() == 2);
            }
        });
        // Each pull, and each autoRefresh below, triggers a reload whose result comes back as
        // event type 46; load-more is turned off.
        mContentBinding.srlRefresh.setOnRefreshListener(refreshLayout -> loadData());
        mContentBinding.srlRefresh.setEnableLoadMore(false);
        // Starts a first load as soon as the view is built.
        mContentBinding.srlRefresh.autoRefresh();
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .observe(this, event -> {
                    if (event == null) return;
                    if (event.type == 3 && (UserInfoChange) event.data != null) {
                        mContentBinding.srlRefresh.autoRefresh();
                    }
                    switch (event.type) {
                        case 3: {
                            //这里更新了用户信息
                            if ((UserInfoChange) event.data != null) {
                                mContentBinding.srlRefresh.autoRefresh();
                            }
                            break;
                        }
                        // Type 46 carries the loaded UserInfoResp; finishRefresh stops the refresh
                        // that loadData was started from.
                        case 46: {
                            //这里更新了用户信息
                            updateView((UserInfoResp) event.data);
                            mContentBinding.srlRefresh.finishRefresh();
                            break;
                        }
                    }
                });
        LiveDataBus.get().with("page_refresh")
                .observe(this, o -> {
                    mContentBinding.srlRefresh.autoRefresh();
                });
        //充值成功后刷新页面
        LiveDataBus.get().with("recharge_success").observe(this, o -> {
            mContentBinding.srlRefresh.autoRefresh();
        });
    }

    private void loadData() {
        // Only asks User to reload; the result reaches this fragment through the type-46 event,
        // not through a return value.
        User.getInstance().ladData();
    }

    private void updateView(UserInfoResp data) {
        // An event that arrives while the fragment has no context is dropped without storing its
        // data, since the view update needs resources.
        if (getContext() == null) {
            return;
        }
        userInfoResp = data;
        isInitData = true;
        // The diary entry appears only when the response gives a diary URL, which the diary click
        // later opens.
        mContentBinding.cipMyDiary.setVisibility(TextUtils.isEmpty(data.mydiary) ? View.GONE : View.VISIBLE);
        // A missing VIP info block is passed as VIP level 0; user_type 8 and vip_box_switch 0
        // become the two boolean arguments.
        mContentBinding.vpAv.setUrlAndVip(data.user_logo, data.user_vip_info == null ? 0 : data.user_vip_info.user_vip, data.user_type == 8, data.vip_box_switch == 0);
        mContentBinding.tvUserName.setText(data.user_name);
        // For example, user_id 1024 is shown as TM:1024.
        mContentBinding.tvUserId.setText("TM:" + data.user_id);
        if (data.user_vip_info != null) {
            PersonHelper.setViewLabel(mContentBinding.ivVip, data.user_vip_info.user_vip, data.user_type, data.vip_box_switch == 0);
        } else {
            mContentBinding.ivVip.setVisibility(View.GONE);
        }
        mContentBinding.tvMyFans.setText(data.fans_num);
        mContentBinding.tvMyConcern.setText(data.follow_num);
        mContentBinding.tvMyCoin.setText(data.getCoupon());
        mContentBinding.tvStatus.setVisibility(View.VISIBLE);
        PersonHelper.setUserStatus(data.state, mContentBinding.tvStatus);
        // An empty center_banner list hides the carousel instead of showing an empty one.
        if (data.center_banner.size() > 0) {
            mContentBinding.personBanner.setVisibility(View.VISIBLE);
            mContentBinding.personBanner.setDatas(data.center_banner);
        } else {
            mContentBinding.personBanner.setVisibility(View.GONE);
        }
        //判断是否已经认证成为主播
        if (data.user_flag == 2) {
            isAnchor = true;
            mContentBinding.cipAuthAnchor.setVisibility(View.VISIBLE);
            mContentBinding.cipAuthAnchor.setTitle(getResources().getString(R.string.text_anchor_center));
            User.setUserAnchor(true);
        } else {
            isAnchor = false;
            User.setUserAnchor(false);
            mContentBinding.cipAuthAnchor.setVisibility(View.GONE);
        }
        // The game entry shows only when show_game_switch is 1.
        mContentBinding.cipGame.setVisibility(data.show_game_switch == 1 ? View.VISIBLE : View.GONE);
        userSex = data.user_sex;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_new;
    }

    @Override
    public void onClick(View v) {
        // Most entries just start a screen. The int given to UserListActivity picks the list: 2
        // for the concern row, 3 for fans and 4 for the cipBlack entry.
        switch (v.getId()) {
            case R.id.vp_av:
                PersonHomePageActivity.start(getContext(), User.getUser_id());
                break;
            case R.id.ll_coin:
                RechargeHelper.gotoRecharge(getContext());
                break;
            case R.id.ll_concern:
                UserListActivity.start(getContext(), 2);
                break;
            case R.id.ll_fans:
                UserListActivity.start(getContext(), 3);
                break;
            case R.id.tv_check_home_page:
                if (userInfoResp == null) return;
                EditPersonInfoActivity.start(getContext(), userInfoResp);
                break;
            case R.id.cip_vip_previlege:
                VipPrivilegeActivity.start(getContext());
                break;
            case R.id.cip_my_diary:
                // Appends AppSp.getBannerParam() to the diary URL from the last response.
                String url = userInfoResp.mydiary + AppSp.getBannerParam();
                WebActivity.start(getContext(), getString(R.string.text_my_diary), url);
                break;
            case R.id.cip_setting:
                SettingActivity.start(getContext());
                break;
            case R.id.cip_level:
                UserLevelActivity.start(getContext());
                break;
            case R.id.cip_badge:
                UserBadgeActivity.start(getContext());
                break;
            case R.id.cip_black:
                UserListActivity.start(getContext(), 4);
                break;
            case R.id.cip_rank:
                RankActivity.start(getContext());
                break;
            case R.id.cip_feed_back:
                FeedBackActivity.start(getContext());
                break;
            case R.id.cip_auth_anchor:
                if (isAnchor) {
                    AnchorCenterActivity.start(getContext());
                } else {
                    // A sex code of 3 blocks the auth agreement until the user has chosen a
                    // gender.
                    if (userSex == 3) {
                        ToastUtil.show(getString(R.string.text_choose_gender));
                        return;
                    }else {
                      AuthAgreementActivity.start(getContext());
                    }

                }
                break;
            case R.id.cip_game:
                // The game entry opens no screen here; it posts a BaseEvent of type 57 on the
                // shared channel for its observers.
                LiveDataBus.get().with("base_event_key", BaseEvent.class)
                        .setValue(new BaseEvent<>(57));
                break;
        }
    }


    /**
     * isShow true starts the banner's auto-scroll and false stops it; calls made before the first
     * updateView are ignored.
     */
    public void controlBannerScroll(boolean isShow) {
        if (isInitData) {
            if (isShow) {
                mContentBinding.personBanner.start();
            } else {
                mContentBinding.personBanner.stop();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtil.e("onPermissionsGranted  VideoPermission");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog is shown only when a permission is permanently denied, since the
        // system no longer shows its own prompt in that case.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

}
