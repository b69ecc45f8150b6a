/*
 * Shows a list of works in a fragment, opened at a chosen position. The caller's list does not
 * travel in the Intent: start copies it into the static mInputDataList, and initIntent (run from
 * onInitData) moves it into the instance field and empties the static list. So start must run
 * before the screen is created, and each copy is used by one screen only. The Intent carries only
 * the start position and a source value, which go to NewWorksListFragment together with the list.
 * The back view finishes the screen.
 */
package com.ixlevex.utakemeapp.works.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.utakemeapp.works.ui.fragment.NewWorksListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * * 描述:个人或自己作品列表页面
 */
public class NewWorksListActivity extends BaseMviActivity {
    public static final String TAG = "NewWorksListActivity";

    public static String PARAM_POSITION = "param_position";
    public static String PARAM_DATA_LIST = "param_data_list";
    public static String PARAM_DATA_SOURCE = "param_data_source";

    /**
     * Hand-off buffer shared by all instances; each start call replaces it and initIntent clears
     * it once read, so a screen created later without a fresh start call finds it empty.
     */
    private static List<OpusEntity> mInputDataList = new ArrayList<>();

    private UiStates mUiState;

    private ClickProxy mClickProxy;

    private List<OpusEntity> mDataList;
    private int mStartPosition;
    private int mSource;

    /**
     * Source defaults to 0 in this overload.
     */
    public static void start(Context context, List<OpusEntity> dataList, int startPosition) {
        start(context, dataList, 0, startPosition);
    }

    public static void start(Context context, List<OpusEntity> dataList, int source, int startPosition) {
        Intent intent = new Intent(context, NewWorksListActivity.class);
        intent.putExtra(PARAM_POSITION, startPosition);
        // A new list is made rather than refilling the old one; addAll needs dataList to be
        // non-null.
        mInputDataList = new ArrayList<>();
        mInputDataList.addAll(dataList);
        intent.putExtra(PARAM_DATA_SOURCE, source);
        context.startActivity(intent);
    }


    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // mClickProxy is created only here, and onInput sets its listener on it, so that call
        // relies on this one having run first.
        return new DataBindingConfig(R.layout.activity_new_works_list, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        initIntent();
        // started without its list, the screen has already finished
        if (mDataList != null) initUi();
    }

    private void initIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        mDataList = new ArrayList<>();
        // Copied before clear() so the fragment keeps its own list after the shared buffer is
        // emptied.
        mDataList.addAll(mInputDataList);
        mInputDataList.clear();

        mSource = bundle.getInt(PARAM_DATA_SOURCE);

        mStartPosition = bundle.getInt(PARAM_POSITION);
        // Negative positions are clamped, e.g. -1 becomes 0; no upper bound is checked here.
        if (mStartPosition < 0) {
            mStartPosition = 0;
        }
    }

    private void initUi() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.anwl_fl_container, NewWorksListFragment.getInstance(mDataList, mSource, mStartPosition))
                .commit();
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
                // Only the back view is handled; clicks on other bound views do nothing.
                if (v.getId() == R.id.anwl_iv_back) {
                    NewWorksListActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected boolean isActivityDark() {
        return true;
    }

    public static class UiStates extends StateHolder {

    }
}
