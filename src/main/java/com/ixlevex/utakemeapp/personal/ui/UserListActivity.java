/*
 * Shows one paged list of users related to the current user, picked by the type passed to start().
 * The type fixes the title, the relation value in the shared page request, and what removing a row
 * sends. refreshData and loadMoreData both go through loadData, which requests the page held in
 * parentPage and passes the response to setData. setData replaces the list on the start page and
 * appends on later pages. It advances parentPage only while the server does not flag the end.
 * Removing a row updates the adapter at once, sends any request for that type, and then posts a
 * user-info event.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;

import com.ixlevex.base.core.entity.person.BaseEntity;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.UserInfoChange;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.data.newdata.search.RelationInfoResp;
import com.ixlevex.utakemeapp.data.newdata.search.RelationInfoRqst;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.personal.adapter.UserListAdapter;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseListActivity;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联人列表
 */
public class UserListActivity extends BaseListActivity {

    /**
     * Launch type read from the intent: each of 2 to 5 selects a title, a relation value and a
     * remove action in setupView.
     */
    private int currentType;

    private static final String KEY_TYPE = "type";

    /**
     * One request object is reused for every page: setupView fixes its relation, and only its page
     * changes from one load to the next.
     */
    private RelationInfoRqst pageRqst = new RelationInfoRqst();

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, UserListActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Intent intent) {
        // -1 is the fallback when no type extra was passed, and it is treated as invalid.
        currentType = intent.getIntExtra(KEY_TYPE, -1);
        if (currentType == -1) {
            finish();
        }
        // Paging starts at page 1, and parentPage holds the page that the next loadData will ask
        // for.
        startPage = 1;
        parentPage = startPage;
    }

    @Override
    protected void setupView() {
        super.setupView();
        // The relation sent is one lower than the type, so type 2 sends relation 1 and type 5
        // sends relation 4. Any other type leaves the relation and title unset.
        switch (currentType) {
            case 2:
                // 关注列表
                pageRqst.relation = 1;
                setTitle(ResourceUtil.getStringFromRes(R.string.text_list_of_concerns));
                break;
            case 3:
                // 粉丝列表
                pageRqst.relation = 2;
                setTitle(ResourceUtil.getStringFromRes(R.string.text_fans_list));
                break;
            case 4:
                // 拉黑列表
                pageRqst.relation = 3;
                setTitle(ResourceUtil.getStringFromRes(R.string.text_blacklist));
                break;
            case 5:
                // 私聊禁言列表
                pageRqst.relation = 4;
                setTitle(ResourceUtil.getStringFromRes(R.string.text_chat_mute_list));
                break;
        }
        parentAdapter = new UserListAdapter(currentType);
        initRefresh();
        // Tapping a row's child view removes that row from the adapter right away, without waiting
        // for any result, then sends the request that matches the list type.
        parentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserEntity item = (UserEntity) adapter.getItem(position);
            if (item == null) {
                return;
            }
            BaseEntity base = item.base;
            if (base == null) {
                return;
            }
            adapter.remove(position);
            switch (currentType) {
                case 2:
                    // 关注列表
                    TakeMeHttp.request(11,
                            new TargetUserIdRqst(base.user_id),
                            TakeMeHttp.COMMON_VOID_BACK);
                    // Marks this user as not followed in the local cache at the same time the
                    // request is sent.
                    CacheHelper.changeFollow(base.user_id, false);
                    break;
                case 3:
                    // 粉丝列表
                    break;
                case 4:
                    // 拉黑列表
                    TakeMeHttp.request(28,
                            new TargetUserIdRqst(base.user_id),
                            TakeMeHttp.COMMON_VOID_BACK);
                    break;
                case 5:
                    // 私聊禁言列表
                    TargetUserIdRqst userIdRqst = new TargetUserIdRqst(base.user_id);
                    // The chat-mute request names the current user as vj_id and sets send_message
                    // to 1.
                    userIdRqst.vj_id = UserDataCenter.getInstance().getUserId();
                    userIdRqst.send_message = 1;
                    TakeMeHttp.request(137, userIdRqst,
                            TakeMeHttp.COMMON_VOID_BACK);
                    break;
            }
            // TYPE_USER_INFO with an empty UserInfoChange is posted after every removal,
            // including fans-list removals that send no request.
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_USER_INFO, new UserInfoChange()));
        });
        // Tapping a row opens that user's home page, and rows with no user or no base data are
        // ignored.
        parentAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserEntity item = (UserEntity) adapter.getItem(position);
            if (item == null || item.base == null) {
                return;
            }
            PersonHomePageActivity.start(mBaseActivity, item.base.user_id, 5);
        });
    }

    @Override
    protected void refreshData() {
        // Runs the base refresh step first, then loads the page held in parentPage.
        super.refreshData();
        loadData();
    }

    @Override
    protected void loadMoreData() {
        // Loads the page parentPage now points to, which setData advanced after the last
        // successful load.
        loadData();
    }

    private void loadData() {
        pageRqst.page = parentPage;
        TakeMeHttp.request(2008, pageRqst, TAG, new AppHttpCallBack<RelationInfoResp>() {
            @Override
            public void onSuccess(RelationInfoResp userListResp) {
                // Passes the page after the one just requested; setData stores it only if the
                // server says more data exists.
                setData(userListResp, parentPage + 1);
            }
        });
    }

    protected void setData(RelationInfoResp data, int page) {
        List<UserEntity> list = new ArrayList<>();
        // Keeps only each entry's user, in the order the server sent them.
        for (RelationInfoResp.RelationInfoEntity entity : data.list) {
            list.add(entity.user);
        }
        int size = list.size();
        // The first page replaces the list, and an empty first page clears it and shows the empty
        // view. Later pages only append, and an empty later page adds nothing.
        if (parentPage == startPage) {
            if (size == 0) {
                parentAdapter.setEmptyView(mEmptyBinding.getRoot());
            }
            parentAdapter.setNewData(list);
        } else {
            if (size > 0) {
                parentAdapter.addData(list);
            }
        }
        // When the end flag is on, parentPage stays unchanged and load-more is marked finished;
        // otherwise parentPage advances. Example: starting at 1, a first page without the flag
        // sets parentPage to 2, so the next load-more asks for page 2.
        if (TranslateUtil.isSwitchOn(data.isNull)) {
            mContentBinding.superRecyclerView.loadMoreFinish(true);
        } else {
            parentPage = page;
            mContentBinding.superRecyclerView.finishLoading();
        }
    }
}
