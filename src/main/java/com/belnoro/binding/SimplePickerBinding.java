/*
 * Binds a number picker dialog to a PickerViewModel: a title text, a picker configured from the
 * view model's items, subtitle and item-selected callback, and cancel and confirm buttons. Four
 * observable fields are registered under local ids 0 to 3, and each one sets its own dirty bit
 * when it changes; setViewModel sets bit 16 and invalidateAll sets bit 32. executeBindings takes a
 * snapshot of the bits and rebinds the picker or the title only when their masks match. Clicks
 * come back through onItemClicked, whose source id picks the view model action.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.feature.simplepicker.PickerViewModel;

public class SimplePickerBinding extends PickerView implements com.belnoro.ui.callback.ClickListenerAdapter.ClickHandler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bit 1 is the item-selected callback, 2 the subtitle, 4 the title, 8 the items, 16 the view
     * model and 32 a full invalidation.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final android.widget.Button cancelButton;
    @NonNull
    private final android.widget.Button confirmButton;
    /**
     * Both are created with this binding as handler, using source id 2 for confirm and 1 for
     * cancel, and onItemClicked switches on those ids.
     */
    private final android.view.View.OnClickListener confirmClickListener;
    private final android.view.View.OnClickListener cancelClickListener;

    public SimplePickerBinding(androidx.databinding.DataBindingComponent componentBinding, @NonNull View view) {
        this(componentBinding, view, ViewDataBinding.mapBindings(componentBinding, view, 9, sIncludes, sViewsWithIds));
    }

    private SimplePickerBinding(androidx.databinding.DataBindingComponent componentBinding, View root, Object[] bindings) {
        // The 4 matches the local field ids 0 to 3 used in updateRegistration and onFieldChange.
        super(componentBinding, root, 4
                , (LinearLayout) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[5]
                , (NumberPicker) bindings[2]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[1]
        );
        this.content.setTag(null);
        this.cancelButton = (Button) bindings[3];
        this.cancelButton.setTag(null);
        this.confirmButton = (Button) bindings[4];
        this.confirmButton.setTag(null);
        this.picker.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, which sets bit 32, the only bit that
        // attaches them to the buttons.
        this.confirmClickListener = new com.belnoro.ui.callback.ClickListenerAdapter(this, 2);
        this.cancelClickListener = new com.belnoro.ui.callback.ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    /**
     * Field id 0, sent when an ObservableField value is set, marks bit 1; any other id returns
     * false and requests no rebind.
     */
    private boolean onFormatterChanged(androidx.databinding.ObservableField<kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit>> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onValuesChanged(androidx.databinding.ObservableField<String[]> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onLabelChanged(androidx.databinding.ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onUnitChanged(androidx.databinding.ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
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
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        // Local ids are 0 for the item-selected callback, 1 for the subtitle, 2 for the title and
        // 3 for the items, and each case casts to the field type it registered.
        switch (localFieldId) {
            case 0:
                return onFormatterChanged((androidx.databinding.ObservableField<kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit>>) object, i);
            case 1:
                return onLabelChanged((androidx.databinding.ObservableField<String>) object, i);
            case 2:
                return onUnitChanged((androidx.databinding.ObservableField<String>) object, i);
            case 3:
                return onValuesChanged((androidx.databinding.ObservableField<String[]>) object, i);
        }
        return false;
    }

    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackArg_0) {
        {
            // Source id 1 is the cancel button and closes through triggerClose, while 2 is the
            // confirm button and calls loadData. With no view model or an unknown id, the click
            // does nothing.
            switch (sourceId) {
                case 1: {
                    PickerViewModel viewModel = this.viewModel;
                    boolean viewModelNull = false;

                    if (viewModel != null) {
                        viewModelNull = true;
                    }
                    if (viewModelNull) {

                        viewModel.triggerClose();
                        return;
                    }
                    break;
                }
                case 2: {
                    PickerViewModel viewModel = this.viewModel;
                    boolean viewModelNull = false;

                    if (viewModel != null) {
                        viewModelNull = true;
                    }

                    if (viewModelNull) {
                        viewModel.loadData();
                        return;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void setViewModel(PickerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        // data binding property id of the bound view model
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PickerViewModel viewModel = this.viewModel;

        kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit> itemSelected = null;
        java.lang.String itemLabel = null;
        java.lang.String[] items = null;
        java.lang.String unit = null;
        androidx.databinding.ObservableField<kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit>> formatter = null;
        androidx.databinding.ObservableField<java.lang.String> label = null;
        androidx.databinding.ObservableField<java.lang.String> unitObservable = null;
        androidx.databinding.ObservableField<java.lang.String[]> values = null;

        // 0x3f is every bit, so any pending change enters here, and the two inner masks then split
        // the work between the picker and the title.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3b is bits 1, 2, 8, 16 and 32, so a change to the callback, the subtitle or the
            // items re-reads all three, since the picker is bound with them in one call.
            if ((dirtyFlags & 0x3bL) != 0) {
                if (viewModel != null) {
                    formatter = viewModel.getItemSelectedListener();
                }
                // A null field unregisters the old listener for this id, so a replaced view model
                // stops reporting changes to its old fields.
                updateRegistration(0, formatter);


                if (formatter != null) {
                    itemSelected = formatter.get();
                }

                if (viewModel != null) {
                    label = viewModel.getSubtitle();
                }
                updateRegistration(1, label);


                if (label != null) {
                    itemLabel = label.get();
                }

                if (viewModel != null) {
                    values = viewModel.getItems();
                }
                updateRegistration(3, values);


                if (values != null) {
                    items = values.get();
                }
            }
            // 0x34 is bits 4, 16 and 32; the title field is registered at local id 2 and written
            // to titleText.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    unitObservable = viewModel.getTitle();
                }
                updateRegistration(2, unitObservable);


                if (unitObservable != null) {
                    unit = unitObservable.get();
                }
            }
        }
        // Bit 32 is set only by invalidateAll, so the click listeners are attached on the first
        // pass and again after each full invalidation, not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
        }
        if ((dirtyFlags & 0x3bL) != 0) {


            // Example: setting the items field gives bit 8. Since 8 & 0x3b is nonzero, the picker
            // is rebound with the current callback, subtitle and items, while 8 & 0x34 is zero, so
            // the title is left alone.
            ViewBindings.bindNumberPicker(this.picker, null, itemSelected, itemLabel, items);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, unit);
        }
    }

    static {
        // Slots 5 to 8 are found by the ids divider, picker, picker_content and actionButtons, and
        // the constructor passes them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.picker, 6);
        sViewsWithIds.put(R.id.picker_content, 7);
        sViewsWithIds.put(R.id.actionButtons, 8);
    }
}
