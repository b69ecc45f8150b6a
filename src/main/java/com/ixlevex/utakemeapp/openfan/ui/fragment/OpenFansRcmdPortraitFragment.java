/*
 * A placeholder page that binds fragment_open_fans_rcmd_vertical to an empty UiStates and a click
 * proxy, and adds nothing to the base fragment's initData, output or input hooks beyond calling
 * super.
 */
package com.ixlevex.utakemeapp.openfan.ui.fragment;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;

@Deprecated
public class OpenFansRcmdPortraitFragment extends BaseMviFragment {


    private UiStates mUiState;

    private ClickProxy mClickProxy;

    /**
     * 初始化View模型
     */
    @Override
    protected void initViewModel() {
        // State is taken from the activity scope, not the fragment scope used by
        // OpenFansLinkFragment.
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    /**
     * 绑定布局
     */
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_open_fans_rcmd_vertical, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    /**
     * 初始化数据
     */
    @Override
    protected void onInitData() {
        super.onInitData();
    }

    /**
     * 输出
     */
    @Override
    protected void onOutput() {
        super.onOutput();
    }

    /**
     * 输入
     */
    @Override
    protected void onInput() {
        super.onInput();
    }

    public static class UiStates extends StateHolder {

    }


}
