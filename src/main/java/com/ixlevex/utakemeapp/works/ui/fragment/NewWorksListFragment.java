/*
 * Shows a swipeable pager of opus entries handed in by the factory, opening at a chosen index, and
 * drops entries when a delete message arrives. getInstance tags each entity with its data source
 * and keeps the list on the instance, while the source and start index travel in the arguments.
 * getDataBindingConfig reads those arguments and builds the pager adapter over the UI state's
 * list, and onInitData then copies the entities into that list and selects the start page.
 * Deletions come from the activity-scoped WorksMessenger and rebuild the pager list from
 * mDataList.
 */
package com.ixlevex.utakemeapp.works.ui.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.home.adapter.CommonFlowListFragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.works.domain.intent.WorksMessages;
import com.ixlevex.utakemeapp.works.domain.message.WorksMessenger;
import com.ixlevex.utakemeapp.works.ui.activity.NewWorksListActivity;

import java.util.ArrayList;
import java.util.List;

public class NewWorksListFragment extends BaseMviFragment {
    public static final String TAG = "CommonFlowListFragment";
    public static String PARAM_DATA_LIST = "param_data_list";
    public static String PARAM_POSITION = "param_position";
    private WorksMessenger mActivityMessenger;
    private UiStates mUiState;
    private ClickProxy mClickProxy;
    private OnViewPagerPageChangeProxy mPageChangeProxy;
    private FragmentStateAdapter mFragmentAdapter;

    /**
     * The same list object given to getInstance, later shrunk by deletions; it is not stored in
     * the arguments, so a fragment rebuilt from its arguments alone has it null.
     */
    private List<OpusEntity> mDataList;

    private int mSourceType;
    private int mStartPosition;
    private int mPosition;

    /*************************************************************************
     * 以下是初始化部分
     *************************************************************************/
    public static NewWorksListFragment getInstance(List<OpusEntity> list, int dataSource, int startFrom) {
        // The source value is written into every entity, so the caller's objects change too.
        NewWorksListFragment fragment = new NewWorksListFragment();
        Bundle bundle = new Bundle();

        for(OpusEntity entity : list) {
            entity.source = dataSource;
        }
        fragment.mDataList = list;

        bundle.putInt(NewWorksListActivity.PARAM_DATA_SOURCE, dataSource);
        bundle.putInt(PARAM_POSITION, startFrom);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mActivityMessenger = getActivityScopeViewModel(WorksMessenger.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Arguments are read here, ahead of the adapter setup; initUi later takes mStartPosition
        // from them.
        initIntent();
        // The adapter holds the UI state's list object itself, so mUiState must already be set,
        // and the list is only ever changed in place.
        mFragmentAdapter = new CommonFlowListFragmentAdapter(getChildFragmentManager(), getLifecycle(), mUiState.dataList);

        // The click and page-change proxies are created here, and onInput installs its listeners
        // on them, so it depends on this having run.
        return new DataBindingConfig(R.layout.fragment_new_works_list, 30, mUiState)
                       .addBindingParam(1, mFragmentAdapter)
                       .addBindingParam(5, mClickProxy = new ClickProxy())
                       .addBindingParam(22, mPageChangeProxy = new OnViewPagerPageChangeProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        initUi();
    }


    private void initIntent() {
        Bundle intentData = getArguments();
        if(intentData == null) {
            return;
        }

        mSourceType = intentData.getInt(NewWorksListActivity.PARAM_DATA_SOURCE);
        // A missing key gives 0 and a negative index is clamped, so -3 becomes 0.
        mStartPosition = intentData.getInt(PARAM_POSITION, 0);
        if(mStartPosition < 0) {
            mStartPosition = 0;
        }
    }

    private void initUi() {
        // mDataList is null when the fragment was not built by getInstance; the pager then starts
        // empty, but the page is still set.
        if(mDataList != null) {
            mUiState.dataList.addAll(mDataList);
        }
        mFragmentAdapter.notifyDataSetChanged();

        mPosition = mStartPosition;
        mUiState.currentPage.set(mPosition);
    }


    /*************************************************************************
     * 以下是事件的处理部分
     *************************************************************************/
    @Override
    protected void onOutput() {
        super.onOutput();

        mActivityMessenger.output(this, new Observer<WorksMessages>() {
            @Override
            public void onChanged(WorksMessages intent) {
                // Messages are told apart by the class-name string in their id, and only
                // DeleteWorks is handled.
                switch (intent.id) {
                    case "com.ixlevex.utakemeapp.works.domain.intent.WorksMessages$DeleteWorks": {
                        deleteWorksOutput(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();

        mClickProxy.setOnClickListener(v -> {
            if(v.getId() == R.id.aofp_iv_back) {
                onBackPressed();
            }
        });

        mPageChangeProxy.setPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mPosition = position;
            }
        });
    }

    private void deleteWorksOutput(WorksMessages intent) {
        int id = ((WorksMessages.DeleteWorks)intent).paramParam;

        // Removes every entity with the given opus id; after a removal i steps back so the element
        // that slid into slot i is checked too. For ids [7, 7, 9] and id 7, i goes 0, back to -1,
        // then 0 again, removing both 7s and leaving [9].
        for(int i = 0; i < mDataList.size(); i++) {
            OpusEntity entity = mDataList.get(i);
            if(entity.opus.opus_id == id) {
                mDataList.remove(i);
                i--;
            }
        }

        // The UI list is cleared and refilled, not replaced, because the adapter holds this list
        // object.
        mUiState.dataList.clear();
        mUiState.dataList.addAll(mDataList);
        mFragmentAdapter.notifyDataSetChanged();
    }

    public static  class UiStates extends StateHolder {

        public final List<IndexCell.BaseCell> dataList = new ArrayList<>();
        public final State<Integer> currentPage = new State<>(0);
    }

}
