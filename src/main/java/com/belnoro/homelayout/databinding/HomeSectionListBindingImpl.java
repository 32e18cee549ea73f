/*
 * Binds a compact list section's header, a view-all action and a grid RecyclerView from a model
 * and three flags. Each setter stores its value, sets one bit (model 0x1, showHeader 0x2,
 * showAction 0x4, listener 0x8) and requests a rebind. invalidateAll sets 0x10, and
 * executeBindings updates each view only when its own bit or 0x10 is set.
 */
package com.belnoro.homelayout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.belnoro.homelayout.compactlist.CompactRestaurantsListSection2;

/**
 * Compact restaurant list section: the section name as header, a view-all action with the header click, and the grid list.
 */
public class HomeSectionListBindingImpl extends HomeSectionListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // itemList has an id and no variable of its own, so it is mapped to slot 3 for the
        // superclass field; slots 1 and 2 are the header and action texts.
        sViewsWithIds.put(com.belnoro.homelayout.R.id.itemList, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public HomeSectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeSectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // invalidateAll makes the first pass apply every binding with the defaults: a null model,
        // both flags false and no listener, so the header shows and the action is gone.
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
    public void setModel(CompactRestaurantsListSection2 model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setShowHeader(boolean showHeader) {
        this.mShowHeader = showHeader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setShowAction(boolean showAction) {
        this.mShowAction = showAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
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
        if ((dirtyFlags & 0x11L) != 0) {
            // A null model sets the header text to null rather than skipping the call.
            TextViewBindingAdapter.setText(this.mboundView1, mModel != null ? mModel.getName() : null);
        }
        // While showHeader is set (the loading placeholder), the header text stays hidden.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView1.setVisibility(mShowHeader ? View.INVISIBLE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Trace: setShowAction(true) alone leaves the flags at 0x4. 0x4 & 0x14 is nonzero, so
            // the action becomes VISIBLE, while 0x4 & 0x11, 0x12 and 0x18 are all zero, so the
            // header and listener stay as they were.
            this.mboundView2.setVisibility(mShowAction ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The click listener goes on the action text, not on the root layout or the header.
            this.mboundView2.setOnClickListener(mOnClickListener);
        }
    }
}
