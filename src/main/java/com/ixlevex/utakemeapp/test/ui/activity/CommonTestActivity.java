/*
 * Hosts a test screen that keeps a list of index cells in an activity-scoped state holder,
 * optionally seeds it from a serialized "list" extra, and places a landscape open-fans recommend
 * fragment into the container. getDataBindingConfig reads mUiState.dataList to build the pager
 * adapter, so initViewModel must have run first. The same state holder is bound as the layout
 * variable, with the adapter and two proxies as extra binding parameters.
 */
package com.ixlevex.utakemeapp.test.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.home.adapter.CommonFlowListFragmentAdapter;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansRecommendLandscapeFragment;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonTestActivity extends BaseMviActivity {

    private UiStates mUiState;
    private FragmentStateAdapter mFragmentAdapter;
    private OnViewPagerPageChangeProxy mPageChangeProxy;

    private ClickProxy mClickProxy;

    public static void start(Context context) {
        Intent intent = new Intent(context, CommonTestActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, List<OpusEntity> list) {
        Intent intent = new Intent(context, CommonTestActivity.class);
        // The cast requires the caller's list to implement Serializable at runtime, as ArrayList
        // does; a list type without it throws ClassCastException here, before the activity starts.
        intent.putExtra("list", (Serializable) list);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        initIntentData();
        mFragmentAdapter = new CommonFlowListFragmentAdapter(getSupportFragmentManager(), getLifecycle(), mUiState.dataList);
        // The page-change and click proxies are created inline and stored in their fields during
        // the same expression, so they exist only after this method has run.
        return new DataBindingConfig(R.layout.activity_common_test, 30, mUiState)
                .addBindingParam(1, mFragmentAdapter)
                .addBindingParam(22, mPageChangeProxy = new OnViewPagerPageChangeProxy())
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Object list = bundle.get("list");
            // Items are appended only while the list is still empty, so running onInitData again
            // with a filled holder does not add the extra's items a second time.
            if (list != null && mUiState.dataList.isEmpty()) {
                List dataList = (List) list;
                mUiState.dataList.addAll(dataList);
            }
        }
        // replace drops whatever fragment the container already holds and commits a fresh instance
        // built with argument 1.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.act_fl_container, OpenFansRecommendLandscapeFragment.getInstance(1))
                .commit();
    }

    @Override
    protected void onOutput() {
        super.onOutput();
    }

    @Override
    protected void onInput() {
        super.onInput();

    }

    private void initIntentData() {
    }

    /**
     * Activity-scoped state shared by the adapter and the layout binding.
     */
    public static class UiStates extends StateHolder {

        public final List<IndexCell.BaseCell> dataList = new ArrayList<>();

        /**
         * Page index starts at 0.
         */
        public final State<Integer> currentPage = new State<>(0);

    }

}
