/*
 * Binding for a section with a title and a nested RecyclerView under a LinearLayout root; both are
 * found by id and handed to RecyclerBinding. It has no variables: invalidateAll sets the single
 * 0x1 bit, and executeBindings only clears it. hasPendingBindings therefore reports true from
 * construction until the first pass.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.ResourceIdsMain;

public class SectionListBinding extends RecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIdsMain.sectionTitle, 1);
        sViewsWithIds.put(ResourceIdsMain.sectionRecycler, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout listContainer;

    public SectionListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the recycler at 2, as sViewsWithIds maps
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.listContainer = (LinearLayout) bindings[0];
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId 
    ) {
        // No observable fields are registered (zero is passed to super), so no change marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here; clearing the flags is all it takes for hasPendingBindings to
            // return false.
            mDirtyFlags = 0;
        }
    }
}
