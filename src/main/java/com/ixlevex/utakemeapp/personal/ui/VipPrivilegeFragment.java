/*
 * Builds a four-column grid of privilege tiles for one VIP level, which getInstance stores in the
 * arguments and setupData reads back. For each privilege in the global list it picks enabled or
 * disabled text and icon, depending on whether that level's config contains the privilege id; a
 * few ids get their own text rules. Tapping the 1008 tile sends a request that flips the user's
 * box switch, but only when the user's own level has 1008. vipBoxSwitch stores the new value,
 * posts an event and refreshes the host. setUserVisibleHint re-syncs that tile when the page
 * becomes visible.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixlevex.base.core.entity.bean.PrivilegeItem;
import com.ixlevex.base.core.entity.bean.VipConfigItem;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.UserInfoChange;
import com.ixlevex.utakemeapp.data.bean.VipPrivilegeBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingRqst;
import com.ixlevex.utakemeapp.databinding.FragmentVipItemBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.personal.adapter.PrivilegeItemAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class VipPrivilegeFragment extends BaseFragment<FragmentVipItemBinding> implements View.OnClickListener {
    /**
     * Bundle key written by getInstance and read back by setupData.
     */
    private static final String VIP_PARAM = "vip";
    /**
     * The level whose tiles are shown, which may differ from the user's own level. setupView reads
     * it, so setupData must already have run, or level 0 is looked up.
     */
    private int vip;
    private PrivilegeItemAdapter itemAdapter;

    public static VipPrivilegeFragment getInstance(int vip) {
        VipPrivilegeFragment fragment = new VipPrivilegeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(VIP_PARAM, vip);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.rvPrivileges.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        List<VipPrivilegeBean> privilegeList = new ArrayList<>();
        VipConfigItem vipConfigItem = NewAppConfig.getInstance().getVipConfigItem(vip);
        // With no config for this level the list stays empty and the grid shows no tiles.
        if (vipConfigItem != null) {
            for (PrivilegeItem privilegeItem : NewAppConfig.getInstance().getVipPrivilegeList()) {
                boolean isExist = vipConfigItem.checkPrivilegeExist(privilegeItem.privileges_id);
                switch (privilegeItem.privileges_id) {
                    case 1013:
                        // The enabled text is the name with discount_str appended directly, with
                        // no separator.
                        String shopText = isExist ? privilegeItem.privileges_name + vipConfigItem.discount_str : privilegeItem.privileges_disable_name;
                        String shopIcon = isExist ? privilegeItem.icon_enable : privilegeItem.icon_disable;
                        privilegeList.add(new VipPrivilegeBean(shopText, shopIcon, privilegeItem.privileges_id));
                        break;
                    case 1009:
                        if (isExist) {
                            // The enabled name is used as a format pattern. For example, a name
                            // "Translate %d times" with vip_trans_times 5 gives "Translate 5
                            // times".
                            String translateChanceText = String.format(privilegeItem.privileges_name, vipConfigItem.vip_trans_times);
                            privilegeList.add(new VipPrivilegeBean(translateChanceText, privilegeItem.icon_enable, privilegeItem.privileges_id));
                        } else {
                            privilegeList.add(new VipPrivilegeBean(privilegeItem.privileges_disable_name, privilegeItem.icon_disable, privilegeItem.privileges_id));
                        }
                        break;
                    case 1010:
                        // A count of zero or more is appended as a number, so 3 gives name + "3".
                        // A negative count appends the unlimited string instead. The next lines
                        // replace the text with the disabled name when the privilege is absent.
                        String openfansText = vipConfigItem.openfans_free_play_times >= 0 ? privilegeItem.privileges_name + vipConfigItem.openfans_free_play_times : privilegeItem.privileges_name + getString(R.string.text_unlimited);
                        String openfansIcon = isExist ? privilegeItem.icon_enable : privilegeItem.icon_disable;
                        openfansText = isExist ? openfansText : privilegeItem.privileges_disable_name;
                        privilegeList.add(new VipPrivilegeBean(openfansText, openfansIcon, privilegeItem.privileges_id));
                        break;
                    case 1008://vip隐身
                        if (!isExist) {
                            privilegeList.add(new VipPrivilegeBean(privilegeItem.privileges_disable_name, privilegeItem.icon_disable, privilegeItem.privileges_id));
                            // This break leaves the switch, so a disabled tile never reaches the
                            // isVipHide branch.
                            break;
                        }
                        // While the user is hidden, the tile shows the extra name and icon instead
                        // of the normal enabled pair.
                        String vipHideText = UserDataCenter.getInstance().isVipHide() ? privilegeItem.privileges_extra_name : privilegeItem.privileges_name;
                        String vipHideIcon = UserDataCenter.getInstance().isVipHide() ? privilegeItem.icon_extra : privilegeItem.icon_enable;

                        privilegeList.add(new VipPrivilegeBean(vipHideText, vipHideIcon, privilegeItem.privileges_id));
                        break;
                    default:
                        String desc = isExist ? privilegeItem.privileges_name : privilegeItem.privileges_disable_name;
                        String iconUrl = isExist ? privilegeItem.icon_enable : privilegeItem.icon_disable;
                        privilegeList.add(new VipPrivilegeBean(desc, iconUrl, privilegeItem.privileges_id));
                        break;
                }
            }
        }
        itemAdapter = new PrivilegeItemAdapter();
        mContentBinding.rvPrivileges.setAdapter(itemAdapter);
        // Checks the current user's own level, not the level shown on this page. Taps are ignored
        // unless that level has 1008 and the tapped tile is 1008. The value sent is 1 while
        // isVipHide is true and 0 otherwise.
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            VipPrivilegeBean bean = itemAdapter.getItem(position);
            Log.i("VipPrivilegeFragment", "VipPrivilegeBean " + bean.getPrivilegeId());
            VipConfigItem userVipConfigItem = NewAppConfig.getInstance().getVipConfigItem(UserDataCenter.getInstance().getVip());
            if (userVipConfigItem == null) return;
            if (userVipConfigItem.checkPrivilegeExist(1008)) {
                if (bean.getPrivilegeId() != 1008) {
                    return;
                }
                if (UserDataCenter.getInstance().isVipHide()) {
                    vipBoxSwitch(1, bean, position);
                } else {
                    vipBoxSwitch(0, bean, position);
                }
            }
        });
        // The data is handed over last, after the adapter and its click listener are in place.
        itemAdapter.setNewData(privilegeList);
    }

    /**
     * Local state changes only after the request succeeds. Then the new value is stored, a
     * TYPE_USER_INFO event is posted and the host, while attached, is refreshed. The host must
     * be a VipPrivilegeActivity for the cast to work. Nothing happens on failure.
     */
    private void vipBoxSwitch(final int box_switch, final VipPrivilegeBean bean, final int position) {
        SettingRqst settingRqst = new SettingRqst();
        settingRqst.setVipBoxSwitch(box_switch);
        TakeMeHttp.request(2010, settingRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void dataBean) {
                UserDataCenter.getInstance().setVipBoxSwitch(box_switch);
                LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_USER_INFO, new UserInfoChange()));
                if (getActivity() != null) ((VipPrivilegeActivity) getActivity()).refresh();
            }
        });
    }

    @Override
    protected void setupData(Bundle arguments) {
        vip = arguments.getInt(VIP_PARAM);
        // Appends the level to the inherited TAG; for level 2, TAG gets "2" added.
        TAG = TAG + vip;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only the change to visible triggers a re-sync.
        if (!isVisibleToUser) return;
        VipConfigItem vipConfigItem = NewAppConfig.getInstance().getVipConfigItem(vip);
        if (vipConfigItem != null) {
            if (vipConfigItem.checkPrivilegeExist(1008)) {
                if (itemAdapter != null) {
                    // Only the last tile is inspected, so the refresh takes effect only when 1008
                    // comes last in the global privilege order.
                    VipPrivilegeBean bean = itemAdapter.getItem(itemAdapter.getData().size() - 1);
                    if (bean != null) {
                        if (bean.getPrivilegeId() == 1008) {
                            // Text and icon come from the global privilege item and are written
                            // into the existing bean. Only that one row is then redrawn.
                            PrivilegeItem vipPrivilegeItem = NewAppConfig.getInstance().getVipPrivilegeItem(1008);
                            String vipHideText = UserDataCenter.getInstance().isVipHide() ? vipPrivilegeItem.privileges_extra_name : vipPrivilegeItem.privileges_name;
                            String vipHideIcon = UserDataCenter.getInstance().isVipHide() ? vipPrivilegeItem.icon_extra : vipPrivilegeItem.icon_enable;
                            bean.setDesc(vipHideText);
                            bean.setIconUrl(vipHideIcon);
                            itemAdapter.notifyItemChanged(itemAdapter.getData().size() - 1);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_item;
    }

    @Override
    public void onClick(View view) {
    }
}
