/*
 * Abstract binding that exposes the views of a number-picker layout: two linear layouts, a
 * constraint layout, a header, a title, a divider and the picker. Binding of the picker model is
 * left to a concrete subclass through setViewModel.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.simplepicker.PickerViewModel;

public abstract class PickerView extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final View divider;

    @NonNull
    public final NumberPicker picker;

    /**
     * Starts null; protected so the implementing subclass has it when binding.
     */
    protected PickerViewModel viewModel;

    @NonNull
    public final LinearLayout buttonBar;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView titleText;


    /**
     * Only assigns the seven views. Because container and buttonBar are both LinearLayout,
     * swapping those arguments would compile and silently bind the wrong view into each field.
     */
    protected PickerView(Object _bindingComponent, View _root, int _localFieldCount,
                         LinearLayout container, ConstraintLayout content, View divider,
                         NumberPicker picker, LinearLayout buttonBar, RelativeLayout headerLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.content = content;
        this.divider = divider;
        this.picker = picker;
        this.buttonBar = buttonBar;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable PickerViewModel viewModel);
}
