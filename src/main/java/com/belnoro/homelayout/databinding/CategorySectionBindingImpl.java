/*
 * Binds a category section to its views and updates only the views whose inputs changed since the
 * last pass. Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners under a
 * BindingVariables id and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and applies only the updates whose mask overlaps them. The 0x10 bit, set by
 * invalidateAll in the constructor, overlaps every mask, so the first pass writes all views.
 */
package com.belnoro.homelayout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class CategorySectionBindingImpl extends CategorySectionBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the recyclerView id to slot 5 of the bindings array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belnoro.homelayout.ResourceIds.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 expanded, 0x2 section, 0x4 click handler, 0x8 visible, 0x10 rebind everything.
     */
    private long mDirtyFlags = -1L;

    public CategorySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 title, 2 subtitle, 3 image, 4 container, 5 recycler, matching the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CategorySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // Clearing the tags that mapBindings read removes the binding markers from the bound
        // views; setRootTag then links the root to this binding.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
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
            // Replaces the flags rather than OR-ing into them, leaving only the bit that every
            // mask in executeBindings includes.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSection(com.belnoro.homelayout.categories.CategoriesSection section) {
        this.section = section;
        synchronized(this) {
            // Bit 0x2 selects both the image load and the title text, since both come from the
            // section.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belnoro.homelayout.BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.belnoro.homelayout.BindingVariables.subtitleClickHandler);
        super.requestRebind();
    }
    @Override
    public void setExpanded(Boolean expanded) {
        this.expandedFlag = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belnoro.homelayout.BindingVariables.expanded);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean visible) {
        this.visibleFlag = visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.belnoro.homelayout.BindingVariables.visible);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the flags under the lock. A setter that runs during this pass sets its
     * bit again and is picked up by the rebind it requests. The variable fields are copied into
     * locals outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expandedFlag = this.expandedFlag;
        java.lang.String icon = null;
        com.belnoro.homelayout.categories.CategoriesSection section = this.section;
        java.lang.Boolean visibleFlag = this.visibleFlag;
        java.lang.String title = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // Mask 0x12 means the section changed or a full rebind is due. A null section skips the
        // reads, and the null title and icon are still passed to the image loader and the text
        // setter.
        if ((dirtyFlags & 0x12L) != 0) {

                if (section != null) {
                    // read section.name
                    title = section.getName();
                    // read section.icon
                    icon = section.getIcon();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.belnoro.coreui.binding.ImageViewBindings.loadImageWithCorners(this.imageView, icon, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Example: after setExpanded(false) alone the snapshot is 0x1, so only this block (mask
        // 0x11) runs and the container's visibility follows the flag.
        if ((dirtyFlags & 0x11L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.container, expandedFlag);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.subtitleView.setOnClickListener(clickHandler);
        }
        // The visible flag controls only the subtitle, while the expanded flag controls the
        // container.
        if ((dirtyFlags & 0x18L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.subtitleView, visibleFlag);
        }
    }

}
