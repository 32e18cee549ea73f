/*
 * Shows a promo item's brand image in a material card and wires the card's click handler. The
 * constructor hands the image view to the base class, keeps the card root and requests a full
 * rebind. setPromoItem and setClickHandler store their variable, set bit 0x1 or 0x2 and request a
 * rebind. executeBindings then reloads the image or resets the listener only for the bits that
 * were set.
 */
package com.belnoro.homelayout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.homelayout.BindingVariables;

public class PromoItemBindingImpl extends AbstractPromoItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    public PromoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the card root and 1 the image view, and neither is looked up by resource
        // ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PromoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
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
    public void setPromoItem(com.belnoro.homelayout.banners.adapter.BrandsSectionItem PromoItem) {
        this.mPromoItem = PromoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BindingVariables.item, while the value is stored in
        // mPromoItem.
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
        // Taking and zeroing the bits under one lock means a setter that runs during binding sets
        // a fresh bit and gets its own later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnoro.homelayout.banners.adapter.BrandsSectionItem promoItem = mPromoItem;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String promoItemBrandUrl = null;

        // Mask 0x5 is promoItem (0x1) plus full rebind (0x4); a null item passes a null brand URL
        // to the image loader.
        if ((dirtyFlags & 0x5L) != 0) {



                if (promoItem != null) {
                    // read promoItem.brandUrl
                    promoItemBrandUrl = promoItem.getBrandUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.belnoro.coreui.binding.ImageViewBindings.loadImageWithCorners(this.image, promoItemBrandUrl, false, false, null);
        }
        // Mask 0x6 is clickHandler (0x2) plus full rebind (0x4); a null handler is passed to
        // setOnClickListener as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardView.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoItem
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
