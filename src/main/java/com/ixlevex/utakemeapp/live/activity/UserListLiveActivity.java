/*
 * Shows the paged list of users in a live room, fetched with request code 2101. Tapping a user
 * either opens an info dialog or, when the screen was started for result, returns that user to the
 * caller. Pull-to-refresh resets to page 1, and load-more fetches the next page. Each response
 * passes through dealUserData, which removes the viewer's own entry and, on page 1 of a pulled
 * stream outside pick mode, puts that entry first. setData then replaces or appends rows and
 * advances loadPage unless the server reports no more data.
 */
package com.ixlevex.utakemeapp.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixlevex.base.core.entity.person.DetailEntity;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.entity.resp.NewUserInfoResp;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveUserListResp;
import com.ixlevex.utakemeapp.data.newdata.live.NewLiveUserListRqst;
import com.ixlevex.utakemeapp.databinding.ActivityLiveUserListBinding;
import com.ixlevex.utakemeapp.live.adapter.UserListLiveAdapter;
import com.ixlevex.utakemeapp.live.dialog.UserInfoDialog;
import com.ixlevex.utakemeapp.live.view.StreamView;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.util.statusbar.Eyes;

import java.util.List;

public class UserListLiveActivity extends BaseActivity<ActivityLiveUserListBinding> {
    private String anchorId;
    private String liveId;
    private UserEntity ownUser;
    private UserInfoDialog infoDialog;
    private UserListLiveAdapter liveAdapter;
    private NewLiveUserListRqst liveRoomUserRqst;
    /**
     * streamType falls back to 1 when the extra is missing. loadPage is the next page to request;
     * it holds 0 until refreshData sets it to 1.
     */
    private int streamType, loadPage;
    private boolean isSelect;

    public static void start(Context context, String anchorId, String liveId, int streamType) {
        Intent intent = new Intent(context, UserListLiveActivity.class);
        intent.putExtra("anchor_id", anchorId);
        intent.putExtra("live_id", liveId);
        intent.putExtra("stream_type", streamType);
        context.startActivity(intent);
    }

    public static void startForResult(Activity context, String anchorId, String liveId, int requestCode) {
        Intent intent = new Intent(context, UserListLiveActivity.class);
        intent.putExtra("anchor_id", anchorId);
        intent.putExtra("live_id", liveId);
        // Sets the flag that initData reads into isSelect. stream_type is not passed here, so
        // streamType takes its default of 1.
        intent.putExtra("param_boolean", true);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void init() {
        super.init();
        canCall = true;
        getTheme().applyStyle(R.style.TranslucentTheme, true);
    }

    @Override
    protected void initData(@NonNull Intent intent) {
        super.initData(intent);
        anchorId = intent.getStringExtra("anchor_id");
        // The request object is built once and reused; loadData writes its page and live_id before
        // each call.
        liveRoomUserRqst = new NewLiveUserListRqst(anchorId);
        streamType = intent.getIntExtra("stream_type", 1);

        liveId = intent.getStringExtra("live_id");
        isSelect = intent.getBooleanExtra("param_boolean", false);
    }

    @Override
    protected void setupView() {
        super.setupView();
        Eyes.translucentStatusBar(this, true);
        liveAdapter = new UserListLiveAdapter();
        mContentBinding.rvUserList.setLayoutManager(new LinearLayoutManager(this));
        mContentBinding.rvUserList.setAdapter(liveAdapter);
        mContentBinding.rvUserList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        mContentBinding.vEmpty.setOnClickListener((v)->{finish();});
        mContentBinding.rvUserList.setRefreshing();
        liveAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserEntity userEntity = liveAdapter.getItem(position);
            if (userEntity == null) return;
            // In pick mode the tapped user is put under user_item with RESULT_OK and the screen
            // closes; otherwise the user's info dialog opens.
            if (isSelect) {
                Intent intent = new Intent();
                intent.putExtra("user_item", userEntity);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                showUserInfoDialog(userEntity.getUserId());
            }
        });
        // ownUser is null when no cached own profile exists, and then dealUserData returns lists
        // unchanged.
        ownUser = getOwnData();
    }

    private void showUserInfoDialog(String id) {
        // The dialog is created once on first use and reused, showing whichever user id is passed
        // on each call.
        if (infoDialog == null) {
            infoDialog = new UserInfoDialog(this, anchorId, liveId, streamType);
        }
        infoDialog.show(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_user_list;
    }

    private void refreshData() {
        loadPage = 1;
        // setData passes true to this call when the server reports no more data; passing false
        // here before reloading page 1 lifts that state so load-more can run again.
        mContentBinding.rvUserList.loadMoreFinish(false);
        loadData();
    }

    // Moves the current user to the top of the first page when watching a pulled stream
    private List<UserEntity> dealUserData(List<UserEntity> list) {
        if (ownUser == null || list == null) return list;
        // contains and remove rely on UserEntity.equals. Removing the entry keeps the viewer from
        // appearing twice or at the position the server gave.
        if (list.contains(ownUser)) {
            list.remove(ownUser);
        }
        // For example, a viewer on page 1 of a TYPE_PULL stream sees themselves first. On page 2,
        // or in pick mode, the viewer is only removed.
        if (!isSelect && loadPage == 1 && streamType == StreamView.TYPE_PULL) {
            list.add(0, ownUser);
        }
        return list;
    }

    private void loadData() {
        // Both fields are written just before each request, so the shared request object carries
        // the page being loaded.
        liveRoomUserRqst.page = loadPage;
        liveRoomUserRqst.live_id = liveId;
        TakeMeHttp.request(2101, liveRoomUserRqst, TAG, new AppHttpCallBack<NewLiveUserListResp>() {
            @Override
            public void onSuccess(NewLiveUserListResp data) {
                setData(data, dealUserData(data.list));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mContentBinding.rvUserList.finishLoading();
            }
        });
    }

    protected void setData(NewLiveUserListResp liveRoomUserResp, @Nullable List<UserEntity> data) {
        // A null list counts as empty.
        int size = data == null ? 0 : data.size();
        // Page 1 replaces all rows and shows the empty view if nothing came back. Later pages
        // append the result of PersonHelper.removeRepeatLive, given the rows already shown and the
        // new page.
        if (loadPage == 1) {
            if (size == 0) {
                liveAdapter.setEmptyView(mEmptyBinding.getRoot());
            }
            liveAdapter.setNewData(data);
        } else if (size > 0) {
            liveAdapter.addData(PersonHelper.removeRepeatLive(liveAdapter.getData(), data));
        }
        // When isNull is switched on, the list is marked finished and loadPage stays put.
        // Otherwise loadPage moves on, so after page 1 succeeds the next load-more asks for page
        // 2.
        if (TranslateUtil.isSwitchOn(liveRoomUserResp.isNull)) {
            mContentBinding.rvUserList.loadMoreFinish(true);
        } else {
            loadPage++;
            mContentBinding.rvUserList.finishLoading();
        }
    }

    /**
     * Builds an entry for the signed-in user from UserDataCenter plus the cached profile. It
     * returns null when CacheHelper holds no cached profile, even though the base fields were
     * already filled.
     */
    private UserEntity getOwnData() {
        UserEntity userEntity = new UserEntity();
        userEntity.base.user_id = UserDataCenter.getInstance().getUserId();
        userEntity.base.user_name = UserDataCenter.getInstance().getNickName();
        userEntity.base.user_logo = UserDataCenter.getInstance().getUserLogo();
        userEntity.base.user_vip = UserDataCenter.getInstance().getVip();
        userEntity.base.user_type = UserDataCenter.getInstance().getUserType();
        userEntity.base.vip_box_switch = UserDataCenter.getInstance().getVipHide();
        NewUserInfoResp ownDataNew = CacheHelper.getOwnDataNew();
        if (ownDataNew == null) return null;
        userEntity.base.level_tag = ownDataNew.user.base.level_tag;
        userEntity.base.user_level = ownDataNew.user.base.user_level;
        userEntity.base.user_sex = ownDataNew.user.base.user_sex;
        userEntity.base.user_age = ownDataNew.user.base.user_age;
        // The detail object is created if the new entity has none, so the badge can be copied into
        // it.
        if (userEntity.detail == null) {
            userEntity.detail = new DetailEntity();
        }
        userEntity.detail.user_badge = UserDataCenter.getInstance().getUserDataNew().detail.user_badge;
        return userEntity;
    }
}
