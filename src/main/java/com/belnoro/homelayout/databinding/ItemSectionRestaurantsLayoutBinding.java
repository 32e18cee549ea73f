/*
 * Binds a restaurant carousel header: the first TextView shows the section's name, and the second
 * is a show-all link whose visibility and click listener come from their own variables. The
 * RecyclerView in slot 3 goes to the base class unbound. Four setters each store into a
 * RestaurantCarouselBinding field, set one bit and request a rebind. executeBindings snapshots and
 * clears the bits under the lock and applies each view update whose mask matches.
 */
package com.belnoro.homelayout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.belnoro.homelayout.restaurants.RestaurantsSection;

/**
 * Restaurant carousel section: the section name as title, a show-all link shown while the list may be opened, and the horizontal list.
 */
public class ItemSectionRestaurantsLayoutBinding extends RestaurantCarouselBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belnoro.homelayout.R.id.recyclerView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bits: 0x1 item, 0x2 isLoading, 0x4 show-all visibility, 0x8 show-all click, 0x10 full
     * refresh from invalidateAll. 0x2 appears in none of the masks in executeBindings, so
     * setIsLoading alone yields a pass that changes no view here.
     */
    private long mDirtyFlags = -1L;

    public ItemSectionRestaurantsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, title 1, show-all link 2, list 3, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSectionRestaurantsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(RestaurantsSection item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setIsShowAllVisible(boolean isShowAllVisible) {
        this.mIsShowAllVisible = isShowAllVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setOnShowAllClick(View.OnClickListener onShowAllClick) {
        this.mOnShowAllClick = onShowAllClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title follows the section; isLoading only swaps the list's adapter in the holder.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mItem != null ? mItem.getName() : null);
        }
        // 0x14 is visibility or full refresh. For example, setIsShowAllVisible(false) gives 0x4,
        // which skips the title (0x4 & 0x11 is 0) and sets the link GONE, taking it out of the
        // layout; its listener stays as it was.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView2.setVisibility(mIsShowAllVisible ? View.VISIBLE : View.GONE);
        }
        // This is checked apart from visibility, so a new click listener (0x8) is set without
        // re-running the visibility step, and a null listener is passed through.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView2.setOnClickListener(mOnShowAllClick);
        }
    }
}
