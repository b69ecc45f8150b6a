/*
 * Hosts a single ReplayPlayListFragment that plays a list of replay entries from a chosen
 * position. The three start overloads hand the entry list over through the static mInputDataList
 * instead of the Intent. They put the position, scene and ReplayRqst into the extras.
 * onInitBundleData copies the static list into the instance's mDataList and reads the extras, and
 * onInitUi picks a fragment factory from whether a request and entries are present. The back
 * button closes the page.
 */
package com.ixlevex.utakemeapp.replay.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.replay.bean.entity.ReplayInfoEntity;
import com.ixlevex.utakemeapp.replay.bean.http.ReplayRqst;
import com.ixlevex.utakemeapp.replay.ui.fragment.ReplayPlayListFragment;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

import java.util.ArrayList;
import java.util.List;

public class ReplayPlayListActivity extends BaseMviActivity {
    private ClickProxy mClickProxy;
    public static final String TAG = "ReplayPlayListActivity";
    public static final String PARAM_DATA = "param_data";

    private UiStates mUiState;

    List<ReplayInfoEntity> mDataList = new ArrayList<>();
    /**
     * Static, so every instance shares it. Each start call replaces it with a new list, so later
     * changes to the caller's list don't reach it, but a later start overwrites what an earlier
     * one stored.
     */
    private static List<ReplayInfoEntity> mInputDataList = new ArrayList<>();
    int mStartPosition;
    int mScene;

    ReplayRqst mRqst;

    /**
     * Opens the page for a list and scene with no request, so onInitUi uses the list, position and
     * scene factory. A null dataList leaves an empty list.
     */
    public static void start(Context context, List<ReplayInfoEntity> dataList, int startPosition, int scene) {
        Bundle bundle = new Bundle();
        mInputDataList = new ArrayList<>();
        if (dataList != null) {
            mInputDataList.addAll(dataList);
        }
        bundle.putInt(ReplayPlayListFragment.PARAM_SCENE, scene);
        bundle.putInt(ReplayPlayListFragment.PARAM_POSITION, startPosition);
        Intent intent = new Intent(context, ReplayPlayListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * No scene is stored here, so onInitBundleData falls back to scene 1. With a null or empty
     * dataList, the fragment is built from rqst alone and startPosition is ignored.
     */
    public static void start(Context context, List<ReplayInfoEntity> dataList, int startPosition, ReplayRqst rqst) {
        Bundle bundle = new Bundle();
        mInputDataList = new ArrayList<>();
        if (dataList != null) {
            mInputDataList.addAll(dataList);
        }
        bundle.putInt(ReplayPlayListFragment.PARAM_POSITION, startPosition);
        bundle.putSerializable(ReplayPlayListFragment.PARAM_RQST, rqst);
        Intent intent = new Intent(context, ReplayPlayListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Resets the static list so entries from an earlier start can't carry over. With an empty list
     * and a non-null rqst, onInitUi takes the request-only factory.
     */
    public static void start(Context context, ReplayRqst rqst) {
        Bundle bundle = new Bundle();
        mInputDataList = new ArrayList<>();
        bundle.putSerializable(ReplayPlayListFragment.PARAM_RQST, rqst);
        Intent intent = new Intent(context, ReplayPlayListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static class UiStates extends StateHolder {


    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // mClickProxy is created here, and onInput relies on it already existing when it sets the
        // click listener.
        return new DataBindingConfig(R.layout.activity_replay_play_list, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitBundleData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras every field keeps its default: an empty list, position 0, scene 0 and no
        // request.
        if (bundle == null) {
            return;
        }

        // Copied so this instance keeps its own entries even if a later start replaces the static
        // list.
        mDataList.clear();
        mDataList.addAll(mInputDataList);

        mStartPosition = bundle.getInt(ReplayPlayListFragment.PARAM_POSITION, 0);
        // A negative position is clamped, e.g. -3 becomes 0. Positions past the end of the list
        // are not checked here.
        if (mStartPosition < 0) {
            mStartPosition = 0;
        }

        // The default of 1 applies to the overloads that don't store a scene.
        mScene = bundle.getInt(ReplayPlayListFragment.PARAM_SCENE, 1);
        mRqst = (ReplayRqst) bundle.getSerializable(ReplayPlayListFragment.PARAM_RQST);
    }

    @Override
    protected void onInitUi() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();


        // Example: start(context, list of 5, 2, 1) leaves mRqst null, so the fragment gets the 5
        // entries, position 2 and scene 1.
        if (mRqst == null) {
            transaction.replace(R.id.fl_container, ReplayPlayListFragment.getInstance(mDataList, mStartPosition, mScene)).commit();
        } else {
            // With a request but no entries, the fragment is built from the request alone and the
            // start position is dropped.
            if (mDataList == null || mDataList.size() == 0) {
                transaction.replace(R.id.fl_container, ReplayPlayListFragment.getInstance(mRqst)).commit();
                return;
            }
            transaction.replace(R.id.fl_container, ReplayPlayListFragment.getInstance(mDataList, mStartPosition, mRqst)).commit();
        }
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
                // Only the back view is handled; clicks on other bound views do nothing here.
                if (id == R.id.iv_back) {
                    finish();
                    return;
                }
            }
        });
    }
}
