/*
 * Provides a speech-to-text test screen built on the MVI base activity. The base class lifecycle
 * hooks fetch an activity-scoped state holder, then bind the layout to that holder and a click
 * proxy. After that, a click listener is attached to the proxy. The service connection and voice
 * recorder callback defined here only write log lines. start is the entry point for opening the
 * screen from another context.
 */
package com.ixlevex.utakemeapp.test.stt;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

public class TestSttActivity extends BaseMviActivity {

    public static final String TAG = "TestSttActivity";
    private UiStates mUiState;
    private ClickProxy mClickProxy;
    private VoiceRecorder mVoiceRecorder;
    /**
     * Opens this screen with an explicit intent that carries no extras.
     */
    public static void start(Context ctx) {
        Intent i = new Intent(ctx, TestSttActivity.class);
        ctx.startActivity(i);
    }

    @Override
    protected void initViewModel() {
        // mUiState is the same holder that getDataBindingConfig hands to the layout.
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {

        // 30 and 5 are the generated data binding variable ids for the state holder and click proxy
        return new DataBindingConfig(R.layout.activity_test_stt, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onInitBundleData() {
        super.onInitBundleData();
    }

    @Override
    protected void onInitUi() {
        super.onInitUi();
    }

    @Override
    protected void onOutput() {
        super.onOutput();
    }

    @Override
    protected void onInput() {
        super.onInput();

        // Clicks routed through the proxy from the layout arrive here as oneClick calls.
        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                // The switch has no cases, so every click, whatever its view id, currently has no
                // effect.
                switch (v.getId()) {

                }
            }
        });
    }

    public static class UiStates extends StateHolder {
    }

    /**
     * Both callbacks only log; their messages say MainActivity although they belong to this class.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            Log.e(TAG, "MainActivity onServiceConnected: ");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.e(TAG, "MainActivity onServiceDisconnected: ");
        }

    };

    private final VoiceRecorder.Callback mVoiceCallback = new VoiceRecorder.Callback() {
        int count = 0;

        @Override
        public void onVoiceStart() {
            // Reads the sample rate from mVoiceRecorder at the moment recording starts.
            Log.e(TAG, "onVoiceStart: rate = "+mVoiceRecorder.getSampleRate());
        }

        @Override
        public void onVoice(byte[] data, int size) {
        }

        @Override
        public void onVoiceEnd() {
            Log.e(TAG, "onVoiceEnd: ");
        }
    };


}
