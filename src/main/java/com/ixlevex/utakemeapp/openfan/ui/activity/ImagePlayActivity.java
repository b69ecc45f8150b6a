/*
 * Displays one image whose URL is passed in by start. The URL travels as an Intent extra and is
 * copied into the activity-scoped UiStates in onInitData; the layout binds to that state to show
 * the image. The back button reaches the click listener through the ClickProxy bound into the
 * layout and closes the page.
 */
package com.ixlevex.utakemeapp.openfan.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

/**
 * 描述：图片播放
 */
public class ImagePlayActivity extends BaseMviActivity {

    public static final String TAG = "ImagePlayActivity";
    public static final String PARMA_IMAGE_URL = "parma_image_url";
    private ClickProxy mClickProxy;
    private UiStates mUiState;

    /**
     * 直接启动图片播放
     *
     * @param context 上下文
     * @param imgUrl  图片链接
     */
    public static void start(Context context, String imgUrl) {
        Intent intent = new Intent(context, ImagePlayActivity.class);
        intent.putExtra(PARMA_IMAGE_URL, imgUrl);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        // Must run before getDataBindingConfig, which passes mUiState to the layout.
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Hands the state holder and a new click proxy to the layout under its binding variable
        // ids; onInput later attaches the listener to that same proxy.
        return new DataBindingConfig(R.layout.activity_image_play, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // This is null if the activity was started without the extra, and the state then keeps
        // null.
        String imgUrl = getIntent().getStringExtra(PARMA_IMAGE_URL);
        mUiState.imageUrl.set(imgUrl);
    }

    @Override
    protected void onOutput() {
        super.onOutput();
    }

    @Override
    protected void onInput() {
        super.onInput();
        // Only the back view id is handled; clicks from any other bound view do nothing.
        mClickProxy.setOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.aip_iv_back:
                    finish();
                    break;
            }
        });
    }

    @Override
    protected boolean isActivityDark() {
        return true;
    }

    public static class UiStates extends StateHolder {
        // 图片url
        public final State<String> imageUrl = new State<>(null);

    }
}
