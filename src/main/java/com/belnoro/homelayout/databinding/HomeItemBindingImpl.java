package com.belnoro.homelayout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.homelayout.BR;
import com.belnoro.homelayout.compactlist.CompactRestaurantsListSectionItem;

public class HomeItemBindingImpl extends HomeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public HomeItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the view count: root at 0, image at 1, title at 2, subtitle at 3. The casts in the
        // private constructor rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapping; setRootTag then attaches this binding to the root view.
        this.root.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // The first pass runs with only the invalidate-all flag, which also triggers the one-time
        // clip-outline setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone falls inside both the item mask 0x5 and the
                // listener mask 0x6, so everything rebinds.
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
    public void setItem(CompactRestaurantsListSectionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 triggers only the image and text updates, never the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter that runs during the pass
            // re-marks its flag for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnoro.homelayout.compactlist.CompactRestaurantsListSectionItem item = mItem;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String restaurantNeighborhood = null;
        java.lang.String restaurantImageUrl = null;
        java.lang.String restaurantName = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves all three strings null, so the views are bound to null and keep
            // nothing from a previous item.
            if (item != null) {
                // read item.restaurantNeighborhood
                restaurantNeighborhood = item.getRestaurantNeighborhood();
                // read item.restaurantImageUrl
                restaurantImageUrl = item.getRestaurantImageUrl();
                // read item.restaurantName
                restaurantName = item.getRestaurantName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidation, such as once after construction, because clipping
            // does not depend on item.
            com.belnoro.coreui.binding.ImageViewBindings.setClipOutline(this.image, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.belnoro.coreui.binding.ImageViewBindings.loadImageWithCorners(this.image, restaurantImageUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, restaurantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, restaurantNeighborhood);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
