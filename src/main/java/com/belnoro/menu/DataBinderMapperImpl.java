/*
 * Maps the menu module's three data-binding layouts to their binding classes for the Android data
 * binding library. A layout id is first turned into a small index through idToName. The view's tag
 * is then checked against the exact tag string for that layout before the matching binding class
 * is built. getLayoutId does the reverse lookup from tag to layout id, and convertBrIdToString
 * turns binding variable ids into names. collectDependencies lists other modules' mappers that the
 * library also consults.
 */
package com.belnoro.menu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.menu.databinding.ItemActionBindingImpl;
import com.belnoro.menu.databinding.MenuFragmentBindingImpl;
import com.belnoro.menu.databinding.SectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal index used in getDataBinder.
  private static final SparseIntArray idToName = new SparseIntArray(3);

  static {
    // Indices 1 to 3 are the case labels in getDataBinder, so changing one here needs the matching
    // switch case changed too.
    idToName.put(MenuLayouts.fragmentMenu, 1);

    idToName.put(MenuLayouts.itemMenuGroup, 2);

    idToName.put(MenuLayouts.itemMenuItem, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below; a new list is built on every call.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(5);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.belnoro.core.DataBinderMapperImpl());
    mappers.add(new com.belnoro.coreui.DataBinderMapperImpl());
    mappers.add(new com.belnoro.livechat.DataBinderMapperImpl());
    mappers.add(new com.belnoro.reservationdata.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry, for example 21 or -1, so callers can
    // receive null.
    String s = BrIdNames.namesById.get(id);
    return s;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = idToName.get(layoutId);
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key; 0 therefore means
    // the layout is not one of this module's.
    if (localizedLayoutId > 0) {
      // A view whose tag does not equal the exact string for its layout makes the matching case
      // throw IllegalArgumentException naming the received tag.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId MenuLayouts.itemMenuGroup maps to 2, so a view tagged
      // "layout/item_menu_group_0" yields a SectionBindingImpl.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new MenuFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_menu_group_0".equals(tag)) {
            return new SectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_group is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_menu_item_0".equals(tag)) {
            return new ItemActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id absent from idToName; null tells the caller this mapper has no
    // binding for it.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which none of the layout ids in LayoutIdMap
    // equals.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    // The null check guards the unboxing, which would throw a NullPointerException on a missing
    // key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For ids known to idToName, only the first view's tag is checked and it must be non-null or
    // this throws; every path then ends at return null.
    int localizedLayoutId = idToName.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Initialized on first use, which is the first getLayoutId call with a non-null tag.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(3);

    static {
      // Keys are the same strings getDataBinder compares view tags against, so a tag accepted
      // there maps back to its layout id here.
      layoutIdsByTag.put("layout/fragment_menu_0", MenuLayouts.fragmentMenu);
      layoutIdsByTag.put("layout/item_menu_group_0", MenuLayouts.itemMenuGroup);
      layoutIdsByTag.put("layout/item_menu_item_0", MenuLayouts.itemMenuItem);
    }
  }

  private static class BrIdNames {
    /**
     * Filled on first access from convertBrIdToString; ids run without gaps from 0 to 20, and
     * capacity 21 matches that count.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(21);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "code");
      namesById.put(2, "error");
      namesById.put(3, "homeScreen");
      namesById.put(4, "icon");
      namesById.put(5, "isEditMode");
      namesById.put(6, "item");
      namesById.put(7, "listener");
      namesById.put(8, "menuItemClick");
      namesById.put(9, "now");
      namesById.put(10, "onClick");
      namesById.put(11, "onClickCheck");
      namesById.put(12, "onClickLink");
      namesById.put(13, "onClickListener");
      namesById.put(14, "retryListener");
      namesById.put(15, "showError");
      namesById.put(16, "showNavigateUp");
      namesById.put(17, "showRetry");
      namesById.put(18, "title");
      namesById.put(19, "user");
      namesById.put(20, "viewModel");
    }
  }
}
