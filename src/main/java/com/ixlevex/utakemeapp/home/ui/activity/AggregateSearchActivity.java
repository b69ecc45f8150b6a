/*
 * Hosts the aggregate search screen: a caller passes one search type through start,
 * onInitBundleData reads it back from the intent extras, and onInitUi hands it as the argument
 * bundle to a NavHostFragment built from the aggregate search navigation graph. The click proxy
 * that onInput wires to the back button is created in getDataBindingConfig, so binding setup must
 * run before onInput, and bundle reading before onInitUi, or the default live type reaches the
 * graph.
 */
package com.ixlevex.utakemeapp.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

/**
 * 搜索聚合 Activity
 *
 */
public class AggregateSearchActivity extends BaseMviActivity {

    /**
     * Each type is a distinct power of two; only one such int travels through the extras, and a
     * value matching none of these is still passed on unchanged.
     */
    public static final int SEARCH_TYPE_LIVE     = 1;
    public static final int SEARCH_TYPE_USER     = 2;
    public static final int SEARCH_TYPE_CLIP_ME  = 4;
    public static final int SEARCH_TYPE_OPEN_FANS  = 8;

    public static final String SEARCH_TYPE        = "search_type";
    public static final String SEARCH_KEY         = "search_key";

    private UiStates  mUiState;
    private ClickProxy mClickProxy;

    private int mSearchType = SEARCH_TYPE_LIVE;  // 默认跳转 直播搜索

    public static void start(Context context, int searchType) {
        Bundle bundle = new Bundle();
        bundle.putInt(SEARCH_TYPE, searchType);

        Intent intent = new Intent(context, AggregateSearchActivity.class);
        intent.putExtras(bundle);

        context.startActivity(intent);

    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // data binding variable ids: 30 = ui state, 5 = click proxy
        return new DataBindingConfig(R.layout.activity_aggregate_search, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // Falls back to SEARCH_TYPE_LIVE when the key is absent; for example start(context,
        // SEARCH_TYPE_USER) stores 2 here, which onInitUi then forwards to the graph.
        mSearchType = bundle.getInt(SEARCH_TYPE, SEARCH_TYPE_LIVE);
    }

    @Override
    protected void onInitUi() {
        Bundle bundle = new Bundle();
        bundle.putInt(SEARCH_TYPE, mSearchType);
        NavHostFragment navHostFragment = NavHostFragment.create(R.xml.navigation_aggregate_search_activity, bundle);
        // Replacing the container leaves a single nav host inside it, and making it the primary
        // navigation fragment lets it take system back presses for its own back stack.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit();
    }

    @Override
    protected void onOutput() {
        super.onOutput();

    }

    @Override
    protected void onInput() {
        super.onInput();
        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View view) {
                if (view.getId() == R.id.iv_back) {
                    finish();
                }
            }
        });

    }


    /**
      * UI 数据
      */
    public static class UiStates extends StateHolder {

    }
}
