/*
 * Builds the concrete lock-dialog binding by mapping the inflated tree into an array of views by
 * id. The constructor hands those views to the abstract parent in the parent's order and keeps the
 * outer FrameLayout. No variables or observable fields are bound, so the dirty flag only records
 * whether a rebind is pending, and executeBindings just clears it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class DialogOpenFansLockBindingImpl extends DialogOpenFansLockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the seven
   * ids take slots 1 to 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dofl_rv_title, 1);
    sViewsWithIds.put(R.id.dofl_tv_income, 2);
    sViewsWithIds.put(R.id.dofl_gift_viewpager, 3);
    sViewsWithIds.put(R.id.dofl_gift_indicator, 4);
    sViewsWithIds.put(R.id.dofl_et_input_number, 5);
    sViewsWithIds.put(R.id.dofl_tv_confirm, 6);
    sViewsWithIds.put(R.id.dofl_tv_total_hint, 7);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public DialogOpenFansLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 is the array size: the root slot plus the seven id slots listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogOpenFansLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing observable is tracked; the slots are reordered to match the
    // parent constructor, so slot 5 (dofl_et_input_number) goes first and slot 7 last.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (me.relex.circleindicator.CircleIndicator) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set every dirty bit, narrows the flags to the single
    // bit 0x1, and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole of the binding step, so hasPendingBindings returns
            // false from here until invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
