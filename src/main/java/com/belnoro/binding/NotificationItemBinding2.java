/*
 * Binds a Booking handler to a notification row: setHandler stores it, sets bit 0x1 and requests a
 * rebind, and executeBindings later copies the booking date, confirmation code and restaurant name
 * into three text views. Bit 0x2 is the full rebind set by invalidateAll, and both bits share mask
 * 0x3, so any change rewrites all three texts. No observables are registered, so changes inside a
 * Booking show only after another setHandler or invalidateAll.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.core.service.pushnotification.handler.Booking;

public class NotificationItemBinding2 extends PushNotificationBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView textNoShow;
    private long dirtyFlags = -1L;
    static {
        // The view with this id fills slot 4 of the bindings array, which the constructor hands to
        // the parent.
        sViewsWithIds.put(R.id.text_no_show, 4);
    }


    public NotificationItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: layout tags fill slots 0 to 3 and the id lookup above fills slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textNoShow = (TextView) bindings[3];
        this.textNoShow.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the texts are set even if setHandler is never called.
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
    public void setHandler(Booking handler) {
        this.handler = handler;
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
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setHandler arriving during this pass sets a
            // fresh bit for the next pass instead of being wiped.
            this.dirtyFlags = 0;
        }
        String handlerName = null;
        String handlerRestaurantName = null;
        String handlerConfirmationCode = null;
        Booking handler = this.handler;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves all three strings null, so the texts are cleared.
            if (handler != null) {
                handlerName = handler.getBookingDate();
                handlerRestaurantName = handler.getRestaurantName();
                handlerConfirmationCode = handler.getConfirmationCode();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNoShow, handlerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, handlerConfirmationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, handlerRestaurantName);
        }
    }
}
