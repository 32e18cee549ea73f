/*
 * Holds two NumberPicker views for hours and minutes, the LinearLayout that contains them, and a
 * PaxDateTimeViewModel. A subclass implements setViewModel to store the model and apply it to the
 * pickers. Callers can also reach the pickers directly through the public final fields.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.app.mapping.PaxDateTimeViewModel;

public abstract class NumberPickerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final NumberPicker hourPicker;
    @NonNull
    public final NumberPicker minutePicker;
    @NonNull
    public final LinearLayout pickerContainer;
    // variables
    protected PaxDateTimeViewModel viewModel;
    /**
     * localFieldCount tells ViewDataBinding how many observable slots a subclass may register for
     * change tracking.
     */
    protected NumberPickerBinding(Object bindingComponent, View root, int localFieldCount
        , NumberPicker hourPicker
        , NumberPicker minutePicker
        , LinearLayout pickerContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.pickerContainer = pickerContainer;
    }
    public abstract void setViewModel(@Nullable PaxDateTimeViewModel viewModel);

}
