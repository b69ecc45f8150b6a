/*
 * Hosts SetMessageFragment as a plain container screen: start() launches it with an empty Bundle,
 * and onInitData places a new fragment instance into fl_container.
 */
package com.ixlevex.utakemeapp.personal.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.personal.ui.fragment.SetMessageFragment;
import com.ixlevex.utakemeapp.utils_ui.activity.CommonMviContainerActivity;

public class SetMessagePriceActivity extends CommonMviContainerActivity {
    public static final String TAG = "SetMessagePriceActivity";
    /**
     * 当前界面的数据，外部只能读取不能改变值
     */
    public static class UiStates extends StateHolder {
    }

    public static void start(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, SetMessagePriceActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        getIntent();
        // replace() removes whatever fragments are in fl_container, so running onInitData again
        // leaves one fragment there rather than stacking copies.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, SetMessageFragment.getInstance()).commit();
    }

    @Override
    protected void onOutput() {
        super.onOutput();
    }

    @Override
    protected void onInput() {
        super.onInput();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
