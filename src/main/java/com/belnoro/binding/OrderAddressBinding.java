package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;

/**
 * Binds a delivery address card showing an address and a label.
 */
public class OrderAddressBinding extends DeliveryAddressItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        // addressTitle and divider are mapped at indices 3 and 4 only so they can be reached by
        // id; they carry no bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addressTitle, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardRoot;
    // runtime
    // bit 0: view model, bit 1: everything
    private long dirtyFlags = -1L;
    public OrderAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, sViewsWithIds));
    }

    private OrderAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.cardRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 is the everything bit. Mask 0x3 covers it together with the view-model bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observables are registered, so changes inside the item do not refresh the card; a new
     * setViewModel call does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(com.belnoro.feature.myorder.MyOrderItem.DeliveryAddressItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            java.lang.String viewModelLabel = null;
            com.belnoro.feature.myorder.MyOrderItem.DeliveryAddressItem viewModel = this.viewModel;
            java.lang.String viewModelAddress = null;


            // Without a view model, both texts are set to null.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // As bound, titleView shows the address and priceView shows the label.
            TextViewBindingAdapter.setText(this.titleView, viewModelAddress);
            TextViewBindingAdapter.setText(this.priceView, viewModelLabel);
        }
    }
}
