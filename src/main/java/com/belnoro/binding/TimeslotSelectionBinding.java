/*
 * Binds a RestaurantListItem and a click listener to a restaurant card. Eleven views are kept
 * privately, while the ImageRatioView at slot 1 and the RecyclerView at slot 12 go to
 * TimeSlotBinding. Each setter ORs its own bit into dirtyFlags and schedules a rebind.
 * executeBindings takes a snapshot of the bits and clears them, reads every item getter when the
 * item bit or the full-invalidation bit is set, and applies the listener on its own test, so
 * changing one input does not redo the other's work. Nothing is observed, so edits inside an item
 * need another setTimeSlot or invalidateAll call.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.R;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.common.customview.ImageRatioView;
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem;
import com.google.android.material.card.MaterialCardView;

public class TimeslotSelectionBinding extends TimeSlotBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the timeslots view is found by id. It takes slot 12, the last of 13 slots, while
        // slots 0 to 11 hold the root and the tagged views.
        sViewsWithIds.put(R.id.timeslots, 12);
    }
    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final RatingBar ratingBar;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView newBadge;
    @NonNull
    private final TextView halalBadge;
    @NonNull
    private final TextView availabilityText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView neighborhoodText;
    @NonNull
    private final TextView bookingsText;


    /**
     * Bits: 0x1 is timeSlot, 0x2 is clickListener and 0x4 is a full invalidation. The masks 0x5
     * and 0x6 each pair one input with the invalidation bit.
     */
    private long dirtyFlags = -1L;
    public TimeslotSelectionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TimeslotSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageRatioView) bindings[1]
            , (RecyclerView) bindings[12]
            );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.priceView = (TextView) bindings[10];
        this.priceView.setTag(null);
        this.ratingBar = (RatingBar) bindings[11];
        this.ratingBar.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.newBadge = (TextView) bindings[3];
        this.newBadge.setTag(null);
        this.halalBadge = (TextView) bindings[4];
        this.halalBadge.setTag(null);
        this.availabilityText = (TextView) bindings[5];
        this.availabilityText.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.imageView = (ImageView) bindings[7];
        this.imageView.setTag(null);
        this.neighborhoodText = (TextView) bindings[8];
        this.neighborhoodText.setTag(null);
        this.bookingsText = (TextView) bindings[9];
        this.bookingsText.setTag(null);
        // image belongs to the superclass, so its tag is cleared here, after the super constructor
        // has assigned it.
        this.image.setTag(null);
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
                // 0x4 lies in both 0x5 and 0x6, so a full invalidation rebinds both the item views
                // and the click listener.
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
    public void setTimeSlot(RestaurantListItem TimeSlot) {
        this.timeSlot = TimeSlot;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener_) {
        this.clickListener = clickListener_;
        synchronized(this) {
            // Only 0x2 is set, so the next pass skips all item reads: 0x2 & 0x5 is 0, while 0x2 &
            // 0x6 is 2.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Because the bits are cleared under the lock, a setter that runs during the pass
            // leaves its bit for the following pass.
            this.dirtyFlags = 0;
        }
        java.lang.String timeSlotImageUrl = null;
        java.lang.String timeSlotRestaurantAvailableStatus = null;
        int timeSlotPriceRange = 0;
        java.lang.String timeSlotCurrencyCode = null;
        boolean timeSlotIsNew = false;
        boolean timeSlotIsHalal = false;
        int timeSlotBookingsInt0 = 0;
        java.lang.String timeSlotNeighborhoodAndCuisines = null;
        java.lang.String timeSlotTitle = null;
        java.lang.Boolean timeSlotIsNotifyAvailableStatus = null;
        java.lang.Boolean timeSlotShowBookings = null;
        java.lang.Boolean timeSlotShowGiftIcon = null;
        java.lang.Float timeSlotDistance = null;
        java.lang.String timeSlotRating = null;
        RestaurantListItem timeSlot = this.timeSlot;
        java.lang.Integer timeSlotBookings = null;
        View.OnClickListener clickListener = this.clickListener;

        // Example: setTimeSlot alone gives flags 0x1. 0x1 & 0x5 is 1, so the item is read, and 0x1
        // & 0x6 is 0, so the listener is not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves the strings, Booleans and Float null and the primitives at 0 or
            // false. Those defaults are still written below.
            if (timeSlot != null) {
                // read timeSlot.getImageUrl()
                timeSlotImageUrl = timeSlot.getImageUrl();
                // read timeSlot.getRestaurantAvailableStatus()
                timeSlotRestaurantAvailableStatus = timeSlot.getRestaurantAvailableStatus();
                // read timeSlot.getPriceRange()
                timeSlotPriceRange = timeSlot.getPriceRange();
                // read timeSlot.isNew()
                timeSlotIsNew = timeSlot.isNew();
                // read timeSlot.getCurrencyCode()
                timeSlotCurrencyCode = timeSlot.getCurrencyCode();
                // read timeSlot.getBookings()
                timeSlotBookings = timeSlot.getBookings();
                // read timeSlot.getTitle()
                timeSlotTitle = timeSlot.getTitle();
                // read timeSlot.isShowBookings()
                timeSlotShowBookings = timeSlot.isShowBookings();
                // read timeSlot.getDistance()
                timeSlotDistance = timeSlot.getDistance();
                // read timeSlot.isNotifyAvailableStatus()
                timeSlotIsNotifyAvailableStatus = timeSlot.isNotifyAvailableStatus();
                // read timeSlot.getShowGiftIcon()
                timeSlotShowGiftIcon = timeSlot.getShowGiftIcon();
                // read timeSlot.getRating()
                timeSlotRating = timeSlot.getRating();
                // read timeSlot.isHalal()
                timeSlotIsHalal = timeSlot.isHalal();
                // read timeSlot.getNeighborhoodAndCuisines()
                timeSlotNeighborhoodAndCuisines = timeSlot.getNeighborhoodAndCuisines();
            }

            // safeUnbox maps a null bookings count to 0, so the plural text gets an int. For
            // example, null gives 0 and 12 gives 12.
            timeSlotBookingsInt0 = ViewDataBinding.safeUnbox(timeSlotBookings);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener is handed to the card as stored, including when it is null.
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // As the code stands, priceView shows the distance, ratingBar takes its rating from
            // priceRange and its drawable from the currency code, and titleView shows the rating
            // string.
            TextViewBindings.setDistanceText(this.priceView, timeSlotDistance);
            // The int priceRange is widened to a float for setRating, so a range of 3 is set as
            // 3.0.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, timeSlotPriceRange);
            ViewBindings.setCurrencyProgressDrawable(this.ratingBar, timeSlotCurrencyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, timeSlotRating);
            // The badges and the gift icon are shown or hidden straight from their flags.
            // availabilityText still gets its text when its Boolean hides it.
            ViewBindings2.setVisibleOrGone(this.newBadge, timeSlotIsNew);
            ViewBindings2.setVisibleOrGone(this.halalBadge, timeSlotIsHalal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availabilityText, timeSlotRestaurantAvailableStatus);
            ViewBindings2.setVisibleOrGone(this.availabilityText, timeSlotIsNotifyAvailableStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, timeSlotTitle);
            ViewBindings2.setVisibleOrGone(this.imageView, timeSlotShowGiftIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neighborhoodText, timeSlotNeighborhoodAndCuisines);
            // bookingsText's visibility comes from showBookings, while its plural text always
            // comes from the unboxed count.
            ViewBindings2.setVisibleOrGone(this.bookingsText, timeSlotShowBookings);
            TextViewBindings.setPluralText(this.bookingsText, timeSlotBookingsInt0, R.plurals.common_reservations);
            // Loads the image URL with both boolean arguments false and null as the last argument.
            // When the item is null, the URL is null too.
            ImageViewBindings.loadImageWithCorners(this.image, timeSlotImageUrl, false, false, null);
        }
    }
}
