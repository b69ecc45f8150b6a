/*
 * Badge screen that loads the badge list with request 154 into the adapter, then shows the first
 * badge with in_use 1 in the header. Tapping an item's root view opens a BadgeDialog for owned
 * badges or shows an error toast, and tapping its tips icon opens the badge's link page.
 * TYPE_ACTION_BADGE events on "base_event_key" refresh both the header and the adapter while the
 * screen is alive. The adapter runs a timer, which onDestroy stops.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.databinding.ActivityUserBadgeBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.BadgeResp;
import com.ixlevex.utakemeapp.personal.adapter.BadgeAdapter;
import com.ixlevex.utakemeapp.personal.dialog.BadgeDialog;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

public class UserBadgeActivity extends BaseActivity<ActivityUserBadgeBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserBadgeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_badge;
    }

    private BadgeAdapter badgeAdapter;

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.rvBadge.setLayoutManager(new LinearLayoutManager(this));
        badgeAdapter = new BadgeAdapter(mContentBinding.rvBadge);
        mContentBinding.rvBadge.setAdapter(badgeAdapter);
        // The response arrives asynchronously; the list goes into the adapter first so that
        // checkUse's later update call finds the item there.
        TakeMeHttp.request(154, new AppHttpCallBack<BadgeResp>() {
            @Override
            public void onSuccess(BadgeResp badgeResp) {
                badgeAdapter.setNewData(badgeResp.list);
                checkUse(badgeResp.list);
            }
        });

        badgeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // BaseQuickAdapter.getItem gives null for a position outside the data, so the
                // click is ignored in that case.
                BadgeResp.BadgeItem item = (BadgeResp.BadgeItem) badgeAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.root_view:
                        // An is_have value of 1 marks a badge the user owns; any other value gets
                        // the not-owned error message.
                        if (item.is_have == 1) {
                            BadgeDialog badgeDialog = new BadgeDialog(mBaseActivity, item);
                            badgeDialog.show();
                        } else {
                            ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg("ERROR_BADGE_NOT_OWNED"));
                        }
                        break;
                    case R.id.iv_tips:
                        WebActivity.start(mBaseActivity, item.name, item.link_url);
                        break;
                }
            }
        });

        // Bound to this activity's lifecycle. TYPE_ACTION_BADGE events are expected to carry a
        // BadgeItem in data, and the cast relies on that.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            if (event.type == BaseEvent.TYPE_ACTION_BADGE) {
                updateBadge((BadgeResp.BadgeItem) event.data);
            }
        });
    }

    /**
     * The first item with in_use 1 is shown and the loop stops there; with no such item the header
     * keeps its layout state.
     */
    private void checkUse(List<BadgeResp.BadgeItem> items) {
        for (BadgeResp.BadgeItem item : items) {
            if (item.in_use == 1) {
                updateBadge(item);
                break;
            }
        }
    }

    /**
     * in_use 1 fills the header from the item; any other value resets it to the no-badge state
     * with a prompt text and no image. The adapter is updated in both cases.
     */
    private void updateBadge(BadgeResp.BadgeItem item) {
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
        // The timer is stopped only when setupView has created the adapter.
        if (badgeAdapter != null) {
            badgeAdapter.stopTimer();
        }
    }
}
