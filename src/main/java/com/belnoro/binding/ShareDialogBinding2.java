/*
 * Binds a ShareDialogData to six VectorDrawableTextViews inside a LinearLayout, setting their
 * text, plural text, selected state and visibility. setShareData stores the data, sets bit 0x1 and
 * schedules a rebind. executeBindings takes a snapshot of the bits and clears them, reads each
 * getter once, derives two lengths and an unboxed count, and then writes the views. Nothing is
 * observed, so a change inside an existing ShareDialogData reaches the views only through another
 * setShareData or invalidateAll call.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.common.customview.VectorDrawableTextView;
import com.belnoro.feature.reservation.confirmation.ShareDialogData;

public class ShareDialogBinding2 extends ShareDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no includes and no id-only views, so mapBindings
        // fills the 7 slots from tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final VectorDrawableTextView emailButton;
    @NonNull
    private final VectorDrawableTextView peopleButton;
    @NonNull
    private final VectorDrawableTextView dateButton;
    @NonNull
    private final VectorDrawableTextView timeButton;
    @NonNull
    private final VectorDrawableTextView nameButton;
    @NonNull
    private final VectorDrawableTextView restaurantButton;


    /**
     * Bits: 0x1 means shareData changed and 0x4 means a full invalidation. Both fall inside the
     * 0x5 mask that guards every read and write.
     */
    private long dirtyFlags = -1L;
    public ShareDialogBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShareDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.emailButton = (VectorDrawableTextView) bindings[1];
        this.emailButton.setTag(null);
        this.peopleButton = (VectorDrawableTextView) bindings[2];
        this.peopleButton.setTag(null);
        this.dateButton = (VectorDrawableTextView) bindings[3];
        this.dateButton.setTag(null);
        this.timeButton = (VectorDrawableTextView) bindings[4];
        this.timeButton.setTag(null);
        this.nameButton = (VectorDrawableTextView) bindings[5];
        this.nameButton.setTag(null);
        this.restaurantButton = (VectorDrawableTextView) bindings[6];
        this.restaurantButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x5 test, so invalidateAll reapplies every view even if
                // shareData never changed.
                dirtyFlags = 4L;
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
    public void setShareData(ShareDialogData ShareData) {
        this.shareData = ShareData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that the variable changed, before the
        // deferred rebind runs.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and cleared under the lock, a setShareData call during
            // this pass leaves a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String shareDataNeighborhood = null;
        java.lang.String shareDataShowingDate = null;
        java.lang.String shareDataPromoCodeRenderString = null;
        java.lang.Boolean shareDataPromoCodeIsCashVoucher = null;
        int shareDataGuestCountInt0 = 0;
        java.lang.String shareDataUsername = null;
        int shareDataPromoCodeRenderStringLength = 0;
        int shareDataUsernameLength = 0;
        java.lang.String shareDataBookingTimeAndDiscount = null;
        boolean shareDataPromoCodeRenderStringLengthGreaterThan0 = false;
        java.lang.Integer shareDataGuestCount = null;
        boolean shareDataShowGuests = false;
        ShareDialogData shareData = this.shareData;
        boolean shareDataUsernameLengthGreaterThan0 = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // When shareData is null, every string and the Boolean stay null, showGuests stays
            // false and the counts stay 0. The views are still written with these defaults.
            if (shareData != null) {
                // read shareData.getNeighborhood()
                shareDataNeighborhood = shareData.getNeighborhood();
                // read shareData.getShowingDate()
                shareDataShowingDate = shareData.getShowingDate();
                // read shareData.getPromoCodeRenderString()
                shareDataPromoCodeRenderString = shareData.getPromoCodeRenderString();
                // read shareData.getPromoCodeIsCashVoucher()
                shareDataPromoCodeIsCashVoucher = shareData.getPromoCodeIsCashVoucher();
                // read shareData.getGuestCount()
                shareDataGuestCount = shareData.getGuestCount();
                // read shareData.getUsername()
                shareDataUsername = shareData.getUsername();
                // read shareData.getBookingTimeAndDiscount()
                shareDataBookingTimeAndDiscount = shareData.getBookingTimeAndDiscount();
                // read shareData.getShowGuests()
                shareDataShowGuests = shareData.getShowGuests();
            }


            // A null promo string keeps its length at 0, so the greater-than-0 test below is
            // false. A three-character string gives 3 and true.
            if (shareDataPromoCodeRenderString != null) {
                // read shareData.promoCodeRenderString.length()
                shareDataPromoCodeRenderStringLength = shareDataPromoCodeRenderString.length();
            }

            // safeUnbox turns a null guest count into 0, so setPluralText always gets a primitive
            // int. For example, null gives 0 and 4 gives 4.
            shareDataGuestCountInt0 = ViewDataBinding.safeUnbox(shareDataGuestCount);

            if (shareDataUsername != null) {
                // read shareData.username.length()
                shareDataUsernameLength = shareDataUsername.length();
            }
            // These booleans set the visibility of restaurantButton and dateButton, so each of
            // those buttons is shown only when its own text has at least one character.
            shareDataPromoCodeRenderStringLengthGreaterThan0 = (shareDataPromoCodeRenderStringLength) > (((int) 0));
            shareDataUsernameLengthGreaterThan0 = (shareDataUsernameLength) > (((int) 0));
        }
        // This uses the same mask as the read block, so views are written exactly when their
        // inputs were just recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailButton, shareDataShowingDate);
            // peopleButton's visibility comes from showGuests, not from the guest count, and its
            // plural text is set even while it is hidden.
            ViewBindings2.setVisibleOrGone(this.peopleButton, shareDataShowGuests);
            TextViewBindings.setPluralText(this.peopleButton, shareDataGuestCountInt0, R.plurals.common_people);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateButton, shareDataUsername);
            // dateButton shows the username and is hidden when the username is null or has no
            // characters.
            ViewBindings2.setVisibleOrGone(this.dateButton, shareDataUsernameLengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeButton, shareDataBookingTimeAndDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameButton, shareDataNeighborhood);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantButton, shareDataPromoCodeRenderString);
            // The cash-voucher flag is passed to setSelectedState as a Boolean that may be null.
            TextViewBindings.setSelectedState(this.restaurantButton, shareDataPromoCodeIsCashVoucher);
            ViewBindings2.setVisibleOrGone(this.restaurantButton, shareDataPromoCodeRenderStringLengthGreaterThan0);
        }
    }
}
