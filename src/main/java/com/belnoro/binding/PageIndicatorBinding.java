/*
 * Binds a layout that holds a page indicator and a view pager to a CategoriesViewModel, showing or
 * hiding the page indicator from the model's loading observable. The model field belongs to the
 * parent class. The loading callback sets bit 0x1 and invalidateAll sets bit 0x4. When any of the
 * three bits is set, including 0x2 for the model, executeBindings reads loading again and
 * reapplies visibility.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;

public class PageIndicatorBinding extends com.belnoro.binding.ViewPagerIndicatorBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view pager has only an id, so it lands in slot 2 and has no tag to clear; the page
        // indicator is tagged into slot 1.
        sViewsWithIds.put(com.belnoro.R.id.viewPager, 2);
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PageIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, 0, is used for model.loading.
        super(bindingComponent, root, 1
            , (com.rd.PageIndicatorView) bindings[1]
            , (com.belnoro.coreui.common.customview.AutoScrollAndHeightWrappingViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> IsLoading, int fieldId) {
        // Only fieldId 0 sets the loading bit; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so changes made during this pass wait for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean boxedModelLoading0 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelLoading = null;
        com.belnoro.feature.categories.CategoriesViewModel model = this.model;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                // Slot 0 follows the current loading observable. With a null model, null is
                // registered and the boxed value stays null.
                updateRegistration(0, modelLoading);

                if (modelLoading != null) {
                    // read model.loading.get()
                    boxedModelLoading0 = modelLoading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The boxed Boolean, which may be null, goes to setVisibleOrGone unchanged.
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.pageIndicator, boxedModelLoading0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loading
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
