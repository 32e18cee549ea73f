/*
 * Binds the recently viewed section header: the title TextView shows the section's name and is
 * made invisible while loading. The RecyclerView in slot 2 is only passed to the base class, with
 * nothing bound to it here. setItem and setLoading store into the inherited fields, set a bit and
 * request a rebind. executeBindings takes and clears the bits under the lock and updates the title
 * only for the bits that concern it.
 */
package com.belnoro.homelayout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.belnoro.homelayout.di.deeplink.RecentlyViewedSection;

/**
 * Recently viewed section: the section name as title, hidden while loading, and the horizontal list.
 */
public class ItemSectionRecentlyViewedLayoutBinding extends RecentlyViewedSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belnoro.homelayout.R.id.recyclerView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bits: 0x1 item, 0x2 loading, 0x4 full refresh from invalidateAll; the value is -1 until the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemSectionRecentlyViewedLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSectionRecentlyViewedLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(RecentlyViewedSection item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // 0x5 is item or full refresh. setLoading alone gives 0x2, which skips the text and only
        // reaches the visibility check below.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mItem != null ? mItem.getName() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // INVISIBLE, unlike GONE, keeps the title's space in the layout, so toggling loading
            // does not shift the list. A null item with loading false leaves a visible title with
            // null text.
            this.mboundView1.setVisibility(mLoading ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
