package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a ReservationInfoItem into six text rows. It has no observable fields, so it changes only
 * through setItem or invalidateAll.
 */
public class ReservationInfoBindingImpl extends ReservationInfoItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.belnoro.coreui.common.customview.VectorDrawableTextView mboundView1;
    @NonNull
    private final com.belnoro.coreui.common.customview.VectorDrawableTextView mboundView2;
    @NonNull
    private final com.belnoro.coreui.common.customview.VectorDrawableTextView mboundView3;
    @NonNull
    private final com.belnoro.coreui.common.customview.VectorDrawableTextView mboundView4;
    @NonNull
    private final com.belnoro.coreui.common.customview.VectorDrawableTextView mboundView5;
    @NonNull
    private final com.belnoro.coreui.common.customview.VectorDrawableTextView mboundView6;
    /**
     * Stays -1 until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    static {
        // No includes and no id-only views, so mapBindings gets 7 slots for views 0..6.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReservationInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReservationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.belnoro.coreui.common.customview.VectorDrawableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.belnoro.coreui.common.customview.VectorDrawableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.belnoro.coreui.common.customview.VectorDrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.belnoro.coreui.common.customview.VectorDrawableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.belnoro.coreui.common.customview.VectorDrawableTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.belnoro.coreui.common.customview.VectorDrawableTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // executes the data change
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
        synchronized (this) {
            // 0x4 is the full-refresh bit. Mask 0x5 in executeBindings covers it together with the
            // item bit 0x1.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is registered and nothing arrives here.
        return false;
    }

    @Override
    public void setItem(com.belnoro.core.feature.reservation.ReservationInfoItem Item) {
        // Sets bit 0x1, and values are reread on the next executeBindings.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that bits set during binding are kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnoro.core.feature.promocode.PromoCodeItem itemPromoCode = null;
        java.lang.String itemBookingTimeAndDiscount = null;
        java.lang.String itemRestaurantNameEn = null;
        int ItemGuestCount = 0;
        boolean itemPromoCodeCondition = false;
        int BookerUsernameLengthInt0 = 0;
        java.lang.String ItemShowingDate = null;
        com.belnoro.core.feature.restaurant.RestaurantDetailItem itemRestaurant = null;
        java.lang.String itemBookerUsername = null;
        int PromoCodeSafeUnboxCodeLengthInt0 = 0;
        boolean itemPromoCodeIsInUse = false;
        com.belnoro.core.feature.reservation.ReservationInfoItem.Booker itemBooker = null;
        boolean BookerUsernameLengthInt0PromoCodeSafeUnboxCodeLengthInt0 = false;
        com.belnoro.core.feature.reservation.ReservationInfoItem Item = item;
        java.lang.String PromoCodeSafeUnboxCode = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null item leaves every string null and the guest count at 0. Both optional
                // rows below are then hidden.
                if (Item != null) {
                    // read item.booker
                    itemBooker = Item.getBooker();
                    // read item.showingDate
                    ItemShowingDate = Item.getShowingDate();
                    // read item.promoCode
                    itemPromoCode = Item.getPromoCode();
                    // read item.guestCount
                    ItemGuestCount = Item.getGuestCount();
                    // read item.restaurant
                    itemRestaurant = Item.getRestaurant();
                    // read item.bookingTimeAndDiscount
                    itemBookingTimeAndDiscount = Item.getBookingTimeAndDiscount();
                }

                if (itemBooker != null) {
                    // read item.booker.username
                    itemBookerUsername = itemBooker.getUsername();
                }

                // A null promo code leaves the code null and isInUse false.
                if (itemPromoCode != null) {
                    // read item.promoCode.code
                    PromoCodeSafeUnboxCode = itemPromoCode.getCode();
                    // read item.promoCode.isInUse
                    itemPromoCodeIsInUse = true; // a promo code on the reservation is the one in use
                }
                if (itemRestaurant != null) {
                    // read item.restaurant.nameEn
                    itemRestaurantNameEn = itemRestaurant.getName();
                }



                // read item.booker.username.length()
                BookerUsernameLengthInt0 = (itemBookerUsername != null) ? itemBookerUsername.length() : 0;
                // read item.promoCode.code.length()
                PromoCodeSafeUnboxCodeLengthInt0 = (PromoCodeSafeUnboxCode != null) ? PromoCodeSafeUnboxCode.length() : 0;


            // read item.booker.username.length() > 0
            BookerUsernameLengthInt0PromoCodeSafeUnboxCodeLengthInt0 = (BookerUsernameLengthInt0) > (0);
            // read item.promoCode.code.length() > 0
            itemPromoCodeCondition = (PromoCodeSafeUnboxCodeLengthInt0) > (0);
        }
        // A row counts as present only when its text has at least one character. An empty username
        // gives length 0, so its row is gone.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemShowingDate);
            // The plural form comes from common_people and uses 0 when the item is null.
            com.belnoro.coreui.binding.TextViewBindings.setPluralText(this.mboundView2, ItemGuestCount, com.belnoro.R.plurals.common_people);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBookerUsername);
            // The username row's visibility follows the username length alone.
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.mboundView3, BookerUsernameLengthInt0PromoCodeSafeUnboxCodeLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBookingTimeAndDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemRestaurantNameEn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, PromoCodeSafeUnboxCode);
            // The promo row is selected when the code is in use, but it is shown only when the
            // code is non-empty.
            this.mboundView6.setSelected(itemPromoCodeIsInUse);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.mboundView6, itemPromoCodeCondition);
        }
    }
}
