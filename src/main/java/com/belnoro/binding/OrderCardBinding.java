/*
 * Binds a driver's info and a click listener to an order card: setItem and setClickListener each
 * store their value, set a dirty bit and request a rebind, and executeBindings applies only what
 * changed. Bit 0x1 is the driver info, 0x2 the listener and 0x4 the full rebind from
 * invalidateAll, so mask 0x5 gates the name and photo and mask 0x6 gates the action button's
 * listener. Nothing is observed, so later changes inside a DriverInfo show only after another
 * setItem.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.feature.myorder.MyOrderItem;
import com.google.android.material.card.MaterialCardView;

public class OrderCardBinding extends MyOrderActionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final ImageView driverIcon;
    private long dirtyFlags = -1L;
    static {
        // These ids fill slots 4 and 5 of the bindings array; layout tags fill slots 0 to 3.
        sViewsWithIds.put(R.id.driverNameBlock, 4);
        sViewsWithIds.put(R.id.driverIcon, 5);
    }


    public OrderCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The parent receives the button, the status text and the two id-mapped card views; the
        // card root and the image at slot 1 stay private to this class.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (MaterialCardView) bindings[5]
            , (TextView) bindings[2]
            , (MaterialCardView) bindings[4]
            );
        this.actionButton.setTag(null);
        this.statusText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.driverIcon = (ImageView) bindings[1];
        this.driverIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setItem(MyOrderItem.DriverInfo item) {
        this.viewModel = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelName = null;
        View.OnClickListener clickListener = this.clickListener;
        MyOrderItem.DriverInfo viewModel = this.viewModel;
        String viewModelPhotoUrl = null;

        // A null item leaves the name and photo URL null, and those nulls are still passed to the
        // helpers below.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            viewModelName = viewModel.getName();
            viewModelPhotoUrl = viewModel.getPhotoUrl();
        }
        // Example: after only setClickListener the flags are 0x2; 0x2 & 0x6 is nonzero so the
        // listener is set, while 0x2 & 0x5 is zero so the name and photo are not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The driver's name goes into statusText through setTextOrGone, and the photo URL into
            // driverIcon in the same pass.
            TextViewBindings.setTextOrGone(this.statusText, viewModelName);
            ImageViewBindings.loadImageWithCorners(this.driverIcon, viewModelPhotoUrl, false, false, null);
        }
    }
}
