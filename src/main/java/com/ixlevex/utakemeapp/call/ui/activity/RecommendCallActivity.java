/*
 * Takes a RecommendCallMsgBean from the launch intent and passes it unchanged to a navigation host
 * that fills the page container, so the screens of the navigation graph do the actual work.
 * onInitBundleData must run before onInitUi, because the host's arguments are built from mData.
 * The click proxy is bound, but its listener handles no view ids.
 */
package com.ixlevex.utakemeapp.call.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.rong.RecommendCallMsgBean;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

/**
 * usage:推荐通话页面
 */
public class RecommendCallActivity extends BaseMviActivity {

    /**
     * Key used both in the launch intent and in the arguments given to the navigation graph.
     */
    public static final String PARAM_DATA = "param_data";
    private UiStates mUiState;

    private ClickProxy mClickProxy;
    /**
     * Stays null when the intent has no extras, and it is then passed on as null.
     */
    private RecommendCallMsgBean mData;


    public static void start(Context context, RecommendCallMsgBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_DATA, data);
        Intent intent = new Intent(context, RecommendCallActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 初始化ViewModel
     */
    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    /**
     * 给View绑定数据
     */
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_recommend_call, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    /**
     * 1.获取Intent传递过来的Bundle数据
     */
    @Override
    protected void onInitBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        mData = (RecommendCallMsgBean) bundle.getSerializable(PARAM_DATA);
    }

    /**
     * 初始化View
     */
    @Override
    protected void onInitUi() {
        // 加载导航
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_DATA, mData);
        // The graph's start destination receives this bundle as its arguments.
        NavHostFragment navHostFragment = NavHostFragment.create(R.xml.navigation_recommend_call_activity, bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // replace keeps a single host in fl_container, and making it the primary navigation
        // fragment lets it handle back presses before the activity does.
        fragmentManager.beginTransaction().replace(R.id.fl_container, navHostFragment).setPrimaryNavigationFragment(navHostFragment).commit();
    }

    @Override
    protected void onOutput() {
        super.onOutput();
    }


    /**
     * 交互事件的监听
     */
    @Override
    protected void onInput() {
        super.onInput();
        // The switch has only a default branch, so clicks routed through the proxy do nothing.
        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                switch (v.getId()) {
                    default:
                }
            }
        });

    }


    //region 状态与数据存储实体类

    public static class UiStates extends StateHolder {


    }

    //endregion


}
