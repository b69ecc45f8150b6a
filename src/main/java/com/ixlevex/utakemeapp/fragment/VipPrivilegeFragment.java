/*
 * Shows one VIP level's privileges in a four-column grid built from that level's config, where
 * each id in the fixed privilege list gets an on or off icon depending on whether the level grants
 * it. Privilege 1008 also works as a toggle: a tap sends request 127 with the new box state. On
 * success it flips the item, the host activity's VIP icon, the stored User flag and the local
 * hideBox copy, then posts an event on the shared bus. When the page becomes visible again,
 * hideBox is compared with the User flag so that a change made on another page is redrawn.
 */
package com.ixlevex.utakemeapp.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.VipPrivilegeActivity;
import com.ixlevex.utakemeapp.adapter.PrivilegeItemAdapter;
import com.ixlevex.utakemeapp.base.BaseFragment;
import com.ixlevex.utakemeapp.bean.UserInfoChange;
import com.ixlevex.utakemeapp.bean.VipPrivilegeBean;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.VipBoxRqst;
import com.ixlevex.utakemeapp.bean.http.VipConfigItem;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.data.VipPrivilegeConfig;
import com.ixlevex.utakemeapp.databinding.FragmentVipItemBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;

public class VipPrivilegeFragment extends BaseFragment<FragmentVipItemBinding> implements View.OnClickListener {

    private static final String VIP_PARAM = "vip";

    /**
     * Level this page shows, read from the arguments in setupData; setupView and
     * setUserVisibleHint look up its config with it, so it stays 0 until setupData has run.
     */
    private int vip;

    private PrivilegeItemAdapter itemAdapter;

    /**
     * Box state this page last drew, taken from User when the fragment is built;
     * setUserVisibleHint redraws the 1008 item whenever it no longer matches User.isBoxHide().
     */
    private boolean hideBox = User.isBoxHide();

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
        // With no config for the level the list stays empty, the grid shows nothing and taps
        // return early.
        ArrayList<VipPrivilegeBean> list = new ArrayList<>();
        VipConfigItem vipConfigItem = AppConfig.getVipConfigItem(vip);
        if (vipConfigItem != null) {
            for (int i : VipPrivilegeConfig.VIP_LIST) {
                VipPrivilegeConfig.PrivilegesItemRes privilegeItemRes = VipPrivilegeConfig.getPrivilegeItemRes(i);
                // A granted privilege gets the on icon; one the level lacks keeps its description
                // but gets the off icon.
                if (vipConfigItem.checkPrivilegeExist(i)) {
                    // 1008: the hide-VIP privilege, shown according to the current box state
                    if (i == 1008) {
                        list.add(new VipPrivilegeBean(User.isBoxHide() ?R.string.text_show_vip:R.string.text_hide_vip,
                                User.isBoxHide() ? R.drawable.vip_seven_on_close : privilegeItemRes.privilege_on, i));
                    } else {
                        list.add(new VipPrivilegeBean(privilegeItemRes.privilege_desc, privilegeItemRes.privilege_on, i));
                    }
                } else {
                    list.add(new VipPrivilegeBean(privilegeItemRes.privilege_desc, privilegeItemRes.privilege_off, i));
                }
            }
        }
        itemAdapter = new PrivilegeItemAdapter();
        mContentBinding.rvPrivileges.setAdapter(itemAdapter);
        // The lambda captures vipConfigItem from this setup run; a tap does more than log only
        // when the level grants 1008 and the tapped item is 1008.
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            VipPrivilegeBean item = adapter.getItem(position);
            Log.i("VipPrivilegeFragment", "VipPrivilegeBean " + item.getPrivilegeId());
            if (vipConfigItem == null) {
                return;
            }
            if (vipConfigItem.privileges.contains(1008)) {
                if (item.getPrivilegeId() == 1008) {

                    // The request asks for the opposite of the current state: 1 while hidden, 0
                    // while shown.
                    if (User.isBoxHide()) {
                        vipBoxSwitch(1, item, position);
                    } else {
                        vipBoxSwitch(0, item, position);
                    }
                }
            }
        });
        itemAdapter.setNewData(list);
    }

    private void vipBoxSwitch(int box_switch, VipPrivilegeBean item, int pos) {
        TakeMeHttp.request(127, new VipBoxRqst(box_switch), new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void bean) {
                // This branch reads the state before the toggle further down, so hidden here means
                // it is now shown: the item offers hiding again and the activity's VIP icon
                // becomes visible. Flipping User first would draw the opposite text and icon.
                if (User.isBoxHide()) {
                    item.setDescId(R.string.text_hide_vip);
                    item.setIconId(R.drawable.vip_seven_on);
                    if (getActivity() != null) ((VipPrivilegeActivity) getActivity()).setVipIconVisibility(View.VISIBLE);
                } else {
                    item.setDescId(R.string.text_show_vip);
                    item.setIconId(R.drawable.vip_seven_on_close);
                    if (getActivity() != null) ((VipPrivilegeActivity) getActivity()).setVipIconVisibility(View.INVISIBLE);
                }
                itemAdapter.notifyItemChanged(pos);
                User.setBoxHide(!User.isBoxHide());
                hideBox = !hideBox;
                // Posts a type 3 event on the shared base_event_key bus so observers can react to
                // the changed user info.
                LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<UserInfoChange>(3, new UserInfoChange()));
            }
        });
    }

    @Override
    protected void setupData(Bundle bundle) {
        this.vip = bundle.getInt(VIP_PARAM);
        // Appends the level to TAG, e.g. level 2 adds "2", so pages of different levels log apart.
        TAG = TAG + this.vip;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only becoming visible needs a resync; being hidden does nothing.
        if (!isVisibleToUser) {
            return;
        }
        VipConfigItem vipConfigItem = AppConfig.getVipConfigItem(vip);
        if (vipConfigItem == null) {
            return;
        }
        if (vipConfigItem.privileges.contains(1008)) {
            // Sync the last item if the box state changed elsewhere
            if(itemAdapter != null && hideBox != User.isBoxHide()) {
                // Expects 1008 to be the last grid item; the id check below skips the update if it
                // is not.
                VipPrivilegeBean item = itemAdapter.getItem(itemAdapter.getData().size() - 1);
                if (item != null && item.getPrivilegeId() == 1008) {
                    item.setDescId(User.isBoxHide() ?R.string.text_show_vip:R.string.text_hide_vip);
                    item.setIconId(User.isBoxHide() ? R.drawable.vip_seven_on_close : R.drawable.vip_seven_on);
                    itemAdapter.notifyItemChanged(itemAdapter.getData().size() - 1);
                    // Storing the synced state stops the same change from being redrawn on the
                    // next visit.
                    hideBox = User.isBoxHide();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_item;
    }


    @Override
    public void onClick(View v) {

    }
}
