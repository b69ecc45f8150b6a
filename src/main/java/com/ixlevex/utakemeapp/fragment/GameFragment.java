/*
 * Builds a pager of game pages from the labels returned by request 165, with a horizontal
 * indicator list kept in step with it. setupView links both directions: a swipe calls
 * changeStatus, and a tap on an indicator calls changeStatus and moves the pager. It then requests
 * the labels, and initFragments adds a local recent-games label and creates one GameItemFragment
 * per label. clickRefresh and controlBannerScroll pass through to the page now shown and do
 * nothing until the adapter exists.
 */
package com.ixlevex.utakemeapp.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.adapter.IndicatorAdapter;
import com.ixlevex.utakemeapp.base.BaseFragment;
import com.ixlevex.utakemeapp.bean.http.HomeDataResp;
import com.ixlevex.utakemeapp.bean.http.HomeDataRqst;
import com.ixlevex.utakemeapp.databinding.FragmentGameBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;

import java.util.ArrayList;
import java.util.List;

public class GameFragment extends BaseFragment<FragmentGameBinding> {
    private FragmentManager childFragmentManager;//子集的fragmentManager

    private final List<Fragment> fragments = new ArrayList<>();
    private final IndicatorAdapter indicatorAdapter = new IndicatorAdapter();
    private FragmentAdapter fragmentAdapter;

    /**
     * The same request object is sent for every label fetch.
     */
    private final HomeDataRqst dataRqst = new HomeDataRqst(8);

    public static GameFragment createInstance() {
        return new GameFragment();
    }

    @Override
    protected void setupView() {
        super.setupView();
        childFragmentManager = getChildFragmentManager();

        mContentBinding.rvIndicator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mContentBinding.rvIndicator.setAdapter(indicatorAdapter);

        mContentBinding.vpGame.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        indicatorAdapter.setOnItemClickListener((adapter, view, position) -> {
            changeStatus(position);
            mContentBinding.vpGame.setCurrentItem(position);

        });
        getGameLabel();//获取游戏 label
    }

    private void getGameLabel() {

        TakeMeHttp.request(165, dataRqst, new AppHttpCallBack<HomeDataResp>() {
            @Override
            public void onSuccess(HomeDataResp resp) {
                initFragments(resp);
            }
        });
    }

    private void changeStatus(int position) {
        // Marks only the label at position as selected, redraws the whole indicator list and
        // scrolls the selection into view.
        for (int i = 0; i < indicatorAdapter.getData().size(); i++) {
            indicatorAdapter.getData().get(i).isSelect = i == position;
        }
        indicatorAdapter.notifyDataSetChanged();
        mContentBinding.rvIndicator.smoothScrollToPosition(position);
    }

    private void initFragments(HomeDataResp resp) {

        // The response can arrive after the fragment has left its activity, in which case it is
        // dropped.
        if (getActivity() == null) return;
        if (!isAdded()) return;

        fragments.clear();

        List<HomeDataResp.Label> labelList = resp.label_list;
        // The recent-games label is added at the end of the server list, and the first label is
        // selected to match the pager's start at page 0.
        labelList.add(new HomeDataResp.Label(getString(R.string.text_recently_game)));
        labelList.get(0).isSelect = true;
        indicatorAdapter.setNewData(labelList);
        for (int i = 0; i < labelList.size(); i++) {
            HomeDataResp.Label label = labelList.get(i);
            // Each page is built with 8 and its label's id, so pages line up one to one with
            // indicator positions.
            fragments.add(GameItemFragment.getInstance(8, label.id));
        }
        mContentBinding.vpGame.setAdapter(fragmentAdapter = new FragmentAdapter(childFragmentManager, fragments));
        // The offscreen limit equals the page count, so every page is kept alive once created.
        mContentBinding.vpGame.setOffscreenPageLimit(fragments.size());

    }

    private GameItemFragment getCurrentItem() {
        if (fragmentAdapter == null) return null;

        int currentItem = mContentBinding.vpGame.getCurrentItem();
        // The cast holds because initFragments adds only GameItemFragment pages.
        return ((GameItemFragment) fragmentAdapter.getItem(currentItem));
    }

    ///////////////////////////////////////刷新/////////////////////////////////////////////////////////
    public void clickRefresh() {
        GameItemFragment currentItem = getCurrentItem();
        if (currentItem != null) {
            currentItem.clickRefresh();
        }
    }

    public void toFirstItem() {
        // Moving the pager fires onPageSelected, which also updates the indicator.
        mContentBinding.vpGame.setCurrentItem(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game;
    }

    /**
     * 轮播图 处理滚动
     */
    public void controlBannerScroll(boolean isShow) {
        // Called before the labels arrive, there is no adapter yet, so nothing happens.
        if (fragmentAdapter == null) return;

        int currentItem = mContentBinding.vpGame.getCurrentItem();
        GameItemFragment currentIndexFragment = ((GameItemFragment) fragmentAdapter.getItem(currentItem));
        currentIndexFragment.controlBannerScroll(isShow);
    }
}
