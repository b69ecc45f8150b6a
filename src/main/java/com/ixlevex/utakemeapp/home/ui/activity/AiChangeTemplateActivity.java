/*
 * Opens the AI template selection screen, either with a serializable bind list or with no extras,
 * and hosts its content in a NavHostFragment built from the template navigation graph inside
 * fcv_fragments. onInitBundleData reads the optional list back into mAiBindList, but nothing from
 * it goes into the graph's argument bundle, which stays empty. The only click handled here is the
 * back button, which finishes the activity.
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
import com.ixlevex.utakemeapp.home.bean.http.AiGetBindUserListResp;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

/**
 * AI 专属模板选择更换
 *
 */
public class AiChangeTemplateActivity extends BaseMviActivity {

    private UiStates  mUiState;
    private ClickProxy mClickProxy;

    public static final String PARAM_AI_BIND_LIST = "param_ai_bind_list";

    @Deprecated
    AiGetBindUserListResp mAiBindList;

    /**
     * AiGetBindUserListResp must implement Serializable for putSerializable to accept it; passing
     * null stores a null entry under the key.
     */
    public static void start(Context context, AiGetBindUserListResp aiBindData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_AI_BIND_LIST, aiBindData);

        Intent intent = new Intent(context, AiChangeTemplateActivity.class);
        intent.putExtras(bundle);

        context.startActivity(intent);

    }

    public static void start(Context context) {
        Bundle bundle = new Bundle();

        Intent intent = new Intent(context, AiChangeTemplateActivity.class);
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
        return new DataBindingConfig(R.layout.activity_ai_change_template, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }

        // getSerializable returns null when the key is missing, so after the argument-free start
        // the field stays null.
        mAiBindList = (AiGetBindUserListResp) bundle.getSerializable(PARAM_AI_BIND_LIST);
    }

    @Override
    protected void onInitUi() {

        Bundle bundle = new Bundle();

        // The empty bundle means the start destination receives no arguments from this activity,
        // including mAiBindList.
        NavHostFragment navHostFragment = NavHostFragment.create(R.xml.navigation_ai_change_template_activity, bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fcv_fragments, navHostFragment)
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

        // mClickProxy is created in getDataBindingConfig, so that must have run first; the
        // listener acts only on iv_back and ignores other ids.
        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_back: {
                        finish();
                        break;
                    }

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
