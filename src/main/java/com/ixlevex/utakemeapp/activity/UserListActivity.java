/*
 * Shows one of four paged user lists, picked by the type extra. In setupView, types 2, 3, 4 and 5
 * each map to a request id and a title. initData has to run before setupView, because setupView
 * reads currentType. loadData sends the base class's parentPage through the shared pageRqst and
 * hands the reply's list and page to the base setData. Tapping a row's child view removes the row
 * locally, sends a type-specific request and posts a UserInfoChange event on the base event bus.
 * Tapping the row opens that user's home page.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.UserListAdapter;
import com.ixlevex.utakemeapp.base.BaseListActivity;
import com.ixlevex.utakemeapp.bean.UserInfoChange;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.PageRqst;
import com.ixlevex.utakemeapp.bean.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.bean.http.UserListResp;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.helper.CacheHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.event.LiveDataBus;

public class UserListActivity extends BaseListActivity {
    private static final String KEY_TYPE = "type";

    private int proc_id;
    private int currentType;
    private PageRqst pageRqst = new PageRqst();

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, UserListActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Intent intent) {
        // A missing extra yields -1 and the screen is closed.
        currentType = intent.getIntExtra(KEY_TYPE, -1);
        if (currentType == -1) {
            finish();
        }
    }

    @Override
    protected void setupView() {
        super.setupView();

        // A type outside 2 to 5 leaves proc_id at 0 and keeps the default title.
        switch (currentType) {
            case 2:
                proc_id = 24;
                setTitle(ResourceUtil.getStringFromRes(R.string.text_list_of_concerns));
                break;
            case 3:
                proc_id = 25;
                setTitle(ResourceUtil.getStringFromRes(R.string.text_fans_list));
                break;
            case 4:
                proc_id = 26;
                setTitle(ResourceUtil.getStringFromRes(R.string.text_blacklist));
                break;
            case 5:
                proc_id = 135;
                setTitle(ResourceUtil.getStringFromRes(R.string.text_chat_mute_list));
                break;
            default:
                break;
        }

        parentAdapter = new UserListAdapter(currentType);
        initRefresh();
        parentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserListResp.UserItem item = (UserListResp.UserItem) adapter.getItem(position);
            if (item == null) {
                return;
            }
            // The row is removed before any request is sent, so the list changes without waiting
            // for a reply. Type 3 only removes the row and sends nothing.
            adapter.remove(position);
            switch (currentType) {
                case 3:
                    break;
                case 2:
                    TakeMeHttp.request(11, new TargetUserIdRqst(item.getUser_id()), TakeMeHttp.COMMON_VOID_BACK);
                    // Also marks the user as not followed in CacheHelper.
                    CacheHelper.changeFollow(item.getUser_id(), false);
                    break;
                case 4:
                    TakeMeHttp.request(28, new TargetUserIdRqst(item.getUser_id()), TakeMeHttp.COMMON_VOID_BACK);
                    break;
                case 5:
                    // For type 5, the request carries the current user's id as vj_id and
                    // send_message set to 1, besides the target id.
                    TargetUserIdRqst rqst = new TargetUserIdRqst(item.getUser_id());
                    rqst.vj_id = User.getUser_id();
                    rqst.send_message = 1;
                    TakeMeHttp.request(137, rqst, TakeMeHttp.COMMON_VOID_BACK);
                    break;
                default:
                    break;
            }

            // Posted after every child click, whatever the type, including type 3, which sends no
            // request.
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(3, new UserInfoChange()));
        });

        parentAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserListResp.UserItem item = (UserListResp.UserItem) adapter.getItem(position);
            PersonHomePageActivity.start(mBaseActivity, item.getUser_id());
        });
    }

    @Override
    protected void refreshData() {
        // The base refresh runs before loadData, so any page reset it does applies to this
        // request.
        super.refreshData();
        loadData();
    }

    @Override
    protected void loadMoreData() {
        loadData();
    }

    private void loadData() {
        // pageRqst is reused across requests and only its page is updated, from the base class's
        // parentPage.
        pageRqst.page = parentPage;
        TakeMeHttp.request(proc_id, pageRqst, TAG, new AppHttpCallBack<UserListResp>() {
            @Override
            public void onSuccess(UserListResp o) {
                setData(o.list, o.page);
            }
        });
    }
}
