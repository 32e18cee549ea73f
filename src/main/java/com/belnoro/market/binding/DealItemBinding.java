/*
 * Binds one deal card to a DealsCardItem and a click listener. The item is a plain object, not an
 * observable, so the views change only when setDeals is called again or invalidateAll runs, and
 * onFieldChange never reports a change. Three dirty bits drive executeBindings: 0x1 for a new
 * item, 0x2 for a new listener and 0x4 for a full refresh. Each pass that touches the item reads
 * every getter at once, then writes texts, visibilities and the cover image, and sets
 * strike-through on the original-price view only on a full refresh.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.market.BR;
import com.belnoro.market.R;
import com.belnoro.market.feature.dealslist.DealsCardItem;

public class DealItemBinding extends DealsListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 20–24 of the 25-slot bindings array are filled by looking up these ids; slots 0–19
     * hold the card, its inner layout and the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ticket_view, 20);
        sViewsWithIds.put(R.id.content_layout, 21);
        sViewsWithIds.put(R.id.start_icon, 22);
        sViewsWithIds.put(R.id.end_icon, 23);
        sViewsWithIds.put(R.id.tags_layout, 24);
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // runtime
    private long dirtyFlags = -1L;

    public DealItemBinding(DataBindingComponent boundComponent, @NonNull View root) {
        this(boundComponent, root, mapBindings(boundComponent, root, 25,
                sIncludes, sViewsWithIds));
    }

    /**
     * No local fields are declared because nothing is registered as an observable; each bindings
     * entry is cast to the type the superclass expects at that position.
     */
    private DealItemBinding(DataBindingComponent boundComponent, View root, Object[] bindings) {
        super(boundComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.google.android.flexbox.FlexboxLayout) bindings[24]
                , (com.vipulasri.ticketview.TicketView) bindings[20]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        this.logoView.setTag(null);
        this.dealTitleView.setTag(null);
        this.priceView.setTag(null);
        this.originalPriceView.setTag(null);
        this.discountView.setTag(null);
        this.expiryView.setTag(null);
        this.categoryView.setTag(null);
        this.statusView.setTag(null);
        this.middleCardLayout.setTag(null);
        this.bottomCardLayout.setTag(null);
        // The card and its inner layout both get the click listener, so a tap on either one
        // reaches it.
        this.cardRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardRoot.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.termsView.setTag(null);
        this.addressView.setTag(null);
        this.distanceView.setTag(null);
        this.ratingView.setTag(null);
        this.reviewCountView.setTag(null);
        this.ctaView.setTag(null);
        this.timeView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // invalidate all to set variables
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
            // Bit 0x4 is the full-refresh bit: it starts both the item block (mask 0x5) and the
            // listener block (mask 0x6), and it alone starts the strike-through block.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only bit 0x1 is marked, so the next pass rereads the item but leaves the click listeners and
     * strike-through alone. A null item sets every text to null and passes false or null to each
     * visibility binding.
     */
    @Override
    public void setDeals(DealsCardItem deals) {
        this.deals = deals;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deals);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is tested only by the listener block (mask 0x6), so a new listener causes no item
     * reads.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so bits set during the pass remain for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stay when the item is null: strings and the two boxed flags remain null
        // and the primitive flags remain false.
        java.lang.String dealsDistanceKilometersKmAwayDealsRedeem = null;
        java.lang.String dealsOutletCount = null;
        java.lang.String dealsDiscountedPrice = null;
        java.lang.String dealsDistanceMetersString = null;
        java.lang.String dealsDiscountTagKm = null;
        java.lang.String dealsRedeemDescription = null;
        boolean showRedeemTimeAnd = false;
        java.lang.String dealsRedeemExceptionTimeLeft = null;
        boolean dealsShowDistance = false;
        boolean showDistanceMeters = false;
        java.lang.String dealsName = null;
        java.lang.String dealsRedeemExceptionTimeRight = null;
        java.lang.String dealsCoverImageURL = null;
        java.lang.String dealsDescription = null;
        boolean showOutletCount = false;
        java.lang.Boolean showRedeemExceptionTimeLeft = null;
        boolean showDistanceKilometers = false;
        java.lang.Integer dealsDistanceMeters = null;
        boolean showRedeemTimeDescription = false;
        java.lang.String dealsOriginalPrice = null;
        java.lang.Boolean showRedeemExceptionTimeRight = null;
        com.belnoro.market.feature.dealslist.DealsCardItem deals = this.deals;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: after setDeals the mask is 0x1; 0x1 & 0x5 is nonzero, so every getter is read,
        // while 0x1 & 0x6 and 0x1 & 0x4 are zero, so those blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (deals != null) {
                // read deals.discountedPrice
                dealsDiscountedPrice = deals.getDiscountedPrice();
                // read deals.description
                dealsDescription = deals.getDescription();
                // read deals.showDistanceKilometers
                showDistanceKilometers = deals.getShowDistanceKilometers();
                // read deals.showDistance
                dealsShowDistance = deals.getShowDistance();
                // read deals.showDistanceMeters
                showDistanceMeters = deals.getShowDistanceMeters();
                // read deals.discountTag
                dealsDiscountTagKm = deals.getDiscountTag();
                // read deals.showRedeemTimeDescription
                showRedeemTimeDescription = deals.getShowRedeemTimeDescription();
                // read deals.distanceLabel
                dealsDistanceKilometersKmAwayDealsRedeem = deals.getDistanceLabel();
                // read deals.redeemExceptionTimeLeft
                dealsRedeemExceptionTimeLeft = deals.getRedeemExceptionTimeLeft();
                // read deals.showOutletCount
                showOutletCount = deals.getShowOutletCount();
                // read deals.showRedeemExceptionTimeRight
                showRedeemExceptionTimeRight = deals.getShowRedeemExceptionTimeRight();
                // read deals.redeemDescription
                dealsRedeemDescription = deals.getRedeemDescription();
                // read deals.coverImageURL
                dealsCoverImageURL = deals.getCoverImageURL();
                // read deals.redeemExceptionTimeRight
                dealsRedeemExceptionTimeRight = deals.getRedeemExceptionTimeRight();
                // read deals.showRedeemTimeAnd
                showRedeemTimeAnd = deals.getShowRedeemTimeAnd();
                // read deals.originalPrice
                dealsOriginalPrice = deals.getOriginalPrice();
                // read deals.outletCount
                dealsOutletCount = deals.getOutletCount();
                // read deals.name
                dealsName = deals.getName();
                // read deals.distanceMeters
                dealsDistanceMeters = deals.getDistanceMeters();
                // read deals.showRedeemExceptionTimeLeft
                showRedeemExceptionTimeLeft = deals.getShowRedeemExceptionTimeLeft();
            }

            // read deals.distanceMeters.toString()
            dealsDistanceMetersString = dealsDistanceMeters != null ? dealsDistanceMeters.toString() : null;
        }

        // Writes use the same mask as the reads; categoryView gets the integer distance as plain
        // decimal text, so 450 becomes "450" and null stays null.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindings.loadImageWithCorners(this.logoView, dealsCoverImageURL, false, false, null);
            TextViewBindingAdapter.setText(this.dealTitleView, dealsDescription);
            TextViewBindingAdapter.setText(this.priceView, dealsDiscountTagKm);
            TextViewBindingAdapter.setText(this.originalPriceView, dealsDiscountedPrice);
            TextViewBindingAdapter.setText(this.discountView, dealsDistanceKilometersKmAwayDealsRedeem);
            // One flag drives two views: showDistanceKilometers sets both the discount and expiry
            // views, and showDistanceMeters sets both the category and status views just below.
            ViewBindings.setVisible(this.discountView, showDistanceKilometers);
            ViewBindings.setVisible(this.expiryView, showDistanceKilometers);
            TextViewBindingAdapter.setText(this.categoryView, dealsDistanceMetersString);
            ViewBindings.setVisible(this.categoryView, showDistanceMeters);
            ViewBindings.setVisible(this.statusView, showDistanceMeters);
            // Whole sections follow single flags: the middle layout follows showOutletCount and
            // the bottom layout follows showDistance.
            ViewBindings.setVisible(this.middleCardLayout, showOutletCount);
            ViewBindings.setVisible(this.bottomCardLayout, dealsShowDistance);
            TextViewBindingAdapter.setText(this.termsView, dealsName);
            TextViewBindingAdapter.setText(this.addressView, dealsOriginalPrice);
            TextViewBindingAdapter.setText(this.distanceView, dealsOutletCount);
            TextViewBindingAdapter.setText(this.ratingView, dealsRedeemDescription);
            ViewBindings.setVisible(this.reviewCountView, showRedeemTimeDescription);
            ViewBindings.setVisible(this.ctaView, showRedeemTimeAnd);
            TextViewBindingAdapter.setText(this.timeView, dealsRedeemExceptionTimeLeft);
            // These two flags are boxed Booleans, so a null from the item reaches the visibility
            // binding as null rather than false.
            ViewBindings.setVisible(this.timeView, showRedeemExceptionTimeLeft);
            TextViewBindingAdapter.setText(this.footerView, dealsRedeemExceptionTimeRight);
            ViewBindings.setVisible(this.footerView, showRedeemExceptionTimeRight);
        }
        // Runs for a new listener or a full refresh; a null listener is set as given, removing any
        // earlier one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardRoot.setOnClickListener(clickListener);
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Neither setter sets bit 0x4, so strike-through is applied only on a full refresh, which
        // includes the first pass started by the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindings.setStrikeThrough(this.addressView, true);
        }
    }
}
