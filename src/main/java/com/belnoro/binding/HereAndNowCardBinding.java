/*
 * Fills a card from one HereAndNowSection by loading its icon URL and its button image URL into
 * two image views and putting its title into a text view. A dirty bit mask records whether the
 * item was replaced or everything was invalidated. executeBindings reads and clears that mask
 * under the object lock before writing any view.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.feature.hereandnow2.HereAndNowSection;

/**
 * Binds one HereAndNowSection to the card. The item is the only variable and no observable fields
 * are tracked, so changes show only after setViewModel or invalidateAll.
 */
public class HereAndNowCardBinding extends BaseCardBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the hereAndNowMapButton id to slot 4, which the private constructor passes to the
     * superclass as its MaterialCardView.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the item changed and bit 2 means invalidateAll ran. The value -1 marks
     * everything dirty until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    private final ImageView heroImage;

    private final ConstraintLayout rootLayout;

    public HereAndNowCardBinding(androidx.databinding.DataBindingComponent componentBinding, @NonNull View view) {
        this(componentBinding, view, ViewDataBinding.mapBindings(componentBinding, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(HereAndNowSection item) {
        this.viewModel = item;
        synchronized (this) {
            // OR-ing keeps any invalidateAll bit that is already pending, so both causes survive
            // until the next pass.
            dirtyFlags |= 1;
        }
        // data binding property id of the bound item
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and reset under the lock, so a change made while the views are
            // being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HereAndNowSection item = this.viewModel;

        java.lang.String itemButtonImageUrl = null;
        java.lang.String itemIconUrl = null;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all three values stay null but are still passed on, and setText
            // then empties the title.
            if (item != null) {
                itemIconUrl = item.getIconUrl();
                itemTitle = item.getTitle();
                itemButtonImageUrl = item.getButtonImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindings.loadImageWithCorners(icon, itemIconUrl, false, false, null);
            ImageViewBindings.loadImageWithCorners(heroImage, itemButtonImageUrl, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }

    private HereAndNowCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.heroImage = (ImageView) bindings[3];
        this.heroImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hereAndNowMapButton, 4);
    }
}
