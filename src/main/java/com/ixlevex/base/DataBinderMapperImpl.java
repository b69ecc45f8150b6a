/*
 * Resolves a layout resource id and its root view into a generated binding object for the three
 * layouts in this module. Each method first turns the layout id into a small local id through a
 * lookup table, and a result of 0 means the layout is not handled here. For a handled layout, the
 * root view's tag must name that same layout before a binding is built. Layouts from the base
 * adapters library are handled by the mapper that collectDependencies returns.
 */
package com.ixlevex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.base.databinding.ActivityBaseBindingImpl;
import com.ixlevex.base.databinding.LayoutConnectHeadBindingImpl;
import com.ixlevex.base.databinding.LayoutDataEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_LAYOUTCONNECTHEAD = 2;

  private static final int LAYOUT_LAYOUTDATAEMPTY = 3;

  /**
   * Maps R.layout ids to the local ids 1 to 3. SparseIntArray.get returns 0 for a missing key,
   * which is why 0 is never used as a local id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_connect_head, LAYOUT_LAYOUTCONNECTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_data_empty, LAYOUT_LAYOUTDATAEMPTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts fall through to null rather than throwing, so the library can try the other
    // mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          // The tag "layout/<name>_0" is written onto the root view when the layout is inflated; a
          // view whose tag names another layout gets an IllegalArgumentException instead of a
          // mismatched binding.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONNECTHEAD: {
          if ("layout/layout_connect_head_0".equals(tag)) {
            return new LayoutConnectHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_connect_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATAEMPTY: {
          if ("layout/layout_data_empty_0".equals(tag)) {
            return new LayoutDataEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_data_empty is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout with a tagged first view still reaches the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so every id except 0 comes back as null
    // here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Declaring the base adapters mapper as a dependency lets the library also resolve that
    // library's layouts and variable ids.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/layout_connect_head_0", R.layout.layout_connect_head);
      sKeys.put("layout/layout_data_empty_0", R.layout.layout_data_empty);
    }
  }
}
