/*
 * Fills a category card from a CategoryItem (image, title and restaurant count) and puts a click
 * listener on the whole card. No observables are watched, and onFieldChange always returns false.
 * Views change only when the base class's view model or listener is replaced or the binding is
 * invalidated. Each of those sets a bit in mDirtyFlags, which executeBindings takes and clears
 * before updating the matching views.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RestaurantCardBindingImpl extends ImageRatioBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The initial value of -1 sets every bit, so the first pass refreshes all views.
     */
    private long mDirtyFlags = -1L;
    static {
        // There are no included layouts and no id-only views, so mapBindings only collects the 4
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RestaurantCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the card, the image and two text views, numbered 0 to 3 as cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RestaurantCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change callbacks. Slot 1
        // becomes the base class's imageRatio field.
        super(bindingComponent, root, 0
            , (com.belnoro.coreui.common.customview.ImageRatioView) bindings[1]
            );
        // Clears the marker tag mapBindings used to find the image view.
        this.imageRatio.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // executes the data change
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, 0x5 and 0x6, so the next pass rewrites the image, both texts
            // and the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelRestaurantCount = 0;
        java.lang.String ViewModelTitle = null;
        java.lang.String ViewModelImageUrl = null;
        // Both values are read once into locals, so one pass uses a consistent pair.
        com.belnoro.feature.categories.CategoryItem ViewModel = mViewModel;
        android.view.View.OnClickListener ClickListener = mClickListener;

        // 0x5 covers a new view model or full invalidation. A null view model leaves the title and
        // URL null and the count 0, and these are still written below, clearing the card.
        if ((dirtyFlags & 0x5L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.title
                    ViewModelTitle = ViewModel.getTitle();
                    // read viewModel.restaurantCount
                    ViewModelRestaurantCount = ViewModel.getRestaurantCount();
                    // read viewModel.imageUrl
                    ViewModelImageUrl = ViewModel.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.belnoro.coreui.binding.ImageViewBindings.loadImageWithCorners(this.imageRatio, (java.lang.String) ViewModelImageUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelTitle);
            // The count selects a plural form from common_restaurants. For example, 3 picks the
            // form for three.
            com.belnoro.coreui.binding.TextViewBindings.setPluralText(this.mboundView3, ViewModelRestaurantCount, com.belnoro.R.plurals.common_restaurants);
        }
        // 0x6 covers a new click listener or full invalidation. A null listener is set as is,
        // which removes click handling.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(ClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
