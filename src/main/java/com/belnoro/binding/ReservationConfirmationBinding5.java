package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belnoro.BR;
import com.belnoro.R;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.core.feature.promocode.PromoCodeItem;
import com.belnoro.core.feature.reservation.ReservationInfoItem;
import com.belnoro.core.feature.restaurant.RestaurantDetailItem;
import com.belnoro.coreui.common.customview.ImageRatioView;
import com.belnoro.coreui.common.customview.VectorDrawableTextView;
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the reservation confirmation screen to a ReservationConfirmationViewModel. Dirty bits: 0x1
 * reservation, 0x2 and 0x4 changes reported for local field ids 1 and 2, 0x8 textColor, 0x10
 * title, 0x20 showActions, 0x40 showCancelButton, 0x80 showRebookButton, 0x100 the confirmation
 * variable itself and 0x200 a full refresh. Every mask in executeBindings ORs 0x300 with its own
 * bit, so replacing the view model or invalidating everything re-evaluates each expression.
 */
public class ReservationConfirmationBinding5 extends ReservationConfirmationBinding4  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // There are 30 slots, matching the count passed to mapBindings. Each include index below
        // and each VIEW_ID_MAP value is a slot in the array the private constructor reads from.
        INCLUDES = new ViewDataBinding.IncludedLayouts(30);
        // The layout included inside the view at slot 3 is bound into slot 25, which the
        // constructor passes on as a BaseEmailBinding.
        INCLUDES.setIncludes(
                3,
                new String[] {"partial_screen_state"},
                new int[] {25},
                new int[] {R.layout.partial_screen_state});
        // Slot 4 holds two includes. Names, slots and layouts must line up position by position,
        // so layout_qrcode_states lands in slot 22 and partial_gift_details in slot 24.
        INCLUDES.setIncludes(
                4,
                new String[] {"layout_qrcode_states", "partial_gift_details"},
                new int[] {22, 24},
                new int[] {R.layout.layout_qrcode_states, R.layout.partial_gift_details});
        INCLUDES.setIncludes(
                8,
                new String[] {"partial_reservation_info_item"},
                new int[] {23},
                new int[] {R.layout.partial_reservation_info_item});
        // These views have an id but no binding expression; they are found by id and placed in
        // slots 26 to 29.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.appbar, 26);
        VIEW_ID_MAP.put(R.id.scroll_view, 27);
        VIEW_ID_MAP.put(R.id.divider, 28);
        VIEW_ID_MAP.put(R.id.bottom_view, 29);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x200.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final Button primaryButton;
    @NonNull
    private final View divider2;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final FrameLayout cancelFrame;
    @NonNull
    private final FrameLayout modifyFrame;
    @NonNull
    private final FrameLayout shareFrame;
    @NonNull
    private final Button shareButton;
    @NonNull
    private final LinearLayout infoLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final Button secondaryButton;
    @NonNull
    private final Button tertiaryButton;
    /**
     * giftDetails and reservationInfo are included bindings, not views. They are attached with
     * setContainedBinding and flushed at the end of executeBindings.
     */
    private final PromoCodeBinding3 giftDetails;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView guestsText;
    @NonNull
    private final LinearLayout reservationInfoLayout;
    private final ReservationInfoItemBinding reservationInfo;

    public ReservationConfirmationBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills the 30 slots before any field is
        // assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, INCLUDES, VIEW_ID_MAP));
    }
    private ReservationConfirmationBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, the local field ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
                , (FrameLayout) bindings[3]
                , (AppBarLayout) bindings[26]
                , (LinearLayout) bindings[29]
                , (View) bindings[28]
                , (BaseEmailBinding) bindings[25]
                , (ConstraintLayout) bindings[0]
                , (ReservationConfirmationBinding3) bindings[22]
                , (LinearLayout) bindings[4]
                , (ImageRatioView) bindings[9]
                , (NestedScrollView) bindings[27]
                , (VectorDrawableTextView) bindings[16]
                , (VectorDrawableTextView) bindings[17]
                , (Toolbar) bindings[1]
        );
        // Layout tags are only needed by mapBindings to find views, so each one is cleared once
        // the view is held.
        this.frameContainer.setTag(null);
        // This links the included binding to this one, so its rebinds are scheduled through this
        // parent.
        setContainedBinding(this.includedState);
        this.constraintContent.setTag(null);
        this.primaryButton = (Button) bindings[10];
        this.primaryButton.setTag(null);
        this.divider2 = (View) bindings[11];
        this.divider2.setTag(null);
        this.statusText = (TextView) bindings[12];
        this.statusText.setTag(null);
        this.cancelFrame = (FrameLayout) bindings[13];
        this.cancelFrame.setTag(null);
        this.modifyFrame = (FrameLayout) bindings[14];
        this.modifyFrame.setTag(null);
        this.shareFrame = (FrameLayout) bindings[15];
        this.shareFrame.setTag(null);
        this.shareButton = (Button) bindings[18];
        this.shareButton.setTag(null);
        this.infoLayout = (LinearLayout) bindings[19];
        this.infoLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.secondaryButton = (Button) bindings[20];
        this.secondaryButton.setTag(null);
        this.tertiaryButton = (Button) bindings[21];
        this.tertiaryButton.setTag(null);
        this.giftDetails = (PromoCodeBinding3) bindings[24];
        setContainedBinding(this.giftDetails);
        this.dateText = (TextView) bindings[5];
        this.dateText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.guestsText = (TextView) bindings[7];
        this.guestsText.setTag(null);
        this.reservationInfoLayout = (LinearLayout) bindings[8];
        this.reservationInfoLayout.setTag(null);
        this.reservationInfo = (ReservationInfoItemBinding) bindings[23];
        setContainedBinding(this.reservationInfo);
        setContainedBinding(this.includedToolbar);
        this.buttonContainer.setTag(null);
        this.ratioImage.setTag(null);
        this.leftTextButton.setTag(null);
        this.rightTextButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // This marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        this.includedToolbar.invalidateAll();
        this.reservationInfo.invalidateAll();
        this.giftDetails.invalidateAll();
        this.includedState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.reservationInfo.hasPendingBindings()) {
            return true;
        }
        if (this.giftDetails.hasPendingBindings()) {
            return true;
        }
        if (this.includedState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReservationChanged((ObservableField<ReservationInfoItem>) object, fieldId);
            case 1 :
                return onGiftChanged((ReservationConfirmationBinding3) object, fieldId);
            case 2 :
                return onPartialStateChanged((BaseEmailBinding) object, fieldId);
            case 3 :
                return onAdvanceChanged((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onOpenChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onSecondaryFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets the bit. That is the id an ObservableField reports when its value is set;
     * any other field id is ignored.
     */
    private boolean onReservationChanged(ObservableField<ReservationInfoItem> Reservation, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onGiftChanged(ReservationConfirmationBinding3 Gift, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPartialStateChanged(BaseEmailBinding PartialState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAdvanceChanged(ObservableField<Integer> Advance, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFlagChanged(ObservableField<Boolean> Flag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOpenChanged(ObservableBoolean Open, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondaryFlagChanged(ObservableBoolean SecondaryFlag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setConfirmation(ReservationConfirmationViewModel Confirmation) {
        this.confirmation = Confirmation;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // BR id of the bound variable
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock. A change that arrives during this pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views unchanged when confirmation, an observable or its value
        // is null. For example, statusColor 0 gives a transparent background, and the plural text
        // is built for a count of 0.
        int advanceCancellationTime = 0;
        int statusColor = 0;
        boolean showCancelButtonValue = false;
        boolean showRebookButtonValue = false;
        java.lang.Integer textColorValue = null;
        java.lang.Boolean showActionsValue = null;
        java.lang.String titleValue = null;
        java.lang.String statusName = null;
        java.lang.String confirmationCode = null;
        java.lang.String imageUrl = null;
        java.lang.String restaurantName = null;
        PromoCodeItem promoCode = null;
        ReservationInfoItem reservationValue = null;
        RestaurantDetailItem restaurant = null;
        android.view.View.OnClickListener editClickListener = null;
        android.view.View.OnClickListener cancelClickListener = null;
        android.view.View.OnClickListener restaurantClickListener = null;
        android.view.View.OnClickListener contactClickListener = null;
        android.view.View.OnClickListener phoneClickListener = null;
        android.view.View.OnClickListener secondaryClickListener = null;
        android.view.View.OnClickListener mapClickListener = null;
        android.view.View.OnClickListener guestCountClickListener = null;
        android.view.View.OnClickListener directionsClickListener = null;
        ReservationConfirmationViewModel confirmation = this.confirmation;

        // 0x3f9 is the union of every mask below (0x1 and 0x8 to 0x200). Bits 0x2 and 0x4 on their
        // own never re-read the view model.
        if ((dirtyFlags & 0x3f9L) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<ReservationInfoItem> reservation = null;
                if (confirmation != null) {
                    // read confirmation.reservation
                    reservation = confirmation.getReservation();
                }
                // Moves the change listener from the previously registered observable to this one,
                // or drops it when null. Later set() calls on the reservation then raise bit 0x1.
                updateRegistration(0, reservation);

                if (reservation != null) {
                    // read confirmation.reservation.get()
                    reservationValue = reservation.get();
                }

                // Without a reservation, the strings and promoCode stay null and the two ints stay
                // 0. Without a restaurant, imageUrl and restaurantName stay null.
                if (reservationValue != null) {
                    advanceCancellationTime = reservationValue.getAdvanceCancellationTime();
                    statusName = reservationValue.getStatusName();
                    confirmationCode = reservationValue.getConfirmationCode();
                    promoCode = reservationValue.getPromoCode();
                    statusColor = reservationValue.getStatusColor();
                    restaurant = reservationValue.getRestaurant();
                }

                if (restaurant != null) {
                    imageUrl = restaurant.getImageUrl();
                    restaurantName = restaurant.getName();
                }
            }
            // Listeners are re-read only when the view model changes or on a full refresh. With a
            // null view model they stay null, and the views below lose their listeners.
            if ((dirtyFlags & 0x300L) != 0 && confirmation != null) {
                editClickListener = confirmation.getEditClickListener();
                cancelClickListener = confirmation.getCancelClickListener();
                restaurantClickListener = confirmation.getRestaurantClickListener();
                contactClickListener = confirmation.getContactClickListener();
                phoneClickListener = confirmation.getPhoneClickListener();
                secondaryClickListener = confirmation.getShareClickListener();
                mapClickListener = confirmation.getMapClickListener();
                guestCountClickListener = confirmation.getGuestCountClickListener();
                directionsClickListener = confirmation.getDirectionsClickListener();
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<Integer> textColor = null;
                if (confirmation != null) {
                    // read confirmation.textColor
                    textColor = confirmation.getTextColor();
                }
                updateRegistration(3, textColor);

                if (textColor != null) {
                    // read confirmation.textColor.get()
                    textColorValue = textColor.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> title = null;
                if (confirmation != null) {
                    // read confirmation.title
                    title = confirmation.getTitle();
                }
                updateRegistration(4, title);

                if (title != null) {
                    // read confirmation.title.get()
                    titleValue = title.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<Boolean> showActions = null;
                if (confirmation != null) {
                    // read confirmation.showActions
                    showActions = confirmation.getShowActions();
                }
                updateRegistration(5, showActions);

                if (showActions != null) {
                    // read confirmation.showActions.get()
                    showActionsValue = showActions.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableBoolean showCancelButton = null;
                if (confirmation != null) {
                    // read confirmation.showCancelButton
                    showCancelButton = confirmation.getShowCancelButton();
                }
                updateRegistration(6, showCancelButton);

                if (showCancelButton != null) {
                    // read confirmation.showCancelButton.get()
                    showCancelButtonValue = showCancelButton.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableBoolean showRebookButton = null;
                if (confirmation != null) {
                    // read confirmation.showRebookButton
                    showRebookButton = confirmation.getShowRebookButton();
                }
                updateRegistration(7, showRebookButton);

                if (showRebookButton != null) {
                    // read confirmation.showRebookButton.get()
                    showRebookButtonValue = showRebookButton.get();
                }
            }
        }
        // This runs on 0x300 only, so a change to an observable field never re-sets the listeners.
        if ((dirtyFlags & 0x300L) != 0) {
            this.primaryButton.setOnClickListener(contactClickListener);
            this.cancelFrame.setOnClickListener(mapClickListener);
            this.modifyFrame.setOnClickListener(directionsClickListener);
            this.shareFrame.setOnClickListener(cancelClickListener);
            this.shareButton.setOnClickListener(restaurantClickListener);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
            this.tertiaryButton.setOnClickListener(editClickListener);
            this.leftTextButton.setOnClickListener(phoneClickListener);
            this.rightTextButton.setOnClickListener(guestCountClickListener);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewBindings.setVisibleOrGone(this.divider2, showCancelButtonValue);
            ViewBindings.setVisibleOrGone(this.statusText, showCancelButtonValue);
            ViewBindings.setVisibleOrGone(this.infoLayout, showCancelButtonValue);
        }
        // reservationValue is passed to the included item binding even when null. The child
        // applies it during its own executeBindingsOn call below.
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindings.setPluralText(this.statusText, advanceCancellationTime, R.plurals.myReservations_advancecancellation);
            this.giftDetails.setPromoCode(promoCode);
            TextViewBindingAdapter.setText(this.dateText, confirmationCode);
            ViewBindingAdapter.setBackground(this.timeText, Converters.convertColorToDrawable(statusColor));
            TextViewBindingAdapter.setText(this.timeText, statusName);
            TextViewBindingAdapter.setText(this.guestsText, restaurantName);
            this.reservationInfo.setItem(reservationValue);
            ImageViewBindings.loadImageWithCorners(this.ratioImage, imageUrl, true, false, null);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewBindings.setVisibleOrGone(this.shareButton, showRebookButtonValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            this.toolbar.setTitle(titleValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ViewBindings.setVisibleOrGone(this.titleText, showActionsValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(textColorValue));
        }
        // Included bindings run after this binding has handed them new values, so the promo code
        // and reservation item appear in the same pass.
        executeBindingsOn(this.includedToolbar);
        executeBindingsOn(this.reservationInfo);
        executeBindingsOn(this.giftDetails);
        executeBindingsOn(this.includedState);
    }
}
