/*
 * Shows the seven VIP privilege pages in a tabbed pager, opens it on the user's current level, and
 * summarises that level and its expiry above the pager. setupView builds one VipPrivilegeFragment
 * for each level from 1 to 7 and binds them to the tab strip with TITLES. It then fills the badge,
 * label and tips from User.getVipInfo(), treating null info as level 0. Any "recharge_success" bus
 * event closes the screen.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.data.VipPrivilegeConfig;
import com.ixlevex.utakemeapp.databinding.ActivityVipPrivilegeBinding;
import com.ixlevex.utakemeapp.fragment.VipPrivilegeFragment;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.helper.RechargeHelper;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class VipPrivilegeActivity extends BaseActivity<ActivityVipPrivilegeBinding> {
    /**
     * Tab titles in level order: index i labels the fragment for level i + 1, so this array and
     * the fragment list must keep the same length and order. The array is filled when the instance
     * is created.
     */
    String[] TITLES = {
            ResourceUtil.getStringFromRes(R.string.text_vip1),
            ResourceUtil.getStringFromRes(R.string.text_vip2),
            ResourceUtil.getStringFromRes(R.string.text_vip3),
            ResourceUtil.getStringFromRes(R.string.text_vip4),
            ResourceUtil.getStringFromRes(R.string.text_vip5),
            ResourceUtil.getStringFromRes(R.string.text_vip6),
            ResourceUtil.getStringFromRes(R.string.text_vip7)
    };
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_privilege;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, VipPrivilegeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setupView() {
        super.setupView();
        fragments.add(VipPrivilegeFragment.getInstance(1));
        fragments.add(VipPrivilegeFragment.getInstance(2));
        fragments.add(VipPrivilegeFragment.getInstance(3));
        fragments.add(VipPrivilegeFragment.getInstance(4));
        fragments.add(VipPrivilegeFragment.getInstance(5));
        fragments.add(VipPrivilegeFragment.getInstance(6));
        fragments.add(VipPrivilegeFragment.getInstance(7));
        mContentBinding.privilegeFragment.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        mContentBinding.privilegeTop.setViewPager(mContentBinding.privilegeFragment, TITLES);
        // Pages are zero-based, so level 3 opens page 2, and missing vip info opens page 0.
        mContentBinding.privilegeFragment.setCurrentItem(User.getVipInfo() == null ? 0 : User.getVipInfo().user_vip - 1);

        // Any value posted to recharge_success closes this screen; the status is not inspected.
        LiveDataBus.get().with("recharge_success").observe(VipPrivilegeActivity.this, status -> finish());


        //常见问题
        mContentBinding.titleBar.setOnRightTextClickListener(() -> {

            // The help link gets the user's language type appended as a query parameter.
            WebActivity.start(mBaseActivity,getString(R.string.text_vip_help),
                    AppConfig.vip_help + "?language=" + PersonHelper.getLanguageType());
        });

        //VIP等级
        TakeMeDataManager.getAppConfig();
        int userVip = User.getVipInfo() == null ? 0 : User.getVipInfo().user_vip;
        mContentBinding.vipView.setVip(userVip);
        // VIP_LABELS is indexed by level minus 1, so only levels 1 to 7 pick a label image. Any
        // other level hides the label with INVISIBLE, which keeps its space in the layout.
        if (userVip >= 1 && userVip <= 7) {
            mContentBinding.vipLabel.setImageResource(VipPrivilegeConfig.VIP_LABELS[userVip - 1]);
        } else {
            mContentBinding.vipLabel.setVisibility(View.INVISIBLE);
        }

        if (userVip < 1) {
            mContentBinding.textCurrentVip.setText(R.string.text_no_vip);
        } else {
            // userVip is at least 1 here, which means getVipInfo() returned non-null, so end_time
            // is read only when vip info is present.
            mContentBinding.textCurrentVip.setText(getString(R.string.text_vip_tips,
                    userVip,
                    TimeUtils.formatTime(User.getVipInfo().end_time, TimeUtils.DATA_TIME1)));
        }

        //充值
        mContentBinding.btnCharge.setOnClickListener(view -> RechargeHelper.gotoRecharge(mBaseActivity));

        // When User.isBoxHide() is true the badge icon is hidden, while the label keeps the
        // visibility set above.
        mContentBinding.vipView.setVipIconVisibility(User.isBoxHide() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Applies one visibility value to both the badge icon and the level label, for callers outside
     * setupView.
     */
    public void setVipIconVisibility(int visibility) {
        mContentBinding.vipView.setVipIconVisibility(visibility);
        mContentBinding.vipLabel.setVisibility(visibility);
    }
}
