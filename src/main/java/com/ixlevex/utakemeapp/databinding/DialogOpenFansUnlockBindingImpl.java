/*
 * Supplies the concrete unlock-dialog binding. mapBindings walks the root view and fills a 13-slot
 * array using the id table below. The constructor casts each slot, passes it to the parent in the
 * parent's order, and the frame at slot 0 becomes the root field. With no variables declared, the
 * dirty flag only marks a pending rebind, and executeBindings just resets it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class DialogOpenFansUnlockBindingImpl extends DialogOpenFansUnlockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers 1 to 12 follow the ids here; slot 0 is left for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.parent, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.dofu_ll_content, 3);
    sViewsWithIds.put(R.id.dofu_tv_video_duration, 4);
    sViewsWithIds.put(R.id.dofu_iv_video_gift, 5);
    sViewsWithIds.put(R.id.dofu_tv_video_price, 6);
    sViewsWithIds.put(R.id.dofu_ll_diacount_rate, 7);
    sViewsWithIds.put(R.id.dofu_tv_diacount_rate, 8);
    sViewsWithIds.put(R.id.dofu_tv_video_expire_time, 9);
    sViewsWithIds.put(R.id.dofu_tv_hint, 10);
    sViewsWithIds.put(R.id.cl_confirm, 11);
    sViewsWithIds.put(R.id.dofu_tv_confirm_info, 12);
  }

  public DialogOpenFansUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root slot plus twelve id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogOpenFansUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered for the parent: slot 11 (cl_confirm) goes first, slot 0 is passed as the
    // FrameLayout root, and slot 2 comes last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Here this.root is the field set from slot 0, while the bare root on the next line is the
    // constructor's View parameter, which hides the field.
    this.root.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value of the flags with 0x1 and requests a rebind.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
