/*
 * Binds the total footer row of the payment details: the item name goes to the title text and the
 * cents value plus currency symbol go to the total text. setViewModel stores the row, sets dirty
 * bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings takes a snapshot of
 * the bits and, when either is set, reads the model once and pushes all values. The array from
 * mapBindings holds the card at 0, the title at 1, the total at 2 and the divider at 3.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.feature.cartreview.CartRow;
import com.belnoro.feature.menucart.adapters.TakeAwayBindingsKt;
import com.google.android.material.card.MaterialCardView;

public class ItemCartReviewPaymentDetailsTotalFooterBinding extends CartReviewBinding3 {

    //region setup
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The divider has an id but no binding expression, so this table is what places it at
        // index 3, matching the View cast in the constructor.
        sViewsWithIds.put(R.id.topDivider, 3);
    }

    /**
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final MaterialCardView cardView;

    public ItemCartReviewPaymentDetailsTotalFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full refresh and falls inside the 0x3 mask that executeBindings
            // tests, just like the view-model bit 0x1.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable CartRow.PaymentDetailTotalFooter viewModel) {
        // The field is assigned before the dirty bit is raised, so a pass triggered by that bit
        // reads the new row.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // generated BR id of the bound variable
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    //endregion

    @Override
    protected void executeBindings() {
        // The bits are copied and reset under the lock, so a setViewModel arriving mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelItemName = null;
        CartRow.PaymentDetailTotalFooter viewModel = this.viewModel;
        String viewModelCurrencySymbol = null;
        int viewModelCentsValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null row the locals stay null, 0 and null, and those defaults are still
            // written to the views below.
            if (viewModel != null) {
                // read viewModel.itemName
                viewModelItemName = viewModel.getName();
                // read viewModel.centsValue
                viewModelCentsValue = viewModel.getCentsValue();
                // read viewModel.currencySymbol
                viewModelCurrencySymbol = viewModel.getCurrencySymbol();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelItemName);
            TakeAwayBindingsKt.setPriceText(this.totalText, viewModelCentsValue, viewModelCurrencySymbol
                    , null);
        }
    }

    private ItemCartReviewPaymentDetailsTotalFooterBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (TextView) objects[1]
                , (View) objects[3]
                , (TextView) objects[2]
        );
        // The card root is kept only here, because the superclass receives just the title, divider
        // and total views.
        cardView = (MaterialCardView) objects[0];
        cardView.setTag(null);
        titleText.setTag(null);
        totalText.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last makes the first pass run even if setViewModel is never
        // called.
        invalidateAll();
    }
}
