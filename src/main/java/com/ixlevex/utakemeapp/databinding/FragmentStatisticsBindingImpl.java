/*
 * Connects the statistics screen's views to a UiStates object, a click proxy, a refresh proxy, and
 * a list adapter and layout manager, and pushes their values into those views. Each setter, and
 * each change reported by one of nine observed State fields, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock and updates only
 * the views whose bits are set, while bit 0x4000 from invalidateAll refreshes everything. The
 * included empty-data layout is a nested binding: this one forwards invalidation, pending checks,
 * the lifecycle owner and execution to it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 8 of the 12-slot bindings array is an include of layout_data_empty whose binding
        // lands in slot 10; mapBindings reads this to build layoutDataEmpty.
        sIncludes.setIncludes(8, 
            new String[] {"layout_data_empty"},
            new int[] {10},
            new int[] {com.ixlevex.utakemeapp.R.layout.layout_data_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_title has an id but no expression, so it gets slot 11, which the private constructor
        // passes to the base class as its first view.
        sViewsWithIds.put(com.ixlevex.utakemeapp.R.id.cl_title, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView tvTitle;
    private final android.widget.TextView tvTypeName;
    private final androidx.constraintlayout.widget.ConstraintLayout clDataEmpty;
    private final com.ixlevex.base.databinding.LayoutDataEmptyBinding layoutDataEmpty;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 12-entry array indexed by layout
        // slot; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding can register, matching the nine
        // cases in onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags were only needed to find these views while mapping, so they are cleared once
        // each view is held in a field.
        this.fsLlTypeName.setTag(null);
        this.fsRefresh.setTag(null);
        this.fsRvContainer.setTag(null);
        this.fsTvBtnExpend.setTag(null);
        this.fsTvBtnIncome.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvTypeName = (android.widget.TextView) bindings[4];
        this.tvTypeName.setTag(null);
        this.clDataEmpty = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.clDataEmpty.setTag(null);
        this.layoutDataEmpty = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[10];
        // Registering the include as a contained binding lets this binding drive its rebinds.
        setContainedBinding(this.layoutDataEmpty);
        setRootTag(root);
        // invalidateAll runs last, so every field above is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x4000 alone suffices:
                // every mask tested in executeBindings contains that bit.
                mDirtyFlags = 0x4000L;
        }
        // The include is invalidated too, so a full refresh also reaches its views.
        layoutDataEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first; the include's pending work also counts as
            // pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDataEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a value by numeric id to its setter and returns false for an id this layout does
        // not use, changing nothing. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (26 == variableId) {
            setRefresh((com.ixlevex.utakemeapp.bind.OnRefreshProxy) variable);
        }
        else if (17 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.record.ui.fragment.StatisticsFragment.UiStates) variable);
        }
        else if (15 == variableId) {
            setItemAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefresh(com.ixlevex.utakemeapp.bind.OnRefreshProxy Refresh) {
        // Each setter stores the value, marks only its own bit (here 0x200) so only views bound to
        // it refresh, notifies listeners of id 26, then schedules a rebind.
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setState(com.ixlevex.utakemeapp.record.ui.fragment.StatisticsFragment.UiStates State) {
        // Bit 0x800 is in every State-derived mask (0x4801 through 0x4900), so a new UiStates
        // object makes all nine fields be re-read and re-registered.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setItemAdapter(androidx.recyclerview.widget.RecyclerView.Adapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setClick(com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner so that its own observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDataEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration in executeBindings. An
        // unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateIncomeTextColor((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateExpendTextColor((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStateStartRefresh((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeStateEmptyBgVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeStateExpendBg((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeStateTypeName((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateIncomeBg((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeStateRefreshFinished((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(com.kunminx.architecture.ui.state.State<java.lang.String> StateTitle, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other id is ignored. The eight
        // handlers below follow the same pattern with bits 0x2 to 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIncomeTextColor(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateIncomeTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateExpendTextColor(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateExpendTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStartRefresh(com.kunminx.architecture.ui.state.State<java.lang.Object> StateStartRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmptyBgVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateEmptyBgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateExpendBg(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateExpendBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTypeName(com.kunminx.architecture.ui.state.State<java.lang.String> StateTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIncomeBg(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateIncomeBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRefreshFinished(com.kunminx.architecture.ui.state.State<java.lang.Object> StateRefreshFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means changes that arrive during the rest of
            // this pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so that the whole pass works on one consistent
        // snapshot.
        com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh = mRefresh;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.ixlevex.utakemeapp.record.ui.fragment.StatisticsFragment.UiStates state = mState;
        androidx.recyclerview.widget.RecyclerView.Adapter itemAdapter = mItemAdapter;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        // These defaults are what the views receive when state or a field is null: null text, 0
        // for colors and resources, and false for visibility.
        java.lang.String stateTitleGet = null;
        int stateIncomeTextColorGetValue = 0;
        int stateExpendTextColorGetValue = 0;
        java.lang.Object stateStartRefreshGet = null;
        boolean stateEmptyBgVisibilityGetValue = false;
        int stateExpendBgGetValue = 0;
        java.lang.String stateTypeNameGet = null;
        int stateIncomeBgGetValue = 0;
        java.lang.Object stateRefreshFinishedGet = null;

        // 0x49ff is the full-refresh bit, the state bit and all nine field bits; if none of them
        // is set, no State field is read at all.
        if ((dirtyFlags & 0x49ffL) != 0) {

            // Each block runs on a full refresh, a new state, or its own field bit. For example, a
            // title change sets 0x1, and 0x4801 & 0x1 is nonzero, so only this block and the
            // tvTitle update below run.
            if ((dirtyFlags & 0x4801L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.String> stateTitle = null;
                if (state != null) {
                    // read state.title
                    stateTitle = state.title;
                }
                // Moves the slot-0 listener onto the current title field, or drops it when that
                // field is null, so later title changes come back through onFieldChange case 0.
                updateRegistration(0, stateTitle);
                if (stateTitle != null) {
                    // read state.title.get()
                    stateTitleGet = stateTitle.get();
                }
            }
            if ((dirtyFlags & 0x4802L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.Integer> stateIncomeTextColor = null;
                if (state != null) {
                    // read state.incomeTextColor
                    stateIncomeTextColor = state.incomeTextColor;
                }
                updateRegistration(1, stateIncomeTextColor);
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.incomeTextColor.get())
                stateIncomeTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateIncomeTextColor != null ? stateIncomeTextColor.get() : null);
            }
            if ((dirtyFlags & 0x4804L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.Integer> stateExpendTextColor = null;
                if (state != null) {
                    // read state.expendTextColor
                    stateExpendTextColor = state.expendTextColor;
                }
                updateRegistration(2, stateExpendTextColor);
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.expendTextColor.get())
                stateExpendTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateExpendTextColor != null ? stateExpendTextColor.get() : null);
            }
            if ((dirtyFlags & 0x4808L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.Object> stateStartRefresh = null;
                if (state != null) {
                    // read state.startRefresh
                    stateStartRefresh = state.startRefresh;
                }
                updateRegistration(3, stateStartRefresh);
                if (stateStartRefresh != null) {
                    // read state.startRefresh.get()
                    stateStartRefreshGet = stateStartRefresh.get();
                }
            }
            if ((dirtyFlags & 0x4810L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEmptyBgVisibility = null;
                if (state != null) {
                    // read state.emptyBgVisibility
                    stateEmptyBgVisibility = state.emptyBgVisibility;
                }
                updateRegistration(4, stateEmptyBgVisibility);
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.emptyBgVisibility.get())
                stateEmptyBgVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateEmptyBgVisibility != null ? stateEmptyBgVisibility.get() : null);
            }
            if ((dirtyFlags & 0x4820L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.Integer> stateExpendBg = null;
                if (state != null) {
                    // read state.expendBg
                    stateExpendBg = state.expendBg;
                }
                updateRegistration(5, stateExpendBg);
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.expendBg.get())
                stateExpendBgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateExpendBg != null ? stateExpendBg.get() : null);
            }
            if ((dirtyFlags & 0x4840L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.String> stateTypeName = null;
                if (state != null) {
                    // read state.typeName
                    stateTypeName = state.typeName;
                }
                updateRegistration(6, stateTypeName);
                if (stateTypeName != null) {
                    // read state.typeName.get()
                    stateTypeNameGet = stateTypeName.get();
                }
            }
            if ((dirtyFlags & 0x4880L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.Integer> stateIncomeBg = null;
                if (state != null) {
                    // read state.incomeBg
                    stateIncomeBg = state.incomeBg;
                }
                updateRegistration(7, stateIncomeBg);
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.incomeBg.get())
                stateIncomeBgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateIncomeBg != null ? stateIncomeBg.get() : null);
            }
            if ((dirtyFlags & 0x4900L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.Object> stateRefreshFinished = null;
                if (state != null) {
                    // read state.refreshFinished
                    stateRefreshFinished = state.refreshFinished;
                }
                updateRegistration(8, stateRefreshFinished);
                if (stateRefreshFinished != null) {
                    // read state.refreshFinished.get()
                    stateRefreshFinishedGet = stateRefreshFinished.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6000L) != 0) {
            // One click proxy serves all four clickable views; they are rebound on a full refresh
            // or when setClick sets 0x2000.
            this.fsLlTypeName.setOnClickListener(click);
            this.fsTvBtnExpend.setOnClickListener(click);
            this.fsTvBtnIncome.setOnClickListener(click);
            this.ivBack.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            // 0x4200 is the refresh-proxy bit plus the full-refresh bit.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.fsRefresh, refresh);
        }
        if ((dirtyFlags & 0x4900L) != 0) {

            // Both refresh signals go to fsRefresh. When both are dirty in one pass, the finished
            // value is applied before the start value.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(this.fsRefresh, stateRefreshFinishedGet);
        }
        if ((dirtyFlags & 0x4808L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setStartRefresh(this.fsRefresh, stateStartRefreshGet);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
                // 0x5000 is the adapter bit plus the full-refresh bit.
                com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.fsRvContainer, itemAdapter);
            }
        if ((dirtyFlags & 0x4400L) != 0) {

            // A null layout manager is passed straight to the RecyclerView.
            this.fsRvContainer.setLayoutManager(layoutManager);
        }

        if ((dirtyFlags & 0x4820L) != 0) {
            // With no state, the resource id is 0, which clears the background.
            this.fsTvBtnExpend.setBackgroundResource(stateExpendBgGetValue);
        }
        if ((dirtyFlags & 0x4804L) != 0) {
            // With no state, the color is 0, which is fully transparent.
            this.fsTvBtnExpend.setTextColor(stateExpendTextColorGetValue);
        }
        if ((dirtyFlags & 0x4880L) != 0) {
            this.fsTvBtnIncome.setBackgroundResource(stateIncomeBgGetValue);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            this.fsTvBtnIncome.setTextColor(stateIncomeTextColorGetValue);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            // A missing title sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stateTitleGet);
        }
        if ((dirtyFlags & 0x4840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, stateTypeNameGet);
        }
        if ((dirtyFlags & 0x4810L) != 0) {
            // Visibility is applied to the include's root view, not to clDataEmpty.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.layoutDataEmpty.getRoot(), stateEmptyBgVisibilityGetValue);
        }
        // Runs the include's pending bindings at the end of this pass, so its views update along
        // with these.
        executeBindingsOn(layoutDataEmpty);
    }
}
