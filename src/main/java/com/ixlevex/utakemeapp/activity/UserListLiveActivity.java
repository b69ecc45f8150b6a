/*
 * Lists the viewers of a live room in a pull-to-refresh list, loading pages with request 92 keyed
 * by the anchor id. start opens it in view mode, where a tap shows a user info dialog.
 * startForResult sets param_boolean, and then a tap returns the tapped UserItem as the result and
 * closes the screen. dealUserData passes each reply through: it drops the current user's entry
 * and, in view mode on page 0 of a pull stream, puts it first. setData then replaces or appends
 * rows and decides from the counts whether more pages exist.
 */
package com.ixlevex.utakemeapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.UserListLiveAdapter;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.LiveRoomUserRqst;
import com.ixlevex.utakemeapp.bean.http.UserInfoResp;
import com.ixlevex.utakemeapp.bean.http.UserListResp;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.ActivityLiveUserListBinding;
import com.ixlevex.utakemeapp.dialog.UserInfoDialog;
import com.ixlevex.utakemeapp.helper.CacheHelper;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.view.StreamView;
import com.ixlevex.util.statusbar.Eyes;

import java.util.List;

public class UserListLiveActivity extends BaseActivity<ActivityLiveUserListBinding> {

    private String anchorId;
    private String liveId;
    private int streamType;
    private UserListLiveAdapter liveAdapter;
    private int loadPage;
    private LiveRoomUserRqst liveRoomUserRqst;
    private UserInfoDialog infoDialog;
    private UserListResp.UserItem ownUser;
    private boolean isSelect;


    public static void start(Context context, String anchorId, String liveId, int streamType) {
        Intent intent = new Intent(context, UserListLiveActivity.class);
        intent.putExtra("anchor_id", anchorId);
        intent.putExtra("live_id", liveId);
        intent.putExtra("stream_type", streamType);
        context.startActivity(intent);
    }

    /**
     * No stream_type is put here, so initData falls back to 1.
     */
    public static void startForResult(Activity context, String anchorId, String liveId, int requestCode) {
        Intent intent = new Intent(context, UserListLiveActivity.class);
        intent.putExtra("anchor_id", anchorId);
        intent.putExtra("live_id", liveId);
        intent.putExtra("param_boolean", true);
        context.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void init() {
        super.init();
        canCall = true;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        anchorId = intent.getStringExtra("anchor_id");
        // Created once; only its page field changes between loads.
        liveRoomUserRqst = new LiveRoomUserRqst(anchorId);
        streamType = intent.getIntExtra("stream_type", 1);
        liveId = intent.getStringExtra("live_id");
        isSelect = intent.getBooleanExtra("param_boolean",false);

    }

    @Override
    protected void setupView() {
        super.setupView();
        Eyes.translucentStatusBar(this,true);

        liveAdapter = new UserListLiveAdapter();
        mContentBinding.rvUserList.setLayoutManager(new LinearLayoutManager(this));
        mContentBinding.rvUserList.setAdapter(liveAdapter);
        mContentBinding.rvUserList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });

        // Tapping the empty area closes the screen.
        mContentBinding.vEmpty.setOnClickListener(v -> {
            finish();
        });
        // Puts the list into its refreshing state to begin the first load.
        mContentBinding.rvUserList.setRefreshing();
        liveAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserListResp.UserItem item = liveAdapter.getItem(position);
            if (item == null) {
                return;
            }
            if(isSelect){
                Intent intent = new Intent();
                intent.putExtra("user_item",item);
                setResult(RESULT_OK,intent);
                finish();
                return;
            }
            showUserInfoDialog(item.getUser_id());
        });
        // Built after the listeners are set. It is null when CacheHelper has no cached own
        // profile, and then dealUserData returns every page as received.
        ownUser = getOwnData();
    }

    private void showUserInfoDialog(String userId) {
        // The dialog is created on the first tap and reused for later taps.
        if (infoDialog == null) {
            infoDialog = new UserInfoDialog(this, anchorId, liveId, streamType);
        }
        infoDialog.show(userId);
    }


    private void refreshData() {
        // Resetting loadPage to 0 makes setData replace the rows instead of appending, and
        // loadMoreFinish(false) undoes an earlier loadMoreFinish(true).
        loadPage = 0;
        mContentBinding.rvUserList.loadMoreFinish(false);
        loadMoreData();
    }

    /**
     * 用户列表去重排序
     */

    private List<UserListResp.UserItem> dealUserData(List<UserListResp.UserItem> list){

        if(ownUser == null){
            return list;
        }

        // contains and remove rely on UserItem equality; the server's copy of the current user is
        // dropped so it is not listed twice.
        if(list.contains(ownUser)){
            list.remove(ownUser);
        }
        if(!isSelect){
            // Put back at the top only on the first page of a pulled stream, and never in select
            // mode. For example, page 0 with 9 other viewers becomes 10 rows, the current user
            // first.
            if (loadPage == 0 && streamType == StreamView.TYPE_PULL) {
                list.add(0, ownUser);
            }
        }
        return list;
    }

    private void loadMoreData() {
        liveRoomUserRqst.page = loadPage;
        TakeMeHttp.request(92, liveRoomUserRqst, TAG, new AppHttpCallBack<UserListResp>() {
            @Override
            public void onSuccess(UserListResp o) {
                // Counted before dealUserData adds or removes the own entry, so that change
                // doesn't skew the end-of-list check in setData.
                int serverSize = o.list == null ? 0 : o.list.size();
                setData(dealUserData(o.list), o.page, serverSize);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after the reply is handled; finishLoading is also called from setData.
                mContentBinding.rvUserList.finishLoading();
            }
        });
    }


    /**
     * lastLoadData is the page value from the server, used as the next page to request.
     * serverSize is how many items the server sent, before dealUserData moved the own user.
     */
    protected void setData(List<UserListResp.UserItem> data, int lastLoadData, int serverSize) {

        int dataSize = data == null ? 0 : data.size();
        // Page 0 replaces the rows and shows the empty view when nothing came back. Later pages
        // append only what PersonHelper.removeRepeatLive keeps after comparing against the rows
        // already shown.
        if (loadPage == 0) {
            if (dataSize == 0) {
                liveAdapter.setEmptyView(mEmptyBinding.getRoot());
            }
            liveAdapter.setNewData(data);
        } else {
            if (dataSize > 0) {
                liveAdapter.addData(PersonHelper.removeRepeatLive(liveAdapter.getData(), data));
            }
        }
        // Fewer than 10 items, both shown and received from the server, means no more pages.
        // Otherwise the next request uses the server's page: loadPage 0, 10 items, page 1 leads to
        // a request for page 1.
        if (dataSize < 10 && serverSize < 10) {
            mContentBinding.rvUserList.loadMoreFinish(true);
        } else {
            loadPage = lastLoadData;
            mContentBinding.rvUserList.finishLoading();
        }
    }

    private UserListResp.UserItem getOwnData() {
        // Builds a row for the current user from User; the last argument is 0 when isBoxHide is
        // true and 1 otherwise.
        UserListResp.UserItem userItem = new UserListResp.UserItem(
                User.getUser_id(),
                User.getNickname(),
                User.getIcon(),
                User.getVipInfo().user_vip,
                User.getUserType(),
                User.isBoxHide() ? 0 : 1
        );
        UserInfoResp userInfoResp = CacheHelper.getOwnData();
        // Without a cached own profile the row built above is discarded; level tag, level, sex,
        // age and badge come only from that cache.
        if (userInfoResp == null) {
            return null;
        }
        userItem.level_tag = userInfoResp.level_tag;
        userItem.user_level = userInfoResp.user_level;
        userItem.user_sex = userInfoResp.user_sex;
        userItem.user_age = userInfoResp.user_age;
        userItem.user_badge = userInfoResp.user_badge;
        return userItem;
    }

    @Override
    public void finish() {
        super.finish();

        // Applied on every finish, including the select-mode result and the empty-area tap.
        overridePendingTransition(R.anim.setting_panel_show_animation, R.anim.setting_panel_hide_animation);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_user_list;
    }

}
