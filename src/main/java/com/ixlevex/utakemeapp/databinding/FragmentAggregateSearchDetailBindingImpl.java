package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.state.State;
import com.ixlevex.utakemeapp.R;

public class FragmentAggregateSearchDetailBindingImpl extends FragmentAggregateSearchDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views listed here are found by id at bind time. Each id maps to its own slot in the
    // binding's view array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fasd_stl_top, 5);
    sViewsWithIds.put(R.id.fasd_vp_recommend, 6);
  }
  // views
  @NonNull
  private final LinearLayoutHolder mboundView0Holder = null;
}
