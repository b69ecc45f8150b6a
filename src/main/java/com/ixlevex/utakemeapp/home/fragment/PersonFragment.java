/*
 * Builds the "my" personal-center screen: profile header, counters, VIP and level entries, a
 * banner carousel, an ad slot and a list of menu rows that open other screens. Pull-to-refresh
 * calls UserDataCenter.loadData(). User info arrives back as a TYPE_NOTIFY_DATA_PERSON_CENTER
 * event on the "base_event_key" LiveDataBus channel, and updateViewNew then fills the views and
 * stores the response in userInfoRespNew, which onClick later reads. Rows driven by switches are
 * shown or hidden again on app-config events and on EventBus OpenFansEvent messages. setupView
 * registers the EventBus subscription and creates the AdView, and onDestroy unregisters the
 * subscription and releases the AdView.
 */
package com.ixlevex.utakemeapp.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.constant.BaseAppConfig;
import com.ixlevex.base.core.entity.Bannerable;
import com.ixlevex.base.core.entity.banner.CenterBannerEntity;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.entity.resp.NewUserInfoResp;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.UserInfoChange;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.bean.event.OpenFansEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.helper.RechargeHelper;
import com.ixlevex.utakemeapp.databinding.FragmentPersonNewBinding;
import com.ixlevex.utakemeapp.home.adapter.MultipleTypesAdapter;
import com.ixlevex.utakemeapp.home.ui.activity.AiCenterActivity;
import com.ixlevex.utakemeapp.home.ui.activity.OpenFansCenterActivity;
import com.ixlevex.utakemeapp.net.HttpManager;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.GamePlayRqst;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansEditActivity;
import com.ixlevex.utakemeapp.openfan.util.OpenFansUtil;
import com.ixlevex.utakemeapp.personal.bean.http.IsUserProxyResp;
import com.ixlevex.utakemeapp.personal.ui.AnchorCenterActivity;
import com.ixlevex.utakemeapp.personal.ui.AuthAgreementActivity;
import com.ixlevex.utakemeapp.personal.ui.EditPersonInfoActivity;
import com.ixlevex.utakemeapp.personal.ui.FeedBackActivity;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.personal.ui.RankActivity;
import com.ixlevex.utakemeapp.personal.ui.SettingActivity;
import com.ixlevex.utakemeapp.personal.ui.UserBadgeActivity;
import com.ixlevex.utakemeapp.personal.ui.UserLevelActivity;
import com.ixlevex.utakemeapp.personal.ui.UserListActivity;
import com.ixlevex.utakemeapp.personal.ui.VipPrivilegeActivity;
import com.ixlevex.utakemeapp.playlet.ui.activity.PlayletMyActivity;
import com.ixlevex.utakemeapp.record.ui.activity.WalletActivity;
import com.ixlevex.utakemeapp.utils.AdBannerManager;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;
import com.ixlevex.utakemeapp.utils_ui.dialog.InAppPolicyDialog;
import com.ixlevex.utakemeapp.utils_ui.scan.ScanLiteActivity;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.permission.AppSettingsDialog;
import com.ixlevex.util.permission.EasyPermissions;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的（个人中心）
 */
public class PersonFragment extends BaseFragment<FragmentPersonNewBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Replaced by initAdView, which destroys any previous instance first, and destroyed and
     * cleared in onDestroy.
     */
    private AdView adView;
    /**
     * Latest user info from updateViewNew; stays null until the first
     * TYPE_NOTIFY_DATA_PERSON_CENTER event, so click handlers that read it depend on data having
     * loaded.
     */
    private NewUserInfoResp userInfoRespNew;
    /**
     * Set from user_flag == 2 in updateViewNew; decides whether the auth-anchor row opens the
     * anchor center or the agreement flow.
     */
    private boolean isAnchor;
    /**
     * Copied from user_sex in updateViewNew; while it is 3 (also the starting value) the
     * auth-anchor click shows the choose-gender toast instead of opening the agreement.
     */
    private int userSex = 3;
    /**
     * Becomes true on the first updateViewNew; until then controlBannerScroll does nothing, so the
     * carousel is not started before it has data.
     */
    private boolean isInitData = false;

    /**
     * Plain factory with no arguments; all setup happens later in setupView.
     */
    public static PersonFragment createInstance() {
        return new PersonFragment();
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.vpAv.setOnClickListener(this);
        mContentBinding.rlMyCoin.setOnClickListener(this);
        mContentBinding.llConcern.setOnClickListener(this);
        mContentBinding.llFans.setOnClickListener(this);
        mContentBinding.cipVipPrevilege.setOnClickListener(this);
        mContentBinding.cipSetting.setOnClickListener(this);
        mContentBinding.cipLevel.setOnClickListener(this);
        mContentBinding.cipBadge.setOnClickListener(this);
        mContentBinding.cipBlack.setOnClickListener(this);
        mContentBinding.cipRank.setOnClickListener(this);
        mContentBinding.cipFeedBack.setOnClickListener(this);
        mContentBinding.cipMyDiary.setOnClickListener(this);
        mContentBinding.cipMyWallet.setOnClickListener(this);
        mContentBinding.cipMyOpenFans.setOnClickListener(this);
        mContentBinding.cipMyPlaylet.setOnClickListener(this);
        mContentBinding.cipAuthAnchor.setOnClickListener(this);
        mContentBinding.cipAiVoice.setOnClickListener(this);
        mContentBinding.cipGame.setOnClickListener(this);
        mContentBinding.ivEditPerson.setOnClickListener(this);
        mContentBinding.llLevel.setOnClickListener(this);
        mContentBinding.rlVip.setOnClickListener(this);
        mContentBinding.ivScan.setOnClickListener(this);
        mContentBinding.cipContactUs.setOnClickListener(this);

        // The settings red dot is evaluated once, when the view is set up, from
        // UserDataCenter.isNeedUpdate(); later changes are not reflected here.
        mContentBinding.cipSetting.showDot(UserDataCenter.getInstance().isNeedUpdate() ? View.VISIBLE : View.GONE);
        // On a banner click, a CenterBannerEntity with banner_type 4 launches a game through
        // HttpManager with its game_id and chksum_play. Any other entry opens WebActivity only
        // when isLoaded() is false, passing true as the last argument when its link type is 2.
        mContentBinding.personBanner.setAdapter(new MultipleTypesAdapter(0, 0))
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener((data, position) -> {
                    if (data instanceof CenterBannerEntity) {
                        CenterBannerEntity entity = (CenterBannerEntity) data;
                        if (entity.banner_type == 4) {
                            HttpManager.getInstance().goToGame(getContext(), new GamePlayRqst(entity.game.game_id, entity.game.chksum_play, 1));
                        } else {
                            if (!entity.isLoaded()) {
                                WebActivity.start(getContext(), entity.getName(), entity.getLink(), 1, (entity.getLinkType() == 2));
                            }
                        }
                    } else {
                        // Items that are not CenterBannerEntity are handled through the Bannerable
                        // interface, with the same isLoaded gate and link-type flag.
                        Bannerable bannerable = (Bannerable) data;
                        if (!bannerable.isLoaded()) {
                            WebActivity.start(getContext(), bannerable.getName(), bannerable.getLink(), 1, (bannerable.getLinkType() == 2));
                        }
                    }
                });

        // Pull-down is the single entry to reloading; load-more is turned off because the screen
        // shows one page.
        mContentBinding.srlRefresh.setOnRefreshListener(refreshLayout -> loadData());
        mContentBinding.srlRefresh.setEnableLoadMore(false);
        // autoRefresh shows the spinner and fires the refresh listener, so this line triggers the
        // first loadData for the screen.
        mContentBinding.srlRefresh.autoRefresh();
        // Applies the switch-driven rows before any user info arrives; updateViewNew applies them
        // again afterwards.
        updateVisibility();

        // Bound to this fragment as LifecycleOwner, so the observer receives events only while the
        // fragment is active and is removed when it is destroyed.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, baseEvent -> {
            if (baseEvent == null) return;

            if (baseEvent.type == BaseEvent.TYPE_USER_INFO && ((UserInfoChange) baseEvent.data) != null) {
                mContentBinding.srlRefresh.autoRefresh();
            }

            // A TYPE_APP_CONFIG_UPDATE event re-applies only the switch-driven entries (open fans,
            // playlet, ad banner). The user info is not reloaded.
            switch (baseEvent.type) {
                case BaseEvent.TYPE_USER_INFO:
                    if (((UserInfoChange) baseEvent.data) != null) {
                        mContentBinding.srlRefresh.autoRefresh();
                    }
                    break;
                case BaseEvent.TYPE_NOTIFY_DATA_PERSON_CENTER:
                    // The payload is handed to updateViewNew, which returns early if the fragment
                    // is detached.
                    NewUserInfoResp info = (NewUserInfoResp) baseEvent.data;
                    updateViewNew(info);
                    // The pull-to-refresh spinner started by autoRefresh is closed only here, when
                    // a TYPE_NOTIFY_DATA_PERSON_CENTER event brings new user info, so the loadData
                    // call itself never ends it.
                    mContentBinding.srlRefresh.finishRefresh();
                    break;
                case BaseEvent.TYPE_APP_CONFIG_UPDATE:
                    LogUtil.e("============ new OpenFans fragment TYPE_APP_CONFIG_UPDATE");
                    updateVisibility();
                    break;
            }
        });

        // Page-refresh and recharge-success signals both reuse the spinner-plus-loadData path, so
        // counters such as coins are reloaded.
        LiveDataBus.get().with("page_refresh").observe(this, o -> mContentBinding.srlRefresh.autoRefresh());
        LiveDataBus.get().with("recharge_success").observe(this, o -> mContentBinding.srlRefresh.autoRefresh());

        // EventBus, to change person fragment in homepage
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Only creates and loads the ad; whether its container is visible is decided separately by
        // setAdBannerVisibility.
        initAdView();
    }

    /**
     * Delivered on the main thread, so views can be touched directly; only the open-fans switch
     * change is handled, and only that row is recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(@NonNull OpenFansEvent eventBean){
        LogUtil.e("onBaseEvent, type = "+eventBean.type);
        if (eventBean.type == OpenFansEvent.TYPE_OPEN_FANS_SWITCH_CHANGED) {
            LogUtil.e("============ new person fragment changed");
            setOpenFansVisibility();
        }
    }

    /**
     * Destroys any earlier AdView, obtains a new one from AdBannerManager, gives it a fixed 300x50
     * size, loads a default AdRequest, and replaces the container's contents with it, so the
     * container never holds more than this one ad.
     */
    private void initAdView() {
        if (adView != null) {
            adView.destroy();
        }
        adView = AdBannerManager.loadHomePersonBanner(getContext());
        AdSize adSize = new AdSize(300, 50);
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        mContentBinding.fpnFlAdContainer.removeAllViews();
        mContentBinding.fpnFlAdContainer.addView(adView);
    }

    /**
     * Recomputes the three switch-driven views together; used at setup, on config updates and
     * after every user-info update.
     */
    private void updateVisibility() {
        setOpenFansVisibility();
        setPlayletVisibility();
        setAdBannerVisibility();
    }

    /**
     * Shown only when OpenFansUtil reports the feature as open; onBaseEvent also calls this alone.
     */
    private void setOpenFansVisibility() {
        mContentBinding.cipMyOpenFans.setVisibility(OpenFansUtil.isOpenFansOpen() ? View.VISIBLE : View.GONE);
    }

    /**
     * The playlet row follows UserDataCenter's playlet switch.
     */
    private void setPlayletVisibility() {
        mContentBinding.cipMyPlaylet.setVisibility(UserDataCenter.getInstance().isPlayletSwitchOpen() ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the whole ad container, not just the AdView, when the person-banner switch is off.
     */
    private void setAdBannerVisibility() {
        mContentBinding.fpnFlAdContainer.setVisibility(UserDataCenter.getInstance().isPersonBannerSwitchOpen() ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns nothing; this fragment receives user info only through the
     * TYPE_NOTIFY_DATA_PERSON_CENTER case of its LiveDataBus observer.
     */
    private void loadData() {
        UserDataCenter.getInstance().loadData();
    }

    /**
     * Returns early when the fragment has no context, because getString and getResources below
     * need an attached fragment.
     */
    private void updateViewNew(@NonNull NewUserInfoResp data) {
        if (getContext() == null) return;
        this.userInfoRespNew = data;

        UserEntity userEntity = data.user;
        isInitData = true;
        // TextUtils.isEmpty treats null and "" alike, so the diary row is shown only when a
        // non-empty diary URL exists; onClick relies on this when it builds the URL.
        mContentBinding.cipMyDiary.setVisibility(TextUtils.isEmpty(userEntity.personal.mydiary) ? View.GONE : View.VISIBLE);

        // Passes the avatar URL and VIP level, a flag that is true when user_type is 8, and a flag
        // that is true when vip_box_switch is 0.
        mContentBinding.vpAv.setUrlAndVip(userEntity.base.user_logo, userEntity.personal.user_vip_info.user_vip, (userEntity.base.user_type == 8), userEntity.base.vip_box_switch == 0);
        mContentBinding.tvUserName.setText(userEntity.base.user_name);
        mContentBinding.tvUserId.setText(getString(R.string.app_prefix) + userEntity.base.user_id);
        PersonHelper.setUserSexAge(userEntity.base.user_sex, userEntity.base.user_age + "", mContentBinding.tvSexAge);

        mContentBinding.tvMyFans.setText(userEntity.extra.fans_num + "");
        mContentBinding.tvMyConcern.setText(userEntity.extra.follow_num + "");
        // coupon is a string; any parse failure, such as null, non-digits or a value beyond int
        // range, shows "0". For example, "1234" is parsed to 1234 and formatted by
        // PersonHelper.getNumber.
        try {
            String coupon = PersonHelper.getNumber(Integer.parseInt(userEntity.personal.coupon));
            mContentBinding.tvMyCoin.setText(coupon);
        } catch (Exception e) {
            mContentBinding.tvMyCoin.setText("0");
        }

        // Made visible before setUserStatus fills it from the state value.
        mContentBinding.tvStatus.setVisibility(View.VISIBLE);

        mContentBinding.tvLevel.setText(userEntity.base.user_level + "");

        mContentBinding.tvVip.setText(userEntity.base.user_vip + "");

        PersonHelper.setUserStatus(userEntity.state.state, mContentBinding.tvStatus);

        // The carousel is shown and filled only when center_banner has entries; an empty list
        // hides it.
        if (data.center_banner.size() > 0) {
            mContentBinding.personBanner.setVisibility(View.VISIBLE);
            mContentBinding.personBanner.setDatas(data.center_banner);
        } else {
            mContentBinding.personBanner.setVisibility(View.GONE);
        }

        // user_flag 2 marks an anchor: the row is shown with the anchor-center title and the flag
        // is pushed to UserDataCenter. Any other value hides the row and clears the flag.
        if (userEntity.base.user_flag == 2) {
            isAnchor = true;
            mContentBinding.cipAuthAnchor.setVisibility(View.VISIBLE);
            mContentBinding.cipAuthAnchor.setTitle(getResources().getString(R.string.text_anchor_center));
            UserDataCenter.getInstance().setUserAnchor(true);
        } else {
            isAnchor = false;
            UserDataCenter.getInstance().setUserAnchor(false);
            mContentBinding.cipAuthAnchor.setVisibility(View.GONE);
        }

        // Game and contact-us rows follow config switches through TranslateUtil.isSwitchOn;
        // contact-us is also hidden while BaseAppConfig reports check mode.
        mContentBinding.cipGame.setVisibility(TranslateUtil.isSwitchOn(data.config.game_switch) ? View.VISIBLE : View.GONE);
        mContentBinding.cipContactUs.setVisibility(!BaseAppConfig.getInstance().isInCheck() && TranslateUtil.isSwitchOn(data.config.contact_us_switch) ? View.VISIBLE : View.GONE);

        userSex = userEntity.base.user_sex;
        // doWithCheck must run after the rows above are set, because it only hides rows and so
        // overrides what was just shown.
        updateVisibility();
        doWithCheck();

        // The AI-voice row is decided by a separate request, so it may change after the rest of
        // the screen has been filled.
        refreshAiVoiceButton();
    }

    /**
     * Sends request 3004 and shows the row when is_proxy is switched on. Only onSuccess is
     * overridden, so on failure the row keeps its previous visibility.
     */
    private void refreshAiVoiceButton() {
        TakeMeHttp.request(3004, new AppHttpCallBack<IsUserProxyResp>() {
            @Override
            public void onSuccess(@NonNull IsUserProxyResp entity) {
                super.onSuccess(entity);
                mContentBinding.cipAiVoice.setVisibility(TranslateUtil.isSwitchOn(entity.is_proxy) ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * In NewAppConfig check mode, forces the auth-anchor, diary and game rows to GONE; it never
     * makes them visible.
     */
    private void doWithCheck() {
        if (NewAppConfig.getInstance().isInCheck()){
            mContentBinding.cipAuthAnchor.setVisibility(View.GONE);
            mContentBinding.cipMyDiary.setVisibility(View.GONE);
            mContentBinding.cipGame.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on view id; every branch starts a screen or action, except the edit button, which
     * waits for loaded data.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // setting
            case R.id.iv_edit_person:
                // Before the first user-info load there is no entity to edit, so the tap is
                // ignored.
                if (this.userInfoRespNew == null) {
                    return;
                }
                EditPersonInfoActivity.start(this, userInfoRespNew.user);
                break;
            case R.id.ll_concern:
                // The int chooses which list UserListActivity shows: 2 here, 3 from the fans
                // counter and 4 from the black-list row.
                UserListActivity.start(getContext(), 2);
                break;
            case R.id.ll_fans:
                UserListActivity.start(getContext(), 3);
                break;
            case R.id.vp_av:
                // Opens the home page of the current user, using the id from UserDataCenter rather
                // than the loaded response.
                PersonHomePageActivity.start(getContext(), UserDataCenter.getInstance().getUserId(),6);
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
            case R.id.cip_my_diary:
                // Appends AppSp.getBannerParam() to the diary URL; the row is visible only after
                // updateViewNew found a non-empty mydiary.
                String url = this.userInfoRespNew.user.personal.mydiary + AppSp.getBannerParam();
                WebActivity.start(getContext(), getString(R.string.text_my_diary), url);
                break;
            case R.id.cip_my_wallet:
                WalletActivity.start(getActivity());
                break;
            case R.id.cip_my_open_fans:
                OpenFansCenterActivity.start(getContext());
                break;

            case R.id.cip_my_playlet: {
                PlayletMyActivity.start(getContext());
            }
            break;

            case R.id.cip_contact_us:
                // The URL comes from the loaded config; the row is shown only after updateViewNew,
                // so userInfoRespNew is set by then.
                WebActivity.start(getContext(), getString(R.string.text_contact_us),this.userInfoRespNew.config.contact_us_url);
                break;

            // monetization
            case R.id.cip_auth_anchor:
                // Anchors go to their center; others must first have a gender other than 3 before
                // the agreement screen opens.
                if (isAnchor) {
                    AnchorCenterActivity.start(getContext());
                } else {
                    if (userSex == 3) {
                        ToastUtil.show(getString(R.string.text_choose_gender));
                    } else {
                        AuthAgreementActivity.start(getContext());
                    }
                }
                break;
            case R.id.cip_ai_voice:
                AiCenterActivity.start(getContext());
                break;
            case R.id.cip_game:
                // This posts TYPE_TO_HOME on the same bus this fragment observes; the observer here
                // has no case for it, so the fragment itself ignores it.
                LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent(BaseEvent.TYPE_TO_HOME));
                break;

            // 个人页扫一扫
            case R.id.iv_scan:
                ScanLiteActivity.start(getContext());
                break;

            // Coin taps go through RechargeHelper, not through a screen started directly.
            case R.id.rl_my_coin:
                RechargeHelper.gotoRecharge(getContext());
                break;
            // The VIP header block and the VIP-privilege row share one destination.
            case R.id.rl_vip:
            case R.id.cip_vip_previlege:
                VipPrivilegeActivity.start(getContext());
                break;
            // Same destination as the level row.
            case R.id.ll_level:
                UserLevelActivity.start(getContext());
                break;
        }
    }

    /**
     * Lets the host start or stop carousel autoplay, for example as the page is shown or hidden;
     * calls before the first data load are ignored.
     */
    public void controlBannerScroll(boolean isScroll) {
        if(isInitData) {
            if (isScroll) {
                mContentBinding.personBanner.start();
            } else {
                mContentBinding.personBanner.stop();
            }
        }
    }

    /**
     * Passes raw results to EasyPermissions so that it calls onPermissionsGranted or
     * onPermissionsDenied below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogUtil.e("onPermissionsGranted  VideoPermission");
    }

    /**
     * Only when a permission was denied with "don't ask again" does it open the app-settings
     * dialog; other denials are silent.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Any RESULT_OK result reloads user info through loadData directly, without showing the
     * pull-to-refresh spinner; other results change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        } else {
            loadData();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_new;
    }

    /**
     * Checks the stored list of user ids that accepted the album policy. A listed user goes
     * straight to OpenFansEditActivity; otherwise the policy dialog is shown over the current
     * activity, agreeing saves the id and opens the editor, and exiting does nothing.
     */
    private void checkAlbumPolicyThenOpenWorks() {
        List<String> albumPolicySp = AppSp.getPolicyInAlbum();
        if (albumPolicySp.contains(UserDataCenter.getInstance().getUserId())) {
            OpenFansEditActivity.start(getContext());
        } else {
            new InAppPolicyDialog(BaseApplication.getInstance().getCurrentActivity(), new InAppPolicyDialog.OnClickListener() {
                @Override
                public void onAgreeClicked(View view) {
                    albumPolicySp.add(UserDataCenter.getInstance().getUserId());
                    AppSp.setPolicyInAlbum(albumPolicySp);
                    OpenFansEditActivity.start(getContext());
                }
                @Override
                public void onExitClicked(View view) {}
            }).show();
        }
    }

    /**
     * These lifecycle overrides only log after calling super.
     */
    @Override
    public void onStart() {
        super.onStart();
        LogUtil.e("============ new person fragment onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("============ new person fragment onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("============ new person fragment onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.e("============ new person fragment onStop");
    }

    /**
     * Unregisters from EventBus and destroys the AdView, then nulls it so a later initAdView does
     * not destroy it a second time.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        LogUtil.e("============ new person fragment onDestroy");
    }
}
