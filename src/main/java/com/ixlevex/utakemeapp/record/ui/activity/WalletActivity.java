/*
 * Hosts the wallet navigation graph, optionally starting it with preset arguments, and closes
 * itself on request. start packs an optional recharge flag into the extras, and onInitBundleData
 * reads it. onInitUi then builds a NavHostFragment and, when the flag is set, passes zero for both
 * the default type and the default scene as start-destination arguments. A CommonMessenger is
 * shared at activity scope. When it emits ActivityFinished, onOutput finishes the activity.
 */
package com.ixlevex.utakemeapp.record.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.common.domian.message.CommonMessenger;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

/**
 * <p>
 * Hosts the wallet navigation graph.
 * </p>
 */
public class WalletActivity extends BaseMviActivity {

    public static final String TAG = "WalletActivity";

    public static final String PARAM_IS_RECHARGE = "param_is_recharge";

    private UiStates mUiState;
    private ClickProxy mClickProxy;
    private CommonMessenger mCommonMessenger;
    private boolean isDefaultRecharge = false;

    /**
     * An empty bundle is attached, so onInitBundleData finds extras and reads the flag as false.
     */
    public static void start(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, WalletActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean isDefaultRecharge) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(PARAM_IS_RECHARGE, isDefaultRecharge);
        Intent intent = new Intent(context, WalletActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
        // Activity scope means any fragment in the wallet graph that obtains this messenger at the
        // same scope can close the activity by sending ActivityFinished.
        mCommonMessenger = getActivityScopeViewModel(CommonMessenger.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_wallet, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }


    @Override
    protected void onInitBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            return;
        }
        // getBoolean returns false when the key is missing, so only the two-argument start can
        // enable the preset.
        isDefaultRecharge = bundle.getBoolean(PARAM_IS_RECHARGE);
    }

    @Override
    protected void onInitUi() {
        Bundle bundle = new Bundle();
        // When the flag is false, an empty bundle is still passed, so the start destination
        // receives no default type or scene.
        if (isDefaultRecharge) {
            bundle.putInt("param_default_type",0);
            bundle.putInt("param_default_scene", 0);
        }
        // The bundle becomes the start destination's arguments; the zeros reach the first screen
        // of the graph and no later screen.
        @SuppressLint("RestrictedApi") NavHostFragment host = NavHostFragment.create(R.xml.navigation_wallet_activity, bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fcv_fragments, host)
                .setPrimaryNavigationFragment(host).commit();
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        mCommonMessenger.output(this, intent -> {
            switch (intent.id) {
                // The match is by the intent's id string; other messenger intents are ignored
                // here.
                case "com.ixlevex.utakemeapp.common.domian.intent.CommonIntent$ActivityFinished":
                    finish();
                    break;
                default:
                    break;

            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();
    }

    public static class UiStates extends StateHolder {
    }
}
