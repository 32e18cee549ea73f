/*
 * Implements the data binding mapper for this package with no layouts of its own registered. Both
 * layout lookups start empty, so getLayoutId yields 0 for every tag and both getDataBinder
 * overloads return null, while convertBrIdToString turns BR ids back into variable names using a
 * table that mirrors BR.
 */
package com.belnoro.map.naver;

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
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No other mappers are listed, so nothing further is reached through this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout bound here would have a positive entry and require a tagged root view; with the
    // table empty, get returns 0 for every id and execution falls through to null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // Only the first view's tag is checked, and a null or empty array skips the check.
    if (view != null && view.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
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
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id not listed, such as 1.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(6, "code");
      sKeys.put(12, "error");
      sKeys.put(13, "homeScreen");
      sKeys.put(14, "icon");
      sKeys.put(15, "isEditMode");
      sKeys.put(17, "item");
      sKeys.put(18, "listener");
      sKeys.put(21, "menuItemClick");
      sKeys.put(23, "now");
      sKeys.put(24, "onClick");
      sKeys.put(25, "onClickCheck");
      sKeys.put(26, "onClickLink");
      sKeys.put(27, "onClickListener");
      sKeys.put(33, "retryListener");
      sKeys.put(38, "showError");
      sKeys.put(39, "showNavigateUp");
      sKeys.put(41, "showRetry");
      sKeys.put(47, "title");
      sKeys.put(50, "user");
      sKeys.put(51, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
