/*
 * Shows one home tab as a horizontal strip of labels kept in step with a ViewPager2 of
 * HomeItemFragment pages. The first resume sends request 2005 for this tab's type, and each resume
 * repeats it until a success clears isFirstLoad. On success, setData builds one page per returned
 * label, or a single page when no labels come back. A pager swipe and a label tap both go through
 * changeStatus, which moves the selection mark, scrolls the strip and sets the pager page.
 * Refresh, filter, banner and visibility calls are passed on to whichever page is current.
 */
package com.ixlevex.utakemeapp.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.ixlevex.base.core.common.Refreshable;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.newdata.index.IndexLabelEntity;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexRqst;
import com.ixlevex.utakemeapp.databinding.FragmentHomeParentBinding;
import com.ixlevex.utakemeapp.home.adapter.HomeFragmentAdapter;
import com.ixlevex.utakemeapp.home.dialog.HomeFilterDialog;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.HomeUtil;
import com.ixlevex.utakemeapp.utils_ui.adapter.IndicatorAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;
import com.ixlevex.util.ListUtil;
import com.ixlevex.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeParentFragment extends BaseFragment<FragmentHomeParentBinding> implements Refreshable {
    /**
     * Stays null until setData first runs, so getCurrentItem and controlBannerScroll return early
     * until data has arrived.
     */
    private HomeFragmentAdapter fragmentAdapter;
    private static final String TYPE_PARAM = "type";
    /**
     * setData clears and refills this list: one page per label, or a single page when the label
     * list is empty or null.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final IndicatorAdapter indicatorAdapter = new IndicatorAdapter();
    /**
     * Index of the label and page now selected; setData resets it to 0 because it marks the first
     * label as selected.
     */
    private int lastPosition;

    private NewIndexRqst dataRqst;
    /**
     * Set while request 2005 is in flight, so loadData returns at once until onFinish clears it.
     */
    private boolean isLoad;

    /**
     * The type is stored in the arguments Bundle under TYPE_PARAM, the key that setupData reads
     * back.
     */
    public static HomeParentFragment getInstance(int type) {
        HomeParentFragment fragment = new HomeParentFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_PARAM, type);
        fragment.setArguments(args);
        return fragment;
    }

    private int type;

    /**
     * Stays true until the first successful load, so onResume keeps retrying loadData until then.
     */
    boolean isFirstLoad = true;
    private HomeFilterDialog filterDialog;
    //筛选条件
    public int tag, sex;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_parent;
    }

    @Override
    protected void setupData(Bundle savedInstanceState) {
        // The type picks both the request body and, through HomeUtil, the top bar background in
        // setupView.
        type = savedInstanceState.getInt(TYPE_PARAM);
        dataRqst = new NewIndexRqst(type);
    }


    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.rvIndicator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mContentBinding.rvIndicator.setAdapter(indicatorAdapter);
        mContentBinding.vpFragment.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeStatus(position);
            }
        });
        // A tap selects the page and then tells the current page to refresh, so tapping the label
        // already shown still refreshes it.
        indicatorAdapter.setOnItemClickListener((adapter, view, position) -> {
            changeStatus(position);
            clickRefresh();
        });

        mContentBinding.ivFilter.setOnClickListener(v -> showFilterDialog());
        if (HomeUtil.isHomeTableDark(type)) {
            mContentBinding.fhpLlTopContainer.setBackgroundResource(R.color.transparent);
        } else {
            mContentBinding.fhpLlTopContainer.setBackgroundResource(R.color.white);
        }
    }

    /**
     * Moves the selection mark to selectPosition, scrolls the strip up to two labels ahead in the
     * direction of travel so the next labels stay visible, and then shows that page.
     */
    private void changeStatus(int selectPosition) {
        // Calls for the page already shown stop here, including a pager callback set off by the
        // setCurrentItem call below.
        if (selectPosition == lastPosition) return;
        int lastIndicator = indicatorAdapter.getData().size();
        for (int i = 0; i < indicatorAdapter.getData().size(); i++) {
            IndexLabelEntity state = indicatorAdapter.getData().get(i);
            state.isSelect = i == selectPosition;
        }
        indicatorAdapter.notifyDataSetChanged();
        // Scroll the indicator up to two items ahead in the direction of movement
        int index;
        // With 5 labels, moving from 0 to 3 tries index 5, then 4, which fits, so the strip
        // scrolls to 4. Moving from 3 to 4 falls back to 4 itself.
        if (selectPosition > lastPosition) {
            index = selectPosition + 2;
            if (index > lastIndicator - 1) {
                index = selectPosition + 1;
                if (index > lastIndicator - 1) {
                    index = selectPosition;
                }
            }

        } else {
            // Moving back from 3 to 1 tries -1, then 0, which fits. Moving to 0 always ends at 0.
            index = selectPosition - 2;
            if (index < 0) {
                index = selectPosition - 1;
                if (index < 0) {
                    index = selectPosition;
                }
            }
        }
        // Updated before setCurrentItem, so when the pager calls back for the same position the
        // guard at the top ends the call.
        lastPosition = selectPosition;
        mContentBinding.rvIndicator.smoothScrollToPosition(index);
        mContentBinding.vpFragment.setCurrentItem(selectPosition);
    }

    //展示弹窗
    private void showFilterDialog() {
        // The dialog is built once and reused. On confirm it stores tag and sex and reloads only
        // the page now shown with them.
        if (filterDialog == null) {
            filterDialog = new HomeFilterDialog(getContext());
            filterDialog.setConfirmCallBack((tag, sex) -> {
                this.tag = tag;
                this.sex = sex;
                Fragment fragment = getCurrentItem();
                //刷新数据
                if (fragment != null && fragment instanceof HomeItemFragment) {
                    ((HomeItemFragment) fragment).refreshDataWithFilter(tag, sex);
                }
            });
        }
        filterDialog.show();
    }

    @Override
    protected void setUserVisibleOrHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (fragments.size() != 0) {
            } else if (dataRqst != null && !isLoad) {
                LogUtil.e("============", "setUserVisibleOrHint");
            }
        }
    }

    void enableScroll(boolean b) {
    }

    private void loadData() {
        if (isLoad) return;
        isLoad = true;
        enableScroll(false);
        // onFinish resets isLoad whether the call succeeds or fails, so a failed load can be
        // retried on the next resume.
        TakeMeHttp.request(2005, dataRqst, TAG, new AppHttpCallBack<NewIndexResp>() {
            @Override
            public void onSuccess(NewIndexResp dataResp) {
                // Cleared only on success, so later resumes no longer reload; after that,
                // checkTitleIfChange is the way the labels get rebuilt.
                isFirstLoad = false;
                setData(dataResp.label_list);

            }


            @Override
            public void onFinish() {
                enableScroll(true);
                isLoad = false;
            }
        });
    }

    private void checkWheel() {
        HomeNewFragment fragment = (HomeNewFragment) getParentFragment();
        if (fragment != null) {
            fragment.checkWheelSwitch();
        }
    }

    private void setData(List<IndexLabelEntity> label_list) {
        // The filter button shows only for type 1, and only when the config switch is on and
        // isInCheck is false. The filter text view below copies its visibility.
        if (type == 1 && NewAppConfig.getInstance().hasMegoSwitch() && !NewAppConfig.getInstance().isInCheck()) {
            mContentBinding.ivFilter.setVisibility(View.VISIBLE);
        } else {
            mContentBinding.ivFilter.setVisibility(View.GONE);
        }
        mContentBinding.getRoot().findViewById(R.id.fhp_tv_filter).setVisibility(mContentBinding.ivFilter.getVisibility());
        fragments.clear();
        lastPosition = 0;
        if (label_list != null && label_list.size() > 0) {
            mContentBinding.rvIndicator.setVisibility(View.VISIBLE);
            // Marks the first label as selected to match lastPosition 0 and the pager's first
            // page.
            label_list.get(0).isSelect = true;
            indicatorAdapter.setNewData(label_list);

            for (int i = 0; i < label_list.size(); i++) {
                IndexLabelEntity entity = label_list.get(i);
                // Each page gets the tab type, its label id and its index in the list.
                fragments.add(HomeItemFragment.getInstance(type, entity.id, i));
            }

            fragmentAdapter = new HomeFragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments);
            mContentBinding.vpFragment.setAdapter(fragmentAdapter);
            // Setting the limit to the page count keeps every page alive rather than recreating it
            // while swiping.
            mContentBinding.vpFragment.setOffscreenPageLimit(fragments.size());
        } else {
            mContentBinding.rvIndicator.setVisibility(View.GONE);
            // With no labels, the strip is hidden and a single page is made with label id 0 and
            // index 0.
            fragments.add(HomeItemFragment.getInstance(type, 0, 0));
            fragmentAdapter = new HomeFragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments);
            mContentBinding.vpFragment.setAdapter(fragmentAdapter);
        }
    }

    /**
     * Rebuilds the strip and every page only when the new labels differ from the current ones, as
     * judged by ListUtil.isListEqual.
     */
    void checkTitleIfChange(List<IndexLabelEntity> label_list1) {
        if (!ListUtil.isListEqual(indicatorAdapter.getData(), label_list1)) {
            setData(label_list1);
        }
    }

    public void controlBannerScroll(boolean isShow) {
        if (fragmentAdapter == null) return;
        int position = mContentBinding.vpFragment.getCurrentItem();
        // The cast holds because setData only ever adds HomeItemFragment pages.
        HomeItemFragment baseListFragment = (HomeItemFragment) fragmentAdapter.getItem(position);
        baseListFragment.controlBannerScroll(isShow);
    }

    /**
     * Returns the page at the pager's current index, or null before any data has been set.
     */
    private Fragment getCurrentItem() {
        if (fragmentAdapter == null) return null;
        int position = mContentBinding.vpFragment.getCurrentItem();
        return fragmentAdapter.getItem(position);
    }


    @Override
    public void clickRefresh() {
        Fragment fragment = getCurrentItem();
        if (fragment != null && fragment instanceof HomeItemFragment) {
            ((HomeItemFragment) fragment).clickRefresh();
        }
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume retries the load until one succeeds; isLoad keeps these calls from
        // overlapping.
        if (isFirstLoad) {
            loadData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Passes the visibility hint on to the current page only. The other pages are kept offscreen
     * and get no hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Fragment item = getCurrentItem();
        if (item != null) {
            item.setUserVisibleHint(isVisibleToUser);
        }
    }
}
