/*
 * Lists users for the notification screen page by page and lets the user toggle a
 * follow-notification switch. setupView binds the adapter and its load-more listener, then calls
 * loadData for the first page. Each response goes to setData, which replaces or appends rows and
 * either ends paging or advances pageRqst.page. The first page's response also sets the switch and
 * the follow section's visibility.
 */
package com.ixlevex.utakemeapp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.search.RelationInfoResp;
import com.ixlevex.utakemeapp.data.newdata.search.RelationInfoRqst;
import com.ixlevex.utakemeapp.databinding.ActivityNotificationBinding;
import com.ixlevex.utakemeapp.home.adapter.NotifyUserAdapter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.SecretRqst;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;

import java.util.List;

public class NotificationActivity extends BaseActivity<ActivityNotificationBinding> {


    public static void start(Context context) {
        Intent intent = new Intent(context, NotificationActivity.class);
        context.startActivity(intent);
    }

    private final NotifyUserAdapter notifyUserAdapter = new NotifyUserAdapter();
    /**
     * Shared request whose page field is the paging cursor; it starts at page 1 and advances only
     * after a page that does not mark the end.
     */
    private final RelationInfoRqst pageRqst = new RelationInfoRqst(1, 1);

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.rvNotify.setLayoutManager(new LinearLayoutManager(this));
        mContentBinding.rvNotify.setAdapter(notifyUserAdapter);

        notifyUserAdapter.setOnLoadMoreListener(this::loadData, mContentBinding.rvNotify);

        mContentBinding.clPushSet.setOnClickListener(view -> PersonHelper.pushSet(mBaseActivity));
        mContentBinding.stPushLiveStatus.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            // Only a press by the user sends the setting; setChecked from checkLiveSwitch also
            // fires this listener, and without the check the loaded value would be sent back to
            // the server.
            if (!compoundButton.isPressed()) {
                return;
            }
            mContentBinding.llFollow.setVisibility(isCheck ? View.VISIBLE : View.GONE);
            setFollowLive(isCheck);
        });
        loadData();
    }

    public void setFollowLive(boolean isOn) {
        SecretRqst rqst = new SecretRqst("follow_notice_switch");
        // The request carries the switch as 1 for on and 0 for off.
        rqst.on = isOn ? 1 : 0;
        TakeMeHttp.request(166, rqst, TakeMeHttp.COMMON_VOID_BACK);
    }

    private void checkLiveSwitch(int notice_switch) {
        // Only the value 1 counts as on; any other value hides the follow section and unchecks the
        // switch.
        mContentBinding.llFollow.setVisibility(notice_switch == 1 ? View.VISIBLE : View.GONE);
        mContentBinding.stPushLiveStatus.setChecked(notice_switch == 1);
    }

    private void loadData() {
        TakeMeHttp.request(2008, pageRqst, TAG, new AppHttpCallBack<RelationInfoResp>() {

            @Override
            public void onSuccess(RelationInfoResp userListResp) {
                // The switch state is read only from the first page's response.
                if (pageRqst.page == 1) {
                    checkLiveSwitch(userListResp.noticeSwitch);
                }
                // setData gets the following page number but applies it only when more data exist,
                // so after page 1 pageRqst moves to 2.
                setData(userListResp, pageRqst.page + 1);
            }
        });
    }

    protected void setData(RelationInfoResp data, int nextPage) {
        List<RelationInfoResp.RelationInfoEntity> list = data.list;

        int size = list == null ? 0 : list.size();
        if (pageRqst.page == 1) {
            if (size == 0) {
                notifyUserAdapter.setEmptyView(mEmptyBinding.getRoot());
            } else {
                notifyUserAdapter.setNewData(list);
            }

        } else {
            if (size > 0) {
                notifyUserAdapter.addData(list);
            }
        }
        // When isNull is on, load-more ends for good; otherwise the page advances and load-more
        // can fire again.
        if (TranslateUtil.isSwitchOn(data.isNull)) {
            notifyUserAdapter.loadMoreEnd(true);
        } else {
            pageRqst.page = nextPage;
            notifyUserAdapter.loadMoreComplete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification;
    }
}
