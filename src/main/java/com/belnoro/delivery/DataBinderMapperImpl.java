/*
 * Maps this module's Android data-binding layouts to their binding classes and exposes lookup
 * tables that the data-binding runtime queries. A layout resource ID is first turned into a small
 * local index through layoutIndexes. The root view's tag is then compared with the expected
 * "layout/<name>_0" string before the matching binding is constructed. getLayoutId does the
 * reverse lookup from tag to resource ID, convertBrIdToString turns binding-variable IDs into
 * names, and collectDependencies lists further mappers.
 */
package com.belnoro.delivery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.delivery.databinding.AddressActivityBinding;
import com.belnoro.delivery.databinding.CardBinding;
import com.belnoro.delivery.databinding.ItemRowBinding;
import com.belnoro.delivery.databinding.SuggestionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYADDRESSMAP = 1;

  private static final int LAYOUT_ACTIVITYADDRESSSUGGESTIONS = 2;

  private static final int LAYOUT_ITEMADDRESSSUGGESTIONSCURRENTLOCATION = 3;

  private static final int LAYOUT_ITEMADDRESSSUGGESTIONSSUGGEST = 4;

  /**
   * Keys are LayoutResIds constants and values are the indexes 1 to 4 above. Index 0 is left
   * unused because SparseIntArray.get returns 0 for a missing key.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(4);

  static {
    layoutIndexes.put(com.belnoro.delivery.LayoutResIds.layoutAddressMap, LAYOUT_ACTIVITYADDRESSMAP);
    layoutIndexes.put(com.belnoro.delivery.LayoutResIds.layoutAddressSuggestions, LAYOUT_ACTIVITYADDRESSSUGGESTIONS);
    layoutIndexes.put(com.belnoro.delivery.LayoutResIds.layoutSuggestionsCurrentLocation, LAYOUT_ITEMADDRESSSUGGESTIONSCURRENTLOCATION);
    layoutIndexes.put(com.belnoro.delivery.LayoutResIds.layoutSuggestionsSuggest, LAYOUT_ITEMADDRESSSUGGESTIONSSUGGEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // A layoutId not registered in layoutIndexes reads as 0, fails this test and falls through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a registered layout, a root view with no tag is treated as an error and throws,
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESSMAP: {
          // Only the exact tag string is accepted. For example, layoutAddressMap with a view
          // tagged "layout/activity_address_map_1" reaches the IllegalArgumentException below.
          if ("layout/activity_address_map_0".equals(tag)) {
            return new AddressActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSSUGGESTIONS: {
          if ("layout/activity_address_suggestions_0".equals(tag)) {
            return new SuggestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_suggestions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSSUGGESTIONSCURRENTLOCATION: {
          if ("layout/item_address_suggestions_current_location_0".equals(tag)) {
            return new ItemRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_suggestions_current_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSSUGGESTIONSSUGGEST: {
          if ("layout/item_address_suggestions_suggest_0".equals(tag)) {
            return new CardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_suggestions_suggest is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // Only the first view's tag is checked. Apart from throwing when that tag is missing for a
    // registered layout, the method returns null for every input.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and unknown tags both yield 0, so a caller cannot tell the two cases apart from
    // the result.
    if (tag == null) {
      return 0;
    }
    // The result is checked for null before unboxing, so a missing key returns 0 instead of
    // throwing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID with no entry. For example, 20 gives "viewModel" and
    // 21 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list with new mapper instances on every call, in a fixed order: the base
    // adapters mapper first, then the core, coreui and map delegate mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnoro.core.DataBinderMapperImpl());
    result.add(new com.belnoro.coreui.DataBinderMapperImpl());
    result.add(new com.belnoro.map.delegate.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * ID 0 is "_all", and IDs 1 to 20 hold the variable names in alphabetical order. The initial
     * capacity of 21 equals the entry count.
     */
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

  private static class InnerLayoutIdLookup {
    /**
     * Each tag string here maps to the same LayoutResIds constant that getDataBinder expects for
     * that tag, which makes this table the inverse of the tag checks there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_address_map_0", com.belnoro.delivery.LayoutResIds.layoutAddressMap);
      sKeys.put("layout/activity_address_suggestions_0", com.belnoro.delivery.LayoutResIds.layoutAddressSuggestions);
      sKeys.put("layout/item_address_suggestions_current_location_0", com.belnoro.delivery.LayoutResIds.layoutSuggestionsCurrentLocation);
      sKeys.put("layout/item_address_suggestions_suggest_0", com.belnoro.delivery.LayoutResIds.layoutSuggestionsSuggest);
    }
  }
}
