/*
 * Binds a restaurant feedback screen to its FeedbackViewModel: a rating bar, two formatted counts,
 * the average text, a rating item passed into an included layout, and an empty-state frame holding
 * a second include. Observable fields report changes through onFieldChange into bits of
 * dirtyFlags, and setViewModel and invalidateAll add their own bits and request a rebind.
 * executeBindings snapshots and clears the flags, re-reads and re-registers only the fields whose
 * masks match, updates the matching views, and then runs both included bindings so they finish in
 * the same pass.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.R;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.restaurant.feedback.FeedbackViewModel;
import com.belnoro.feature.restaurant.feedback.RatingItem;

public class RestaurantFeedbackBinding extends RestaurantBinding {

    /**
     * Declares two includes: slot 7 inside the container at slot 4 and slot 8 inside the frame at
     * slot 6; mapBindings places their bindings in the array at those slots.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final RestaurantItemBinding feedbackRatingInclude;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final RatingBar ratingBar;
    @NonNull
    private final FrameLayout stateFrame;

    static {
        // Size 16 matches the bindings array length passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(4, new String[]{"partial_fragment_feedback_rating"},
                new int[]{7}, new int[]{R.layout.partial_fragment_feedback_rating});
        includedLayouts.setIncludes(6, new String[]{"partial_screen_state"},
                new int[]{8}, new int[]{R.layout.partial_screen_state});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ratings_title, 9);
        viewsWithIds.put(R.id.separator, 10);
        viewsWithIds.put(R.id.average_stars, 11);
        viewsWithIds.put(R.id.feedback_title, 12);
        viewsWithIds.put(R.id.feedback_title_separator, 13);
        viewsWithIds.put(R.id.root_view_feedback, 14);
        viewsWithIds.put(R.id.list, 15);
    }

    /**
     * Bits: 0x1 empty state, 0x2 total count text, 0x4 review count text, 0x8 rating item, 0x10
     * average text, 0x20 state include, 0x40 average value, 0x80 view model replaced, 0x100 full
     * rebind; -1 keeps hasPendingBindings true until invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public RestaurantFeedbackBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    private RestaurantFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6, where slot 5 is the
        // included state binding rather than a view-model field.
        super(bindingComponent, root, 7
                , (TextView) bindings[2]
                , (FrameLayout) bindings[11]
                , (TextView) bindings[12]
                , (View) bindings[13]
                , (RecyclerView) bindings[15]
                , (BaseEmailBinding) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (FrameLayout) bindings[14]
                , (View) bindings[10]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[5]
        );
        this.titleText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.ratingBar = (RatingBar) bindings[3];
        this.ratingBar.setTag(null);
        this.feedbackRatingInclude = (RestaurantItemBinding) bindings[7];
        // Registering each include as contained makes this binding its parent, so the include's
        // rebind requests are handled through this binding.
        setContainedBinding(feedbackRatingInclude);
        this.stateFrame = (FrameLayout) bindings[6];
        this.stateFrame.setTag(null);
        setContainedBinding(stateView);
        this.priceText.setTag(null);
        this.emptyFrame.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, since both are executed from this
        // binding's executeBindings.
        if (feedbackRatingInclude.hasPendingBindings()) {
            return true;
        }
        if (stateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full rebind cascades into both includes so they also redraw on the next pass.
            dirtyFlags = 0x100L;
        }
        feedbackRatingInclude.invalidateAll();
        stateView.invalidateAll();
        requestRebind();
    }

    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFeedbackType(ObservableField<RatingItem> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFeedbackTitle(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Its bit 0x20 is left out of every mask in executeBindings, so a change here schedules a pass
     * that updates no view of this binding and only reaches the executeBindingsOn calls at the
     * end.
     */
    private boolean onChangeStateView(BaseEmailBinding stateView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAverage(ObservableField<Float> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 empty state, 1 total count text, 2 review count text, 3 rating item, 4 average
        // text, 5 state include, 6 average value; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFeedbackType((ObservableField<RatingItem>) object, fieldId);
            case 4 :
                return onChangeViewModelFeedbackTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeStateView((BaseEmailBinding) object, fieldId);
            case 6 :
                return onChangeViewModelAverage((ObservableField<Float>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(FeedbackViewModel ViewModel) {
        // Bit 0x80 is in every view-model mask, so the next pass re-reads each field and moves its
        // observer onto the new view model's fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means updates arriving mid-pass set new bits and
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedbackViewModel viewModel = this.viewModel;
        boolean notLoading = false;
        String viewModelRatingsNumberGet = null;
        String viewModelFeedbackNumberGet = null;
        RatingItem viewModelRatingItemGet = null;
        String viewModelFeedbackTitleGet = null;
        float viewModelAverageGet = 0f;

        // 0x1df covers every bit except the state include's 0x20.
        if ((dirtyFlags & 0x1dfL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<Boolean> viewModelLoading = (viewModel != null) ? viewModel.getEmptyState() : null;
                updateRegistration(0, viewModelLoading);
                // The state frame (empty state) shows while the list is empty; null counts as not empty.
                notLoading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> viewModelRatingsNumber = (viewModel != null) ? viewModel.getTotalCountText() : null;
                updateRegistration(1, viewModelRatingsNumber);
                // A null field leaves the value null when it reaches setFormattedText.
                if (viewModelRatingsNumber != null) {
                    viewModelRatingsNumberGet = viewModelRatingsNumber.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelFeedbackNumber = (viewModel != null) ? viewModel.getReviewCountText() : null;
                updateRegistration(2, viewModelFeedbackNumber);
                if (viewModelFeedbackNumber != null) {
                    viewModelFeedbackNumberGet = viewModelFeedbackNumber.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<RatingItem> viewModelRatingItem = (viewModel != null) ? viewModel.getRatingItem() : null;
                updateRegistration(3, viewModelRatingItem);
                if (viewModelRatingItem != null) {
                    viewModelRatingItemGet = viewModelRatingItem.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelFeedbackTitle = (viewModel != null) ? viewModel.getAverageRatingText() : null;
                updateRegistration(4, viewModelFeedbackTitle);
                if (viewModelFeedbackTitle != null) {
                    viewModelFeedbackTitleGet = viewModelFeedbackTitle.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<Float> viewModelAverage = (viewModel != null) ? viewModel.getAverageRating() : null;
                updateRegistration(6, viewModelAverage);
                // A null average unboxes to 0f, so the rating bar shows zero.
                viewModelAverageGet = ViewDataBinding.safeUnbox(viewModelAverage != null ? viewModelAverage.get() : null);
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelFeedbackTitleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            RatingBarBindingAdapter.setRating(this.ratingBar, viewModelAverageGet);
        }
        // The item is handed to the include before executeBindingsOn below runs it, so the include
        // shows the new item in this same pass.
        if ((dirtyFlags & 0x188L) != 0) {
            this.feedbackRatingInclude.setViewModel(viewModelRatingItemGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ViewBindings.setVisibleOrGone(this.stateFrame, notLoading);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The format string is read from resources on each update of this text.
            TextViewBindings.setFormattedText(this.priceText, viewModelRatingsNumberGet, this.priceText.getResources().getString(R.string.restaurantDetails_tab_ratings_number));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindings.setFormattedText(this.emptyText, viewModelFeedbackNumberGet, this.emptyText.getResources().getString(R.string.restaurantDetails_tab_feedback_number));
        }
        // Both includes run on every pass, whatever flags were set, after this binding's own view
        // updates.
        ViewDataBinding.executeBindingsOn(feedbackRatingInclude);
        ViewDataBinding.executeBindingsOn(stateView);
    }
}
