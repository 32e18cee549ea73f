/*
 * Binds a FeedbackItem to a rating row with three texts and a RatingBar: setViewModel stores the
 * item, sets bit 0x1 and requests a rebind, and executeBindings copies the customer name, date,
 * comment and score into the views. Bit 0x2 is the full rebind set by invalidateAll; both bits
 * share mask 0x3, so any change rewrites every view. Nothing inside the item is observed, so later
 * changes to it show only after another setViewModel or invalidateAll.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.restaurant.feedback.FeedbackItem;

public class RestaurantRatingBinding2 extends RestaurantDetailBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id lookup table, all five views come from layout tags, filling slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout ratingContainer;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView cuisineView;
    @NonNull
    private final TextView addressView;
    @NonNull
    private final RatingBar ratingBar;
    private long dirtyFlags = -1L;

    public RestaurantRatingBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RestaurantRatingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since this binding registers no observables and onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        this.ratingContainer = (LinearLayout) bindings[0];
        this.ratingContainer.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.cuisineView = (TextView) bindings[2];
        this.cuisineView.setTag(null);
        this.addressView = (TextView) bindings[3];
        this.addressView.setTag(null);
        this.ratingBar = (RatingBar) bindings[4];
        this.ratingBar.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with the full-rebind bit and schedules
        // the first pass.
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(FeedbackItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setViewModel arriving during this pass sets
            // a fresh bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDatabindingComBelnoroFeatureRestaurantFeedbackFeedbackItemViewModelScore1int = 0;
        String viewModelName = null;
        String viewModelDate = null;
        String viewModelComment = null;
        FeedbackItem viewModel = this.viewModel;
        Integer viewModelScore = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelName = viewModel.getCustomerName();
                viewModelScore = viewModel.getScore();
                viewModelDate = viewModel.getDate();
                viewModelComment = viewModel.getComment();
            }

            // safeUnbox turns a null score, or the null left by a missing item, into 0. Example: a
            // score of 4 sets the bar to 4; a missing score sets it to 0.
            androidxDatabindingViewDatabindingComBelnoroFeatureRestaurantFeedbackFeedbackItemViewModelScore1int = ViewDataBinding.safeUnbox(viewModelScore);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The customer name goes to nameView, the date to cuisineView and the comment to
            // addressView; a null item sets all three to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cuisineView, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelComment);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, androidxDatabindingViewDatabindingComBelnoroFeatureRestaurantFeedbackFeedbackItemViewModelScore1int);
        }
    }
}
