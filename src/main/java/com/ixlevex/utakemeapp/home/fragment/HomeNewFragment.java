/*
 * Builds the home screen: a horizontal tab strip above a ViewPager2 whose pages come from a server
 * navigation list, plus a draggable floating lottery button and a "more" popup with upload and
 * search actions. The list is fetched on the first onResume, and initFragments maps each nav
 * item's navType to a child fragment, filling titleList and fragments in step so that tab i, page
 * i and titleList.get(i) describe the same entry. Each page selection, whether by swipe or tab
 * click, runs changeStatus, changeTitleColor and checkWheelSwitch. Together they move the
 * highlight, switch between the light and dark header and show or hide the lottery button.
 * LiveDataBus events from elsewhere in the app drive config refreshes, tab jumps, the lottery
 * dialog and the button's timer text. Refresh, banner and visibility calls are forwarded to
 * whichever child page is current.
 */
package com.ixlevex.utakemeapp.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.common.Refreshable;
import com.ixlevex.base.core.entity.event.LotteryEventEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.data.LotteryData;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.databinding.FragmentHomeNewBinding;
import com.ixlevex.utakemeapp.home.activity.HomeActivity;
import com.ixlevex.utakemeapp.home.adapter.HomeFragmentAdapter;
import com.ixlevex.utakemeapp.home.adapter.HomeNavAdapter;
import com.ixlevex.utakemeapp.home.dialog.HomeLotteryDialog;
import com.ixlevex.utakemeapp.home.ui.activity.AggregateSearchActivity;
import com.ixlevex.utakemeapp.home.ui.fragment.CommonFlowListFragment;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.HomeNavResp;
import com.ixlevex.utakemeapp.net.message.http.HomeNavRqst;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansChooseActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansHomeActivity;
import com.ixlevex.utakemeapp.openfan.util.OpenFansUtil;
import com.ixlevex.utakemeapp.personal.ui.SearchActivity;
import com.ixlevex.utakemeapp.utils.AdRewardManager;
import com.ixlevex.utakemeapp.utils.HomeUtil;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;
import com.ixlevex.utakemeapp.utils_ui.dialog.InAppPolicyDialog;
import com.ixlevex.utakemeapp.works.ui.activity.UploadOpusActivity;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.statusbar.StatusUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class HomeNewFragment extends BaseFragment<FragmentHomeNewBinding> implements View.OnClickListener, Refreshable {

    /**
     * Nav items that actually got a page, in pager order; rebuilt by initFragments and handed to
     * navAdapter, so its indexes are tab indexes.
     */
    private List<HomeNavResp.HomeNavItem> titleList = new ArrayList<>();
    /**
     * Child pages in the same order as titleList; HomeFragmentAdapter is built over this list.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Index in titleList of the first item flagged isDefault == 1, set by setDefaultTitle; it
     * stays 0 when no item is flagged, which matches the fallback that marks the first title.
     */
    private int defaultPosition;
    private HomeFragmentAdapter fragmentAdapter;
    private FragmentManager childFragmentManager;
    private final HomeNavAdapter navAdapter = new HomeNavAdapter();
    /**
     * Tab last highlighted by changeStatus; it starts at 0, so a first selection of page 0 is a
     * no-op there.
     */
    private int lastPosition;
    /**
     * Created lazily by checkWheelSwitch only while the wheel switch is on; it stays null until
     * then, and the timer text and lottery dialog check for that.
     */
    private AdRewardManager adRewardManager;
    /**
     * Mirrors the lottery dialog's shown state as reported on the home_lottery_key bus.
     */
    private boolean isShowing;
    /**
     * Created on the first showLotteryDialog and reused; it keeps the adRewardManager value that
     * existed at that moment.
     */
    HomeLotteryDialog lotteryDialog;
    /**
     * Inflated once by showMorePop; its rows route clicks back to onClick.
     */
    private PopupWindow homeMorePop;

    /**
     * Observers are registered with this fragment as lifecycle owner, so LiveData removes them
     * when the fragment is destroyed. Pages are not built here; the nav data arrives later, after
     * the first onResume calls getData.
     */
    @Override
    protected void setupView() {
        super.setupView();

        // Pages are hosted by the child manager, which makes them children of this fragment rather
        // than of the activity.
        childFragmentManager = getChildFragmentManager();

        // App-wide event channel: config updates re-evaluate the rank entrance, and the two jump
        // events select the first tab of the matching navType.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, baseEvent -> {
            if (baseEvent == null) {
                return;
            }
            switch (baseEvent.type) {
                case BaseEvent.TYPE_APP_CONFIG_UPDATE:
                    setAuditingVisibility();
                    break;
                case BaseEvent.TYPE_TO_GAME:
                    switchToGameTab();
                    break;
                case BaseEvent.TYPE_TO_LIVE:
                    switchToLiveTab();
                    break;
            }
        });

        LiveDataBus.get().with("home_lottery_key", BaseEvent.class).observe(this, baseEvent -> {
            if (baseEvent == null) {
                return;
            }

            switch (baseEvent.type) {
                case BaseEvent.TYPE_DIALOG_STATUS:
                    // These events must carry a non-null Boolean, otherwise unboxing throws.
                    isShowing = (boolean) baseEvent.data;
                    break;
                case BaseEvent.TYPE_SHOW_DIALOG:
                    showLotteryDialog();
                    break;
            }
        });

        // Lottery button channel: one event type carries a LotteryEventEntity for the timer label,
        // and the other re-runs the visibility check.
        LiveDataBus.get().with("lottery_float_key", BaseEvent.class).observe(this, baseEvent -> {
            if (baseEvent == null) {
                return;
            }

            switch (baseEvent.type) {
                case 43:
                    managerLotteryEvent(baseEvent);
                    break;
                case 49:
                    checkWheelSwitch();
                    break;
            }
        });

        // The page callback is registered before any adapter exists, so it also fires for the page
        // selected when initFragments installs the adapter.
        initViewPager();

        mContentBinding.fhnIvMore.setOnClickListener(this);
        mContentBinding.ivSearch.setOnClickListener(this);
        mContentBinding.fhnIvRank.setOnClickListener(this);

        // 导航
        mContentBinding.rvNav.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mContentBinding.rvNav.setAdapter(navAdapter);

        // Besides making the button draggable, this places it at its default bottom-right spot.
        initFloatLottery();

        initWebp();

        // Initial visibilities come from the current config and user state; bus events re-run the
        // first two later.
        setAuditingVisibility();

        checkWheelSwitch();
        setMoreButtonVisibility();
    }

    private void initViewPager() {
        // Each selection updates the tab highlight, the light or dark styling and the lottery
        // button, in that order.
        mContentBinding.vpFragment.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                changeStatus(position);

                changeTitleColor(position);

                checkWheelSwitch();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Reaches ViewPager2's internal RecyclerView through reflection and doubles its touch
        // slop, so a drag must travel twice as far before the pager claims it; for example, a slop
        // of 16 px becomes 32 px.
        try {
            Field mRecyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            mRecyclerViewField.setAccessible(true);
            RecyclerView mRecyclerView = (RecyclerView) mRecyclerViewField.get(mContentBinding.vpFragment);
            Field mTouchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            mTouchSlopField.setAccessible(true);
            int mTouchSlop = (int) mTouchSlopField.get(mRecyclerView);
            mTouchSlopField.set(mRecyclerView, mTouchSlop * 2);
        } catch (NoSuchFieldException e) {
            LogUtil.e("============ NoSuchFieldException");
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            LogUtil.e("============ IllegalAccessException");
            throw new RuntimeException(e);
        } catch (Exception e) {
            LogUtil.e("============ Exception");
        }
    }

    /**
     * Fetches the navigation list; on success initFragments builds the tabs and pages. It is
     * called only from the first onResume.
     */
    private void getData() {
        TakeMeHttp.request(164, new HomeNavRqst(), 3, new AppHttpCallBack<HomeNavResp>() {
            @Override
            public void onSuccess(HomeNavResp resp) {
                initFragments(resp);
            }
        });
    }

    /**
     * The rank entrance is shown only when the open-fans switch is on and the app is not in check
     * mode. The fhn_tv_rank label then copies the icon's visibility, so both appear and disappear
     * together.
     */
    private void setAuditingVisibility() {
        boolean isEntranceVisible = NewAppConfig.getInstance().appConfig.isOpenFansSwitchOpen() && !NewAppConfig.getInstance().isInCheck();
        if (isEntranceVisible) {
            mContentBinding.fhnIvRank.setVisibility(View.VISIBLE);
        } else {
            mContentBinding.fhnIvRank.setVisibility(View.GONE);
        }
        mContentBinding.getRoot().findViewById(R.id.fhn_tv_rank).setVisibility(mContentBinding.fhnIvRank.getVisibility());
    }

    /**
     * Shown for anchors or open-fans authors, the same two roles that decide which upload rows
     * showMorePop reveals.
     */
    private void setMoreButtonVisibility() {
        boolean isVisible = UserDataCenter.getInstance().isUserAnchor() || OpenFansUtil.isOpenFansAuthor();
        mContentBinding.fhnIvMore.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mContentBinding.getRoot().findViewById(R.id.fhn_tv_more).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * CenterInside is applied to static bitmaps and, through WebpDrawableTransformation, to
     * animated WebP frames, so the entrance icon scales the same way in either form.
     */
    private void initWebp() {
        CenterInside centerInside = new CenterInside();
        Glide.with(mContentBinding.fhnIvRank)
                .load(R.drawable.icon_open_fans_entrance)
                .optionalTransform(centerInside)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerInside))
                .into(mContentBinding.fhnIvRank);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initFloatLottery() {
        // Makes the lottery container draggable by rewriting its RelativeLayout margins; a touch
        // that never passes the move threshold counts as a tap and opens the dialog.
        mContentBinding.fhnRlLotteryContainer.setOnTouchListener(new View.OnTouchListener() {
            // Per-gesture state, reset on every ACTION_DOWN.
            private float startX;
            private float startY;
            private int startMarginLeft;
            private int startMarginTop;
            private int maxMarginTop;
            private int maxMarginLeft;
            private int minMarginTop;
            private boolean isMoved = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();

                switch (event.getAction()) {
                    // Raw screen coordinates are used so the offsets stay correct while the view
                    // itself moves under the finger.
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getRawX();
                        startY = event.getRawY();

                        startMarginLeft = params.leftMargin;
                        startMarginTop = params.topMargin;

                        int[] rootParentSize = ScreenUtils.getScreenSize(getContext());
                        int rootWidth = mContentBinding.fhnRlRoot.getWidth();
                        int rootHeight = mContentBinding.fhnRlRoot.getHeight();

                        LogUtil.e("========== width = " + rootParentSize[0] + ":" + rootWidth + ", " + rootParentSize[1] + ":" + rootHeight);
                        LogUtil.e("========== 50dp = " + getResources().getDimensionPixelOffset(R.dimen.dimen_lucky_float_button_revise));

                        int componentWidth = v.getWidth();
                        int componentHeight = v.getHeight();

                        // Bounds keep the button fully inside the root; for example, a root 1080
                        // px wide and a button 150 px wide give a maxMarginLeft of 930.
                        maxMarginLeft = rootWidth - componentWidth;
                        maxMarginTop = rootHeight - componentHeight;

                        // The top limit is the status bar height, so the button cannot be dragged
                        // beneath the status bar.
                        minMarginTop = StatusUtil.getStatusBarHeight(getContext());

                        isMoved = false;

                        break;
                    case MotionEvent.ACTION_MOVE:
                        float nowX = event.getRawX();
                        float nowY = event.getRawY();

                        // Offsets are measured from the down point and added to the starting
                        // margins, so each move sets an absolute position instead of adding to the
                        // last one.
                        int movedX = (int) (nowX - startX);
                        int movedY = (int) (nowY - startY);

                        // Squared length avoids a square root. For example, a move of (2, 2) gives
                        // 8 and is ignored, while (3, 1) gives 10 and moves the button.
                        int distanceSquare = movedX * movedX + movedY * movedY;
                        // 当移动的距离平方大于9才允许移动
                        if (distanceSquare > 9) {
                            LogUtil.e("===========" + "movedX = " + movedX + ", " + "movedY = " + movedY);

                            // The left margin is clamped into [0, maxMarginLeft]; with start 900
                            // and movedX 60 the raw 960 becomes 930 for the 1080/150 example.
                            int marginLeft = startMarginLeft + movedX;

                            // 边界处理
                            if (marginLeft > maxMarginLeft) {
                                marginLeft = maxMarginLeft;
                            }
                            if (marginLeft < 0) {
                                marginLeft = 0;
                            }

                            // The top margin is clamped into [minMarginTop, maxMarginTop]; the
                            // minimum is checked last, so it wins if the root is too short for
                            // both limits.
                            int marginTop = startMarginTop + movedY;

                            // 边界处理
                            if (marginTop > maxMarginTop) {
                                marginTop = maxMarginTop;
                            }
                            if (marginTop < minMarginTop) {
                                marginTop = minMarginTop;
                            }

                            params.leftMargin = marginLeft;
                            params.topMargin = marginTop;

                            // Reassigning the params requests a new layout so the margin change is
                            // drawn.
                            v.setLayoutParams(params);

                            // Once set, the flag stays true until the next ACTION_DOWN, so
                            // dragging back to the start still does not count as a tap.
                            isMoved = true;
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        // 防止移动时松手误处理为点击
                        if (isMoved) {
                            return true;
                        }

                        // Reached only when no move passed the threshold during this gesture.
                        showLotteryDialog();

                        break;
                    // Other actions such as ACTION_CANCEL are not consumed and never open the
                    // dialog.
                    default:
                        return false;
                }
                return true;
            }
        });

        // The first placement uses the screen-size branch, with a vertical and a right-side
        // allowance taken from dimension resources.
        layViewRightButton(false);
    }

    /**
     * Places the button from the root's current size with no right offset.
     */
    private void layViewRightButton() {
        layViewRightButton(true);
    }

    /**
     * @param isReal 真实布局情况or默认
     */
    private void layViewRightButton(boolean isReal) {
        // Puts the button's bottom-right corner at the bottom-right of the chosen area, inset by
        // offsetRight. Say the screen is 1080×2340, the revise dimen 150, the right dimen 30 and
        // the button 180: leftTo = 1080−180−30 = 870 and topTo = 2340−150−180 = 2010.
        int rootWidth;
        int rootHeight;
        int offsetRight;
        if (isReal) {
            rootWidth = mContentBinding.fhnRlRoot.getWidth();
            rootHeight = mContentBinding.fhnRlRoot.getHeight();
            offsetRight = 0;
        } else {
            int[] rootParentSize = ScreenUtils.getScreenSize(getContext());
            rootWidth = rootParentSize[0];
            rootHeight = rootParentSize[1] - getResources().getDimensionPixelOffset(R.dimen.dimen_lucky_float_button_revise);
            offsetRight = getResources().getDimensionPixelOffset(R.dimen.dimen_lucky_float_default_right);
        }

        // The size comes from the square button dimension, not from the view's measured size.
        int componentWidth = getResources().getDimensionPixelOffset(R.dimen.dimen_lucky_float_button);
        int componentHeight = getResources().getDimensionPixelOffset(R.dimen.dimen_lucky_float_button);

        int leftTo = rootWidth - componentWidth - offsetRight;
        int topTo = rootHeight - componentHeight - 0;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mContentBinding.fhnRlLotteryContainer.getLayoutParams();

        params.leftMargin = leftTo;
        params.topMargin = topTo;

        mContentBinding.fhnRlLotteryContainer.setLayoutParams(params);
    }

    private void initFragments(HomeNavResp homeNavResp) {
        // The response can arrive after the fragment has left its activity; building pages then
        // would need an attached host, so the result is dropped.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        // Both lists are cleared together so a rebuild keeps them index-aligned.
        titleList.clear();
        fragments.clear();

        boolean isDefaultTitleExist = false;
        for (int i = 0; i < homeNavResp.list.size(); i++) {
            HomeNavResp.HomeNavItem navItem = homeNavResp.list.get(i);
            // Records the server-side index; it differs from the tab index once an unknown navType
            // has been skipped.
            navItem.position = i;

            // A navType not listed here gets neither a page nor a tab. Types 11 to 13 share
            // CommonFlowListFragment, keyed by the type itself.
            switch (navItem.navType) {
                case 1:
                    fragments.add(HomeParentFragment.getInstance(1));
                    isDefaultTitleExist = setDefaultTitle(titleList, navItem, isDefaultTitleExist);
                    break;
                case 2: // 直播
                    fragments.add(HomeParentFragment.getInstance(2));
                    isDefaultTitleExist = setDefaultTitle(titleList, navItem, isDefaultTitleExist);
                    break;
                case 3:
                    fragments.add(HomeParentFragment.getInstance(3));
                    isDefaultTitleExist = setDefaultTitle(titleList, navItem, isDefaultTitleExist);
                    break;
                case 8: // 游戏页
                    fragments.add(GameFragment.createInstance());
                    isDefaultTitleExist = setDefaultTitle(titleList, navItem, isDefaultTitleExist);
                    break;
                case 9: // h5活动
                    // This page type reads navItem.data.url, so it expects data to be present on
                    // the item.
                    fragments.add(EventFragment.createInstance(navItem.data.url));
                    isDefaultTitleExist = setDefaultTitle(titleList, navItem, isDefaultTitleExist);
                    break;
                case 11:
                case 12:
                case 13:
                    fragments.add(CommonFlowListFragment.getInstance(navItem.navType));
                    isDefaultTitleExist = setDefaultTitle(titleList, navItem, isDefaultTitleExist);
                    break;
            }
        }

        // 如果未设置默认导航则展示第一个
        if (!isDefaultTitleExist && titleList.size() > 0) {
            // defaultPosition is still 0 here, which matches this first tab.
            titleList.get(0).isDefault = 1;
        }

        // A page limit equal to the page count keeps every created page alive while switching
        // tabs. ViewPager2 rejects a limit below 1 other than its default constant, hence the
        // empty check.
        mContentBinding.vpFragment.setAdapter(fragmentAdapter = new HomeFragmentAdapter(childFragmentManager, getLifecycle(), fragments));
        if (!fragments.isEmpty()) {
            mContentBinding.vpFragment.setOffscreenPageLimit(fragments.size());
        }

        // A tab click updates the highlight before moving the pager; the onPageSelected that
        // follows calls changeStatus again, which returns early because lastPosition already
        // matches.
        navAdapter.setOnItemClickListener((adapter, view, position) -> {
            changeStatus(position);
            mContentBinding.vpFragment.setCurrentItem(position);
        });

        // The pager moves before the strip gets its data; changeTitleColor reads titleList, which
        // is already filled at this point.
        mContentBinding.vpFragment.setCurrentItem(defaultPosition);
        navAdapter.setNewData(titleList);
    }

    /**
     * Appends the item and keeps only the first flagged item as default by clearing isDefault on
     * every later one. For flags [0, 1, 1], defaultPosition becomes 1 and the third item is reset
     * to 0.
     */
    private boolean setDefaultTitle(List<HomeNavResp.HomeNavItem> titleList, HomeNavResp.HomeNavItem navItem, boolean isDefaultTitleExist) {
        if (isDefaultTitleExist == true) {
            navItem.isDefault = 0;
            titleList.add(navItem);
            return true;
        } else {
            titleList.add(navItem);

            if (navItem.isDefault == 1) {
                isDefaultTitleExist = true;
                defaultPosition = titleList.size() - 1;
            }
            return isDefaultTitleExist;
        }
    }

    @Override
    public void onClick(View v) {
        // Shared handler for the header buttons and the popup rows; the popup rows dismiss the
        // popup before starting their action.
        switch (v.getId()) {
            case R.id.iv_search:
                AggregateSearchActivity.start(getActivity(), 1);
                break;
            case R.id.fhn_iv_more:
                showMorePop();
                break;
            case R.id.phm_ll_short_video:
                if (homeMorePop != null) {
                    homeMorePop.dismiss();
                }
                checkAlbumPolicyThenOpenWorks();
                break;
            case R.id.phm_ll_long_video:
                if (homeMorePop != null) {
                    homeMorePop.dismiss();
                }
                checkAlbumPolicyThenUploadOpenFans();
                break;
            case R.id.phm_ll_scan:
                // 扫一扫
                if (homeMorePop != null) {
                    homeMorePop.dismiss();
                }

                ToastUtil.show("wait for thi");
                break;
            case R.id.phm_ll_friend:
                if (homeMorePop != null) {
                    homeMorePop.dismiss();
                }

                SearchActivity.start(getContext());
                break;
            case R.id.fhn_iv_rank:
                OpenFansHomeActivity.start(getActivity());
                break;
        }
    }

    /**
     * The event data is cast to LotteryEventEntity, so this event type must carry one. If freeTime
     * is 0 or less, the label offers the reward. Otherwise, if adTime is 0 or less, it offers ads
     * when one is ready and shows the free countdown when not. When both are positive and an ad is
     * ready, it counts down to the sooner of the two: freeTime 300 and adTime 120 format 120.
     */
    private void managerLotteryEvent(BaseEvent baseEvent) {
        LotteryEventEntity entity = (LotteryEventEntity) baseEvent.data;

        String content;
        if (entity.freeTime <= 0) {
            content = getString(R.string.text_claim_reward);
        } else if (entity.adTime <= 0) {
            if (adRewardManager != null && adRewardManager.isReady()) {
                content = getString(R.string.text_watch_ads);
            } else {
                content = TimeUtils.formatLotteryTime(entity.freeTime);
            }
        } else {
            if (adRewardManager != null && adRewardManager.isReady()) {
                content = TimeUtils.formatLotteryTime(Math.min(entity.freeTime, entity.adTime));
            } else {
                content = TimeUtils.formatLotteryTime(entity.freeTime);
            }
        }

        // Posting to the view's queue applies the text on the main thread, after the current work
        // finishes.
        mContentBinding.fhnTvLotteryTimer.post(() -> {
            mContentBinding.fhnTvLotteryTimer.setText(content);
        });
    }

    /**
     * Marks exactly the selected item as default, which drives the highlight, then scrolls the
     * strip one item past the selection in the direction of travel so it does not sit at the edge.
     */
    private void changeStatus(int position) {
        if (position == lastPosition) {
            return;
        }

        int size = navAdapter.getData().size();
        for (int i = 0; i < navAdapter.getData().size(); i++) {
            navAdapter.getData().get(i).isDefault = position == i ? 1 : 0;
        }
        navAdapter.notifyDataSetChanged();

        // 滚动到选中项的相邻项，让选中项不贴边
        int newPosition;
        // For example, with 5 tabs, moving from 1 to 2 scrolls to 3; moving to 4 clamps back to 4;
        // moving from 3 to 0 gives −1 and clamps to 0.
        if (position > lastPosition) {
            newPosition = position + 1;

            if (newPosition > size - 1) {
                newPosition = position;
            }
        } else {
            newPosition = position - 1;

            if (newPosition < 0) {
                newPosition = position;
            }
        }

        lastPosition = position;
        mContentBinding.rvNav.smoothScrollToPosition(newPosition);
    }

    private void changeTitleColor(int position) {
        // Assumes position is a valid titleList index, which holds because titleList and the pages
        // are built in step.
        HomeNavResp.HomeNavItem navItem = titleList.get(position);
        FragmentActivity activity = getActivity();
        HomeActivity homeActivity = null;
        // The dark or light choice is passed on to the host only when the host is HomeActivity.
        if (activity instanceof HomeActivity) {
            homeActivity = (HomeActivity) activity;
        }

        if (HomeUtil.isHomeTableDark(navItem.navType)) {
            navAdapter.setAdapterMode(HomeNavAdapter.ADAPTER_MODE_DARK);
            mContentBinding.fhnIvMore.setImageResource(R.drawable.icon_home_more_dark);
            mContentBinding.ivSearch.setImageResource(R.drawable.ic_index_search_dark);
            mContentBinding.vpFragment.setBackgroundColor(Color.parseColor("#000000"));
            mContentBinding.fhnLlTopNav.setBackgroundResource(R.drawable.shape_black_5_0);
            if (homeActivity != null) {
                homeActivity.setThemeDark(true);
            }
        } else {
            navAdapter.setAdapterMode(HomeNavAdapter.ADAPTER_MODE_LIGHT);
            mContentBinding.fhnIvMore.setImageResource(R.drawable.icon_home_more_light);
            mContentBinding.ivSearch.setImageResource(R.drawable.ic_index_search_light);
            mContentBinding.vpFragment.setBackgroundColor(Color.parseColor("#FFFFFF"));
            mContentBinding.fhnLlTopNav.setBackgroundResource(R.color.white);
            if (homeActivity != null) {
                homeActivity.setThemeDark(false);
            }
        }
        // Forces the tab views to rebind in the new mode.
        navAdapter.notifyDataSetChanged();
    }

    private void showLotteryDialog() {
        if (lotteryDialog == null) {
            lotteryDialog = new HomeLotteryDialog(getActivity(), adRewardManager);
        }

        lotteryDialog.show();
    }

    private void showMorePop() {
        // Built once; the rows' visibility is recomputed on each show because the user's roles can
        // change between openings.
        if (homeMorePop == null) {
            View view = getLayoutInflater().inflate(R.layout.pop_home_more, null);

            view.findViewById(R.id.phm_ll_short_video).setOnClickListener(this);
            view.findViewById(R.id.phm_ll_long_video).setOnClickListener(this);
            view.findViewById(R.id.phm_ll_scan).setOnClickListener(this);
            view.findViewById(R.id.phm_ll_friend).setOnClickListener(this);

            homeMorePop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A transparent background is set because on older platform versions a PopupWindow
            // only dismisses on an outside touch when it has a background.
            homeMorePop.setBackgroundDrawable(new ColorDrawable(0));
        }

        View contentView = homeMorePop.getContentView();
        contentView.findViewById(R.id.phm_ll_short_video).setVisibility(UserDataCenter.getInstance().isUserAnchor() ? View.VISIBLE : View.GONE);
        contentView.findViewById(R.id.phm_ll_long_video).setVisibility(OpenFansUtil.isOpenFansAuthor() ? View.VISIBLE : View.GONE);
        contentView.findViewById(R.id.phm_ll_scan).setVisibility(View.GONE);

        homeMorePop.showAsDropDown(mContentBinding.fhnIvMore);
    }

    // 执行轮盘开关逻辑
    public void checkWheelSwitch() {
        // Check mode hides the button first, then a CommonFlowListFragment page hides it.
        // Otherwise the switch decides: when it is on, the ad manager is created once and the
        // lottery info is requested again on every call, including every page selection. Before
        // the pages exist getCurrentItem returns null, so only the config decides.
        boolean wheelDiscSwitch = NewAppConfig.getInstance().hasWheelDiscSwitch();

        if (NewAppConfig.getInstance().isInCheck()) {
            mContentBinding.fhnRlLotteryContainer.setVisibility(View.GONE);
            return;
        }

        if (getCurrentItem() instanceof CommonFlowListFragment) {
            mContentBinding.fhnRlLotteryContainer.setVisibility(View.GONE);
            return;
        }

        if (adRewardManager == null) {
            if (wheelDiscSwitch) {
                mContentBinding.fhnRlLotteryContainer.setVisibility(View.VISIBLE);
                adRewardManager = new AdRewardManager(getActivity());
                LotteryData.instance.checkLottery(); // 重新请求信息
            } else {
                mContentBinding.fhnRlLotteryContainer.setVisibility(View.GONE);
            }
        } else {
            if (wheelDiscSwitch) {
                mContentBinding.fhnRlLotteryContainer.setVisibility(View.VISIBLE);
                LotteryData.instance.checkLottery(); // 重新请求信息
            } else {
                mContentBinding.fhnRlLotteryContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void clickRefresh() {
        // Before the nav list has loaded there is nothing to refresh.
        if (fragmentAdapter == null) {
            return;
        }

        int current = mContentBinding.vpFragment.getCurrentItem();

        // The call is dispatched to the current page by its concrete type; any other page only
        // gets it if it implements Refreshable.
        Fragment fragment = fragmentAdapter.getFragment(current);
        if (fragment instanceof HomeParentFragment) {
            ((HomeParentFragment) fragment).clickRefresh();
        } else if (fragment instanceof GameFragment) {
            ((GameFragment) fragment).clickRefresh();
        } else if (fragment instanceof EventFragment) {
            ((EventFragment) fragment).clickRefresh();
        } else if (fragment instanceof Refreshable) {
            ((Refreshable) fragment).clickRefresh();
        }
    }

    /**
     * Forwarded only to the three page types that have a banner; other pages ignore it.
     */
    public void controlBannerScroll(boolean visible) {
        if (fragmentAdapter == null) {
            return;
        }

        int current = mContentBinding.vpFragment.getCurrentItem();

        Fragment fragment = fragmentAdapter.getFragment(current);
        if (fragment instanceof HomeParentFragment) {
            ((HomeParentFragment) fragment).controlBannerScroll(visible);
        } else if (fragment instanceof GameFragment) {
            ((GameFragment) fragment).controlBannerScroll(visible);
        } else if (fragment instanceof EventFragment) {
            ((EventFragment) fragment).controlBannerScroll(visible);
        }
    }

    /**
     * Album consent is kept per user id in AppSp. A user already in the list goes straight to the
     * picker; otherwise the policy dialog is shown on the current activity, and only Agree records
     * the id and opens the picker. Exit records nothing, so the dialog appears again next time.
     */
    private void checkAlbumPolicyThenOpenWorks() {
        List<String> policyInAlbum = AppSp.getPolicyInAlbum();
        if (policyInAlbum.contains(UserDataCenter.getInstance().getUserId())) {
            PicSelectTool.selectPicAndVideoInWorks(this);
        } else {
            InAppPolicyDialog inAppPolicyDialog = new InAppPolicyDialog(BaseApplication.getInstance().getCurrentActivity(), new InAppPolicyDialog.OnClickListener() {
                @Override
                public void onAgreeClicked(View view) {
                    policyInAlbum.add(UserDataCenter.getInstance().getUserId());
                    AppSp.setPolicyInAlbum(policyInAlbum);
                    PicSelectTool.selectPicAndVideoInWorks(HomeNewFragment.this);
                }

                @Override
                public void onExitClicked(View view) {

                }
            });
            inAppPolicyDialog.show();
        }
    }

    private void checkAlbumPolicyThenUploadOpenFans() {
        // With the user's open-fans switch off, this jumps to the live tab instead of uploading.
        if (!UserDataCenter.getInstance().isOpenFansSwitchOpen()) {
            switchToLiveTab();
            return;
        }
        List<String> policyInAlbum = AppSp.getPolicyInAlbum();
        if (policyInAlbum.contains(UserDataCenter.getInstance().getUserId())) {
            OpenFansChooseActivity.start(getActivity());
        } else {
            InAppPolicyDialog inAppPolicyDialog = new InAppPolicyDialog(BaseApplication.getInstance().getCurrentActivity(), new InAppPolicyDialog.OnClickListener() {
                @Override
                public void onAgreeClicked(View view) {
                    policyInAlbum.add(UserDataCenter.getInstance().getUserId());
                    AppSp.setPolicyInAlbum(policyInAlbum);
                    OpenFansChooseActivity.start(getActivity());
                }

                @Override
                public void onExitClicked(View view) {

                }
            });
            inAppPolicyDialog.show();
        }
    }

    @Deprecated
    private void startShelve(LocalMedia entity) {
    }

    /**
     * Wall-clock time of the last pause; 0 means the fragment was never paused, and refreshLastIn
     * then skips.
     */
    long lastOutTime;
    /**
     * Two minutes, 120000 ms.
     */
    public static final long TIME_2_MINUTE = 2 * 60 * 1000L;
    /**
     * The first resume fetches the nav list; later resumes only consider refreshing.
     */
    boolean isFirstLoad = true;

    @Override
    public void onResume() {
        // The fetch sits here rather than in setupView, so pages are built once the fragment is
        // resumed.
        if (isFirstLoad) {
            isFirstLoad = false;
            getData();
        } else {
            refreshLastIn();
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        refreshLastOutTime();
        super.onPause();
    }

    public void refreshLastOutTime() {
        lastOutTime = System.currentTimeMillis();
    }

    /**
     * Refreshes the current page after more than two minutes away. A pause at t followed by a
     * resume at t + 150000 refreshes; exactly 120000 does not.
     */
    public void refreshLastIn() {
        if (0 == lastOutTime) {
            return;
        }

        if (System.currentTimeMillis() - lastOutTime > TIME_2_MINUTE) {
            clickRefresh();
        }
    }

    /**
     * Based only on the current page's class, unlike the navType check changeTitleColor uses.
     */
    public boolean getThemeIsDark() {
        Fragment fragment = getCurrentItem();
        if (fragment == null) {
            return false;
        }

        if (fragment instanceof CommonFlowListFragment) {
            return true;
        }

        return false;
    }

    /**
     * Disables swiping only; setCurrentItem from tab clicks and tab jumps still moves the pager.
     */
    void enableScroll(boolean enable) {
        mContentBinding.vpFragment.setUserInputEnabled(enable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with RESULT_OK are handled; cancelled picks do nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // Takes the first selected item, so the selector must return a non-empty list for
                // this request.
                List<LocalMedia> menu = PictureSelector.obtainSelectorList(data);

                OpenFansDraftEntity draftEntity = TranslateUtil.translateVideoMediaToDraftEntity(menu.get(0));
                // 进入编辑页面
                UploadOpusActivity.start(getContext(), draftEntity);
                break;
            case 8194:
                List<LocalMedia> videoSelectorList = PictureSelector.obtainSelectorList(data);

                LocalMedia firstMedia = videoSelectorList.get(0);

                if (PictureMimeType.isHasVideo(firstMedia.getMimeType())) {
                    startShelve(firstMedia);
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When the host hides or shows this fragment, the change is passed on to the current page
        // as its user-visible hint.
        Fragment fragment = getCurrentItem();
        if (fragment != null) {
            fragment.setUserVisibleHint(!hidden);
        }
    }

    /**
     * Returns null until initFragments has installed an adapter.
     */
    private Fragment getCurrentItem() {
        if (fragmentAdapter == null) {
            return null;
        }

        int current = mContentBinding.vpFragment.getCurrentItem();
        return fragmentAdapter.getFragment(current);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Jumps to the first game tab and resets that page to its first item; nothing happens if no
     * game tab exists.
     */
    public void switchToGameTab() {
        int index = switchToFirstTabByType(8);
        if (index < 0) {
            return;
        }

        Fragment fragment = fragments.get(index);
        if (fragment instanceof GameFragment) {
            ((GameFragment) fragment).toFirstItem();
        }
    }

    public void switchToLiveTab() {
        switchToFirstTabByType(2);
    }

    /**
     * Returns the tab index, or −1 when no tab has this navType. The jump skips the smooth scroll,
     * but onPageSelected still runs for the new page.
     */
    public int switchToFirstTabByType(int type) {
        int index = getFirstTabIndex(type);
        if (index < 0) {
            return index;
        }

        mContentBinding.vpFragment.setCurrentItem(index, false);
        return index;
    }

    /**
     * Returns the first matching index; it is also valid in fragments because both lists are built
     * in step.
     */
    private int getFirstTabIndex(int type) {
        for (int i = 0; i < titleList.size(); i++) {
            if (type == titleList.get(i).navType) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Both factories return a fresh instance with no arguments.
     */
    public static HomeNewFragment getInstance() {
        return new HomeNewFragment();
    }

    public static HomeNewFragment createInstance() {
        return new HomeNewFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new;
    }
}
