/*
 * Hosts two call-record pages, common and AI, in a view pager with a title strip, two selection
 * buttons and a banner ad that a remote switch can hide. onInitUi builds the fragments once
 * through getData and addFragments. These fill lists kept in UiStates, which FragmentAdapter and
 * the title adapter share. Button clicks, title taps and pager swipes all go through changePage,
 * which updates title selection, scroll target, current position and button states. When the page
 * finishes, the messages of conversation "900000001" are cleared.
 */
package com.ixlevex.utakemeapp.call.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.entity.resp.AppConfigResp;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy;
import com.ixlevex.utakemeapp.call.ui.fragment.CallRecordFragment;
import com.ixlevex.utakemeapp.data.newdata.config.AppConfigRqst;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.AdBannerManager;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.adapter.CommonTitleAdapter;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.utakemeapp.utils_ui.bean.CommonTitleBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * usage:通话记录多页面Activity
 */
public class CallRecordMultiActivity extends BaseMviActivity {
    public static final String TAG = "CallRecordMultiActivity";
    /**
     * Page indices in the order getData adds the fragments; setButtonState switches on them.
     */
    public static final int PAGE_INDEX_ALL = 0;
    public static final int PAGE_INDEX_AI_MISS_CALL = 1;
    /**
     * getDataBindingConfig reads this state holder, so initViewModel must have set it first.
     */
    private UiStates mUiState;

    /**
     * This and the next three fields are created in getDataBindingConfig; onInput and addFragments
     * use them and need that call to have happened.
     */
    private FragmentAdapter mFragmentAdapter;
    private ClickProxy mClickProxy;
    private CommonTitleAdapter<CommonTitleBean> mTitleAdapter;
    private ViewPagerChangeProxy mViewPagerChangeProxy;


    private AdView adView;
    /**
     * Looked up in initAdView and later shown or hidden by refreshAdStatus.
     */
    private FrameLayout adContainer;
    private boolean showMessageAd = true;

    public static void start(Context context) {

        // The bundle is empty, and onInitBundleData reads nothing from it.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, CallRecordMultiActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 初始化ViewModel
     */
    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
        // Replaces the default title held in UiStates.
        mUiState.title.set(getString(R.string.text_msg_calls));
    }

    /**
     * 给View绑定数据
     */
    @Override
    protected DataBindingConfig getDataBindingConfig() {

        // The title adapter uses UiStates.titleList itself as its data, so addFragments can fill
        // that list and only notify.
        mTitleAdapter = new CommonTitleAdapter<>();
        mTitleAdapter.setNewData(mUiState.titleList);
        // Binds the state holder together with the fragment adapter, pager listener and click
        // proxy, all created here.
        return new DataBindingConfig(R.layout.activity_call_record_multi, 30, mUiState)
                .addBindingParam(14, mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mUiState.fragmentList, mUiState.fragmentTitleList))
                .addBindingParam(38, mViewPagerChangeProxy = new ViewPagerChangeProxy())
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    /**
     * 1.获取Intent传递过来的Bundle数据
     */
    @Override
    protected void onInitBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
    }


    /**
     * 初始化View
     */
    @Override
    protected void onInitUi() {
        // getData returns early when fragmentList already has entries, so the pages are not added
        // twice.
        getData();
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "900000001", null);
        initAdView();
    }

    @Override
    protected void onOutput() {
        super.onOutput();
    }


    /**
     * 交互事件的监听
     */
    @Override
    protected void onInput() {
        super.onInput();
        // Pager selections reach changePage the same way as button and title taps.
        mViewPagerChangeProxy.setViewPagerChangeProxy(new ViewpagerPageChangeListener());
        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.acrm_btn_all:
                        changePage(0);
                        break;
                    case R.id.acrm_btn_ai_miss_call:
                        changePage(1);
                        break;
                    default:
                }
            }
        });
        // A title tap passes its index straight to changePage.
        mTitleAdapter.setOnItemClickListener((adapter1, view, position) -> changePage(position));
        checkAdStatus();
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed and dropped before the base teardown.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing is true only when the activity is going away for good, so an ordinary pause
        // keeps the conversation's messages.
        if (isFinishing()) {
            RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, "900000001", null);

        }

    }

    //region 状态与数据存储实体类

    public static class UiStates extends StateHolder {
        /**
         * Default text; initViewModel replaces it with a string resource.
         */
        public final State<String> title = new State<>("消息");

        /**
         * Still in use as the title adapter's data and filled by addFragments.
         */
        @Deprecated
        public final List<CommonTitleBean> titleList = new ArrayList<>();

        /**
         * After setButtonState, exactly one of this flag and the next one is true; the first page
         * starts selected.
         */
        public final State<Boolean> allBtnSelected = new State<>(true);

        public final State<Boolean> aiMissCallBtnSelected = new State<>(false);

        /**
         * Filled together with fragmentList by addFragments and shared with FragmentAdapter, so
         * index i in each list describes the same page.
         */
        public final List<String> fragmentTitleList = new ArrayList<>();
        public final List<Fragment> fragmentList = new ArrayList<>();
        public final State<Integer> currentPosition = new State<>(0);

        /**
         * Still written by changePage with the computed scroll target.
         */
        @Deprecated
        public final State<Integer> scrollToPosition = new State<>(0);


    }

    private void initAdView() {
        // Any earlier banner is destroyed, and the container is emptied before adding, so only one
        // banner view is attached.
        if (adView != null) {
            adView.destroy();
        }

        adView = AdBannerManager.loadCallRecordBanner(this);
        AdSize adSize = new AdSize(300, 50);
        adView.setAdSize(adSize);
        adView.loadAd(new AdRequest.Builder().build());
        // 将 Banner 广告添加到对应的布局中
        adContainer = findViewById(R.id.ad_container);
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }

    private void checkAdStatus() {
        // The banner stays visible, because showMessageAd starts true, until a successful config
        // response turns the switch off.
        TakeMeHttp.request(2001, new AppConfigRqst(16), new AppHttpCallBack<AppConfigResp>() {
            @Override
            public void onSuccess(AppConfigResp result) {
                super.onSuccess(result);
                refreshAdStatus(result);
            }
        });
    }

    private void refreshAdStatus(AppConfigResp result) {
        // 控制广告栏的显示
        showMessageAd = TranslateUtil.isSwitchOn(result.chat.call_record_ad_switch);
        // GONE removes the container from the layout when the switch is off.
        adContainer.setVisibility(showMessageAd ? View.VISIBLE : View.GONE);
    }

    /**
     * 添加fragment及其标题
     *
     * @param fragmentList uiState.fragmentList
     * @param titleList    uiState.fragmentTitleList
     */
    public void addFragments(List<Fragment> fragmentList, List<String> titleList, List<CommonTitleBean> fragmentTitles) {
        mUiState.fragmentList.addAll(fragmentList);
        mUiState.fragmentTitleList.addAll(titleList);
        mUiState.titleList.addAll(fragmentTitles);
        mFragmentAdapter.notifyDataSetChanged();
        mTitleAdapter.notifyDataSetChanged();
    }

    /**
     * Selected page index. It starts at 0, matching the title that getData marks as selected.
     */
    int lastPosition;

    private void changePage(int position) {
        // Selecting the current page again does nothing.
        if (position == lastPosition) {
            return;
        }
        int count = mTitleAdapter.getData().size();
        // Marks only the title at position as selected.
        for (int i = 0; i < mTitleAdapter.getData().size(); i++) {
            mTitleAdapter.getData().get(i).isSelected = position == i;
        }
        mTitleAdapter.notifyDataSetChanged();
        int scrollPosition;
        // Forward moves aim the scroll two titles past the new one, and backward moves two before
        // it, clamped to the ends. For example, with 5 titles, moving from 1 to 3 gives 3+2=5,
        // which is past 4, while 3+1=4 is not, so the scroll target is 4.
        if (position > lastPosition) {
            //下一页 +2
            if (position + 2 > count - 1) {
                if (position + 1 > count - 1) {
                    scrollPosition = position;
                } else {
                    scrollPosition = position + 1;
                }
            } else {
                scrollPosition = position + 2;
            }
        } else {
            //上一页 -2
            if (position - 2 < 0) {
                if (position - 1 < 0) {
                    scrollPosition = position;
                } else {
                    scrollPosition = position - 1;
                }
            } else {
                scrollPosition = position - 2;
            }
        }
        lastPosition = position;
        mUiState.scrollToPosition.set(scrollPosition);
        mUiState.currentPosition.set(lastPosition);
        setButtonState(position);
    }

    //更新按钮选中状态
    private void setButtonState(int position) {
        // Only indices 0 and 1 have buttons; any other value leaves both flags unchanged.
        switch (position) {
            case PAGE_INDEX_ALL:
                mUiState.allBtnSelected.set(true);
                mUiState.aiMissCallBtnSelected.set(false);
                break;
            case PAGE_INDEX_AI_MISS_CALL:
                mUiState.allBtnSelected.set(false);
                mUiState.aiMissCallBtnSelected.set(true);
                break;
        }
    }

    public class ViewpagerPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // Swipes go through changePage so that buttons and titles stay in step with the pager.
            changePage(position);

        }

        @Override
        public void onPageScrollStateChanged(int state) {


        }
    }

    /**
     * Builds the common and AI pages in that order, with the first title selected, matching
     * PAGE_INDEX_ALL and PAGE_INDEX_AI_MISS_CALL.
     */
    public void getData() {
        // 构建fragmentList及标题
        if (!mUiState.fragmentList.isEmpty()) {
            return;
        }
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CallRecordFragment.getInstance(CallRecordFragment.TYPE_COMMON));
        fragmentList.add(CallRecordFragment.getInstance(CallRecordFragment.TYPE_AI));
        List<String> title = new ArrayList<>();
        List<CommonTitleBean> titleList = new ArrayList<>();
        title.add(getString(R.string.text_real_host_call));
        titleList.add(new CommonTitleBean(getString(R.string.text_real_host_call), true));
        title.add(getString(R.string.text_ai_miss_call));
        titleList.add(new CommonTitleBean(getString(R.string.text_ai_miss_call)));
        addFragments(fragmentList, title, titleList);
    }

    //endregion


}
