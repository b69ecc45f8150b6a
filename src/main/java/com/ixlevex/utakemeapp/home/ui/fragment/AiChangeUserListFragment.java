/*
 * Lists the AI users bound to the account and lets the user change each one's template, online
 * state, or which one is the default caller. The list loads lazily from a request with no body and
 * is shared by reference with the adapter. The entity objects inside it are the same ones held in
 * the cached response, so edits made through mData show up in the rows after a notify. Child
 * clicks in a row open confirmation dialogs or send requests. Template changes reported on the
 * activity-scoped AiMessenger are copied back into the matching entities.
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
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.bean.entity.AiBindUserEntity;
import com.ixlevex.utakemeapp.home.bean.http.AiGetBindUserListResp;
import com.ixlevex.utakemeapp.home.bean.http.AiSetDefaultCallerRqst;
import com.ixlevex.utakemeapp.home.bean.http.AiSetUserStateRqst;
import com.ixlevex.utakemeapp.home.domain.intent.AiIntent;
import com.ixlevex.utakemeapp.home.domain.message.AiMessenger;
import com.ixlevex.utakemeapp.home.ui.adapter.AiChangeUserAdapter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;

import java.util.ArrayList;
import java.util.List;

public class AiChangeUserListFragment extends BaseMviFragment {

    public static AiChangeUserListFragment getInstance() {
        Bundle bundle = new Bundle();
        AiChangeUserListFragment fragment = new AiChangeUserListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static class UiStates extends StateHolder {
        public final List<AiBindUserEntity> adapterItemList = new ArrayList<>();
        public final State<Integer> scrollToPosition = new State<>(0);
    }

    /**
     * Activity-scoped, so it delivers template-change intents sent from other pages of the same
     * activity.
     */
    private AiMessenger mAiMessenger;
    private UiStates mUiState;//UiState 状态
    private ClickProxy mClickProxy;//点击事件处理
    private AiChangeUserAdapter mAdapter;// recycler 适配器

    /**
     * Holds the last list response. Its list contains the same entity objects as adapterItemList,
     * because addAll copies references, so updates to mData.list entities also change the rows.
     */
    private AiGetBindUserListResp mData;//缓存数据

    @Override
    protected void initViewModel() {
        //UI
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mAiMessenger = getActivityScopeViewModel(AiMessenger.class);
    }

    @Override
    protected void onInitUi() {

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        mAdapter = new AiChangeUserAdapter(mUiState.adapterItemList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        return new DataBindingConfig(R.layout.fragment_ai_change_template_list, 30, mUiState)
                // recycler
                .addBindingParam(1, mAdapter)
                .addBindingParam(17, linearLayoutManager)
                // 点击事件
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitBundleData() {
        Bundle bundle = getArguments();
        if(bundle == null) return;
    }

    @Override
    protected void getLazyData() {
        super.getLazyData();
        TakeMeHttp.request(2025, new AppHttpCallBack<AiGetBindUserListResp>() {
            @Override
            public void onSuccess(AiGetBindUserListResp data) {
                super.onSuccess(data);
                mData = data;
                // The in-use AI user is passed to the adapter before the rows are replaced, so the
                // single refresh that follows already draws the right mark.
                mAdapter.setCurrentCall(data.in_use_ai_user_id);
                mUiState.adapterItemList.clear();
                mUiState.adapterItemList.addAll(data.list);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        // Dispatches on the intent's id string. Only the ChangeAiTemplate class name is handled,
        // and every other id falls to the empty default.
        mAiMessenger.output(this, (intent) -> {
            switch (intent.id) {
                default: break;
                case "com.ixlevex.utakemeapp.home.domain.intent.AiIntent$ChangeAiTemplate": outputChangeAiTemplate(intent); break;
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();
        // 所有点击事件的监听处理
        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                if(v.getId() == R.id.iv_back) {
                    onBackPressed();
                }
            }
        });
        // recycler
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AiBindUserEntity item = adapter.getItem(position);
            switch (view.getId()) {
                default: break;
                // 修改模板
                case R.id.iactl_ll_main_button: inputGotoTemplateGroup(item); break;
                // 修改状态
                case R.id.iactl_tv_change_state: changeUserState(item); break;
                // 设为分身
                case R.id.iactl_tv_change_caller: changeUserCaller(item); break;
            }
        });
    }

    @Override
    protected boolean onBackPressed() {
        // Finishes the whole host activity instead of popping the back stack, so going back from
        // this list leaves the flow entirely.
        getActivity().finish();
        return true;
    }

    /** 设置状态操作面板 */
    private void showChangeUserStateDialog(AiBindUserEntity item) {
        // Confirm runs the state change for the same item; cancel has no action and only closes
        // the dialog.
        DialogUtil.showCommonDialog(getContext(), getString(R.string.text_change_ai_offline_dialog_title),
                getString(R.string.text_change_ai_offline_dialog_notice),
                getString(R.string.text_confirm), o -> inputChangeUserState(item),
                getString(R.string.text_cancel), null);
    }

    /** 设为分身确认面板 */
    private void showChangeCallerDialog(AiBindUserEntity item) {
        // The notice text is formatted with the AI user's name.
        DialogUtil.showCommonDialog(getContext(), getString(R.string.text_change_ai_set_caller),
                getString(R.string.text_set_ai_caller_dialog_notice, item.ai_user.getUserName()),
                getString(R.string.text_confirm), o -> inputSetCaller(item),
                getString(R.string.text_cancel), null);
    }

    /** 设为分身 */
    private void changeUserCaller(AiBindUserEntity item) {
        showChangeCallerDialog(item);
    }

    /** 修改分身状态 */
    private void changeUserState(AiBindUserEntity item) {
        // 状态 1 时需先确认下线
        boolean offLine = item.state == 1;
        // For example, state 1 asks for confirmation before switching to 2, while state 2 or any
        // other value switches to 1 at once.
        if(offLine) showChangeUserStateDialog(item);
        else inputChangeUserState(item);
    }

    /** 修改分身状态 */
    private void inputChangeUserState(AiBindUserEntity item) {
        AiSetUserStateRqst aiSetUserStateRqst = new AiSetUserStateRqst();
        aiSetUserStateRqst.ai_user_id = item.ai_user.getUserId();
        // Toggles between two values: 1 becomes 2, and anything else, such as 2 or 0, becomes 1.
        aiSetUserStateRqst.state = item.state == 1 ? 2 : 1;
        TakeMeHttp.request(2026, aiSetUserStateRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                // Every entity with a matching user id gets the new state, including duplicates.
                // Because the adapter shares these objects, one notify is enough to show it.
                for(AiBindUserEntity entity : mData.list) {
                    if(StringUtil.isEqual(entity.ai_user.getUserId(), aiSetUserStateRqst.ai_user_id)) {
                        entity.state = aiSetUserStateRqst.state;
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /** 修改默认用户 */
    private void inputSetCaller(AiBindUserEntity item) {
        AiSetDefaultCallerRqst aiSetCallerRqst = new AiSetDefaultCallerRqst();
        aiSetCallerRqst.ai_user_id = item.ai_user.getUserId();
        TakeMeHttp.request(2029, aiSetCallerRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                // Both the cached id and the adapter mark change only after the server confirms. A
                // failure leaves the previous default caller marked.
                mData.in_use_ai_user_id = aiSetCallerRqst.ai_user_id;
                mAdapter.setCurrentCall(aiSetCallerRqst.ai_user_id);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /** 导航到模板列表界面 */
    private void inputGotoTemplateGroup(AiBindUserEntity item) {
        Bundle bundle = new Bundle();
        // Passes the row's template group and user id under the keys
        // AiChangeTemplateDetailFragment reads in onInitBundleData.
        bundle.putInt(AiChangeTemplateDetailFragment.PARAM_TEMPLATE_GROUP_ID, item.tpl_group_id);
        bundle.putString(AiChangeTemplateDetailFragment.PARAM_USER_ID, item.ai_user.getUserId());
        nav().navigate(R.id.action_list_to_list, bundle);
    }

    /** 更换好模板的结果 */
    private void outputChangeAiTemplate(AiIntent intent) {
        // The id switch in onOutput guarantees this cast matches. The matching entities get the
        // new template id and avatar, which the adapter sees through the shared objects.
        AiIntent.ChangeAiTemplate change = (AiIntent.ChangeAiTemplate) intent;
        for(AiBindUserEntity entity : mData.list) {
            if(StringUtil.isEqual(entity.ai_user.getUserId(), change.paramUserId)) {
                entity.tpl_id = change.paramParam.tpl_id;
                entity.tpl_avatar = change.paramParam.tpl_avatar;
            }
        }
    }

}
