/*
 * Two-tab "collection / purchased" screen whose tab selection is routed through messages. Taps and
 * ViewPager page changes are sent as CollectionFragmentMessages into a fragment-scoped messenger.
 * The observer registered in onOutput turns them into the selectCollection, selectPurchased and
 * newState flags that the layout binds. An activity-scoped TestGlobalMessenger can also flip the
 * tab by posting SendMessageToFragment, which is converted into the same fragment messages. The
 * pager pages are two WorksFragment instances for the current user.
 */
package com.ixlevex.utakemeapp.test.ui.longvideo;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.test.domain.intent.CollectionFragmentMessages;
import com.ixlevex.utakemeapp.test.domain.intent.TestGlobalMessages;
import com.ixlevex.utakemeapp.test.domain.message.CollectionFragmentMessenger;
import com.ixlevex.utakemeapp.test.domain.message.TestGlobalMessenger;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.works.fragment.WorksFragment;
import com.ixlevex.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends BaseMviFragment {

    public static final String TAG = "CollectionFragment";

    private UiStates mStates;
    private FragmentAdapter testAdapter;
    private TestCollectionViewpagerPageChangeListener testPageChangedListener;

    private ClickProxy mClickProxy;

    private CollectionFragmentMessenger mFragmentMessenger;

    private TestGlobalMessenger mTestGlobalMessenger;

    private WorksFragment worksFragment;

    private WorksFragment likeFragment;

    /**
     * Last tab chosen by the explicit collection or purchased messages: 0 is collection, 1 is
     * purchased. ChangeTab messages do not update it.
     */
    private int currentType;

    public static class UiStates extends StateHolder {

        public final State<Integer> selectedState = new State<>(0);

        /**
         * Selected tab index that the layout reads; every message path writes 0 or 1 here for
         * valid input.
         */
        public final State<Integer> newState = new State<>(0);

        /**
         * Together with selectPurchased this is kept mutually exclusive by the output observer,
         * starting with collection selected.
         */
        public final State<Boolean> selectCollection = new State<>(true);

        public final State<Boolean> selectPurchased = new State<>(false);

        public final State<String> testBg = new State<>("#FF0000");

    }

    @Override
    protected void initViewModel() {
        mStates = getFragmentScopeViewModel(UiStates.class);
        mTestGlobalMessenger = getActivityScopeViewModel(TestGlobalMessenger.class);
        mFragmentMessenger = getFragmentScopeViewModel(CollectionFragmentMessenger.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        List<Fragment> list = new ArrayList<>();
        // The user id is read once, when the binding config is built, and each call creates new
        // page fragments: type 1 on page 0 and type 2 on page 1.
        worksFragment = WorksFragment.getInstance(1, UserDataCenter.getInstance().getUserId(), false);
        list.add(worksFragment);
        likeFragment = WorksFragment.getInstance(2, UserDataCenter.getInstance().getUserId(), false);
        list.add(likeFragment);
        testAdapter = new FragmentAdapter(getChildFragmentManager(), list);
        testPageChangedListener = new TestCollectionViewpagerPageChangeListener();
        return new DataBindingConfig(R.layout.fragment_collection, 30, mStates)
                .addBindingParam(1, testAdapter)
                .addBindingParam(24, testPageChangedListener)
                .addBindingParam(5, mClickProxy = new ClickProxy());

    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Forces the collection tab on at start, regardless of what the holder held before.
        mStates.selectCollection.set(true);
    }

    @Override
    protected boolean onBackPressed() {
        // Returns whether the navigation controller actually moved up, and passes that result back
        // to the base class.
        boolean back = nav().navigateUp();
        LogUtil.e(TAG, ", CollectionFragment onBackPressed = " + back);
        return back;
    }

    @Override
    protected void onInput() {
        super.onInput();
        mClickProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.fc_clt_collection:
                        mFragmentMessenger.input(CollectionFragmentMessages.ChangeTabToCollection());
                        break;
                    case R.id.fc_clt_purchased:
                        mFragmentMessenger.input(CollectionFragmentMessages.ChangeTabToPurchased());
                        break;
                    case R.id.fc_tv_test:
                        // navigateUp runs as a side effect inside the log argument, then
                        // ChangeTab(2) follows; 2 % 2 = 0, so this selects the collection tab.
                        LogUtil.e(TAG, ", CollectionFragment setOnClickListener onBackPressed = " + nav().navigateUp());
                        mFragmentMessenger.input(CollectionFragmentMessages.ChangeTab(2));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        mFragmentMessenger.output(this, new Observer<CollectionFragmentMessages>() {
            @Override
            public void onChanged(CollectionFragmentMessages messenger) {
                switch (messenger.id) {
                    // Message ids are matched against the binary name of each nested message
                    // class, so renaming or moving those classes breaks these cases silently.
                    case "com.ixlevex.utakemeapp.test.domain.intent.CollectionFragmentMessages$ChangeTabToCollection":
                        // The guard skips the update when collection is already selected, so
                        // repeated taps emit no new state.
                        if (!mStates.selectCollection.get()) {
                            currentType = 0;
                            mStates.selectCollection.set(true);
                            mStates.selectPurchased.set(false);
                            mStates.newState.set(currentType);
                        }
                        break;
                    case "com.ixlevex.utakemeapp.test.domain.intent.CollectionFragmentMessages$ChangeTabToPurchased":
                        if (!mStates.selectPurchased.get()) {
                            currentType = 1;
                            mStates.selectCollection.set(false);
                            mStates.selectPurchased.set(true);
                            mStates.newState.set(currentType);
                        }
                        break;
                    case "com.ixlevex.utakemeapp.test.domain.intent.CollectionFragmentMessages$ChangeTab":
                        // Modulo 2 folds any tab number into a page: ChangeTab(3) gives 1
                        // (purchased) and ChangeTab(2) gives 0 (collection). A negative number
                        // gives a negative remainder, such as -1, which matches neither case and
                        // leaves both flags unchanged while newState still receives it.
                        int state = ((CollectionFragmentMessages.ChangeTab) messenger).resultTab % 2;
                        switch (state) {
                            case 0:
                                mStates.selectCollection.set(true);
                                mStates.selectPurchased.set(false);
                                break;
                            case 1:
                                mStates.selectCollection.set(false);
                                mStates.selectPurchased.set(true);
                                break;
                        }
                        // Unlike the two explicit cases, this path always writes newState, even
                        // when the tab did not change.
                        mStates.newState.set(state);
                        LogUtil.e("========== state changed, new this " + mStates.newState.get());
                        break;
                    default:
                        break;
                }
            }


        });
        mTestGlobalMessenger.output(this, new Observer<TestGlobalMessages>() {
            // The counter belongs to this observer instance and starts at 0, so the first global
            // message sends ChangeTab(1) (purchased), the second ChangeTab(0), and so on,
            // alternating.
            int index = 0;

            @Override
            public void onChanged(TestGlobalMessages messenger) {
                switch (messenger.id) {
                    case "com.ixlevex.utakemeapp.test.domain.intent.TestGlobalMessages$SendMessageToFragment":
                        index += 1;
                        mFragmentMessenger.input(CollectionFragmentMessages.ChangeTab(index % 2));
                        break;
                }
            }
        });
    }

    /**
     * Feeds user swipes back into the same message path as taps, so the tab flags follow the
     * visible page.
     */
    public class TestCollectionViewpagerPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Position 0 maps to collection and position 1 to purchased through the modulo in the
            // ChangeTab case.
            mFragmentMessenger.input(CollectionFragmentMessages.ChangeTab(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
