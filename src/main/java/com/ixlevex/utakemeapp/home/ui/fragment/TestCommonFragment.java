/*
 * Shows the name passed to getInstance: onInitBundleData reads it from the arguments and onInitUi
 * puts it into the bound name State for the layout. clickRefresh, required by Refreshable, only
 * shows a toast and writes a log line, and each lifecycle override calls super first and then logs
 * the transition.
 */
package com.ixlevex.utakemeapp.home.ui.fragment;

import android.os.Bundle;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.Refreshable;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.domain.request.OpenFansRequest;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class TestCommonFragment extends BaseMviFragment implements Refreshable {
    public final static String TAG = "TestCommonFragment";

    public final static String PARAM_NAME = "param_name";

    private String mName;

    private OpenFansRequest mHttpRequest;
    private UiStates mUiState;
    private ClickProxy mClickProxy;

    public static TestCommonFragment getInstance(String name) {
        TestCommonFragment fragment = new TestCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_NAME,name);
        fragment.setArguments(bundle);
        return fragment;
    }


    public static class UiStates extends StateHolder {
        /**
         * Starts as "default"; onInitUi overwrites it with mName, which stays null when there are
         * no arguments.
         */
        public final State<String> name = new State<>("default");
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mHttpRequest = getFragmentScopeViewModel(OpenFansRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_test_common, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }


    @Override
    protected void onInitBundleData() {
        Bundle bundle = getArguments();
        if(bundle != null){
            // A missing key yields the literal string "null", not a null reference.
            mName = bundle.getString(PARAM_NAME,"null");
        }
    }

    @Override
    protected void onInitUi() {
        mUiState.name.set(mName);
    }

    @Override
    public void clickRefresh() {
        // Gives feedback only; no data is reloaded.
        ToastUtil.show("try refresh");
        LogUtil.e(TAG,"============ try refresh");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.e( "============ new OpenFans fragment onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("============ new OpenFans fragment onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("============ new OpenFans fragment onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.e( "============ new OpenFans fragment onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment from the default EventBus after super.onDestroy has run.
        EventBus.getDefault().unregister(this);
        LogUtil.e("============ new OpenFans fragment onDestroy");
    }


}
