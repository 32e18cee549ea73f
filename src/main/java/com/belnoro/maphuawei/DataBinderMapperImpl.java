/*
 * Maps data binding layout ids and root tags to binding classes for this module, and turns binding
 * variable ids into names. A layout id is first turned into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, and then the view's tag selects the binding. collectDependencies()
 * names three further mappers for the library to consult.
 */
package com.belnoro.maphuawei;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.maphuawei.binding.ActivatedDealBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_FRAGMENTMAPHUAWEI = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentMapHuaweiLayoutId, LAYOUT_FRAGMENTMAPHUAWEI);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnoro.core.DataBinderMapperImpl());
    result.add(new com.belnoro.coreui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout id other than
    // fragmentMapHuaweiLayoutId gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMAPHUAWEI: {
          // The tag must match exactly; a view with any other tag for this layout throws
          // IllegalArgumentException instead of returning null.
          if ("layout/fragment_map_huawei_0".equals(tag)) {
            return new ActivatedDealBinding(component, view);

          }
          throw new IllegalArgumentException("The tag for fragment_map_huawei is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] is only read when it
    // exists.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked here: a missing tag throws, and otherwise null is
      // returned, even for a mapped layout.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: the tag "layout/fragment_map_huawei_0" gives fragmentMapHuaweiLayoutId, and any
    // other tag is absent from the map and gives 0.
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 20 map to variable names, and any other id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "code");
      sKeys.put(2, "error");
      sKeys.put(3, "homeScreen");
      sKeys.put(4, "icon");
      sKeys.put(5, "isEditMode");
      sKeys.put(6, "item");
      sKeys.put(7, "listener");
      sKeys.put(8, "menuItemClick");
      sKeys.put(9, "now");
      sKeys.put(10, "onClick");
      sKeys.put(11, "onClickCheck");
      sKeys.put(12, "onClickLink");
      sKeys.put(13, "onClickListener");
      sKeys.put(14, "retryListener");
      sKeys.put(15, "showError");
      sKeys.put(16, "showNavigateUp");
      sKeys.put(17, "showRetry");
      sKeys.put(18, "title");
      sKeys.put(19, "user");
      sKeys.put(20, "viewModel");
    }
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_map_huawei_0", LayoutIds.fragmentMapHuaweiLayoutId);
    }
  }
}
