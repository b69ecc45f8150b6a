/*
 * Opens ViewRecordFragment either in multi mode, where the fragment's own defaults apply, or for
 * one history type. The static start overloads pack the mode, history type, opus id and open-fans
 * vid into the launch intent's extras. onInitBundleData reads these into fields, and onInitUi,
 * which depends on those fields, chooses which fragment factory to call. The activity keeps no
 * state of its own beyond an empty StateHolder, and it adds no behaviour to the input and output
 * hooks.
 */
package com.ixlevex.utakemeapp.record.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.record.ui.fragment.ViewRecordFragment;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

/**
 * <p>
 * Hosts {@code ViewRecordFragment}, either with all history types or with a single one.
 * </p>
 */
public class ViewRecordActivity extends BaseMviActivity {

    public static final String TAG = "ViewRecordActivity";

    public static final String PARAM_IS_MULTI = "param_is_multi";
    public static final String PARAM_HISTORY_TYPE = "param_history_type";
    public static final String PARAM_OPUS_ID = "param_opus_id";
    public static final String PARAM_VID = "param_vid";

    private UiStates mUiState;
    private ClickProxy mClickProxy;
    private boolean mIsMulti;
    private int mHistoryType;
    private int mOpusId;
    private int mOpenFansVid;

    public static void start(Context context) {
        // The no-argument form selects multi mode and passes zeros for the other three values,
        // which are then unused.
        start(context, true, 0, 0, 0);
    }

    public static void start(Context context, int historyType) {
        // The single-type form passes zero for the opus id and the vid, so the fragment receives
        // no specific opus or fan target.
        start(context, false, historyType, 0, 0);
    }

    public static void start(Context context, int historyType, int opusId, int openFansVid) {
        start(context, false, historyType, opusId, openFansVid);
    }

    /**
     * Each value is always written, even when unused, so the reader never has to rely on its own
     * defaults when the activity is launched through this method.
     */
    public static void start(Context context, boolean isMulti, int historyType, int opusId, int openFansVid) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(PARAM_IS_MULTI, isMulti);
        bundle.putInt(PARAM_HISTORY_TYPE, historyType);
        bundle.putInt(PARAM_OPUS_ID, opusId);
        bundle.putInt(PARAM_VID, openFansVid);
        Intent intent = new Intent(context, ViewRecordActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_view_record, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitBundleData() {
        Bundle bundle = getIntent().getExtras();
        // If the activity is started without extras, the fields keep their Java defaults: mIsMulti
        // stays false, so onInitUi builds the single-type fragment with history type 0, not the
        // multi fragment.
        if (null == bundle) {
            return;
        }
        // The fallback of true applies only when a bundle exists but has no PARAM_IS_MULTI key.
        mIsMulti = bundle.getBoolean(PARAM_IS_MULTI, true);
        mHistoryType = bundle.getInt(PARAM_HISTORY_TYPE, 0);
        mOpusId = bundle.getInt(PARAM_OPUS_ID, 0);
        mOpenFansVid = bundle.getInt(PARAM_VID, 0);
    }

    @Override
    protected void onInitUi() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace, not add, so the container holds exactly one ViewRecordFragment.
        if (mIsMulti) {
            fragmentTransaction.replace(R.id.fl_container, ViewRecordFragment.getInstance())
                    .commit();
        } else {
            fragmentTransaction.replace(R.id.fl_container, ViewRecordFragment.getInstance(mHistoryType, mOpusId, mOpenFansVid))
                    .commit();
        }
    }

    @Override
    protected void onOutput() {
        super.onOutput();
    }

    @Override
    protected void onInput() {
        super.onInput();
    }

    public static class UiStates extends StateHolder {
    }
}
