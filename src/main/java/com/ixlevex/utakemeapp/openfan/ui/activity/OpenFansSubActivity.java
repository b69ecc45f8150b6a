/*
 * Shows a titled screen hosting one recommendation list fragment, chosen by a style code. start()
 * puts the title, index id and style type into intent extras, and onInitData reads them back
 * before building the UI. initUi places the matching fragment in the container and pushes the
 * title into the activity-scoped UiStates, which the layout binds to. onInput attaches the
 * back-button handler to the click proxy created during binding setup.
 */
package com.ixlevex.utakemeapp.openfan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansRecommendLandscapeFragment;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansRecommendPortraitFragment;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

public class OpenFansSubActivity extends BaseMviActivity{

    public static final String TAG = "OpenFansSubActivity";

    private UiStates mUiState;
    private ClickProxy mClickProxy;

    private String mTitle;
    private int mIndexId;
    private int mStyleType;

    public static final String PARAM_TITLE = "param_title";
    public static final String PARAM_INDEX_ID = "param_index_id";
    public static final String PARAM_STYLE_TYPE = "param_style_type";
    public static final String PARAM_ASSOC_TYPE = "param_assoc_type";

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The click proxy is created here, so onInput, which calls it, depends on this method
        // having run first.
        return new DataBindingConfig(R.layout.activity_open_fans_sub, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        initIntent();
        initUi();
    }

    private void initIntent() {
        Bundle bundle = getIntent().getExtras();
        // With no extras the activity is finished, and the fields keep their defaults of null and
        // 0.
        if (bundle == null) {
            finish();
            return;
        }
        mTitle = bundle.getString(PARAM_TITLE);
        // getInt yields 0 when a key is absent, and 0 matches neither style case below.
        mIndexId = bundle.getInt(PARAM_INDEX_ID);
        mStyleType = bundle.getInt(PARAM_STYLE_TYPE);
    }

    private void initUi() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // style type 2 shows the landscape list, 3 the portrait list
        switch (mStyleType) {
            // Any other style value commits nothing, so the container stays empty while the title
            // is still set.
            case 2:
                transaction.replace(R.id.aofs_fl_container, OpenFansRecommendLandscapeFragment.getInstance(mIndexId))
                        .commit();
                break;
            case 3:
                transaction.replace(R.id.aofs_fl_container, OpenFansRecommendPortraitFragment.getInstance(mIndexId))
                        .commit();
                break;
        }
        // For example, start(ctx, "Hot", 7, 2) reaches this point after a landscape fragment for
        // index 7 has been committed, and shows "Hot".
        mUiState.title.set(mTitle);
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
                // Only the back view closes the screen; other clicks routed through the proxy are
                // ignored.
                if (v.getId() == R.id.aofhs_iv_back) {
                    finish();
                }
            }
        });
    }

    @Override
    protected boolean isActivityDark() {
        return true;
    }

    /**
     * Uses the same keys that initIntent reads, so the two must stay in step.
     */
    public static void start(Context context, String title, int indexId, int styleType) {
        Intent intent = new Intent(context, OpenFansSubActivity.class);
        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra(PARAM_INDEX_ID, indexId);
        intent.putExtra(PARAM_STYLE_TYPE, styleType);
        context.startActivity(intent);
    }

    public static class UiStates extends StateHolder {
        /**
         * Starts empty, so the bound title is blank until initUi sets it.
         */
        public final State<String> title = new State<>("");
    }
}
