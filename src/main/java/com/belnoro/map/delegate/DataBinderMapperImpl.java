/*
 * Data-binding mapper for the map delegate module, which resolves one binding layout,
 * partial_map_loading. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * to a local index. The view's tag must then be "layout/partial_map_loading_0" for
 * PartialMapLoadingBindingImpl to be created. getLayoutId performs the reverse step from tag to
 * resource id, and convertBrIdToString turns binding-variable ids into names. Layouts missing from
 * the tables give null or 0. collectDependencies lists four other mappers for the runtime to
 * consult.
 */
package com.belnoro.map.delegate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.map.delegate.databinding.PartialMapLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index for partial_map_loading. It must be above 0, because 0 is what the lookup returns
   * for an unregistered layout.
   */
  private static final int LAYOUT_PARTIALMAPLOADING = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_map_loading, LAYOUT_PARTIALMAPLOADING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnoro.core.DataBinderMapperImpl());
    result.add(new com.belnoro.coreui.DataBinderMapperImpl());
    result.add(new com.belnoro.maphuawei.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.partial_map_loading gives 1 and enters the switch, while any other layout
    // id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag throws here rather than returning null, because this layout is
        // known to the mapper.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PARTIALMAPLOADING: {
          // The tag must match exactly; any other non-null tag throws IllegalArgumentException
          // instead of returning null.
          if ("layout/partial_map_loading_0".equals(tag)) {
            return new PartialMapLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_map_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For partial_map_loading, a missing tag on the first view still throws. No multi-view binding
    // is built, so the method otherwise returns null.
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
    // Example: "layout/partial_map_loading_0" returns R.layout.partial_map_loading, while a null
    // or any other tag returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = MapDelegateLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 20 return their names, and any other id returns null.
    String tmpVal = MapDelegateBrIdLookup.brIds.get(localId);
    return tmpVal;
  }

  private static class MapDelegateLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put("layout/partial_map_loading_0", com.belnoro.map.delegate.R.layout.partial_map_loading);
    }
  }

  private static class MapDelegateBrIdLookup {
    /**
     * The initial capacity of 21 equals the number of entries, ids 0 through 20.
     */
    static final SparseArray<String> brIds = new SparseArray<String>(21);

    static {

      brIds.put(0, "_all");
      brIds.put(1, "code");
      brIds.put(2, "error");
      brIds.put(3, "homeScreen");
      brIds.put(4, "icon");
      brIds.put(5, "isEditMode");
      brIds.put(6, "item");
      brIds.put(7, "listener");
      brIds.put(8, "menuItemClick");
      brIds.put(9, "now");
      brIds.put(10, "onClick");
      brIds.put(11, "onClickCheck");
      brIds.put(12, "onClickLink");
      brIds.put(13, "onClickListener");
      brIds.put(14, "retryListener");
      brIds.put(15, "showError");
      brIds.put(16, "showNavigateUp");
      brIds.put(17, "showRetry");
      brIds.put(18, "title");
      brIds.put(19, "user");
      brIds.put(20, "viewModel");
    }
  }
}
