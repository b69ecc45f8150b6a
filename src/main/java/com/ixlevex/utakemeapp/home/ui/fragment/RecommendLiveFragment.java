/*
 * Shows two recommendation lists, both SearchRecommendFragment pages with kinds 4 and 5, in a
 * ViewPager under a SlidingTabLayout that uses the 1v1 and live title strings. onInitUi looks up
 * both views, and getLazyData later creates the pages and links the tabs, so the views must be
 * found before the lazy load runs. Back closes the host activity.
 */
package com.ixlevex.utakemeapp.home.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.fragment.SearchRecommendFragment;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;

import java.util.ArrayList;
import java.util.List;

public class RecommendLiveFragment extends BaseMviFragment {
    private UiStates mUiState;
    private ClickProxy mClickProxy;

    /**
     * Attaches an empty arguments bundle, so getArguments is non-null.
     */
    public static RecommendLiveFragment getInstance(){

        Bundle args = new Bundle();
        RecommendLiveFragment fragment = new RecommendLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_recommend_live, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitBundleData() {
        getArguments();
    }

    @Override
    protected void onInitUi() {
        View view = getBinding().getRoot();
        stlTop = view.findViewById(R.id.frl_stl_top);
        vpRecommend = view.findViewById(R.id.frl_vp_recommend);
    }

    /**
     * Titles are read from resources when the fragment is constructed, and their order must match
     * the pages added in getLazyData.
     */
    String[] TITLES = {ResourceUtil.getStringFromRes(R.string.text_home_1v1),
            ResourceUtil.getStringFromRes(R.string.text_home_live)};
    ViewPager vpRecommend;
    SlidingTabLayout stlTop;
    @Override
    protected void getLazyData() {
        super.getLazyData();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(SearchRecommendFragment.getInstance(4));
        fragments.add(SearchRecommendFragment.getInstance(5));

        vpRecommend.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));
        // An offscreen limit equal to the page count keeps both pages alive while switching.
        vpRecommend.setOffscreenPageLimit(fragments.size());

        // Tabs are linked after the adapter is set, because the tab layout builds its tabs from
        // the pager's adapter.
        stlTop.setViewPager(vpRecommend, TITLES);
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
    protected boolean onBackPressed() {
        // Closes the host activity and returns true, so the back press counts as handled.
        getActivity().finish();
        return true;
    }

    public static class UiStates extends StateHolder {

    }
}
