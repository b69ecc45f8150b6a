/*
 * Shows the AI management centre: it loads the proxy status to decide whether the voice preset
 * entry is visible, and loads the default AI caller to fill in its logo and name, pushing both
 * results into UiStates fields that the layout binds. The proxy check runs from onOutput, while
 * the caller lookup runs in onResume, so it repeats each time the screen returns to the front, for
 * instance after SetAiVoiceActivity or AiChangeTemplateActivity closes. Clicks arrive through the
 * click proxy and dispatch on view id to back, voice change or template change.
 */
package com.ixlevex.utakemeapp.home.ui.activity;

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
import com.ixlevex.utakemeapp.home.bean.http.AiGetDefaultCallerResp;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.personal.bean.http.IsUserProxyResp;
import com.ixlevex.utakemeapp.personal.ui.activity.SetAiVoiceActivity;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

/**
 * AI 管理中心
 *
 */
public class AiCenterActivity extends BaseMviActivity {

    private UiStates  mUiState;
    private ClickProxy mClickProxy;

    private AiGetDefaultCallerResp mDefaultAiCaller;

    public static void start(Context context) {
        Bundle bundle = new Bundle();

        Intent intent = new Intent(context, AiCenterActivity.class);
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
        return new DataBindingConfig(R.layout.activity_ai_center, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitBundleData() {
        getIntent().getExtras();
    }

    @Override
    protected void onInitUi() {



    }

    @Override
    protected void onOutput() {
        super.onOutput();

        refreshVisibility();

    }

    @Override
    protected void onInput() {
        super.onInput();
        // mClickProxy is only assigned in getDataBindingConfig, so that must have run before this
        // listener is set.
        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_back: {
                        finish();
                        break;
                    }
                    case R.id.cip_change_voice: {
                        SetAiVoiceActivity.start(AiCenterActivity.this);
                        break;
                    }
                    case R.id.cip_change_template: {
                        // Uses the argument-free start, so the template screen opens without a
                        // bind list.
                        AiChangeTemplateActivity.start(AiCenterActivity.this);
                        break;
                    }


                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        refreshAiTemplate();
    }


    /**
     * Only onSuccess is overridden, so isAiPresetVisible stays at its initial false unless the
     * request succeeds; is_proxy is turned into a boolean by TranslateUtil.isSwitchOn.
     */
    private void refreshVisibility() {
        //是否为代理人
        TakeMeHttp.request(3004,
                new AppHttpCallBack<IsUserProxyResp>() {
                    @Override
                    public void onSuccess(IsUserProxyResp data) {
                        super.onSuccess(data);
                        mUiState.isAiPresetVisible.set(TranslateUtil.isSwitchOn(data.is_proxy));
                    }
                });
    }

    private void refreshAiTemplate() {
        // 获取默认 AI 呼叫者
        TakeMeHttp.request(2030,
                new AppHttpCallBack<AiGetDefaultCallerResp>() {
                    @Override
                    public void onSuccess(AiGetDefaultCallerResp resp) {
                        super.onSuccess(resp);
                        // The whole response is kept in mDefaultAiCaller, and its ai_user supplies
                        // both logo and name; this relies on ai_user being present in every
                        // success response.
                        mDefaultAiCaller = resp;
                        mUiState.aiCallerLogo.set(resp.ai_user.getUserLogo());
                        mUiState.aiCallerName.set(resp.ai_user.getUserName());
                    }
                });
    }

    /**
      * UI 数据
      */
    public static class UiStates extends StateHolder {

        // AI 音色预设，代理人可见
        public final State<Boolean> isAiPresetVisible = new State<>(false);

        // AI 专属 Logo
        public final State<String> aiCallerLogo = new State<>("");

        // AI 专属名称
        public final State<String> aiCallerName = new State<>("");

        // AI 选择的专属模板
        public final State<String> aiTemplateName = new State<>("");
    }
}
