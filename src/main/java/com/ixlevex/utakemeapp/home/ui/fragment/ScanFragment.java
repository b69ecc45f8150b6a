/*
 * Backs the scan screen with a data-bound layout and an empty state holder. It loads no data, and
 * a back press closes the host activity and returns true, so the press counts as consumed.
 */
package com.ixlevex.utakemeapp.home.ui.fragment;

import android.os.Bundle;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;

public class ScanFragment extends BaseMviFragment {
    private UiStates mUiState;
    private ClickProxy mClickProxy;

    /**
     * Attaches an empty arguments bundle, so getArguments is non-null.
     */
    public static ScanFragment getInstance(){

        Bundle args = new Bundle();
        ScanFragment fragment = new ScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_scan, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected boolean onBackPressed() {
        getActivity().finish();
        return true;
    }

    public static class UiStates extends StateHolder {

    }
}
