/*
 * Turns an inflated item_auto_suggestion_header view into its binding. The layout's resource id is
 * mapped to the local constant 1 in a static SparseIntArray. The single-view getDataBinder looks
 * that constant up, requires the root tag string, and then builds and invalidates the binding. The
 * array overload checks only the tag and returns no binding. getLayoutId maps the root tag back to
 * the layout id, and collectDependencies names the same two further mappers as the filter mapper.
 */
package com.evlebex.belnoro.map.search;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Starts at 1 so that the 0 SparseIntArray returns for unknown ids is never a valid case.
     */
    private static final int LAYOUT_ITEMAUTOSUGGESTIONHEADER = 1;

    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.item_auto_suggestion_header, LAYOUT_ITEMAUTOSUGGESTIONHEADER);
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
        // An id other than the one put in the static block gives 0 and leads straight to return
        // null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMAUTOSUGGESTIONHEADER: {
                    if ("layout/item_auto_suggestion_header_0".equals(tag)) {
                        // Map the bound views, attach the binding to the root and invalidate it
                        Object[] bindings = new Object[2];
                        // Two slots are filled: index 0 is cast to LinearLayout as the root, and
                        // index 1 is the TextView passed to the binding's constructor as
                        // headerText.
                        ViewDataBinding.mapBindings(view, bindings, null, true);
                        TextView headerText = (TextView) bindings[1];
                        databinding.ItemAutoSuggestionHeaderBinding binding = new databinding.ItemAutoSuggestionHeaderBinding(view, headerText);
                        // Unlike the filter mapper, the flags are not narrowed afterwards and stay
                        // at -1 when invalidateAll runs.
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // Both mapped views have their tags cleared before the binding is stored
                        // on the view and invalidateAll runs.
                        binding.headerText.setTag(null);
                        // The same integer key as the filter mapper holds the binding on the root
                        // view.
                        view.setTag(2131427534, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_auto_suggestion_header is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // With a known id, an untagged first view throws. Any tagged array still returns null,
            // since no case follows the check.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The root tag of each layout of this mapper; any other tag gives 0.
        if ("layout/item_auto_suggestion_header_0".equals(tag)) {
            return R.layout.item_auto_suggestion_header;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // These layouts bind no variables: only id 0, "_all", has a name.
        return id == 0 ? "_all" : null;
    }
}
