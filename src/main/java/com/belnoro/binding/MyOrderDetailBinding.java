/*
 * Binds a MyOrderItem.Restaurant to an order card: date, promo icon and text, name, time slot with
 * discount, and an image resource. The constructor locates the views once with mapBindings and
 * hands most of them to MyOrderStatusBinding. setViewModel and invalidateAll only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes the view model's values to the views. No observable field is tracked, so
 * a change inside the Restaurant object shows only after setViewModel or invalidateAll runs again.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.feature.myorder.MyOrderItem;

public class MyOrderDetailBinding extends MyOrderStatusBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These two views are located by resource id rather than by binding tag, each at the slot it
     * takes in the bindings array. They are the only mapped views whose tags are not cleared in
     * the constructor.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.dateLogo, 7);
        viewsWithIds.put(R.id.timeLogo, 8);
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView card;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The -1 start value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public MyOrderDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots hold the card at index 0 and the eight views passed to the superclass at 1
        // to 8. An index change in the layout must be matched in the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private MyOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag each view carried for lookup, then tags the root and schedules a first
        // full bind.
        this.dateText.setTag(null);
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.promoIcon.setTag(null);
        this.promoText.setTag(null);
        this.name.setTag(null);
        this.timeSlotText.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or any setter call until executeBindings has cleared the
        // flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because localFieldCount is 0, so no observable field is registered.
        return false;
    }

    @Override
    public void setViewModel(MyOrderItem.Restaurant ViewModel) {
        // The object is stored before bit 0x1 is set, so any bind started by requestRebind reads
        // the new value.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String ViewModelPromoCode = null;
        java.lang.String ViewModelTimeSlotAndDiscount = null;
        int ViewModelImage = 0;
        boolean ViewModelHasPromoCode = false;
        java.lang.String ViewModelDate = null;
        java.lang.String ViewModelName = null;

        // Copying and clearing under the lock means a setter running while views are written sets
        // its bit again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.belnoro.feature.myorder.MyOrderItem.Restaurant viewModel = this.mViewModel;
        // Example: after construction the flags are 0x2, and a later setViewModel makes them 0x3;
        // either value is non-zero under the 0x3 mask, so every view is rewritten. With a null
        // view model the defaults are written: null texts, resource 0 and false for both promo
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.promoCode
                ViewModelPromoCode = viewModel.getPromoCode();
                // read viewModel.hasPromoCode
                ViewModelHasPromoCode = viewModel.getHasPromoCode();
                // read viewModel.timeSlotAndDiscount
                ViewModelTimeSlotAndDiscount = viewModel.getTimeSlotAndDiscount();
                // read viewModel.image
                ViewModelImage = viewModel.getImage();
                // read viewModel.date
                ViewModelDate = viewModel.getDate();
                // read viewModel.name
                ViewModelName = viewModel.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, ViewModelDate);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.promoIcon, ViewModelHasPromoCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoText, ViewModelPromoCode);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.promoText, ViewModelHasPromoCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, ViewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeSlotText, ViewModelTimeSlotAndDiscount);
            this.image.setImageResource(ViewModelImage);
        }
    }
}
