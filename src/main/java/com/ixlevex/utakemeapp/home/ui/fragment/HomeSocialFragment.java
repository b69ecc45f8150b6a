/*
 * Hosts the social home screen: a horizontal title strip above a ViewPager2 whose tabs are built
 * from a navigation list fetched through IndexRequest. onInput wires the click and page-change
 * proxies and sends the first fetch. The reply comes back through onOutput, setData maps each nav
 * item to a child fragment, setFragments refills the parallel lists in UiStates, and changePage
 * selects the default tab. Title taps and page swipes both go through changePage, which keeps
 * lastPosition, the title highlight, the pager and the search and more buttons in step. A more
 * popup starts the publishing flows, and each flow is gated by a per-user album consent list
 * stored in AppSp.
 */
package com.ixlevex.utakemeapp.home.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.common.Refreshable;
import com.ixlevex.base.core.constant.BaseAppConfig;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.bean.event.OpenFansEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.home.adapter.HomeFragmentAdapter;
import com.ixlevex.utakemeapp.home.domain.intent.IndexApi;
import com.ixlevex.utakemeapp.home.domain.request.IndexRequest;
import com.ixlevex.utakemeapp.home.ui.activity.AggregateSearchActivity;
import com.ixlevex.utakemeapp.net.message.http.HomeNavResp;
import com.ixlevex.utakemeapp.net.message.http.HomeNavRqst;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansChooseActivity;
import com.ixlevex.utakemeapp.openfan.ui.fragment.NewHomeOpenFansFragment;
import com.ixlevex.utakemeapp.openfan.util.OpenFansUtil;
import com.ixlevex.utakemeapp.personal.ui.SearchActivity;
import com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletIndexFragment;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.adapter.CommonDarkTitleAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.bean.CommonTitleBean;
import com.ixlevex.utakemeapp.utils_ui.dialog.InAppPolicyDialog;
import com.ixlevex.utakemeapp.works.ui.activity.UploadOpusActivity;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSocialFragment extends BaseMviFragment implements Refreshable {
    public static final String TAG = "HomeSocialFragment";
    /**
     * Fragment-scoped state whose lists are final, so setFragments and addFragments clear and
     * refill them in place and then notify the adapters.
     */
    private UiStates mUiState;
    /**
     * Sends the nav request; its replies are dispatched in onOutput.
     */
    private IndexRequest mHttpRequest;
    //点击事件
    private ClickProxy mClickProxy;
    //具体页面点击事件
    private OnViewPagerPageChangeProxy mViewPagerChangeProxy;
    //条目适配器
    private CommonDarkTitleAdapter<CommonTitleBean> mTitleAdapter;
    //fragment适配器
    private FragmentStateAdapter mFragmentAdapter;
    //首页更多弹框
    private PopupWindow homeMorePop;
    /**
     * Index of the tab now shown. It starts at 0, changePage compares against it, and search,
     * refresh and visibility logic use it to pick the child fragment.
     */
    private int lastPosition = 0;
    /**
     * True while the shown tab is a PlayletIndexFragment; setSearchVisibility sets it and
     * setOpenFansVisibility uses it to hide the open-fans search button.
     */
    private boolean isCurrentPlaylet = false;

    public static HomeSocialFragment getInstance() {
        return new HomeSocialFragment();
    }

    @Override
    protected void initViewModel() {
        // getDataBindingConfig reads mUiState lists, so this must have run before it.
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mHttpRequest = getFragmentScopeViewModel(IndexRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapters and proxies are created here and stored in fields inline, because onInput
        // later installs listeners on them and would fail if this had not run first.
        mTitleAdapter = new CommonDarkTitleAdapter<>();
        mTitleAdapter.setNewData(mUiState.titleList);
        return new DataBindingConfig(R.layout.fragment_home_social, 30, mUiState)
                .addBindingParam(14, mFragmentAdapter = new HomeFragmentAdapter (getChildFragmentManager(),
                        getLifecycle(), mUiState.fragmentList))
                .addBindingParam(6, mTitleAdapter)
                .addBindingParam(38, mViewPagerChangeProxy = new OnViewPagerPageChangeProxy())
                .addBindingParam(17, new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false))
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        initData();
        initUi();
        initEvent();
    }

    private void initData() {

    }

    private void initUi() {
        // isCurrentPlaylet is still false at this point, so the search button depends only on
        // review mode and the open-fans switch.
        setOpenFansVisibility();
    }

    private void initEvent() {
        // The guard stops a repeated onInitData from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread because it updates UI state. Only TYPE_OPEN_FANS_SWITCH_CHANGED is
     * handled: it recomputes button visibility and refetches the nav list, which rebuilds every
     * tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(OpenFansEvent eventBean) {
        LogUtil.e("onBaseEvent, type = " + eventBean.type);
        switch (eventBean.type) {
            case OpenFansEvent.TYPE_OPEN_FANS_SWITCH_CHANGED:
                LogUtil.e("============ new openfan fragment changed");
                setOpenFansVisibility();
                getData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initEvent, so a destroyed fragment stops receiving switch
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        // Results are routed by the api id string; only the GetSocialNav result is handled and any
        // other id is ignored.
        mHttpRequest.output(this, api -> {
            switch (api.id) {
                case "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$GetSocialNav":
                    getSocialNavOutput(api);
                    break;
            }
        });
    }

    private void getSocialNavOutput(IndexApi api) {
        // A failed response is dropped, which leaves the existing tabs in place.
        CommonHttpResp result = ((IndexApi.GetSocialNav) api).resultResp;
        if (result.isSuccess) {
            setData((HomeNavResp) result.data);
        }
    }

    @Override
    protected void onInput() {
        super.onInput();
        //viewpage滑动监听
        mViewPagerChangeProxy.setPageChangeListener(new ViewpagerPageChangeListener());
        //点击事件回调
        mClickProxy.setOnClickListener(view -> {
            // One proxy serves both the top-bar icons and the popup rows, so each popup case
            // dismisses the popup before acting.
            switch (view.getId()) {
                case R.id.phm_ll_short_video:
                    //发布短视频
                    if (homeMorePop != null) {
                        homeMorePop.dismiss();
                    }
                    //发布作品
                    checkAlbumPolicyThenOpenWorks();
                    break;
                case R.id.phm_ll_long_video:
                    //发布长视频
                    if (homeMorePop != null) {
                        homeMorePop.dismiss();
                    }
                    //开放粉丝投稿
                    checkAlbumPolicyThenOpenOpenFans();
                    break;
                case R.id.phm_ll_scan:
                    //扫一扫
                    if (homeMorePop != null) {
                        homeMorePop.dismiss();
                    }

                    break;
                case R.id.phm_ll_friend:
                    //加好友
                    if (homeMorePop != null) {
                        homeMorePop.dismiss();
                    }
                    SearchActivity.start(getContext());
                    break;
                case R.id.fhs_iv_more:
                    showMorePop();
                    break;
                case R.id.fhs_iv_search:
                    try {
                        // Before any tabs load, lastPosition can be out of range, and the catch
                        // logs that error. The search scope depends on the child type, and other
                        // tab types open nothing.
                        Fragment fragment = mUiState.fragmentList.get(lastPosition);
                        if (fragment instanceof NewHomeOpenFansFragment) {
                            AggregateSearchActivity.start(getActivity(), 8);
                        }else if (fragment instanceof CommonFlowListFragment) {
                            AggregateSearchActivity.start(getActivity(), 4);
                        }
                    } catch (Exception e) {
                        WriteLogUtil.write("Error: ", TAG + e.getMessage());
                    }
                    break;
                default:
                    break;
            }
        });
        // A title tap takes the same changePage path as a swipe, with the strip scrolled.
        mTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            changePage(position);
        });
        // Initial nav fetch; the reply builds the tabs in setData.
        getData();
    }

    /**
     * Every call in this class goes through this overload, so the title strip is always scrolled.
     */
    private void changePage(int selectPosition) {
        changePage(selectPosition, true);
    }

    private void changePage(int selectPosition, boolean needScroll) {
        //标题
        int pagerNum = mTitleAdapter.getData().size();
        // Marks exactly one title as selected; a position outside the list clears every highlight.
        for (int i = 0; i < mTitleAdapter.getData().size(); i++) {
            mTitleAdapter.getData().get(i).isSelected = selectPosition == i;
        }
        mTitleAdapter.notifyDataSetChanged();
        // When the page is already current, only the highlight and search button are refreshed.
        if (selectPosition == lastPosition) {
            setSearchVisibility();
            return;
        }
        //条目滚动的的位置
        int currentScrollPostion;
        // Picks the strip position to scroll to so that a neighbour of the selection stays
        // visible. In the first half the target is one before the selection once the selection is
        // at least 2. In the second half it is one after the selection while the selection is at
        // most pagerNum - 3. Otherwise it is the selection itself. With 6 titles, selecting 2
        // gives (6+1)/2 = 3, and 2 - 2 >= 0, so the target is 1; selecting 5 is in the second half
        // and 5 + 2 > 5, so the target stays 5.
        if (selectPosition <= (pagerNum + 1)/2){
            //在中心以前
            if (selectPosition - 2 >= 0){
                currentScrollPostion = selectPosition - 1;
            }else{
                currentScrollPostion = selectPosition;
            }
        }else{
            //在中心以后
            if (selectPosition + 2 <= pagerNum - 1){
                currentScrollPostion = selectPosition + 1;
            }else{
                currentScrollPostion = selectPosition;
            }
        }
        // lastPosition is updated before setSearchVisibility, so it reads the newly selected tab.
        lastPosition = selectPosition;
        if (needScroll) {
            mUiState.scrollToPosition.set(currentScrollPostion);
        }
        mUiState.currentPosition.set(lastPosition);
        setSearchVisibility();
    }

    /**
     *  全部刷新
     */
    public void setFragments(List<Fragment> fragments, List<String> fragmentsTitle, List<CommonTitleBean> titles){
        mUiState.fragmentList.clear();
        mUiState.fragmentTitleList.clear();
        mUiState.titleList.clear();

        mUiState.fragmentList.addAll(fragments);
        mUiState.fragmentTitleList.addAll(fragmentsTitle);
        mUiState.titleList.addAll(titles);

        mFragmentAdapter.notifyDataSetChanged();
        mTitleAdapter.notifyDataSetChanged();
    }

    public void addFragments(List<Fragment> fragments, List<String> fragmentsTitle, List<CommonTitleBean> titles){
        mUiState.fragmentList.addAll(fragments);
        mUiState.fragmentTitleList.addAll(fragmentsTitle);
        mUiState.titleList.addAll(titles);

        mFragmentAdapter.notifyDataSetChanged();
        mTitleAdapter.notifyDataSetChanged();
    }

    private void getData() {
        HomeNavRqst rqst = new HomeNavRqst();
        rqst.from = 2;
        mHttpRequest.input(IndexApi.GetSocialNav(rqst));
    }

    /**
     * The three local lists are built in step, so index i in each describes the same tab.
     */
    private void setData(HomeNavResp dataResp) {
        List<Fragment> addFragments = new ArrayList<>();
        List<String> addFragmentTitles = new ArrayList<>();
        List<CommonTitleBean> addTitles = new ArrayList<>();
        //选中的位置
        int selectPosition = 0;
        int index = 0;
        // navType 13 maps to CommonFlowListFragment, 14 to NewHomeOpenFansFragment, 15 to
        // PlayletIndexFragment and 16 to TestCommonFragment; any other type is skipped and gets no
        // title.
        for (HomeNavResp.HomeNavItem bean : dataResp.list) {
            BaseMviFragment fragment = null;
            switch (bean.navType) {
                case 13:
                    fragment = CommonFlowListFragment.getInstance(bean.navType);
                    break;
                case 14:
                    fragment = NewHomeOpenFansFragment.getInstance();
                    break;
                case 15:
                    fragment = PlayletIndexFragment.getInstance();
                    break;
                case 16:
                    fragment = TestCommonFragment.getInstance(bean.name);
                    break;
            }
            if (fragment != null) {
                addFragments.add(fragment);
                addTitles.add(new CommonTitleBean(bean.name));
                addFragmentTitles.add(bean.name);
                // index counts only kept items, so the default points into the filtered list. If
                // several items are marked default the last one wins, and with none tab 0 is
                // selected. For example, types 13, 99, 15 with 15 as default give selectPosition
                // 1.
                if (bean.isDefault == 1) {
                    selectPosition = index;
                }
                index ++;
            }
        }

        // Replaces every tab, even when the reply kept none.
        setFragments(addFragments, addFragmentTitles, addTitles);
        //默认选中
        changePage(selectPosition);
    }

    /**
     * Passes the refresh to the shown child only when it implements Refreshable. An empty list or
     * a stale index throws inside the try and is caught there.
     */
    public void refresh() {
        try {
            Fragment currentFragment = mUiState.fragmentList.get(lastPosition);
            if (currentFragment instanceof  Refreshable) {
                ((Refreshable)currentFragment).clickRefresh();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void clickRefresh() {
        //刷新当前子页面
        refresh();
    }

    /**
     * 显示更多弹框
     */
    private void showMorePop() {
        //生成弹框
        if (homeMorePop == null) {
            View contentView = getLayoutInflater().inflate(R.layout.pop_home_more, null);
            contentView.findViewById(R.id.phm_ll_short_video).setOnClickListener(mClickProxy);
            contentView.findViewById(R.id.phm_ll_long_video).setOnClickListener(mClickProxy);
            contentView.findViewById(R.id.phm_ll_scan).setOnClickListener(mClickProxy);
            contentView.findViewById(R.id.phm_ll_friend).setOnClickListener(mClickProxy);
            // The last argument makes the popup focusable, so it takes key and outside touches
            // while shown.
            homeMorePop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            homeMorePop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        //判断可见性
        View rootView = homeMorePop.getContentView();
        // Row visibility is computed again on each show from the user's anchor and open-fans
        // author status; the scan row is always hidden.
        rootView.findViewById(R.id.phm_ll_short_video).setVisibility(UserDataCenter.getInstance().isUserAnchor() ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.phm_ll_long_video).setVisibility(OpenFansUtil.isOpenFansAuthor() ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.phm_ll_scan).setVisibility(View.GONE);
        //显示
        View anchor = getBinding().getRoot().findViewById(R.id.fhs_iv_more);
        if (anchor != null) {
            homeMorePop.showAsDropDown(anchor);
        }
    }

    /**
     * Refreshes isCurrentPlaylet from the shown tab and then recomputes both button states. On a
     * bad index the previous flag is kept.
     */
    private void setSearchVisibility() {
        try {
            Fragment currentFragment = mUiState.fragmentList.get(lastPosition);
            isCurrentPlaylet = currentFragment instanceof PlayletIndexFragment ? true : false;
        } catch (Exception e) {
            WriteLogUtil.write("Error: ", TAG + e.getMessage());
        }
        setOpenFansVisibility();
    }


    private void checkAlbumPolicyThenOpenWorks() {
        // The stored list holds the ids of users who accepted the in-app album policy; a user
        // already in it goes straight to the picker.
        List policyInAlbum = AppSp.getPolicyInAlbum();
        if (policyInAlbum.contains(UserDataCenter.getInstance().getUserId())) {
            //直接进入打开相册
            PicSelectTool.selectPicAndVideoInWorks(this);

        } else {
            //用户协议
            InAppPolicyDialog policyDialog = new InAppPolicyDialog(BaseApplication.getInstance()
                    .getCurrentActivity(), new InAppPolicyDialog.OnClickListener() {
                @Override
                public void onAgreeClicked(View view) {
                    //记录当前用户同意了用户隐私政策
                    policyInAlbum.add(UserDataCenter.getInstance().getUserId());
                    AppSp.setPolicyInAlbum(policyInAlbum);
                    PicSelectTool.selectPicAndVideoInWorks(HomeSocialFragment.this);
                }

                @Override
                public void onExitClicked(View view) {

                }
            });
            policyDialog.show();
        }
    }

    private void checkAlbumPolicyThenOpenOpenFans() {
        // With the open-fans switch off, TYPE_HOME_TO_LIVE is posted on base_event_key and
        // neither the consent check nor the chooser is reached.
        if (!UserDataCenter.getInstance().isOpenFansSwitchOpen()) {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_HOME_TO_LIVE));
            return;
        }
        //开放粉丝投稿
        List policyInAlbum = AppSp.getPolicyInAlbum();
        // This is the same consent list as the works flow, so accepting in either flow covers
        // both.
        if (policyInAlbum.contains(UserDataCenter.getInstance().getUserId())) {
            //直接进入打开相册
            OpenFansChooseActivity.start(getActivity());

        } else {
            //用户协议
            InAppPolicyDialog policyDialog = new InAppPolicyDialog(BaseApplication.getInstance()
                    .getCurrentActivity(), new InAppPolicyDialog.OnClickListener() {
                @Override
                public void onAgreeClicked(View view) {
                    //记录当前用户同意了用户隐私政策
                    policyInAlbum.add(UserDataCenter.getInstance().getUserId());
                    AppSp.setPolicyInAlbum(policyInAlbum);
                    OpenFansChooseActivity.start(getActivity());
                }

                @Override
                public void onExitClicked(View view) {

                }
            });
            policyDialog.show();
        }
    }

    private void setOpenFansVisibility() {
        // The search button shows only outside review mode, with open fans enabled, and not on the
        // playlet tab.
        boolean visibility = !BaseAppConfig.getInstance().isInCheck() && OpenFansUtil.isOpenFansOpen();
        visibility = visibility && !isCurrentPlaylet;
        mUiState.isOpenFansSearchVisible.set(visibility);
        // The more button shows when the user is an anchor or an open-fans author, the same tests
        // that reveal the two publish rows in the popup.
        visibility = UserDataCenter.getInstance().isUserAnchor() || OpenFansUtil.isOpenFansAuthor() ;
        mUiState.moreButtonVisible.set(visibility);
    }

    //页面变化的监听
    public class ViewpagerPageChangeListener extends ViewPager2.OnPageChangeCallback {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // A swipe goes through the tap path, so the title strip scrolls to follow the pager.
            changePage(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // For a pick result, only the first selected item is turned into a draft and opened in
            // the upload screen.
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    OpenFansDraftEntity draftEntity = TranslateUtil
                            .translateVideoMediaToDraftEntity(
                                    PictureSelector
                                            .obtainSelectorList(data).get(0));

                    UploadOpusActivity.start(getContext(), draftEntity);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Screen state shared between this fragment and its layout binding.
     */
    public static class UiStates extends StateHolder {
        //是否开放粉丝显示
        public final State<Boolean> isOpenFansSearchVisible = new State<>(true);
        //maintab数据
        public final List<CommonTitleBean> titleList = new ArrayList<>();
        //maintab适配器数据
        public final List<String> fragmentTitleList = new ArrayList<>();
        // viewpage数据
        public final List<Fragment> fragmentList = new ArrayList<>();
        //点击切换viewpage和滚动法tab到指定的位置
        public final State<Integer> currentPosition = new State<>(0);
        /**
         * Index the title strip scrolls to. It can differ from currentPosition by one so that a
         * neighbouring title stays in view.
         */
        public final State<Integer> scrollToPosition = new State<>(0);
        //是否显示加号
        public final State<Boolean> moreButtonVisible = new State<>(false);
    }
}
