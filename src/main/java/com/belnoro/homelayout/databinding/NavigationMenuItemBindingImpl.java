/*
 * Binds a navigation menu item to a root layout holding a card, an icon, a background, a title
 * label and a second label for the item's tag. setItem and setClickHandler each store a value, set
 * a dirty bit, notify listeners and request a rebind. executeBindings snapshots and clears the
 * bits and reads all item properties once. It then writes either every item-driven view together
 * or just the click listener, as the bits require.
 */
package com.belnoro.homelayout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class NavigationMenuItemBindingImpl extends NavigationMenuItemBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * contentFrame, topSpace and bottomSpace are found by these ids and placed in slots 6, 7 and
     * 8; binding never writes to them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belnoro.homelayout.ResourceIds.contentFrame, 6);
        sViewsWithIds.put(com.belnoro.homelayout.ResourceIds.topSpace, 7);
        sViewsWithIds.put(com.belnoro.homelayout.ResourceIds.bottomSpace, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final android.widget.TextView labelView2;
    /**
     * Bits: 0x1 item, 0x2 click handler, 0x4 rebind everything.
     */
    private long mDirtyFlags = -1L;

    public NavigationMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root layout, 1 card, 2 icon, 3 background, 4 tag label, 5 title label, and
        // 6 to 8 for the views found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NavigationMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.Space) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[5]
        );
        this.background.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.labelView2 = (android.widget.TextView) bindings[4];
        this.labelView2.setTag(null);
        this.labelView.setTag(null);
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
            // Sets the flags to 0x4, which both masks in executeBindings contain, so the next pass
            // writes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(com.belnoro.homelayout.sections.navigationmenu.NavigationMenuSection2.NavigationMenuSectionItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belnoro.homelayout.BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belnoro.homelayout.BindingVariables.clickHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when item is null: both booleans are false and the strings are
        // null, so the views are written as not selected and not new.
        java.lang.String icon = null;
        java.lang.String tag = null;
        boolean itemIsNew = false;
        boolean itemIsSelected = false;
        com.belnoro.homelayout.sections.navigationmenu.NavigationMenuSection2.NavigationMenuSectionItem item = this.item;
        java.lang.String itemTitle = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // Mask 0x5 means the item changed or a full rebind is due.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.isNew
                itemIsNew = item.isNew();
                // read item.isSelected
                itemIsSelected = item.isSelected();
                // read item.title
                itemTitle = item.getTitle();
                // read item.tag
                tag = item.getTag();
                // read item.icon
                icon = item.getIcon();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The background helper receives the item itself, null included, rather than the
            // values read from it.
            com.belnoro.homelayout.NavigationMenuBindingsKt.bindSelectionState(this.background, item);
            // Selection drives three views at once: the icon is enabled, and the card and the
            // title label are marked selected.
            this.iconView.setEnabled(itemIsSelected);
            com.belnoro.coreui.binding.ImageViewBindings.loadImageWithCorners(this.iconView, icon, false, false, null);
            this.cardView.setSelected(itemIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView2, tag);
            // Uses visible-or-invisible rather than gone for the tag label, keyed on the item's
            // new flag.
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrInvisible(this.labelView2, itemIsNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemTitle);
            this.labelView.setSelected(itemIsSelected);
        }
        // Example: setClickHandler alone gives a snapshot of 0x2, so the 0x5 blocks are skipped
        // and only the root's listener is replaced.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(clickHandler);
        }
    }

}
