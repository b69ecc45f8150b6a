/*
 * Shows a horizontal tab bar over a ViewPager2 of content pages, and builds the tabs from a
 * navigation request. onInput wires the click and page-change listeners and sends the request, and
 * onOutput routes its result to setData. setData turns each nav entry into a child fragment,
 * refills the shared lists in UiStates and selects the default tab through changePage. Tab taps
 * and page swipes both go through changePage, which keeps lastPosition and drives the bound scroll
 * and selection state. A "more" popup leads to friend search or to album-picking flows that first
 * ask for per-user consent, and onActivityResult turns a picked item into an upload draft.
 */
package com.ixlevex.utakemeapp.openfan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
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
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansNavEntity;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansNavResp;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi;
import com.ixlevex.utakemeapp.openfan.domain.request.OpenFansRequest;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansChooseActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansSearchActivity;
import com.ixlevex.utakemeapp.openfan.util.OpenFansUtil;
import com.ixlevex.utakemeapp.personal.ui.SearchActivity;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.adapter.CommonSupTitleAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.bean.CommonTitleBean;
import com.ixlevex.utakemeapp.utils_ui.dialog.InAppPolicyDialog;
import com.ixlevex.utakemeapp.works.ui.activity.UploadOpusActivity;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewHomeOpenFansFragment extends BaseMviFragment implements Refreshable {

    public static final String TAG = "NewHomeOpenFansFragment";
    private UiStates mUiState;
    private OpenFansRequest mHttpRequest;
    /**
     * Index of the selected tab; -1 until the first changePage call, so the first selection always
     * counts as a forward move.
     */
    private int lastPosition = -1;
    /**
     * Created on the first showMorePop call and reused after that.
     */
    private PopupWindow homeMorePop;
    private ClickProxy mClickProxy;

    private CommonSupTitleAdapter<CommonTitleBean> mTitleAdapter;
    private FragmentStateAdapter mFragmentAdapter;
    private OnViewPagerPageChangeProxy mViewPagerChangeProxy;

    public static NewHomeOpenFansFragment getInstance(){
        return new NewHomeOpenFansFragment();
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mHttpRequest = getFragmentScopeViewModel(OpenFansRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapters are built from mUiState lists, so this relies on initViewModel having
        // already set mUiState.
        mTitleAdapter = new CommonSupTitleAdapter<>();
        mTitleAdapter.setNewData(mUiState.titleList);
        mFragmentAdapter = new HomeFragmentAdapter(getChildFragmentManager(),getLifecycle(),mUiState.fragmentList);
        // Binding variable ids from the generated BR class
        return new DataBindingConfig(R.layout.fragment_new_home_open_fans, 30, mUiState)
                .addBindingParam(14, mFragmentAdapter)
                .addBindingParam(6, mTitleAdapter)
                .addBindingParam(38, mViewPagerChangeProxy = new OnViewPagerPageChangeProxy())
                .addBindingParam(17,new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false))
                .addBindingParam(5,mClickProxy = new ClickProxy());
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
        setOpenFansVisibility();
    }

    /**
     * EventBus throws if the same subscriber registers twice, so registration is skipped when it
     * is already in place; onDestroy undoes it.
     */
    private void initEvent(){
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(OpenFansEvent  eventBean){
        LogUtil.e("onBaseEvent, type = "+eventBean.type);
        // Only TYPE_OPEN_FANS_SWITCH_CHANGED is handled: recompute the search icon visibility and
        // reload the tab list.
        if (eventBean.type == OpenFansEvent.TYPE_OPEN_FANS_SWITCH_CHANGED){
            LogUtil.e("============ new openfan fragment changed");
            setOpenFansVisibility();
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        mHttpRequest.output(this, new Observer<OpenFansApi>() {
            @Override
            public void onChanged(OpenFansApi openFansApi) {
                // Only the OpenFansNav result is handled; any other id falls through and is
                // ignored.
                switch (openFansApi.id){
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansNav":
                        openFansNavOutput(openFansApi);
                        break;
                }
            }
        });
    }

    private void openFansNavOutput(OpenFansApi openFansApi) {
        CommonHttpResp<OpenFansNavResp> resp = ((OpenFansApi.OpenFansNav) openFansApi).resultResp;
        // On a failed response nothing changes and the current tabs stay as they are.
        if (resp.isSuccess){
            setData(resp.data);
        }

    }

    @Override
    protected void onInput() {
        super.onInput();
        mViewPagerChangeProxy.setPageChangeListener(new ViewpagerPageChangeListener());
        mClickProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    // Each popup item dismisses the popup before it acts; the scan item only
                    // dismisses.
                    case R.id.fnhof_iv_search:
                        OpenFansSearchActivity.start(getActivity());
                        break;
                    case R.id.fnhof_iv_more:
                        showMorePop();
                        break;
                    case R.id.phm_ll_friend:
                        if (homeMorePop != null){
                            homeMorePop.dismiss();
                        }
                        SearchActivity.start(getContext());
                        break;
                    case R.id.phm_ll_long_video:
                        //长视频
                        if (homeMorePop != null){
                            homeMorePop.dismiss();
                        }
                        checkAlbumPolicyThenOpenOpenFans();
                        break;
                    case R.id.phm_ll_scan:
                        if (homeMorePop != null){
                            homeMorePop.dismiss();
                        }
                        break;
                    case R.id.phm_ll_short_video:
                        if (homeMorePop != null){
                            homeMorePop.dismiss();
                        }
                        checkAlbumPolicyThenOpenWorks();
                        break;
                    default:
                        break;
                }
            }
        });

        // Tab taps and ViewPager swipes (see ViewpagerPageChangeListener) share changePage, so
        // both keep the same selection state.
        mTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                changePage(position);
            }
        });

        // The nav request is sent only after the listeners above are attached.
        getData();
    }

    /**
     * Marks exactly one title as selected, then, if the selection moved, picks a scroll target up
     * to two tabs ahead in the direction of movement, clamped to the list. Example with count 5:
     * going from 1 to 3 tries 5, which is past 4, then 4, so it scrolls to 4. Going from 3 to 1
     * tries -1, then 0, so it scrolls to 0. Selecting the current tab again only refreshes the
     * flags and returns before scrolling.
     */
    private void changePage(int selectPosition) {
        int count = mTitleAdapter.getData().size();
        for (int i = 0; i < mTitleAdapter.getData().size(); i++) {
            mTitleAdapter.getData().get(i).isSelected = selectPosition == i;
        }
        mTitleAdapter.notifyDataSetChanged();

        if (selectPosition == lastPosition) {
            return;
        }
        // Scroll the title bar a little ahead of the selection in the direction of movement
        int position = selectPosition;
        if (selectPosition > lastPosition) {
            position = selectPosition + 2;
            if (position > count - 1) {
                position = selectPosition + 1;
                if (position > count - 1) {
                    position = selectPosition;
                }
            }
        } else {
            position = selectPosition - 2;
            if (position < 0) {
                position = selectPosition - 1;
                if (position < 0) {
                    position = selectPosition;
                }
            }
        }
        lastPosition = selectPosition;
        mUiState.scrollToPosition.set(position);
        mUiState.currentPosition.set(lastPosition);
    }

    /**
     * UiStates lists are final, so they are cleared and refilled in place and both adapters are
     * told the whole data set changed.
     */
    public void setFragments(List<Fragment> fragments, List<String> titles,List<CommonTitleBean> titleBeans) {
        mUiState.fragmentList.clear();;
        mUiState.fragmentTitleList.clear();
        mUiState.titleList.clear();
        mUiState.fragmentList.addAll(fragments);
        mUiState.fragmentTitleList.addAll(titles);
        mUiState.titleList.addAll(titleBeans);
        mFragmentAdapter.notifyDataSetChanged();
        mTitleAdapter.notifyDataSetChanged();
    }

    /**
     * Same as setFragments but appends to the existing pages and titles instead of replacing them.
     */
    public void addFragments(List<Fragment> fragments, List<String> titles,List<CommonTitleBean> titleBeans) {
        mUiState.fragmentList.addAll(fragments);;
        mUiState.fragmentTitleList.addAll(titles);
        mUiState.titleList.addAll(titleBeans);
        mFragmentAdapter.notifyDataSetChanged();
        mTitleAdapter.notifyDataSetChanged();
    }

    private void getData() {
        mHttpRequest.input(OpenFansApi.OpenFansNav());
    }

    /**
     * Maps nav_type 0 to the recommend page and 1 to 3 to OpenFansFragment with that type; other
     * types are skipped. index counts only pages that were added, so defaultIndex is a position in
     * the filtered list. When several entries have is_default 1, the last one wins; when none do,
     * tab 0 is chosen.
     */
    private void setData(OpenFansNavResp data){
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        List<CommonTitleBean> titleBeans = new ArrayList<>();
        int index = 0;
        int defaultIndex = 0;
        for (OpenFansNavEntity item : data.list){
            BaseMviFragment fragment = null;
            switch (item.nav_type){
                case 0:
                    //推荐
                    fragment = OpenFansRecommendFragment.getInstance();
                    break;
                case 1:
                case 2:
                case 3:
                    fragment = OpenFansFragment.getInstance(item.nav_type);
                    break;
            }
            if (fragment != null){
                fragments.add(fragment);
                titleBeans.add(new CommonTitleBean(item.title));
                titles.add(item.title);
                if (item.is_default == 1){
                    defaultIndex = index;
                }
                index++;
            }
        }
        // The lists must be in place before changePage reads the title count.
        setFragments(fragments,titles,titleBeans);
        changePage(defaultIndex);

    }

    @Override
    public void clickRefresh() {
        refresh();
    }

    /**
     * Forwards the refresh to the page at lastPosition when it implements Refreshable. Any
     * exception, such as lastPosition still being -1 before tabs load, is caught and ignored, so
     * the call then does nothing.
     */
    public void refresh(){
        try {
            Fragment fragmentAt = mUiState.fragmentList.get(lastPosition);
            if (fragmentAt instanceof Refreshable) {
                ((Refreshable) fragmentAt).clickRefresh();
            }
        } catch (Exception exception) {
        }
    }

    private void showMorePop() {
        // The popup is focusable and has a transparent background, so a tap outside it dismisses
        // it.
        if (homeMorePop == null){
            View rootView = getLayoutInflater().inflate(R.layout.pop_home_more, null);
            rootView.findViewById(R.id.phm_ll_short_video).setOnClickListener(mClickProxy);
            rootView.findViewById(R.id.phm_ll_long_video).setOnClickListener(mClickProxy);
            rootView.findViewById(R.id.phm_ll_scan).setOnClickListener(mClickProxy);
            rootView.findViewById(R.id.phm_ll_friend).setOnClickListener(mClickProxy);
            homeMorePop = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            homeMorePop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Item visibility is worked out again on every show, so it follows the current anchor and
        // author status rather than the state at creation time.
        View contentView = homeMorePop.getContentView();
        contentView.findViewById(R.id.phm_ll_short_video).setVisibility(UserDataCenter.getInstance().isUserAnchor() ? View.VISIBLE : View.GONE);
        contentView.findViewById(R.id.phm_ll_long_video).setVisibility(OpenFansUtil.isOpenFansAuthor() ? View.VISIBLE : View.GONE);
        contentView.findViewById(R.id.phm_ll_scan).setVisibility(View.GONE);
        View anchorView = getBinding().getRoot().findViewById(R.id.fnhof_iv_more);
        // The popup is shown only when the anchor view exists in the bound layout.
        if (anchorView != null) {
            homeMorePop.showAsDropDown(anchorView);
        }
    }

    /**
     * Album consent is stored per user as a list of user ids in AppSp. A user already on the list
     * goes straight to the picker. Otherwise a policy dialog is shown: agreeing adds the id, saves
     * the list and then opens the picker, and exit does nothing.
     */
    private void checkAlbumPolicyThenOpenWorks() {
        List<String> policyInAlbum = AppSp.getPolicyInAlbum();
        if (policyInAlbum.contains(UserDataCenter.getInstance().getUserId())){
            PicSelectTool.selectPicAndVideoInWorks(this);
        }else {
            new InAppPolicyDialog(BaseApplication.getInstance().getCurrentActivity(), new InAppPolicyDialog.OnClickListener() {
                @Override
                public void onAgreeClicked(View view) {
                    policyInAlbum.add(UserDataCenter.getInstance().getUserId());
                    AppSp.setPolicyInAlbum(policyInAlbum);
                    PicSelectTool.selectPicAndVideoInWorks(NewHomeOpenFansFragment.this);
                }

                @Override
                public void onExitClicked(View view) {

                }
            }).show();
        }
    }

    private void checkAlbumPolicyThenOpenOpenFans() {
        // When the switch is closed, the user is not sent to the picker; a TYPE_HOME_TO_LIVE event
        // is posted on the "base_event_key" bus instead.
        if (!UserDataCenter.getInstance().isOpenFansSwitchOpen()) {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent(BaseEvent.TYPE_HOME_TO_LIVE));
            return;
        }
        // Same consent gate as checkAlbumPolicyThenOpenWorks, but it opens OpenFansChooseActivity.
        List<String> policyInAlbum = AppSp.getPolicyInAlbum();
        if (policyInAlbum.contains(UserDataCenter.getInstance().getUserId())){
            OpenFansChooseActivity.start(getActivity());
        }else {
            new InAppPolicyDialog(BaseApplication.getInstance().getCurrentActivity(), new InAppPolicyDialog.OnClickListener() {
                @Override
                public void onAgreeClicked(View view) {
                    policyInAlbum.add(UserDataCenter.getInstance().getUserId());
                    AppSp.setPolicyInAlbum(policyInAlbum);
                    OpenFansChooseActivity.start(getActivity());
                }

                @Override
                public void onExitClicked(View view) {

                }
            }).show();
        }
    }

    /**
     * The search icon shows only when the app is not in check mode and the open fans feature is
     * open.
     */
    private void setOpenFansVisibility() {
        boolean isOpenFansSearchVisible = !(BaseAppConfig.getInstance().isInCheck()) && OpenFansUtil.isOpenFansOpen();
        mUiState.isOpenFansSearchVisible.set(isOpenFansSearchVisible);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for a successful result on request PictureConfig.CHOOSE_REQUEST; just the first
        // selected item becomes the draft.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The selected media item is converted into a draft entity and handed to
            // UploadOpusActivity.
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            LocalMedia localMedia = result.get(0);
            OpenFansDraftEntity entity = TranslateUtil.translateVideoMediaToDraftEntity(localMedia);
            UploadOpusActivity.start(getContext(), entity);
        }
    }

    /**
     * State bound to the layout and shared with the adapters. changePage sets currentPosition and
     * scrollToPosition. isOpenFansSearchVisible starts as true until setOpenFansVisibility runs.
     */
    public static class UiStates extends StateHolder {

        public final State<Boolean> isOpenFansSearchVisible = new State<>(true);
        public final List<CommonTitleBean> titleList = new ArrayList<>();
        public final List<String> fragmentTitleList = new ArrayList<>();
        public final List<Fragment> fragmentList = new ArrayList<>();
        public final State<Integer> currentPosition = new State<>(0);
        public final State<Integer> scrollToPosition = new State<>(0);
    }

    public class ViewpagerPageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            changePage(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
