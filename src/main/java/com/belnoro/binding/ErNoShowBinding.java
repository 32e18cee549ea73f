/*
 * Binds a no-show screen layout to an ErNoShowViewModel: the constructor maps nine view slots,
 * wires the included booking layout and forces a first full rebind. Three observable fields of the
 * view model are tracked as local fields 0 to 2, and onFieldChange turns their changes into dirty
 * bits; setViewModel sets its own bit. executeBindings takes and clears the bits under the lock,
 * re-reads only the observables whose bits are set, pushes listeners to the two buttons and the
 * booking to the included binding, then runs the include's pending bindings in the same pass.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnoro.R;

public class ErNoShowBinding extends EarlyNoShowBinding {

    @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Nine slots: the layout tree fills 0 to 5, with the included booking layout at slot 5 inside
    // the container at slot 1, and the id-only views take 6 to 8.
    includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    includedLayouts.setIncludes(1, 
            new String[] {"item_er_no_show_booking"},
            new int[] {5},
            new int[] {R.layout.item_er_no_show_booking});
    // Views that carry no binding expression are found by id and stored at the given slot.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.er_no_show_appbar, 6);
    viewsWithIds.put(R.id.toolbar, 7);
    viewsWithIds.put(R.id.nested_scroll, 8);
  }
  // views
    @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
  private final android.widget.LinearLayout contentLayout;
  /**
   * Binding of the included booking layout; its pending state is folded into this binding's
   * hasPendingBindings and invalidateAll.
   */
  private final com.belnoro.binding.PushNotificationBinding includedItem;
    @NonNull
  private final android.widget.TextView bodyText;

  public ErNoShowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
  }
    private ErNoShowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observable slots handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clearing the tags removes the markers the layout used to locate these views during
        // mapping.
        this.confirmButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.includedItem = (com.belnoro.binding.PushNotificationBinding) bindings[5];
        // Links the included binding to this one so it is treated as a child binding.
        setContainedBinding(this.includedItem);
        this.bodyText = (android.widget.TextView) bindings[2];
        this.bodyText.setTag(null);
        this.secondaryButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it the body text and listeners stay unset until
        // some field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask in executeBindings includes 0x10, so a full
                // invalidation refreshes all three observables, the body text and the include.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its views are rebound along with the parent.
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.belnoro.feature.ernoshow.ErNoShowViewModel ViewModel) {
        // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three
        // observables but does not redraw the body text, which needs 0x10.
        this.mEarlyNoShowViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots in executeBindings: 0 booking, 1
        // attended listener, 2 no-show reasons listener; returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationHandler((androidx.databinding.ObservableField<com.belnoro.core.service.pushnotification.handler.Booking>) object, fieldId);
            case 1 :
                return onChangeCancelListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeConfirmListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationHandler(androidx.databinding.ObservableField<com.belnoro.core.service.pushnotification.handler.Booking> ObservableField, int fieldId) {
        // Field id 0 means the observable's whole value changed; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ObservableField, int fieldId) {
        // Same rule as the booking handler, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ObservableField, int fieldId) {
        // Same rule as the booking handler, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so changes arriving during this pass set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnoro.core.service.pushnotification.handler.Booking androidxDatabindingObservablefieldGetNoShowItems = null;
        com.belnoro.feature.ernoshow.ErNoShowViewModel viewModel = mEarlyNoShowViewModel;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelAttendedClickListeners = null;
        androidx.databinding.ObservableField<com.belnoro.core.service.pushnotification.handler.Booking> viewModelNoShowItems = null;
        android.view.View.OnClickListener viewModelAttendedClickListenersGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelNoShowReasonsClickListeners = null;
        android.view.View.OnClickListener viewModelNoShowReasonsClickListenersGet = null;

        // Mask 0x1f is the union of all bits, so the reads below are skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a change to the booking observable sets 0x1; 0x1 & 0x19 is nonzero while
            // 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the booking is re-read and only the
            // include is updated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noShowItems
                    viewModelNoShowItems = viewModel.getNoShowItems();
                }
                // Registration happens even when the observable is null, replacing or dropping the
                // listener on slot 0 so changes to an old field no longer reach this binding.
                updateRegistration(0, viewModelNoShowItems);

                if (viewModelNoShowItems != null) {
                    // read viewModel.noShowItems.get()
                    androidxDatabindingObservablefieldGetNoShowItems = viewModelNoShowItems.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.attendedClickListeners
                    viewModelAttendedClickListeners = viewModel.getAttendedClickListeners();
                }
                updateRegistration(1, viewModelAttendedClickListeners);

                if (viewModelAttendedClickListeners != null) {
                    // read viewModel.attendedClickListeners.get()
                    viewModelAttendedClickListenersGet = viewModelAttendedClickListeners.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.noShowReasonsClickListeners
                    viewModelNoShowReasonsClickListeners = viewModel.getNoShowReasonsClickListeners();
                }
                updateRegistration(2, viewModelNoShowReasonsClickListeners);

                if (viewModelNoShowReasonsClickListeners != null) {
                    // read viewModel.noShowReasonsClickListeners.get()
                    viewModelNoShowReasonsClickListenersGet = viewModelNoShowReasonsClickListeners.get();
                }
            }
        }
        // Listener variables not re-read in this pass stay null, so each setter is guarded by the
        // same mask that read its value; an unguarded call would clear the listener.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.confirmButton.setOnClickListener(viewModelAttendedClickListenersGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.includedItem.setViewModel(androidxDatabindingObservablefieldGetNoShowItems);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Bit 0x10 is set only by invalidateAll and the initial all-ones flags, so the colored
            // body text is appended once per full invalidation rather than on every rebind.
            com.belnoro.coreui.binding.TextViewBindings.appendColoredText(this.bodyText, R.string.noshow_email_body1, R.color.belnoro_red, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.secondaryButton.setOnClickListener(viewModelNoShowReasonsClickListenersGet);
        }
        // Runs the include's own pending bindings now, after its view model was set above, so both
        // layouts update in the same pass.
        executeBindingsOn(includedItem);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noShowItems
        flag 1 (0x2L): viewModel.attendedClickListeners
        flag 2 (0x4L): viewModel.noShowReasonsClickListeners
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag mapping end*/
}
