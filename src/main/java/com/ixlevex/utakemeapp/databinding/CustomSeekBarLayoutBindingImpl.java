/*
 * Concrete binding for custom_seek_bar_layout. The constructor maps the inflated tree into four
 * slots, hands slots 3, 2 and 1 to the base class as sbLevel, tvLevel and tvTitle, and keeps slot
 * 0 as the root RelativeLayout. The layout has no variables or observed fields, so the rebind
 * cycle only sets and clears a dirty flag. invalidateAll marks the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class CustomSeekBarLayoutBindingImpl extends CustomSeekBarLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_level, 2);
    sViewsWithIds.put(R.id.sb_level, 3);
  }

  @NonNull
  private final RelativeLayout boundView0;

  public CustomSeekBarLayoutBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // The count 4 is one root slot plus the three ids above; for example, the view with id
    // sb_level lands in bindings[3].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CustomSeekBarLayoutBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (SeekBar) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.boundView0 = (RelativeLayout) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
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
    switch (localFieldId) {
    }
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
