/*
 * Binds the open-fans home layout (a root LinearLayout, two ImageView icons, an indicator
 * RecyclerView, a ViewPager2 and a TextView) to six variables and to three observable State values
 * read from the UiStates object. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. A change in an observed State sets its bit through onFieldChange.
 * executeBindings then takes and clears the flags under the lock and pushes only the values whose
 * bits are set onto the views. Bit 0x200, set by invalidateAll, is in every mask, so a full
 * invalidation refreshes every view.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy;
import com.ixlevex.utakemeapp.openfan.ui.fragment.NewHomeOpenFansFragment;

/**
 * Dirty bits are 0x1, 0x2 and 0x4 for scrollToPosition, currentPosition and
 * isOpenFansSearchVisible, 0x8 to 0x100 for the six variables in setter order, and 0x200 for a
 * full invalidation.
 */
public class FragmentNewHomeOpenFansBindingImpl extends FragmentNewHomeOpenFansBinding {

    /**
     * 本布局没有 include 的布局，也没有额外带 id 的 View
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x200.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;
    /**
     * The TextView at bindings[5] has no public field and only follows the search-visibility
     * value.
     */
    private final android.widget.TextView mboundView5;

    public FragmentNewHomeOpenFansBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of views captured: the root plus five bound children, at bindings[0] to
        // bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private FragmentNewHomeOpenFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one for each State value, at local ids 0, 1 and 2.
        // The indicator RecyclerView is bindings[3] and the ViewPager2 is bindings[4], which is
        // the reverse of the parameter order here.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.fnhofIvMore.setTag(null);
        this.fnhofIvSearch.setTag(null);
        this.fnhofNvpContainer.setTag(null);
        this.fnhofRvIndicator.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Sets the first dirty state, so the first executeBindings pushes every value.
        invalidateAll();
    }

    /**
     * 将所有数据标记为待绑定，并请求重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x200 is in every mask of executeBindings and the
            // other bits add nothing.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setViewpagerChangeProxy((OnViewPagerPageChangeProxy) variable);
        } else if (6 == variableId) {
            setCommonAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.openfan.ui.fragment.NewHomeOpenFansFragment.UiStates) variable);
        } else if (17 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        } else if (14 == variableId) {
            setFragmentAdapter((androidx.viewpager2.adapter.FragmentStateAdapter) variable);
        } else if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter takes the same three steps: store the field, OR its own bit under the lock, then
     * notify with the same id that setVariable uses and request a rebind. Here the bit is 0x8.
     */
    public void setViewpagerChangeProxy(OnViewPagerPageChangeProxy ViewpagerChangeProxy) {
        this.mViewpagerChangeProxy = ViewpagerChangeProxy;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setCommonAdapter(androidx.recyclerview.widget.RecyclerView.Adapter CommonAdapter) {
        this.mCommonAdapter = CommonAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is in the masks of all three State blocks. A new UiStates object therefore makes
     * executeBindings re-read and re-register all three State values, while the click and adapter
     * bindings stay untouched.
     */
    public void setState(NewHomeOpenFansFragment.UiStates State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setLayoutManager(androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setFragmentAdapter(androidx.viewpager2.adapter.FragmentStateAdapter FragmentAdapter) {
        this.mFragmentAdapter = FragmentAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setClick(com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStateScrollToPosition((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeStateCurrentPosition((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeStateIsOpenFansSearchVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 0x1. Any other field id returns false, so no rebind follows.
     */
    private boolean onChangeStateScrollToPosition(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateScrollToPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x2 for currentPosition.
     */
    private boolean onChangeStateCurrentPosition(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x4 for the search-visibility State.
     */
    private boolean onChangeStateIsOpenFansSearchVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsOpenFansSearchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock. A setter or State change that arrives
        // during this pass then sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when state or a State value is null: 0 for both positions and false
        // for visibility.
        int ScrollToPositionValue = 0;
        com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy viewpagerChangeProxy = mViewpagerChangeProxy;
        androidx.recyclerview.widget.RecyclerView.Adapter commonAdapter = mCommonAdapter;
        int CurrentPositionValue = 0;
        com.ixlevex.utakemeapp.openfan.ui.fragment.NewHomeOpenFansFragment.UiStates state = mState;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.viewpager2.adapter.FragmentStateAdapter fragmentAdapter = mFragmentAdapter;
        boolean isOpenFansSearchVisibleValue = false;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateScrollToPosition = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCurrentPosition = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateIsOpenFansSearchVisible = null;

        // Mask 0x221 covers invalidate-all, a new state or a scrollToPosition change. Example:
        // setState alone gives flags 0x20, and 0x20 & 0x221 = 0x20, so this block runs.
        if ((dirtyFlags & 0x221L) != 0) {



                if (state != null) {
                    // read state.scrollToPosition
                    stateScrollToPosition = state.scrollToPosition;
                }
                // Registers the State at slot 0 so its changes reach onFieldChange. When state is
                // null, null is registered, which drops any earlier listener on that slot.
                updateRegistration(0, stateScrollToPosition);


                // safeUnbox turns a null Integer into 0.
                if (stateScrollToPosition != null) {
                    // read state.scrollToPosition.get()
                    ScrollToPositionValue = ViewDataBinding.safeUnbox(stateScrollToPosition.get());
                }
            }
        // Example: when only currentPosition fires, the flags are 0x2. Only this block and the
        // setCurrentItem block below match.
        if ((dirtyFlags & 0x222L) != 0) {



                if (state != null) {
                    // read state.currentPosition
                    stateCurrentPosition = state.currentPosition;
                }
                updateRegistration(1, stateCurrentPosition);


                if (stateCurrentPosition != null) {
                    // read state.currentPosition.get()
                    CurrentPositionValue = ViewDataBinding.safeUnbox(stateCurrentPosition.get());
                }
            }
        if ((dirtyFlags & 0x224L) != 0) {



                if (state != null) {
                    // read state.isOpenFansSearchVisible
                    stateIsOpenFansSearchVisible = state.isOpenFansSearchVisible;
                }
                updateRegistration(2, stateIsOpenFansSearchVisible);


                if (stateIsOpenFansSearchVisible != null) {
                    // read state.isOpenFansSearchVisible.get()
                    isOpenFansSearchVisibleValue = ViewDataBinding.safeUnbox(stateIsOpenFansSearchVisible.get());
                }
            }


        // Mask 0x300 covers invalidate-all or setClick. The same ClickProxy instance is installed
        // on both icons.
        if ((dirtyFlags & 0x300L) != 0) {

            this.fnhofIvMore.setOnClickListener(click);
            this.fnhofIvSearch.setOnClickListener(click);
        }
        // The search icon and the TextView share one visibility value; when state is null both get
        // false.
        if ((dirtyFlags & 0x224L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fnhofIvSearch, isOpenFansSearchVisibleValue);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView5, isOpenFansSearchVisibleValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Within one pass the pager adapter is applied before the page-change listener and the
            // current item.
            this.fnhofNvpContainer.setAdapter(fragmentAdapter);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setViewPagerPageChangeListener(this.fnhofNvpContainer, viewpagerChangeProxy);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            this.fnhofNvpContainer.setCurrentItem(CurrentPositionValue);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            // The indicator's adapter goes through the library binding adapter while its layout
            // manager is set directly. Each runs only when its own bit or 0x200 is set.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.fnhofRvIndicator, commonAdapter);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.fnhofRvIndicator.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Passes 0 when state or its scrollToPosition is null.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSmoothScrollToPosition(this.fnhofRvIndicator, ScrollToPositionValue);
        }
    }
}
