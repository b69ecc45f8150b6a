/*
 * Test fragment that reuses NewWorksPlayFragment's state holder type and its layout: it gets a
 * fragment-scoped instance of that holder in initViewModel and binds it as the layout variable in
 * getDataBindingConfig, adding no behaviour of its own.
 */
package com.ixlevex.utakemeapp.test.ui.fragment;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.works.ui.fragment.NewWorksPlayFragment;

public class TestOpusPlayFragment extends BaseMviFragment {

    NewWorksPlayFragment.UiStates mUiState;

    ClickProxy mClickProxy;

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(NewWorksPlayFragment.UiStates.class);

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_new_works_play, 30, mUiState);
    }

}
