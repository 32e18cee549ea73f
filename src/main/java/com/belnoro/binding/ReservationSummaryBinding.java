/*
 * Binds a list row to a RestaurantMediumListItem and a click listener, both kept in fields of
 * LinkItemBinding. setViewModel and setClickListener each set their own dirty bit and request a
 * rebind. executeBindings then reads the view model only when bit 0 or the everything bit 3 is
 * set, and reapplies the listener only when bit 1 or bit 3 is set. The view model's values go to
 * the text views, the rating bar, the icon and the reservation count line, and the count is shown
 * through a plural string.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;

public class ReservationSummaryBinding extends LinkItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        // Views found by id rather than by tag take slots 9 to 11, after the tagged views in slots
        // 0 to 8, which is why mapBindings is asked for a twelve-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 9);
        sViewsWithIds.put(R.id.delete_icon, 10);
        sViewsWithIds.put(R.id.layout_body, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView reservationCountText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
    @NonNull
    private final android.widget.TextView subtitleText;
    // runtime
    // bit 0: view model, bit 1: click listener, bit 3: everything
    private long dirtyFlags = -1L;
    public ReservationSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, INCLUDES, sViewsWithIds));
    }

    private ReservationSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 10, 1, 11, 7, 2 and 9 are handed to LinkItemBinding, which holds them as fields
        // such as startLayout, icon and text. This class keeps only the remaining views it binds
        // itself.
        super(bindingComponent, view, 0
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
        );
        this.startLayout.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.reservationCountText = (android.widget.TextView) bindings[4];
        this.reservationCountText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[5];
        this.priceText.setTag(null);
        this.ratingBar = (androidx.appcompat.widget.AppCompatRatingBar) bindings[6];
        this.ratingBar.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[8];
        this.subtitleText.setTag(null);
        this.icon.setTag(null);
        this.text.setTag(null);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the initial -1 with bit 3, which both masks in executeBindings include,
                // so the first pass binds both the view model and the listener.
                dirtyFlags = 0x8L;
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
    public void setViewModel(com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 1 alone rebinds only the click listener, since 0x2 & 0x9 is 0 and 0x2 & 0xa is
            // 2.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter called mid-pass
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            java.lang.String viewModelImageUrl = null;
            java.lang.Boolean viewModelShowBookings = null;
            android.view.View.OnClickListener clickListener = this.clickListener;
            int viewModelPriceRange = 0;
            java.lang.String viewModelSubtitle = null;
            java.lang.Float viewModelDistance = null;
            java.lang.String viewModelTags = null;
            java.lang.String viewModelCurrency = null;
            java.lang.Integer viewModelBookings = null;
            int viewModelBookingsInt = 0;
            com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem viewModel = this.viewModel;
            java.lang.String viewModelRating = null;


            // Mask 0x9 is bit 0 or bit 3. With a null view model every reference value stays null
            // and viewModelPriceRange stays 0, so the rating bar is set to 0.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                        // read viewModel.priceRange
                        viewModelPriceRange = viewModel.getPriceRange();
                        // read viewModel.currency
                        viewModelCurrency = viewModel.getCurrencyCode();
                        // read viewModel.bookings
                        viewModelBookings = viewModel.getBookings();
                        // read viewModel.rating
                        viewModelRating = viewModel.getRating();
                        // read viewModel.showBookings
                        viewModelShowBookings = viewModel.isShowBookings();
                        // read viewModel.distance
                        viewModelDistance = viewModel.getDistance();
                        // read viewModel.title
                        viewModelTags = viewModel.getTitle();
                        // read viewModel.neighborhoodAndCuisines
                        viewModelSubtitle = viewModel.getNeighborhoodAndCuisines();
                    }
                    // a missing bookings count is shown as 0
                    viewModelBookingsInt = ViewDataBinding.safeUnbox(viewModelBookings);
            }
        // The listener goes on startLayout, a view held by LinkItemBinding, not on the root frame.
        if ((dirtyFlags & 0xaL) != 0) {

            this.startLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // titleText receives the neighborhood-and-cuisines value and subtitleText receives the
            // title, through the variables named viewModelSubtitle and viewModelTags.
            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitle);
            // The count text is set whatever visibility setVisibleOrGone chose from showBookings.
            // It uses the unboxed count with the common_reservations plurals; for example, 3
            // bookings selects the quantity form for 3.
            ViewBindings2.setVisibleOrGone(this.reservationCountText, viewModelShowBookings);
            TextViewBindings.setPluralText(this.reservationCountText, viewModelBookingsInt, R.plurals.common_reservations);
            TextViewBindings.setDistanceText(this.priceText, viewModelDistance);
            // The rating bar is given the integer priceRange, and its progress drawable is then
            // picked from the currency code.
            RatingBarBindingAdapter.setRating(this.ratingBar, viewModelPriceRange);
            ViewBindings.setCurrencyProgressDrawable(this.ratingBar, viewModelCurrency);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTags);
            ImageViewBindings.loadImageWithCorners(this.icon, viewModelImageUrl, false, false, null);
            TextViewBindingAdapter.setText(this.text, viewModelRating);
        }
    }
}
