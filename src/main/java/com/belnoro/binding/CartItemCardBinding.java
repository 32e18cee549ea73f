/*
 * Shows one CartRow.PaymentDetailItem in a card, with the name in firstText and a formatted price
 * in secondText. setViewModel sets bit 1 and invalidateAll sets bit 2. executeBindings runs when
 * either bit is set and always writes both texts together.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.feature.cartreview.CartRow;
import com.belnoro.feature.menucart.adapters.TakeAwayBindingsKt;
import com.google.android.material.card.MaterialCardView;

public class CartItemCardBinding extends CartItemLayoutBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final MaterialCardView cardView;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1L;

    public CartItemCardBinding(DataBindingComponent component, @NonNull View view) {
        this(
                component,
                view,
                mapBindings(component, view, 3, sIncludes, sViewsWithIds)
        );
    }

    private CartItemCardBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (TextView) objects[1], (TextView) objects[2]);
        // The root card is kept here rather than in the parent, which receives only the two text
        // views.
        this.cardView = (MaterialCardView) objects[0];
        this.cardView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(CartRow.PaymentDetailItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object argObject, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String itemName = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CartRow.PaymentDetailItem viewModel = this.viewModel;

        // These defaults are what reach the views when the model is null: a null name, 0 cents, a
        // null symbol and positive false.
        int centsValue = 0;
        String currencySymbol = null;
        boolean flag = (dirtyFlags & 3L) != 0;
        boolean positive = false;

        if (flag) {
            boolean notNull;

            if (viewModel != null) {
                notNull = true;
            } else {
                notNull = false;
            }
            if (notNull) {
                itemName = viewModel.getName();
                centsValue = viewModel.getCentsValue();
                currencySymbol = viewModel.getCurrencySymbol();
                // The sign flag is passed with the cents and symbol to setPriceText, which builds
                // the price text from all three.
                positive = viewModel.getPositive();
            }
        }

        // Same mask as flag, so a view-model change or a full invalidation writes the name and the
        // price in one pass.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.firstText, itemName);
            TakeAwayBindingsKt.setPriceText(this.secondText, centsValue, currencySymbol, positive);
        }
    }
}
