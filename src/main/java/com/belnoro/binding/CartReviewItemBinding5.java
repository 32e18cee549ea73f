/*
 * Turns one CartRow.CartItem and a click listener into the views of a cart row. Each setter stores
 * its value, sets its dirty bit, notifies its BR id and schedules a rebind; executeBindings later
 * takes and clears the bits under the lock and writes only the views whose mask matches. The
 * item's fields feed the photo, name, notes, count and the two price texts, and the listener goes
 * on the root layout.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.feature.cartreview.CartRow;
import com.belnoro.feature.menucart.adapters.TakeAwayBindingsKt;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds one cart item row of the cart review. Bit 0x1 is the item, 0x2 the click listener and 0x4
 * a full refresh.
 */
public class CartReviewItemBinding5 extends CartReviewBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 10 carry no expression: they are found by id and only handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cartItemPhotoCard, 8);
        sViewsWithIds.put(R.id.cartItemTopGuideline, 9);
        sViewsWithIds.put(R.id.cartItemBottomGuideline, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CartReviewItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 7 are tagged views with expressions, and 8 to 10 are
        // the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CartReviewItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order: slot 2 goes first
        // and slot 1 second.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (Guideline) bindings[9]
            , (MaterialCardView) bindings[8]
            , (View) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (Guideline) bindings[10]
            , (TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each tagged view has its tag cleared once mapBindings has used it; the photo card and
        // the guidelines were found by id and are left as they are.
        this.photoView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.dividerView.setTag(null);
        this.ratingText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones dirty value with the refresh bit 0x4, which still meets
        // both masks 0x5 and 0x6 in executeBindings, so the first pass writes every view and the
        // listener.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is BR.viewModel and 5 is BR.clickListener; any other id returns false and sets
        // nothing. A non-null value of the wrong type fails the cast with a ClassCastException.
        if (51 == variableId) {
            setViewModel((CartRow.CartItem) variable);
        }
        else if (5 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CartRow.CartItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in under the same lock executeBindings uses, so a value set during a
            // pass is not lost but waits for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes a local field count
        // of 0, so there is nothing to match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together means hasPendingBindings turns false as soon
            // as the pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one item and one listener.
        CartRow.CartItem viewModel = this.viewModel;
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String viewModelImage = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelNotes = null;
        int viewModelQuantity = 0;
        java.lang.Integer viewModelDiscountedPriceCents = null;
        int viewModelOriginalPriceCents = 0;
        boolean viewModelHasDiscount = false;
        java.lang.String viewModelCurrencySymbol = null;
        java.lang.String countTextString = null;

        // 0x5 is the item bit 0x1 plus the refresh bit 0x4. After setViewModel alone dirtyFlags is
        // 0x1: 0x1 & 0x5 = 0x1, so the item views rebind, while 0x1 & 0x6 = 0 leaves the root's
        // listener alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves the texts and image null, the count 0 and no discount shown.
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.notes
                    viewModelNotes = viewModel.getNotes();
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
                    // read viewModel.discountedPriceCents
                    viewModelDiscountedPriceCents = viewModel.getDiscountedPriceCents();
                    // read viewModel.originalPriceCents
                    viewModelOriginalPriceCents = viewModel.getOriginalPriceCents();
                    // read viewModel.hasDiscount
                    viewModelHasDiscount = viewModel.getHasDiscount();
                    // read viewModel.currencySymbol
                    viewModelCurrencySymbol = viewModel.getCurrencySymbol();
                }
                // @string/cart_review_item_count with the quantity, e.g. "3x".
                countTextString = String.format(this.countText.getResources().getString(R.string.cart_review_item_count), Integer.valueOf(viewModelQuantity));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Receives the image string or null; the two false flags and the null last argument
            // are the same on every pass.
            ImageViewBindings.loadImageWithCorners(this.photoView, viewModelImage, false, false, null);
            TextViewBindingAdapter.setText(this.titleText, viewModelName);
            TextViewBindings.setHtml(this.subtitleText, viewModelNotes);
            TextViewBindingAdapter.setText(this.countText, countTextString);
            // priceText shows the discounted price; the original price and the line over it are
            // shown only when the item has a discount.
            TakeAwayBindingsKt.setPriceText(this.priceText, viewModelDiscountedPriceCents, viewModelCurrencySymbol, null);
            ViewBindings2.setVisible(this.dividerView, viewModelHasDiscount);
            ViewBindings2.setVisible(this.ratingText, viewModelHasDiscount);
            // The original price is written on each item pass, whether ratingText is shown or
            // hidden.
            TakeAwayBindingsKt.setPriceText(this.ratingText, viewModelOriginalPriceCents, viewModelCurrencySymbol, null);
        }
        // 0x6 is the listener bit 0x2 plus the refresh bit 0x4, so the root's listener is reset
        // only on setClickListener or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
