/*
 * Binds a banner item's image URL into an image view inside a frame root. The public constructor
 * locates the two views with mapBindings, and the private one hands the image view to the
 * superclass and clears the lookup tags; invalidateAll then marks a full rebind. setItem stores
 * the item and sets dirty bit 0x1. executeBindings takes and clears the dirty bits under the lock,
 * and reloads the image when either the item bit or the full-rebind bit 0x2 is set.
 */
package com.belnoro.homelayout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.homelayout.BindingVariables;

public class BannerImageBindingImpl extends ButtonIconBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public BannerImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 2 holds slot 0 for the frame root and slot 1 for the image view; no
        // views are looked up by resource ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BannerImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the marker tag that mapBindings used to find the view.
        this.icon.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(com.belnoro.homelayout.banners.BannersSectionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnoro.homelayout.banners.BannersSectionItem item = this.mItem;
        java.lang.String itemImageUrl = null;

        // Mask 0x3 covers item (0x1) and full rebind (0x2). A null item leaves the URL null, and
        // that null is passed on to the image loader as is.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.belnoro.coreui.binding.ImageViewBindings.loadImageWithCorners(this.icon, itemImageUrl, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
