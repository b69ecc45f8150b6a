/*
 * Shows a swipeable, full-screen pager of OpenFans videos that opens on a chosen item, and lets
 * the user delete items or open an operation dialog. Callers go through start, which copies the
 * list into a static field and puts the type and start index in the intent. onInitData then moves
 * that list into UiStates.dataList, which is the same list the pager adapter was built on, and
 * selects the start page. Page swipes keep mPosition current. Messenger messages either toggle the
 * more button or remove an item, after which mPosition is moved back and pushed to currentPage.
 */
package com.ixlevex.utakemeapp.openfan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.openfan.adapter.OpenFansPlayAdapter;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages;
import com.ixlevex.utakemeapp.openfan.domain.message.OpenFansPlayMessenger;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>des:OpenFans播放Activity</p>
 */

public class OpenFansPlayActivity extends BaseMviActivity {
    /*=====================================================================================================
     * Constants
     ====================================================================================================*/
    public static final String TAG = "OpenFansPlayActivity";
    /**
     * 跳转携带参数
     * - 类型
     * - 数据
     * - 播放起始位置
     */
    public static final String PARAM_OPEN_FANS_TYPE = "param_open_fans_type";
    public static final String PARAM_OPEN_FANS_LIST = "param_open_fans_list";
    public static final String PARAM_START_POSITION = "param_start_position";

    /*=====================================================================================================
     * Variables
     ====================================================================================================*/
    /**
     * 播放类型
     */
    private int mType;
    /**
     * 视频列表
     */
    private static List<OpenFansEntity> mInputDataList = new ArrayList<>();

    /*=====================================================================================================
     * Inner declaration
     ====================================================================================================*/

    private FragmentStateAdapter mFragmentAdapter;

    // databinding
    private ClickProxy mClickProxy;
    /**
     * Must be assigned in initViewModel before getDataBindingConfig, which hands it and its
     * dataList to the adapter and the binding.
     */
    private UiStates mUiState;

    private OnViewPagerPageChangeProxy mPageChangeProxy;

    private OpenFansPlayMessenger mPlayMessenger;

    /**
     * Page currently on screen, in pager positions, which include the +1 offset when
     * isListInfinite is true; it is updated on swipe and on delete.
     */
    private int mPosition;

    /*=====================================================================================================
     * Static functions
     ====================================================================================================*/
    public static void start(Context context, int type, List<OpenFansEntity> dataList, int startPosition) {
        // The list is not put in the intent. It goes into the static mInputDataList as a fresh
        // copy, and onInitData of the next instance drains it. A null dataList throws in addAll.
        Intent intent = new Intent(context, OpenFansPlayActivity.class);
        intent.putExtra(PARAM_OPEN_FANS_TYPE, type);
        mInputDataList = new ArrayList<>();
        mInputDataList.addAll(dataList);
        intent.putExtra(PARAM_START_POSITION, startPosition);
        context.startActivity(intent);
    }


    /*=====================================================================================================
     * Override functions
     ====================================================================================================*/
    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
        mPlayMessenger = getActivityScopeViewModel(OpenFansPlayMessenger.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {

        //获取播放类型
        initIntentData();
        // The type falls back to 1 when the extra is missing; it goes to the adapter and later to
        // the operation dialog message.
        mType = getIntent().getIntExtra(PARAM_OPEN_FANS_TYPE, 1);
        // The adapter holds mUiState.dataList itself, so pages change by adding or removing
        // entries in that list and then calling notifyDataSetChanged.
        mFragmentAdapter = new OpenFansPlayAdapter(
                getSupportFragmentManager(),
                getLifecycle(),
                mType,
                mUiState.dataList
        );
        // The proxies are created here, so mClickProxy and mPageChangeProxy stay null until this
        // runs, and onInput relies on them.
        return new DataBindingConfig(R.layout.activity_open_fans_play, 30, mUiState)
                .addBindingParam(1, mFragmentAdapter)
                .addBindingParam(5, mClickProxy = new ClickProxy())
                .addBindingParam(22, mPageChangeProxy = new OnViewPagerPageChangeProxy())
                ;
    }

    /**
     * Reads nothing from the intent; it only changes the window flags.
     */
    private void initIntentData() {
        //禁止截屏和录屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onInitData() {
        super.onInitData();
        //初始化数据
        mUiState.dataList.addAll(mInputDataList);
        // Clearing the static list after the copy keeps it from being appended again on a later
        // init and drops the references it holds.
        mInputDataList.clear();

        //指定显示哪一项
        int userLoadedPosition = 0;
        // A negative start position falls back to 0; a position past the end is not clamped here.
        int loadPosition = getIntent().getIntExtra(PARAM_START_POSITION, 0);
        if (loadPosition >= 0) {
            userLoadedPosition = loadPosition;
        }
        // The adapter must be told after dataList has been filled above.
        mFragmentAdapter.notifyDataSetChanged();
        // Example: start position 2 gives page 2, or page 3 when isListInfinite is true.
        mPosition = getRealPosition(userLoadedPosition);
        mUiState.currentPage.set(mPosition);
    }

    /**
     * Turns a data index into a pager index by adding 1 when isListInfinite is true and 0
     * otherwise; the state starts as false.
     */
    private int getRealPosition(int position) {
        return position + (mUiState.isListInfinite.get() ? 1 : 0);
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        // Messages are told apart by id, compared against the binary names of the nested message
        // classes; any other id is ignored.
        mPlayMessenger.output(this, new Observer<OpenFansPlayMessages>() {
            @Override
            public void onChanged(OpenFansPlayMessages openFansApi) {
                switch (openFansApi.id) {
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$SetOpenFansMoreVisibility":
                        setMoreViewVisibility(openFansApi);
                        break;
                    case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansPlayMessages$DeleteOpenFans":
                        deleteOpenFansItem(openFansApi);
                        break;
                }
            }
        });

    }


    @Override
    protected void onInput() {
        super.onInput();
        mClickProxy.setOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.aofp_iv_back:
                    onBackPressed();
                    break;
                // The more button only asks the messenger for the operation dialog, passing the
                // play type.
                case R.id.aofp_iv_more:
                    //显示弹框
                    mPlayMessenger.input(OpenFansPlayMessages.OpenOperationDialog(mType));
                    break;
            }
        });
        mPageChangeProxy.setPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps mPosition in step with swipes, so deleteOpenFansItem adjusts from the page
                // actually on screen.
                mPosition = position;
            }
        });
    }


    @Override
    protected boolean isActivityDark() {
        return true;
    }


    @Override
    protected void onStop() {
        super.onStop();
        isFinishing();
    }


    /*=====================================================================================================
     * Interface definition：内部交互逻辑
     ====================================================================================================*/
    /**
     * 删除条目
     */
    private void deleteOpenFansItem(OpenFansPlayMessages openFansApi) {
        // The cast assumes the id matched DeleteOpenFans, which onOutput checks before calling.
        OpenFansInfoEntity infoEntity = ((OpenFansPlayMessages.DeleteOpenFans) openFansApi).paramParam;
        List<OpenFansEntity> dataList = mUiState.dataList;
        boolean delete = false;
        int dataListSize = dataList.size();
        // Only the first entry whose vid matches is removed; the loop breaks right after, so the
        // shrinking list is never indexed past its end.
        for (int i = 0; i < dataListSize; i++) {
            OpenFansEntity itemEntity = dataList.get(i);
            if (itemEntity.vid == infoEntity.vid) {
                dataList.remove(i);
                delete = true;
                break;
            }
        }
        if (delete) {
            dataListSize = dataList.size();
            // Removing the last item closes the screen instead of showing an empty pager.
            if (dataListSize == 0) {
                finish();
                return;
            }
            mFragmentAdapter.notifyDataSetChanged();
            //更改显示
            int dataSize = dataList.size();
            // The new page is derived from mPosition alone, whichever index was removed. Example
            // without infinite mode: with 3 items and mPosition 2, one delete leaves 2 items, and
            // since 2 > 1 mPosition becomes 1. With mPosition 1 it drops to 0, and with 0 it stays
            // 0.
            if (mUiState.isListInfinite.get()) {
                // Infinite mode: with 2 items left, mPosition 3 is clamped to 2; otherwise it
                // steps back by one.
                if (mPosition > dataSize) {
                    mPosition = dataSize; //如果是无限循环，就需要判断加一的情况
                } else {
                    mPosition--;
                }
            } else {
                if (mPosition > dataSize - 1) {
                    mPosition = dataSize - 1;
                } else if (mPosition > 0) {
                    mPosition--;
                }

            }
            // Setting currentPage moves the bound pager to the adjusted page.
            mUiState.currentPage.set(mPosition);
        }
    }

    /*=====================================================================================================
     * Inner class and enum
     ====================================================================================================*/

    public static class UiStates extends StateHolder {
        /**
         * When true, pager positions are shifted by one relative to dataList indexes; see
         * getRealPosition.
         */
        public final State<Boolean> isListInfinite = new State<>(false);

        /**
         * This is the same instance the adapter was built with, so every change here needs
         * notifyDataSetChanged on mFragmentAdapter.
         */
        public final List<OpenFansEntity> dataList = new ArrayList<>();


        /**
         * Page index that the layout binds to the pager, in pager positions.
         */
        public final State<Integer> currentPage = new State<>(0);
        /**
         * 更多显示
         */
        public final State<Boolean> moreVisibility = new State<>(false);
    }

    /**
     * 设置更多按钮是否显示
     */
    public void setMoreViewVisibility(OpenFansPlayMessages openFansApi) {
        // The cast relies on onOutput having matched the SetOpenFansMoreVisibility id.
        OpenFansPlayMessages.SetOpenFansMoreVisibility moreVisibility = (OpenFansPlayMessages.SetOpenFansMoreVisibility) openFansApi;
        mUiState.moreVisibility.set(moreVisibility.paramVisibility);
    }
}
