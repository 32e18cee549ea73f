/*
 * Wraps a layout with several root views that hold a tab bar, a container and an indicator. The
 * constructor maps views across all roots, clears the container and indicator tags and marks every
 * root. setViewModel only stores the ServiceFilterViewModel, and executeBindings writes nothing to
 * the views.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.feature.restaurant.servicefilter.ServiceFilterViewModel;

public class RestaurantMenuTabsBinding extends RestaurantTabBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the tabs view is located by id, at slot 2. The container and indicator are found by
     * binding tag, which is why only they get setTag(null).
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tabs, 2);
    }

    private long dirtyFlags = -1;

    /**
     * Of the roots, only the first is handed to the superclass as its root, while setRootTag
     * receives all of them.
     */
    public RestaurantMenuTabsBinding(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, includes, viewsWithIds));
    }

    private RestaurantMenuTabsBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[0]
            , (com.belnoro.feature.menucart.AutoWidthTabLayout) bindings[2]
            );
        this.container.setTag(null);
        this.indicator.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ServiceFilterViewModel ViewModel) {
        // No flag is set and no rebind is requested, so storing a new view model leaves
        // hasPendingBindings unchanged.
        this.mViewModel = ViewModel;
    }
    @Override
    protected void executeBindings() {
        // nothing is bound here, only the pending flags are cleared
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
