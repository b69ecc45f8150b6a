/*
 * Shows one playlet category as its own page. start() packs a PlayletSeriesListEntity into the
 * launching intent, and onInitBundleData reads it back. onInitUi then hosts a
 * PlayletListPortraitFragment for the entry's index_id and shows its title through the bound title
 * state. The back button is the only click handled.
 */
package com.ixlevex.utakemeapp.playlet.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.playlet.bean.entity.PlayletSeriesListEntity;
import com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletListPortraitFragment;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

/**
 * - 短剧分类列表
 */
public class PlayletListSubActivity extends BaseMviActivity {
    public static final String TAG = "PlayletListSubActivity";

    private ClickProxy mClickProxy;
    private UiStates mUiState;
    public static final String PARAM_SERIES_DATA = "param_series_data";
    private PlayletSeriesListEntity mData;

    public static class UiStates extends StateHolder {
        /**
         * Bound into the layout; it starts empty and is set from mData.title in onInitUi.
         */
        public final State<String> title = new State<>("");
    }

    /**
     * 启动入口
     *
     * @param context
     */
    public static void start(Context context, PlayletSeriesListEntity data) {
        Bundle bundle = new Bundle();
        // The entity travels as a Serializable extra under PARAM_SERIES_DATA, which
        // onInitBundleData reads with the same key.
        bundle.putSerializable(PARAM_SERIES_DATA, data);
        Intent intent = new Intent(context, PlayletListSubActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // mClickProxy is created here, so this must run before onInput, which installs the
        // listener on it.
        return new DataBindingConfig(R.layout.activity_playlet_list_sub, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitBundleData() {
        //获取bundle
        Bundle bundle = getIntent().getExtras();
        // Without extras mData stays null, and onInitUi then closes the page.
        if (bundle == null) return;
        mData = (PlayletSeriesListEntity) bundle.get(PARAM_SERIES_DATA);
    }

    @Override
    protected void onInitUi() {
        // Leaves before any fragment is added when no series was passed in, since mData.index_id
        // and mData.title are read below.
        if (mData == null) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, PlayletListPortraitFragment.getInstance(mData.index_id))
                .commit();
        mUiState.title.set(mData.title);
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
            public void oneClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    //返回
                    PlayletListSubActivity.this.finish();
                }

            }
        });

    }
}
