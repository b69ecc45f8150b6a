/*
 * Shows the user's badges in a list loaded by request 154 and mirrors the badge in use in a header
 * above the list. Item clicks open a help web page or, for owned badges, a BadgeDialog. A
 * base_event_key event of type 41 carries a badge that refreshes both the header and its list row
 * through updateBadge. The adapter's timer is stopped when the screen is destroyed.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.BadgeAdapter;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.BadgeResp;
import com.ixlevex.utakemeapp.databinding.ActivityUserBadgeBinding;
import com.ixlevex.utakemeapp.dialog.BadgeDialog;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

public class UserBadgeActivity extends BaseActivity<ActivityUserBadgeBinding> {
    private BadgeAdapter badgeAdapter;
    public static void start(Context context) {
        context.startActivity(new Intent(context, UserBadgeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_badge;
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.rvBadge.setLayoutManager(new LinearLayoutManager(this));
        badgeAdapter = new BadgeAdapter(mContentBinding.rvBadge);
        mContentBinding.rvBadge.setAdapter(badgeAdapter);
        TakeMeHttp.request(154, new AppHttpCallBack<BadgeResp>() {
            @Override
            public void onSuccess(BadgeResp badgeResp) {
                badgeAdapter.setNewData(badgeResp.list);
                // After the list is filled, the header is initialised from the badge currently in
                // use.
                checkUse(badgeResp.list);
            }
        });
        badgeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item means there is nothing to act on, so the click is ignored.
                BadgeResp.BadgeItem badgeItem = badgeAdapter.getItem(position);
                if (badgeItem == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_tips:
                        WebActivity.start(mBaseActivity, badgeItem.name, badgeItem.link_url);
                        break;

                    case R.id.root_view:
                        // Only owned badges (is_have 1) open the dialog; otherwise an error toast
                        // comes from the ERROR_BADGE_NOT_OWNED code.
                        if (badgeItem.is_have == 1) {
                            new BadgeDialog(mBaseActivity, badgeItem).show();
                        } else {
                            ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg("ERROR_BADGE_NOT_OWNED"));
                        }
                        break;
                }
            }
        });
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, baseEvent -> {
            if (baseEvent == null) {
                return;
            }

            switch (baseEvent.type) {
                case 41:
                    // For event type 41, data is taken to be a BadgeItem; it goes through
                    // updateBadge like the initial load does.
                    updateBadge((BadgeResp.BadgeItem) baseEvent.data);
                    break;
            }
        });
    }

    /**
     * Stops at the first in-use badge; if none is in use, the header keeps its layout defaults.
     */
    private void checkUse(List<BadgeResp.BadgeItem> badgeItems) {
        for (BadgeResp.BadgeItem item : badgeItems) {
            if (item.in_use == 1) {
                updateBadge(item);
                break;
            }
        }
    }

    private void updateBadge(BadgeResp.BadgeItem item) {
        // When in_use is 1, the header shows the badge's name, description and icon. Otherwise the
        // name and logo are cleared and the no-badge text and hint are shown. In both cases the
        // adapter row is updated.
        if (item.in_use == 1) {
            mContentBinding.tvBadgeName.setText(item.name);
            mContentBinding.tvBadgeDescribe.setText(item.describe);
            ImageUtils.loadImage(this, item.icon_url, mContentBinding.ivBadgeLogo);
            mContentBinding.tvNoBadge.setVisibility(View.GONE);
        } else {
            mContentBinding.tvNoBadge.setVisibility(View.VISIBLE);
            mContentBinding.tvBadgeName.setText("");
            mContentBinding.tvBadgeDescribe.setText(getString(R.string.text_get_badge_info));
            mContentBinding.ivBadgeLogo.setImageDrawable(null);
        }
        badgeAdapter.update(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the adapter is only assigned in setupView.
        if (badgeAdapter != null) {
            badgeAdapter.stopTimer();
        }
    }
}
