/*
 * Holds the view references for a coordinator-layout screen that has no bound variables and no
 * observed fields, so its binding pass only clears the pending flag. The public constructor maps
 * the five views of the inflated root into an array. The private constructor hands four of those
 * views to the superclass, keeps the root and then invalidates, so one pass is scheduled even
 * though it changes nothing.
 */
package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ActivityCoordinatorBinding extends IconTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are found by resource id and go to array slots 1 to 4. Slot 0 is the
        // root layout, which gives the five slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnoro.coreui.ResourceIdsMain.coordinatorImage, 1);
        sViewsWithIds.put(com.belnoro.coreui.ResourceIdsMain.coordinatorTitle, 2);
        sViewsWithIds.put(com.belnoro.coreui.ResourceIdsMain.coordinatorContent, 3);
        sViewsWithIds.put(com.belnoro.coreui.ResourceIdsMain.coordinatorIcon, 4);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x1 before
     * any pass runs. It is read and written only while holding this object's lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityCoordinatorBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCoordinatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // mapBindings has already used the layout's binding tag to put the root in the array, so
        // the tag is cleared afterwards.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // With nothing bound, clearing the flag is the whole pass. hasPendingBindings then
                // reports false until invalidateAll runs again.
                mDirtyFlags = 0x0L;
        }
    }
}
