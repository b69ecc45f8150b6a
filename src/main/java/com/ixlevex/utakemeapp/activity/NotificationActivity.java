/*
 * Shows a paged list of notification users with a push-settings entry and a switch for follow-live
 * notices. loadData sends pageRqst with request 24. The first page also sets the switch from
 * notice_switch, and setData either replaces or appends rows and moves the page on. Toggling the
 * switch shows or hides the follow section and sends the new value with request 166.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.NotifyUserAdapter;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.http.PageRqst;
import com.ixlevex.utakemeapp.bean.http.SecretRqst;
import com.ixlevex.utakemeapp.bean.http.UserListResp;
import com.ixlevex.utakemeapp.databinding.ActivityNotificationBinding;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;

import java.util.List;

public class NotificationActivity extends BaseActivity<ActivityNotificationBinding> {
    private final NotifyUserAdapter notifyUserAdapter = new NotifyUserAdapter();
    private final PageRqst pageRqst = new PageRqst();

    public static void start(Context context) {
        Intent intent = new Intent(context, NotificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    protected void setupView() {
        super.setupView();

        mContentBinding.rvNotify.setLayoutManager(new LinearLayoutManager(this));
        mContentBinding.rvNotify.setAdapter(notifyUserAdapter);
        // The adapter calls loadData when the list scrolls near its end, and loadData reuses the
        // pageRqst that setData advances.
        notifyUserAdapter.setOnLoadMoreListener(this::loadData, mContentBinding.rvNotify);
        mContentBinding.clPushSet.setOnClickListener(view -> PersonHelper.pushSet(mBaseActivity));
        // setChecked in checkLiveSwitch also fires this listener when the value changes, so the
        // value loaded from the server is also sent through setFollowLive.
        mContentBinding.stPushLiveStatus.setOnCheckedChangeListener((button, isChecked) -> {
            mContentBinding.llFollow.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            setFollowLive(isChecked);
        });
        loadData();
    }

    public void setFollowLive(boolean isOn) {
        SecretRqst secretRqst = new SecretRqst("follow_notice_switch");
        // The switch state is sent as 1 for on and 0 for off.
        secretRqst.on = isOn ? 1 : 0;
        TakeMeHttp.request(166, secretRqst, TakeMeHttp.COMMON_VOID_BACK);
    }

    /**
     * Only a status of 1 counts as on; any other value hides the follow section and unchecks the
     * switch.
     */
    private void checkLiveSwitch(int followStatus) {
        mContentBinding.llFollow.setVisibility(followStatus == 1 ? View.VISIBLE : View.GONE);
        mContentBinding.stPushLiveStatus.setChecked(followStatus == 1);
    }

    private void loadData() {
        TakeMeHttp.request(24, pageRqst, TAG, new AppHttpCallBack<UserListResp>() {
            @Override
            public void onSuccess(UserListResp resp) {
                // Switch state is read only from page 0, so later pages do not touch the switch.
                if (pageRqst.page == 0) {
                    checkLiveSwitch(resp.notice_switch);
                }
                setData(resp.list, resp.page);
            }
        });
    }

    protected void setData(List data, int page) {
        // A null list is treated as empty.
        int size = data == null ? 0 : data.size();
        if (pageRqst.page == 0) {
            // An empty first page shows the shared empty view; an empty later page adds nothing.
            if (size == 0) {
                notifyUserAdapter.setEmptyView(mEmptyBinding.getRoot());
            } else {
                notifyUserAdapter.setNewData(data);
            }
        } else {
            if (size > 0) {
                notifyUserAdapter.addData(data);
            }
        }

        // Twenty rows is a full page. Fewer ends loading; otherwise the page becomes the server's
        // resp.page and is sent on the next load. For example, 20 rows with page 1 sets
        // pageRqst.page to 1, while 7 rows ends the list.
        if (size < 20) {
            notifyUserAdapter.loadMoreEnd(true);
        } else {
            pageRqst.page = page;
            notifyUserAdapter.loadMoreComplete();
        }
    }


}
