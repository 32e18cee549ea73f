/*
 * Fills a deal-category card with an item's image, name and deal count, and attaches a click
 * handler to the card. The constructor gives the icon and label to the base class, keeps the card
 * root and a subtitle itself, then calls invalidateAll. Each setter stores its variable, sets its
 * own dirty bit, notifies the property and requests a rebind. executeBindings takes and clears the
 * bits under the lock and touches only the views whose inputs changed.
 */
package com.belnoro.homelayout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.homelayout.BindingVariables;
import com.belnoro.homelayout.PluralResources;

public class DealCategoryItemBindingImpl extends AbstractDealCategoryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final android.widget.TextView subtitle;

    public DealCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card root, 1 the icon, 2 the label and 3 the subtitle. None is
        // looked up by resource ID, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DealCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.label.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[3];
        this.subtitle.setTag(null);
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
                // Bit 0x4 is part of both masks in executeBindings, so a full rebind reapplies the
                // item views and the click listener.
                mDirtyFlags = 0x4L;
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
    public void setItem(com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem item = mItem;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        int itemDealCount = 0;
        java.lang.String itemImageUrl = null;
        java.lang.String itemName = null;

        // Mask 0x5 is item (0x1) plus full rebind (0x4). With a null item, the count stays 0 and
        // the URL and name stay null, and these defaults are still written to the views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.dealCount
                    itemDealCount = item.getDealCount();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.belnoro.coreui.binding.ImageViewBindings.loadImageWithCorners(this.icon, itemImageUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemName);
            // Runs after the setText call on the same view, so the deal count and plural resource
            // are applied to the subtitle last.
            com.belnoro.coreui.binding.TextViewBindings.setPluralText(this.subtitle, itemDealCount, PluralResources.dealCount);
        }
        // Mask 0x6 is clickHandler (0x2) plus full rebind (0x4). Calling only setClickHandler
        // leaves 0x2, which fails 0x5 and passes 0x6, so only the listener is reset and the image
        // is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardView.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
