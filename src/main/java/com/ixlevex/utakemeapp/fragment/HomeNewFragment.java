/*
 * Builds the home screen as a horizontal nav strip over a ViewPager whose pages are created from
 * the nav list of request 164. Nav taps and page swipes both go through changeStatus, which
 * highlights the selected item and scrolls the strip. Events from the shared LiveDataBus open the
 * lottery dialog, show the lottery tip dot or jump to the game page. Refresh and banner calls from
 * outside go to whichever page is current. The lottery icon and ad reward manager are set up once
 * through checkWheelSwitch.
 */
package com.ixlevex.utakemeapp.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.SearchActivity;
import com.ixlevex.utakemeapp.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.adapter.HomeNavAdapter;
import com.ixlevex.utakemeapp.base.BaseFragment;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.HomeNavResp;
import com.ixlevex.utakemeapp.bean.http.HomeNavRqst;
import com.ixlevex.utakemeapp.data.LotteryData;
import com.ixlevex.utakemeapp.databinding.FragmentHomeNewBinding;
import com.ixlevex.utakemeapp.dialog.HomeLotteryDialog;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.AdRewardManager;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeNewFragment extends BaseFragment<FragmentHomeNewBinding> implements View.OnClickListener {

    /**
     * Filled only by initFragments, in nav order, so pager index i is nav item i.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final HomeNavAdapter navAdapter = new HomeNavAdapter();
    private FragmentManager childFragmentManager;
    /**
     * Index among the kept nav items of the last one marked isDefault; it stays 0 if none is
     * marked.
     */
    private int defaultPosition;
    /**
     * Starts at 0. changeStatus returns early when the same position is selected again.
     */
    private int lastPosition;
    private FragmentAdapter fragmentAdapter;
    /**
     * Updated by event 44. While it is true, event 43 does not show the lottery tip.
     */
    private boolean isShowing;
    private AdRewardManager adRewardManager;

    public static HomeNewFragment createInstance() {
        return new HomeNewFragment();
    }

    public static HomeNewFragment getInstance() {
        return new HomeNewFragment();
    }

    @Override
    protected void setupView() {
        super.setupView();
        childFragmentManager = getChildFragmentManager();

        //首页变化操作(切换home item 广告管理器)
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            if (event.type == 22) {
                showLotteryDialog();
            } else if (event.type == 43) {
                // Ad type 2 shows the tip only once an ad reward manager exists and reports ready,
                // then falls through to the same action as type 1. Other ad types do nothing.
                int adType = (int) event.data;
                if (isShowing) {
                    return;
                }
                switch (adType) {
                    case 2:
                        if (adRewardManager == null || !adRewardManager.isReady()) {
                            return;
                        }
                        // fall through
                    case 1:
                        mContentBinding.vLotteryTips.setVisibility(View.VISIBLE);
                        break;
                }
            } else if (event.type == 44) {
                //控制抽奖图片可见性
                isShowing = (boolean) event.data;
            } else if (event.type == 58) {
                //跳转到game第一项
                mContentBinding.vpFragment.setCurrentItem(0);
                // The pager is moved to page 0 first. The game page is only told to go to its
                // first item when page 0 is a GameFragment.
                if (fragmentAdapter == null) {
                    return;
                }
                Fragment fragment = fragmentAdapter.getItem(0);
                if (fragment instanceof GameFragment) {
                    ((GameFragment) fragment).toFirstItem();
                }
            }
        });

        //首页viewPager切换
        mContentBinding.vpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes run changeStatus too, so the nav highlight follows the pager as well as
                // nav taps.
                changeStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mContentBinding.ivSearch.setOnClickListener(this);
        mContentBinding.ivLottery.setOnClickListener(this);

        mContentBinding.rvNav.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mContentBinding.rvNav.setAdapter(navAdapter);
        // Pages are built only from a successful response; the pager stays empty until then.
        TakeMeHttp.request(164, new HomeNavRqst(), 3, new AppHttpCallBack<HomeNavResp>() {
            @Override
            public void onSuccess(HomeNavResp dataResp) {
                initFragments(dataResp);
            }
        });
    }

    private void initFragments(HomeNavResp dataResp) {
        // The response can arrive after the fragment is detached; in that case nothing is built.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        // Pages are added in list order, one per recognised navType. Items of other types are
        // skipped, so pager index and nav index always match.
        List<HomeNavResp.HomeNavItem> navItems = new ArrayList<>();
        // For example, nav types [1, 5, 8] give pages [HomeParentFragment(1), GameFragment]. The
        // two kept items get positions 0 and 1.
        for (int i = 0; i < dataResp.list.size(); i++) {
            HomeNavResp.HomeNavItem homeNavItem = dataResp.list.get(i);
            switch (homeNavItem.navType) {
                case 1:
                    fragments.add(HomeParentFragment.getInstance(1));
                    break;
                case 2:
                    fragments.add(HomeParentFragment.getInstance(2));
                    break;
                case 3:
                    fragments.add(HomeParentFragment.getInstance(3));
                    break;
                case 8:
                    fragments.add(GameFragment.createInstance());
                    break;
                case 9:
                    fragments.add(EventFragment.createInstance(homeNavItem.data.url));
                    break;
                default:
                    continue;
            }
            homeNavItem.position = navItems.size();
            if (homeNavItem.isDefault == 1) {
                defaultPosition = navItems.size();
            }
            navItems.add(homeNavItem);
        }
        fragmentAdapter = new FragmentAdapter(childFragmentManager, fragments);
        mContentBinding.vpFragment.setAdapter(fragmentAdapter);
        // The limit equals the page count, so every page stays created and keeps its state when
        // the user switches away.
        mContentBinding.vpFragment.setOffscreenPageLimit(fragments.size());
        navAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The highlight is updated before the pager moves. The onPageSelected call that
            // follows then returns early, because lastPosition already matches.
            changeStatus(position);
            mContentBinding.vpFragment.setCurrentItem(position);
        });
        // The default page is selected before the nav list is set, then setNewData shows the
        // strip.
        mContentBinding.vpFragment.setCurrentItem(defaultPosition);
        navAdapter.setNewData(navItems);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                SearchActivity.start(getContext());
                break;
            case R.id.iv_lottery:
                showLotteryDialog();
                // Opening the lottery from the icon also hides the tip dot that event 43 showed.
                mContentBinding.vLotteryTips.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 导航和fragment切换
     *
     * @param selectPosition 选择的位置
     */
    private void changeStatus(int selectPosition) {
        if (selectPosition == lastPosition) {
            return;
        }
        // Marks only the selected item with isDefault 1, which the adapter redraws as the
        // highlight.
        int dataSize = navAdapter.getData().size();
        for (int i = 0; i < navAdapter.getData().size(); i++) {
            HomeNavResp.HomeNavItem item = navAdapter.getData().get(i);
            item.isDefault = selectPosition == i ? 1 : 0;
        }
        navAdapter.notifyDataSetChanged();
        int scrollPosition;
        // Scrolls the strip so that up to two items past the selection, in the direction of
        // travel, come into view. For example, with 6 items, moving from 1 to 4 gives 4+2=6, which
        // exceeds 5, so it tries 5. Moving from 3 to 1 gives -1, so it tries 0.
        if (selectPosition > lastPosition) {
            scrollPosition = selectPosition + 2;
            if (scrollPosition > dataSize - 1) {
                scrollPosition = selectPosition + 1;
                if (scrollPosition > dataSize - 1) {
                    scrollPosition = selectPosition;
                }
            }
        } else {
            scrollPosition = selectPosition - 2;
            if (scrollPosition < 0) {
                scrollPosition = selectPosition - 1;
                if (scrollPosition < 0) {
                    scrollPosition = selectPosition;
                }
            }
        }
        lastPosition = selectPosition;
        mContentBinding.rvNav.smoothScrollToPosition(scrollPosition);
    }

    /**
     * 显示抽奖弹窗
     */
    private void showLotteryDialog() {
        new HomeLotteryDialog(getActivity(), adRewardManager).show();
    }

    /***
     * 初始化抽奖数据
     *
     * @param wheelSwitch 是否显示大转盘开关
     */
    public void checkWheelSwitch(int wheelSwitch) {
        // Acts only while no manager exists. Once wheelSwitch has been 1, the icon and manager
        // stay as they are; a 0 before then just hides the icon.
        if (adRewardManager == null) {
            if (wheelSwitch == 1) {
                mContentBinding.ivLottery.setVisibility(View.VISIBLE);
                adRewardManager = new AdRewardManager(getActivity());
                LotteryData.instance.checkLottery();
            } else {
                mContentBinding.ivLottery.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Passes a tap refresh to the current page, whichever of the three page types it is; before
     * the pages are built it does nothing.
     */
    public void clickRefresh() {
        if (fragmentAdapter == null) {
            return;
        }
        int currentItem = mContentBinding.vpFragment.getCurrentItem();
        Fragment currentFragment = fragmentAdapter.getItem(currentItem);
        if (currentFragment instanceof HomeParentFragment) {
            ((HomeParentFragment) currentFragment).clickRefresh();
        } else if (currentFragment instanceof GameFragment) {
            ((GameFragment) currentFragment).clickRefresh();
        } else if (currentFragment instanceof EventFragment) {
            ((EventFragment) currentFragment).clickRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    /**
     * 页面切换的时候操作banner滚动
     *
     * @param isShow
     */
    public void controlBannerScroll(boolean isShow) {
        // Forwards banner start/stop to the current page only; other pages are not told.
        if (fragmentAdapter == null) {
            return;
        }
        int currentItem = mContentBinding.vpFragment.getCurrentItem();
        Fragment fragment = fragmentAdapter.getItem(currentItem);
        if (fragment instanceof HomeParentFragment) {
            ((HomeParentFragment) fragment).controlBannerScroll(isShow);
        } else if (fragment instanceof GameFragment) {
            ((GameFragment) fragment).controlBannerScroll(isShow);
        } else if (fragment instanceof EventFragment) {
            ((EventFragment) fragment).controlBannerScroll(isShow);
        }
    }

    /**
     * Turns pager swiping on or off, so a child page can lock paging while it loads.
     */
    void enableScroll(boolean enable) {
        mContentBinding.vpFragment.setPagingEnabled(enable);
    }
}
