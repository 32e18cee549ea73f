package com.belnoro.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageRatioBinding2 extends com.belnoro.binding.ImageRatioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;


    public ImageRatioBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageRatioBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots. Slot 0 is the root image view.
        super(bindingComponent, root, 0
            , (com.belnoro.coreui.common.customview.ImageRatioView) bindings[0]
            );
        this.imageRatioView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. 0x1 is not set anywhere in this class.
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnoro.feature.categories.CategoriesPlaceholder viewModel = mImageViewModel;

        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // a bound view model aborts the binding with a NullPointerException
            throw null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on the first pass after invalidateAll with fixed null and false arguments,
            // whatever view model is held.
            com.belnoro.coreui.binding.ImageViewBindings.loadImageWithCorners(this.imageRatioView, null, false, false, null);
        }
    }
}
