/*
 * Shows cache sizes for all, video, picture and other data, each with a check row, and clears the
 * checked categories when confirm is tapped. Four booleans hold the selection. The "all" flag is
 * derived and is true only when the video, picture and other flags are all true. Every clear runs
 * in its own try block and then refreshAll recomputes all four sizes through DataCleanManager. The
 * refreshed sizes are written into UiStates, which the layout shows through data binding.
 */
package com.ixlevex.utakemeapp.personal.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.utils.DataCleanManager;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.util.log.WriteLogUtil;

import java.io.File;

public class ClearCacheActivity extends BaseMviActivity {
    private ClickProxy mClickProxy;
    private UiStates mUiState;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ClearCacheActivity.class));
    }

    /**
     * Each category pairs a size text, starting at "0.00MB", with a drawable id that marks it
     * checked or unchecked.
     */
    public static class UiStates extends StateHolder {
        public final State<String> contentAll = new State<>("0.00MB");
        public final State<Integer> srcCheckAll = new State<>(R.drawable.icon_puzzle_call_unselected);
        public final State<String> contentVideo = new State<>("0.00MB");
        public final State<Integer> srcCheckVideo = new State<>(R.drawable.icon_puzzle_call_unselected);
        public final State<String> contentPic = new State<>("0.00MB");
        public final State<Integer> srcCheckPic = new State<>(R.drawable.icon_puzzle_call_unselected);
        public final State<String> contentOther = new State<>("0.00MB");
        public final State<Integer> srcCheckOther = new State<>(R.drawable.icon_puzzle_call_unselected);

    }

    @Override
    protected void initViewModel() {
        // Must be set before getDataBindingConfig, which passes mUiState to the layout.
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // mClickProxy is created here, and onInput later attaches the listener to it, so this
        // config must be built before onInput runs.
        return new DataBindingConfig(R.layout.activity_clear_cache, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }


    @Override
    protected void onInitBundleData() {
        getIntent().getExtras();
    }

    @Override
    protected void onInitUi() {
        refreshAll();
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
                // Taps are routed by view id; ids not listed here do nothing.
                switch (v.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.acc_tv_confirm:
                        clickConfirm();
                        break;
                    case R.id.acc_cl_container_all:
                        clickAll();
                        break;
                    case R.id.acc_cl_container_video:
                        clickVideo();
                        break;
                    case R.id.acc_cl_container_pic:
                        clickPic();
                        break;
                    case R.id.acc_cl_container_other:
                        clickOther();
                        break;
                }
            }
        });
    }

    //------------------------- 功能/业务方法 -----------------------------

    private void selectItemSelection(State<Integer> iconState, boolean isCheck) {
        // Maps the flag to the selected or unselected drawable and stores it in the given icon
        // state.
        iconState.set(isCheck ? R.drawable.icon_puzzle_call_selected : R.drawable.icon_puzzle_call_unselected);
    }

    /**
     * All flags start false. isSelectedAll is only ever written by checkSelectAll.
     */
    private boolean isSelectedAll,
            isSelectedVideo,
            isSelectedPic,
            isSelectedOther;

    private void checkSelectAll() {
        // If video and picture are checked but other is not, "all" becomes false and its icon
        // shows unchecked.
        if (isSelectedVideo && isSelectedPic && isSelectedOther) {
            isSelectedAll = true;
        } else {
            isSelectedAll = false;
        }
        selectItemSelection(mUiState.srcCheckAll, isSelectedAll);
    }

    private void refreshAll() {
        refreshTotal();
        refreshVideo();
        refreshPic();
        refreshOther();
    }

    private void refreshTotal() {
        long v = DataCleanManager.getTotalCacheSizeLong(this);
        String result = DataCleanManager.getFormatSize(v);
        mUiState.contentAll.set(result);
    }

    private void refreshVideo() {
        long v = DataCleanManager.getVideoCacheSize(this);
        String result = DataCleanManager.getFormatSize(v);
        mUiState.contentVideo.set(result);
    }

    private void refreshPic() {
        long v = DataCleanManager.getPicCacheSize(this);
        String result = DataCleanManager.getFormatSize(v);
        mUiState.contentPic.set(result);
    }

    private void refreshOther() {
        long v = DataCleanManager.getOtherCacheSize(this);
        String result = DataCleanManager.getFormatSize(v);
        mUiState.contentOther.set(result);
    }

    private void clickAll() {
        // Each category is set to the opposite of the current "all" state. With only video
        // checked, "all" is false, so all three become checked and "all" then turns true. When
        // everything is checked, everything is unchecked.
        isSelectedVideo = !isSelectedAll;
        selectItemSelection(mUiState.srcCheckVideo, isSelectedVideo);
        isSelectedPic = !isSelectedAll;
        selectItemSelection(mUiState.srcCheckPic, isSelectedPic);
        isSelectedOther = !isSelectedAll;
        selectItemSelection(mUiState.srcCheckOther, isSelectedOther);


        checkSelectAll();
    }

    private void clickVideo() {
        isSelectedVideo = !isSelectedVideo;
        selectItemSelection(mUiState.srcCheckVideo, isSelectedVideo);
        checkSelectAll();
    }

    private void clickPic() {
        isSelectedPic = !isSelectedPic;
        selectItemSelection(mUiState.srcCheckPic, isSelectedPic);
        checkSelectAll();
    }

    private void clickOther() {
        isSelectedOther = !isSelectedOther;
        selectItemSelection(mUiState.srcCheckOther, isSelectedOther);
        checkSelectAll();
    }

    private void clickConfirm() {
        // With "all" checked, clearAll replaces the three single clears and also deletes two more
        // directories.
        if (isSelectedAll) {
            clearAll();
        } else {
            // Each selected clear calls refreshAll itself, so two checked categories recompute the
            // sizes twice. The check flags are left as they are after clearing.
            if (isSelectedVideo) {
                clearVideo();
            }
            if (isSelectedPic) {
                clearPic();
            }
            if (isSelectedOther) {
                clearOther();
            }
        }
    }

    private void getData() {
    }

    private void clearAll() {
        try {
            DataCleanManager.clearAllCache(this);
            // The path is the external storage root, a separator, and then the package name.
            DataCleanManager.deleteDir(Environment.getExternalStorageDirectory() + File.separator + getPackageName());
            WriteLogUtil.deleteDirectory(Url.recordPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshAll();
    }

    private void clearVideo() {
        try {
            DataCleanManager.clearVideoCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshAll();
    }

    private void clearPic() {
        try {
            DataCleanManager.clearPicCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshAll();
    }

    private void clearOther() {
        try {
            DataCleanManager.clearOtherCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshAll();
    }

}
