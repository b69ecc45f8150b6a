/*
 * Builds a tabbed game screen: a horizontal indicator list above a ViewPager2 with one
 * GameItemFragment per label. On resume, labels are requested with code 2005, and this repeats on
 * each resume until a request succeeds. A successful response adds a local recent-games label at
 * the end, selects the first tab and sets up the pager. changeStatus keeps the indicator in step
 * with the pager, whether the user swipes or taps a tab. Refresh and banner calls go to the page
 * currently shown, and do nothing until the pager adapter exists.
 */
package com.ixlevex.utakemeapp.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.ixlevex.base.core.common.Refreshable;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.index.IndexLabelEntity;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexRqst;
import com.ixlevex.utakemeapp.databinding.FragmentGameBinding;
import com.ixlevex.utakemeapp.home.adapter.HomeFragmentAdapter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils_ui.adapter.IndicatorAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class GameFragment extends BaseFragment<FragmentGameBinding> implements Refreshable {

    private final List<Fragment> fragments = new ArrayList<>();
    private final IndicatorAdapter indicatorAdapter = new IndicatorAdapter();
    private FragmentManager childFragmentManager;
    private HomeFragmentAdapter fragmentAdapter;
    /**
     * The same value 8 is also passed to each GameItemFragment.getInstance call.
     */
    private final NewIndexRqst dataRqst = new NewIndexRqst(8);

    /**
     * Stays true until a request succeeds, so a failed request is retried on the next onResume.
     */
    boolean isFirstLoad = true;
    public static GameFragment createInstance() {
        return new GameFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game;
    }

    @Override
    protected void setupView() {
        super.setupView();
        childFragmentManager = getChildFragmentManager();
        mContentBinding.rvIndicator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mContentBinding.rvIndicator.setAdapter(indicatorAdapter);

        mContentBinding.vpGame.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                changeStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // Tapping a tab updates the indicator and moves the pager; if the page changes,
        // onPageSelected calls changeStatus again with the same position.
        indicatorAdapter.setOnItemClickListener((adapter, view, i) -> {
            changeStatus(i);
            mContentBinding.vpGame.setCurrentItem(i);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad)
        {
            getGameLabel();
        }

    }

    private void getGameLabel() {
        TakeMeHttp.request(2005, dataRqst, new AppHttpCallBack<NewIndexResp>() {
            @Override
            public void onSuccess(NewIndexResp homeDataResp) {
                isFirstLoad = false;//只成功的时候才会触发跳过本次加载，否则还是重复加载
                initFragments(homeDataResp);
            }
        });
    }

    private void changeStatus(int selectPosition) {
        // Marks exactly one label selected, for example position 1 of three labels gives false,
        // true, false; a position out of range selects none.
        for (int i = 0; i < indicatorAdapter.getData().size(); i++) {
            IndexLabelEntity indexLabelModel = indicatorAdapter.getData().get(i);
            indexLabelModel.isSelect = i == selectPosition;
        }
        indicatorAdapter.notifyDataSetChanged();
        mContentBinding.rvIndicator.smoothScrollToPosition(selectPosition);
    }

    private void initFragments(NewIndexResp homeDataResp) {
        // The response may arrive after the fragment is detached, and getString and the child
        // fragment manager need it attached.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        fragments.clear();

        List<IndexLabelEntity> label_list = homeDataResp.label_list;
        // Appends to the response's own list, so the recent-games tab is always last; with an
        // empty server list it becomes the only, selected tab.
        label_list.add(new IndexLabelEntity(getString(R.string.text_recently_game)));
        label_list.get(0).isSelect = true;
        indicatorAdapter.setNewData(label_list);

        for (int i = 0; i < label_list.size(); i++) {
            IndexLabelEntity indexLabelModel = label_list.get(i);
            // Pages are created in label order, so pager index and indicator index refer to the
            // same label.
            fragments.add(GameItemFragment.getInstance(8, indexLabelModel.id));
        }

        mContentBinding.vpGame.setAdapter(fragmentAdapter = new HomeFragmentAdapter(childFragmentManager, getLifecycle(), fragments));
        // The limit equals the page count, so every page is kept alive once loaded.
        mContentBinding.vpGame.setOffscreenPageLimit(fragments.size());
    }


    private GameItemFragment getCurrentItem() {
        // Returns null until initFragments has set the adapter; the cast holds because every page
        // is a GameItemFragment.
        if (fragmentAdapter == null) {
            return null;
        }

        int currentItem = mContentBinding.vpGame.getCurrentItem();
        return (GameItemFragment) fragmentAdapter.getItem(currentItem);
    }

    @Override
    public void clickRefresh() {
        // Refreshes only the visible page.
        GameItemFragment currentItem = getCurrentItem();
        if (currentItem != null) {
            currentItem.clickRefresh();
        }
    }

    public void toFirstItem() {
        mContentBinding.vpGame.setCurrentItem(0);
    }

    /**
     * 控制当前页的 banner 滚动
     */
    public void controlBannerScroll(boolean isShow) {
        // Before the first successful load there is no page to forward to.
        if (fragmentAdapter == null) {
            return;
        }
        int currentItem = mContentBinding.vpGame.getCurrentItem();
        ((GameItemFragment) fragmentAdapter.getItem(currentItem)).controlBannerScroll(isShow);
    }
}
