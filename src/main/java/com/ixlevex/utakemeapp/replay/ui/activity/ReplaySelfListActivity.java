/*
 * Shows a replay list for the current user by hosting a ReplayListFragment for the user id from
 * UserDataCenter. start launches it with an empty extras bundle, so the caller passes no
 * parameters. The back button finishes the page.
 */
package com.ixlevex.utakemeapp.replay.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.replay.ui.fragment.ReplayListFragment;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

public class ReplaySelfListActivity extends BaseMviActivity {
    private ClickProxy mClickProxy;
    private UiStates mUiState;

    public static class UiStates extends StateHolder {


    }

    public static void start(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, ReplaySelfListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // mClickProxy is created here, and onInput's listener setup needs it to exist first.
        return new DataBindingConfig(R.layout.activity_replay_self_list, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitBundleData() {
        Bundle bundle = getIntent().getExtras();
    }

    @Override
    protected void onInitUi() {
        // The user id is read when the fragment is built, so the list belongs to whoever is the
        // current user at that moment. The two zero arguments are passed as they stand.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,
                ReplayListFragment.getInstance(UserDataCenter.getInstance().getUserId(),0,0)).commit();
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
                int id = view.getId();
                // Only the back view closes the page; other clicks are ignored.
                if (id == R.id.iv_back) {
                    finish();
                    return;
                }
            }
        });
    }
}
