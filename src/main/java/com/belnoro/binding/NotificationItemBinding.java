/*
 * Fills a booking notification row from a Booking, putting the booking date, confirmation code and
 * restaurant name each into one TextView. setViewModel sets bit 0x1 and invalidateAll bit 0x2.
 * executeBindings snapshots and clears the flags under the lock and writes all three texts when
 * either bit is set. The no-show text view is found by id and handed to the superclass but is not
 * bound here.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.core.service.pushnotification.handler.Booking;

public class NotificationItemBinding extends PushNotificationBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 4 is reached by id, while indices 0 to 3 are found by their binding tags.
        sViewsWithIds.put(R.id.text_no_show, 4);
    }

    @NonNull
    private final ConstraintLayout containerLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public NotificationItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // Index 0 is the root constraint layout, kept here so its tag can be cleared.
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.actionText.setTag(null);
        // The invalidateAll that follows narrows the all-ones starting flags to 0x2, so the first
        // pass binds.
        setRootTag(root);
        // rebind dirty flags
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist (local field count 0), so only setViewModel or invalidateAll
        // trigger a rebind.
        return false;
    }

    @Override
    public void setViewModel(Booking ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock so updates made during binding stay pending for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBookingDate = null;
        java.lang.String viewModelConfirmationCode = null;
        java.lang.String viewModelRestaurantName = null;
        com.belnoro.core.service.pushnotification.handler.Booking viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null booking leaves all three strings null, and the views are still updated
                // with those nulls.
                if (viewModel != null) {
                    // read viewModel.bookingDate
                    viewModelBookingDate = viewModel.getBookingDate();
                    // read viewModel.confirmationCode
                    viewModelConfirmationCode = viewModel.getConfirmationCode();
                    // read viewModel.restaurantName
                    viewModelRestaurantName = viewModel.getRestaurantName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title view receives the booking date, the body the confirmation code, and the
            // action view the restaurant name.
            TextViewBindingAdapter.setText(this.titleText, viewModelBookingDate);
            TextViewBindingAdapter.setText(this.bodyText, viewModelConfirmationCode);
            TextViewBindingAdapter.setText(this.actionText, viewModelRestaurantName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
