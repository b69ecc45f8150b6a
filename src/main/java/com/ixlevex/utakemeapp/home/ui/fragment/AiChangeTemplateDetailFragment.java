/*
 * Shows the templates of one template group and lets the user choose which one is in use. When the
 * page loads lazily, it requests the group's templates using the group id from the arguments,
 * refills the list it shares with the adapter, and marks the template the server reports as in
 * use. Tapping a row sends a set-template request. On success, only the in-use mark moves locally
 * and the list is not fetched again.
 */
package com.ixlevex.utakemeapp.home.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.bean.entity.AiTemplateEntity;
import com.ixlevex.utakemeapp.home.bean.http.AiGetTemplateListResp;
import com.ixlevex.utakemeapp.home.bean.http.AiGetTemplateListRqst;
import com.ixlevex.utakemeapp.home.bean.http.AiSetTemplateRqst;
import com.ixlevex.utakemeapp.home.ui.adapter.AiChangeTemplateDetailAdapter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;

import java.util.ArrayList;
import java.util.List;

public class AiChangeTemplateDetailFragment extends BaseMviFragment {
    /**
     * Argument keys that AiChangeUserListFragment writes when it navigates here. This fragment
     * reads them back in onInitBundleData.
     */
    public static final String PARAM_USER_ID = "param_user_id";
    public static final String PARAM_TEMPLATE_GROUP_ID = "param_template_group_id";

    /**
     * Always attaches an empty Bundle, so an instance made only through this method reads no user
     * id and a group id of 0.
     */
    public static AiChangeTemplateDetailFragment getInstance() {
        Bundle bundle = new Bundle();
        AiChangeTemplateDetailFragment fragment = new AiChangeTemplateDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static class UiStates extends StateHolder {
        /**
         * The adapter is built on this same list object, so it must be changed in place and
         * followed by a notify call, never replaced.
         */
        public final List<AiTemplateEntity> adapterItemList = new ArrayList<>();
        public final State<Integer> scrollToPosition = new State<>(0);
    }

    private UiStates mUiState;//UiState 状态
    private ClickProxy mClickProxy;//点击事件处理
    private AiChangeTemplateDetailAdapter mAdapter;// recycler 适配器
    private String mUserId;//聊天对象的id
    private int mGroupId;//模板组的id
    /**
     * Null until the first list response arrives. A successful selection writes the new in-use
     * template id back into it so it stays in step with the adapter's mark.
     */
    private AiGetTemplateListResp mData;//缓存数据,用以当前模板的设置

    @Override
    protected void initViewModel() {
        //UI
        mUiState = getFragmentScopeViewModel(UiStates.class);
    }

    @Override
    protected void onInitUi() {

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapter and mClickProxy are only created here, so onInput relies on this having run
        // first.
        mAdapter = new AiChangeTemplateDetailAdapter(mUiState.adapterItemList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        return new DataBindingConfig(R.layout.fragment_ai_change_template_detail, 30, mUiState)
                // recycler
                .addBindingParam(1, mAdapter)
                .addBindingParam(17, linearLayoutManager)
                // 点击事件
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitBundleData() {
        Bundle bundle = getArguments();
        // With no arguments both fields keep their defaults. A bundle that lacks a key gives a
        // null user id or a group id of 0.
        if(bundle == null) return;
        mUserId = bundle.getString(PARAM_USER_ID);//聊天对象的id
        mGroupId = bundle.getInt(PARAM_TEMPLATE_GROUP_ID);//模板组的id
    }

    @Override
    protected void getLazyData() {
        super.getLazyData();
        AiGetTemplateListRqst request = new AiGetTemplateListRqst();
        request.ai_template_group_id = mGroupId;
        // On success the cached response is kept, the in-use template is set on the adapter, and
        // the row list is cleared and refilled with the response's list before one full refresh.
        TakeMeHttp.request(2027, request, new AppHttpCallBack<AiGetTemplateListResp>() {
            @Override
            public void onSuccess(AiGetTemplateListResp data) {
                super.onSuccess(data);
                mData = data;
                mAdapter.setCurrentTemplate(data.in_use_tpl_id);
                mUiState.adapterItemList.clear();
                mUiState.adapterItemList.addAll(data.list);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onOutput() {
        super.onOutput();
    }

    @Override
    protected void onInput() {
        super.onInput();
        // 所有点击事件的监听处理
        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                // Only the back icon is handled; other clicks routed through the proxy are
                // ignored.
                if(v.getId() == R.id.iv_back) {
                    onBackPressed();
                }
            }
        });
        // recycler
        mAdapter.setOnItemClickListener((adapter, view, position) -> inputItemClicked(adapter.getItem(position)));
    }

    @Override
    protected boolean onBackPressed() {
        // Pops this page off the navigation back stack, returning to the list that opened it, and
        // reports the back press as consumed.
        nav().popBackStack();
        return true;
    }

    /** 点击模板 */
    private void inputItemClicked(AiTemplateEntity item) {
        AiSetTemplateRqst request = new AiSetTemplateRqst();
        request.tpl_group_id = mGroupId;
        request.tpl_id = item.tpl_id;
        // The adapter mark is moved only after the server accepts the change. A failed request
        // leaves the previous template marked.
        TakeMeHttp.request(2028, request, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                mData.in_use_tpl_id = request.tpl_id;
                mAdapter.setCurrentTemplate(request.tpl_id);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
