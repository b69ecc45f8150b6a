/*
 * Shows the VIP levels from the app config as tabs, one VipPrivilegeFragment per level above 0,
 * under a header with the current user's VIP icon, label and end time. setupView builds the
 * fragments and titles together, then opens the tab for the user's level. It also wires up
 * recharge, the help page, and closing on a recharge event. refresh() re-reads the user's VIP data
 * into the header and refreshes the pages.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixlevex.base.core.entity.bean.VipConfigItem;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.helper.RechargeHelper;
import com.ixlevex.utakemeapp.databinding.ActivityVipPrivilegeBinding;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.ixlevex.utakemeapp.utils_ui.adapter.NotifyFragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的会员
 */
public class VipPrivilegeActivity extends BaseActivity<ActivityVipPrivilegeBinding> {

    private List<Fragment> fragments = new ArrayList<>();

    private NotifyFragmentAdapter fragmentAdapter;

    /**
     * Tab titles, built in setupView in the same order as fragments, so tab i names page i.
     */
    String[] TITLES;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VipPrivilegeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_privilege;
    }

    @Override
    protected void setupView() {
        super.setupView();
        List<String> names = new ArrayList<>();
        // Level 0 gets no tab: config levels 0, 1, 2 and 3 give the tabs VIP1, VIP2 and VIP3.
        for (VipConfigItem list : NewAppConfig.getInstance().appConfig.vip.list) {
            //跳过vip0
            if (list.vip_id == 0) {
                continue;
            }
            fragments.add(VipPrivilegeFragment.getInstance(list.vip_id));
            names.add("VIP" + list.vip_id);
        }
        TITLES = names.toArray(new String[0]);
        fragmentAdapter = new NotifyFragmentAdapter(getSupportFragmentManager(), fragments);
        mContentBinding.privilegeFragment.setAdapter(fragmentAdapter);
        mContentBinding.privilegeTop.setViewPager(mContentBinding.privilegeFragment, TITLES);
        mContentBinding.privilegeFragment.setCurrentItem(getSelectPosition());
        // Any recharge_success event closes this page, and the posted value is ignored.
        LiveDataBus.get().with("recharge_success").observe(this, count -> {
            finish();
        });
        mContentBinding.titleBar.setOnRightTextClickListener(() -> {
            // The help page address is the configured VIP help URL with the user's language type
            // added as a language query parameter.
            WebActivity.start(mBaseActivity, getString(R.string.text_vip_help), NewAppConfig.getInstance().getVipHelp() + "?language=" + PersonHelper.getLanguageType());
        });
        TakeMeDataManager.getAppConfig();
        refreshVipIcon();
        refreshVipLabel();
        mContentBinding.btnCharge.setOnClickListener(view -> {
            RechargeHelper.gotoRecharge(mBaseActivity);
        });
    }

    private void refreshVipIcon() {
        mContentBinding.vipView.setVip(UserDataCenter.getInstance().getVip());
        mContentBinding.vipView.setVipIconVisibility(UserDataCenter.getInstance().isVipHide() ? View.INVISIBLE : View.VISIBLE);
    }

    private void refreshVipLabel() {
        // The label and end-time text show only when the user has a non-zero level that the config
        // also lists; otherwise the label is hidden and the no-VIP text is shown.
        if (UserDataCenter.getInstance().getVip() != 0 && NewAppConfig.getInstance().isVipExist(UserDataCenter.getInstance().getVip())) {
            //图标显示
            UserDataCenter userDataCenter = UserDataCenter.getInstance();
            PersonHelper.setViewLabel(mContentBinding.vipLabel, userDataCenter.getVip(), userDataCenter.getUserType(), userDataCenter.isVipHide());
            mContentBinding.textCurrentVip.setText(getString(R.string.text_vip_tips, UserDataCenter.getInstance().getVip(), TimeUtils.formatTime(UserDataCenter.getInstance().getVipEndTime(), TimeUtils.DATA_TIME1)));
        } else {
            mContentBinding.vipLabel.setVisibility(View.INVISIBLE);
            mContentBinding.textCurrentVip.setText(R.string.text_no_vip);
        }
    }

    /**
     * Sets the icon and the label to the same visibility, while refreshVipIcon and refreshVipLabel
     * set each from the user's data.
     */
    public void setVipIconVisibility(int visibility) {
        mContentBinding.vipView.setVipIconVisibility(visibility);
        mContentBinding.vipLabel.setVisibility(visibility);
    }

    /**
     * Maps the VIP level to a tab index: level 3 opens index 2, and level 0 opens index 0. This
     * lands on the matching tab only when the tabs, after skipping level 0, run 1, 2, 3 in config
     * order.
     */
    private int getSelectPosition() {
        return UserDataCenter.getInstance().getVip() > 0 ? UserDataCenter.getInstance().getVip() - 1 : 0;
    }

    /**
     * Re-reads the user's VIP state into the header and asks the adapter to refresh its pages; the
     * null check covers calls made before setupView.
     */
    public void refresh() {
        refreshVipIcon();
        refreshVipLabel();
        if (fragmentAdapter != null) {
            fragmentAdapter.notifyDataSetChanged();
        }
    }
}
