/*
 * Shows a message for a restaurant detail item: one TextView takes its text from the item's
 * observable errorMessage and its visibility from the observable hasTimeSlotError. A RecyclerView
 * found by id is handed to the parent binding. setItem, invalidateAll and observable callbacks set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings takes and clears the
 * bits, refreshes only the parts whose bits are set, and re-registers the two observables in slots
 * 0 and 1.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.R;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel;

public class RestaurantTimeSlotBindingImpl extends RestaurantListBinding2 {

    /**
     * There are no included layouts; only the timeSlots view is found by id, into slot 2 of the
     * three-entry array from mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.timeSlots, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public RestaurantTimeSlotBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RestaurantTimeSlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root FrameLayout and slot 1 the message TextView. Two observable slots
        // are reserved, for errorMessage and hasTimeSlotError.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone reaches both masks 0xd and 0xe, so a full refresh rereads both
                // observables.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) { return true; }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelAvailable((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, marks bit 0x1. Because 0x1 is in mask 0xd but not
     * in 0xe, a new message updates the text without touching visibility.
     */
    private boolean onChangeModelTitle(ObservableField<String> ObservableData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 lies only in mask 0xe, so a change to the error flag updates visibility alone.
     */
    private boolean onChangeModelAvailable(ObservableField<Boolean> ObservableData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(RestaurantDetailViewModel item) {
        this.item = item;
        // Bit 0x4 is in both masks, so a new item rereads both fields and moves both registrations
        // to its observables.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during the pass sets new bits and
            // schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel model = this.item;
        java.lang.Boolean modelAvailableF = null;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelTitleF = null;
                if (model != null) {
                    // read item.errorMessage
                    modelTitleF = model.getErrorMessage();
                }
                // With a null item or field, the slot 0 registration is removed and modelTitle
                // stays null.
                updateRegistration(0, modelTitleF);
                if (modelTitleF != null) {
                    // read item.errorMessage.get()
                    modelTitle = modelTitleF.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> modelAvailableF_field = null;
                if (model != null) {
                    // read item.hasTimeSlotError
                    modelAvailableF_field = model.getHasTimeSlotError();
                }
                // Slot 1 works the same way: a null item or field removes the listener and leaves
                // modelAvailableF null, which is passed on as is.
                updateRegistration(1, modelAvailableF_field);
                if (modelAvailableF_field != null) {
                    // read item.hasTimeSlotError.get()
                    modelAvailableF = modelAvailableF_field.get();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The boxed Boolean, null included, goes to ViewBindings2.setVisibleOrGone unchanged.
            ViewBindings2.setVisibleOrGone(this.mboundView1, modelAvailableF);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.errorMessage
        flag 1 (0x2L): item.hasTimeSlotError
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
