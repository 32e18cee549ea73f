/*
 * Answers data-binding lookups for this module. Its layout tables are empty, so both getDataBinder
 * overloads return null, getLayoutId returns 0 for every tag, and collectDependencies returns an
 * empty list. Only convertBrIdToString yields values, from a table that mirrors BR.
 */
package com.belnoro.map.google;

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
  /**
   * SparseIntArray.get returns 0 for an absent key, and the tag check below runs only for ids
   * mapped to a positive value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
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
    // A tag that is not in the map yields 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an unlisted id, for example 7, which falls between the
    // listed 6 and 12.
    return InnerBrLookup.sKeys.get(id);
  }

  private static class InnerBrLookup {
    /**
     * Keys and names mirror the BR constants; the initial capacity of 21 matches the 21 entries
     * put below.
     */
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
