/*
 * Binds a MyOrderItem.PaymentDetailTotalFooter into a card with a label, a divider and a price
 * value. setViewModel sets bit 1 and invalidateAll sets bit 2. executeBindings snapshots and
 * clears the flags under the lock, then writes all three views when either bit is set. The view
 * fields and the viewModel variable come from ContactItemBinding.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.feature.menucart.adapters.TakeAwayBindingsKt;
import com.belnoro.feature.myorder.MyOrderItem;
import com.google.android.material.card.MaterialCardView;

public class MyOrderCardBinding3 extends ContactItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final MaterialCardView cardView;
    /**
     * Every bit reads as dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MyOrderCardBinding3(DataBindingComponent component, @NonNull View view) {
        this(
                component,
                view,
                mapBindings(component, view, 4, sIncludes, sViewsWithIds)
        );
    }

    private MyOrderCardBinding3(DataBindingComponent component, View view, Object[] objects) {
        // The parent takes label, divider and value in that order, which maps to slots 2, 1 and 3;
        // the divider is cast only to View.
        super(component, view, 0, (TextView) objects[2], (View) objects[1], (TextView) objects[3]);
        this.cardView = (MaterialCardView) objects[0];
        this.cardView.setTag(null);
        this.label.setTag(null);
        this.divider.setTag(null);
        this.value.setTag(null);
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
            // Bit 2 is the full-invalidation bit included in the mask of 3 below.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(MyOrderItem.PaymentDetailTotalFooter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object argObject, int i2) {
        // No observable fields are registered here, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean showDivide;
        int centsValue;
        String currencySymbol;
        String name = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MyOrderItem.PaymentDetailTotalFooter viewModel = this.viewModel;
        boolean flag = (dirtyFlags & 3L) != 0;
        // Defaults used when the model is null: the divider is hidden, the label is null and the
        // price is built from 0 cents with a null symbol.
        showDivide = false;
        currencySymbol = null;
        centsValue = 0;
        if (flag) {
            boolean notNull;
            if (viewModel != null) {
                notNull = true;
            } else {
                notNull = false;
            }
            if (notNull) {
                name = viewModel.getName();
                showDivide = viewModel.getShowDivide();
                centsValue = viewModel.getCentsValue();
                currencySymbol = viewModel.getCurrencySymbol();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, name);
            // The divider's visibility follows showDivide.
            ViewBindings2.setVisible(this.divider, showDivide);
            // The sign argument is null here rather than true or false, unlike the cart card,
            // which passes the model's positive flag.
            TakeAwayBindingsKt.setPriceText(this.value, centsValue, currencySymbol, null);
        }
    }
}
