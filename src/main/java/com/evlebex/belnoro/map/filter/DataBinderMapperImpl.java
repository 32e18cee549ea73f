/*
 * Turns inflated views of four layouts into their binding objects. A static SparseIntArray maps
 * each layout resource id to a local constant from 1 to 4. Both getDataBinder overloads look that
 * constant up, then accept the view only if its tag equals the layout's root tag string, and build
 * the matching binding. getLayoutId maps a root tag back to its layout id. collectDependencies
 * names two further mappers to consult alongside this one.
 */
package com.evlebex.belnoro.map.filter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The constants start at 1 because SparseIntArray.get returns 0 for a missing key. The
     * localizedLayoutId > 0 checks read 0 as "not a layout of this mapper".
     */
    private static final int LAYOUT_ITEMPRODUCTFILTERTITLE = 1;

    private static final int LAYOUT_ITEMSMALLSPACE = 2;

    private static final int LAYOUT_ITEMSPILTSPACE = 3;

    private static final int LAYOUT_LAYOUTGROUPBACKGROUND = 4;

    /**
     * Capacity 4 matches the four entries put by the static block, which runs before any lookup
     * can reach the map.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.item_product_filter_title, LAYOUT_ITEMPRODUCTFILTERTITLE);
        layoutIds.put(R.layout.item_small_space, LAYOUT_ITEMSMALLSPACE);
        layoutIds.put(R.layout.item_spilt_space, LAYOUT_ITEMSPILTSPACE);
        layoutIds.put(R.layout.layout_group_background, LAYOUT_LAYOUTGROUPBACKGROUND);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, a layout id not put in the static block yields 0, skips the whole block and
        // falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A tag is required before any layout-specific check. A present but different tag is
            // rejected per layout with an IllegalArgumentException that includes the received tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMPRODUCTFILTERTITLE: {
                    if ("layout/item_product_filter_title_0".equals(tag)) {
                        return new databinding.ItemProductFilterTitleBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_filter_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSMALLSPACE: {
                    if ("layout/item_small_space_0".equals(tag)) {
                        return new databinding.ItemSmallSpaceBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_small_space is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSPILTSPACE: {
                    if ("layout/item_spilt_space_0".equals(tag)) {
                        // Map the root view, attach the binding to it and mark it dirty
                        Object[] bindings = new Object[1];
                        // The array has one slot, so only the root view is collected, and it is
                        // later cast to ConstraintLayout. A root of another type would throw
                        // ClassCastException there.
                        ViewDataBinding.mapBindings(view, bindings, null, true);
                        databinding.ItemSpiltSpaceBinding binding = new databinding.ItemSpiltSpaceBinding(view, null);
                        // The flags are first set to all bits (-1), then narrowed to 1 under the
                        // binding's own lock before invalidateAll runs.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // The binding is stored on the root view under the same integer key the
                        // search mapper uses. Its own tag was cleared on the line before.
                        view.setTag(2131427534, binding);
                        synchronized (binding) {
                            binding.mDirtyFlags = 1L;
                        }
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_spilt_space is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTGROUPBACKGROUND: {
                    if ("layout/layout_group_background_0".equals(tag)) {
                        // The single-view case wraps the view in a one-element array and uses the
                        // same constructor as the array overload.
                        return new databinding.LayoutGroupBackgroundBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException("The tag for layout_group_background is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, so no index error can occur.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The other views in the array are passed to the
            // binding unchecked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Only layout_group_background is handled for several views. For example,
                // item_small_space views with a valid tag pass the tag check, match no case and
                // return null.
                case  LAYOUT_LAYOUTGROUPBACKGROUND: {
                    if ("layout/layout_group_background_0".equals(tag)) {
                        return new databinding.LayoutGroupBackgroundBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for layout_group_background is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The root tag of each layout of this mapper; any other tag gives 0.
        if ("layout/item_product_filter_title_0".equals(tag)) {
            return R.layout.item_product_filter_title;
        }
        if ("layout/item_small_space_0".equals(tag)) {
            return R.layout.item_small_space;
        }
        if ("layout/item_spilt_space_0".equals(tag)) {
            return R.layout.item_spilt_space;
        }
        if ("layout/layout_group_background_0".equals(tag)) {
            return R.layout.layout_group_background;
        }
        // Tags are compared exactly, so a tag with another index suffix also gives 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // These layouts bind no variables: only id 0, "_all", has a name.
        return id == 0 ? "_all" : null;
    }
}
