/*
 * Binds a dialog layout that holds a card, a tab strip, a pager and confirm and cancel buttons to
 * a ButtonBarViewModel, taking the two buttons' click listeners from two observable fields of that
 * model. Observable changes, setViewModel and invalidateAll only set bits in dirtyFlags and
 * request a rebind. executeBindings later clears the bits and reapplies just the listeners whose
 * bits were set. After construction every change to dirtyFlags happens under the instance lock, so
 * a bit set on another thread is not lost between snapshot and reset.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.app.mapping.ButtonBarViewModel;
import com.belnoro.coreui.common.customview.HeightWrappingViewPager;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public class DialogTimeSlotBinding extends ViewPagerTabsBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Puts the tab strip and pager IDs in slots 3 and 4 of the array that mapBindings fills; the
     * card and the two buttons take slots 0 to 2.
     */
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final Button cancelButton;
    @NonNull
    private final Button confirmButton;
    /**
     * Bit 8 marks a full rebind requested by invalidateAll, and zero means nothing is pending; the
     * other bits are described in executeBindings.
     */
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabLayout, 3);
        viewsWithIds.put(R.id.dialogPager, 4);
    }

    public DialogTimeSlotBinding(DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the view tree into a five-slot array, which the private constructor
        // then unpacks by index.
        this(component, view, mapBindings(component, view, 5, includedLayouts, viewsWithIds));
    }

    private DialogTimeSlotBinding(DataBindingComponent component, View view, Object[] data) {
        // Two local observable slots: 0 for the cancel field and 1 for the confirm field, matching
        // the cases in onFieldChange.
        super(component, view, 2, (HeightWrappingViewPager) data[4], (TabLayout) data[3]);
        // All-bits placeholder; the invalidateAll call at the end of this constructor replaces it
        // with 8, which every mask in executeBindings contains.
        this.dirtyFlags = -1L;
        this.cardView = (MaterialCardView) data[0];
        this.cardView.setTag(null);
        this.confirmButton = (Button) data[1];
        this.confirmButton.setTag(null);
        this.cancelButton = (Button) data[2];
        this.cancelButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone is enough: masks 15, 13 and 14 all
            // contain 8, so both listeners are read again.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are the ones passed to updateRegistration in executeBindings, and returning
        // true tells the binding that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeCancelListener((ObservableField) object, fieldId);
            case 1:
                return onChangeConfirmListener((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeConfirmListener(ObservableField<View.OnClickListener> confirmListener, int fieldId) {
        // Only field id 0, the id an ObservableField reports when its value is set, marks the
        // confirm listener dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeCancelListener(ObservableField<View.OnClickListener> cancelListener, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding has no included layouts, so only its own bits are checked.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(ButtonBarViewModel viewModel) {
        // The field is written outside the lock; bit 4 is in both masks 13 and 14, so the next
        // pass reads both listeners again from the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and reset under the lock: a change flagged after this point sets a fresh
            // bit and triggers a later pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ButtonBarViewModel viewModel = this.viewModel;
        View.OnClickListener listenerConfirm = null;
        View.OnClickListener listenerCancel = null;
        // Bit 1 tracks the cancel listener, bit 2 the confirm listener, bit 4 the view model
        if ((15 & j) != 0) {
            // 13 = 1 | 4 | 8: the cancel field, the view model or a full rebind. Example: only the
            // confirm field changed, so j = 2; 13 & 2 = 0 leaves the cancel listener alone, while
            // 14 & 2 = 2 reads the confirm one again.
            if ((13 & j) != 0) {
                ObservableField<View.OnClickListener> onCancelBinding = null;
                if (viewModel != null) {
                    onCancelBinding = viewModel.getSecondaryClicks();
                }
                // Moves slot 0 to the current field, or clears it when the model is null, so
                // changes to a field that was replaced no longer mark this binding dirty.
                updateRegistration(0, onCancelBinding);
                if (onCancelBinding != null) {
                    listenerCancel = onCancelBinding.get();
                }
            }
            if ((14 & j) != 0) {
                ObservableField<View.OnClickListener> onConfirmBinding = null;
                if (viewModel != null) {
                    onConfirmBinding = viewModel.getPrimaryClicks();
                }
                updateRegistration(1, onConfirmBinding);
                if (onConfirmBinding != null) {
                    listenerConfirm = onConfirmBinding.get();
                }
            }
        }
        // With a null model both listeners are null at this point, so the buttons' listeners are
        // removed.
        if ((j & 14) != 0) {
            this.confirmButton.setOnClickListener(listenerConfirm);
        }
        if ((j & 13) != 0) {
            this.cancelButton.setOnClickListener(listenerCancel);
        }
    }
}
