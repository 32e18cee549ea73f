/*
 * Registers this module's data-binding lookups and names the mappers it depends on: the base
 * adapters, core and coreui. No layouts are registered here, since both viewTypeSizes and
 * LayoutIds are empty and nothing in this class fills them. As a result, getLayoutId always yields
 * 0 and both getDataBinder overloads always return null. The only real table is BrStrings, which
 * turns binding-resource ids back into property names.
 */
package com.belnoro.reservationdata;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray viewTypeSizes = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnoro.core.DataBinderMapperImpl());
    result.add(new com.belnoro.coreui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // Ids outside 0 to 20 have no entry, so SparseArray.get returns null for them.
    return BrStrings.strings.get(localizedId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int
      layoutId) {
    // viewTypeSizes is empty, so get falls back to 0 and this check can never throw.
    if (viewTypeSizes.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown tag and maps to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int
      layoutId) {
    // A null or empty array returns early, before view[0] is read.
    if (view == null || view.length == 0) {
      return null;
    }
    if (viewTypeSizes.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  private static class BrStrings {
    /**
     * Ids run without gaps from 0 to 20, so the capacity of 21 equals the number of entries put
     * below.
     */
    static final SparseArray<String> strings = new SparseArray<String>(21);

    static {
      strings.put(0, "_all");
      strings.put(1, "code");
      strings.put(2, "error");
      strings.put(3, "homeScreen");
      strings.put(4, "icon");
      strings.put(5, "isEditMode");
      strings.put(6, "item");
      strings.put(7, "listener");
      strings.put(8, "menuItemClick");
      strings.put(9, "now");
      strings.put(10, "onClick");
      strings.put(11, "onClickCheck");
      strings.put(12, "onClickLink");
      strings.put(13, "onClickListener");
      strings.put(14, "retryListener");
      strings.put(15, "showError");
      strings.put(16, "showNavigateUp");
      strings.put(17, "showRetry");
      strings.put(18, "title");
      strings.put(19, "user");
      strings.put(20, "viewModel");
    }
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
