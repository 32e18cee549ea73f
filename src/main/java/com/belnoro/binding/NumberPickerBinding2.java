/*
 * Abstract data binding for a NumberPicker inside a RelativeLayout, bound to a
 * PaxDateTimeViewModel. Both views are fixed at construction, while subclasses implement
 * setViewModel.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.app.mapping.PaxDateTimeViewModel;

public abstract class NumberPickerBinding2 extends ViewDataBinding {

  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final RelativeLayout pickerContainer;

  /**
   * Starts null, since the constructor does not assign it.
   */
  protected PaxDateTimeViewModel viewModel;

  protected NumberPickerBinding2(Object bindingComponent, View root, int localFieldCount,
      NumberPicker picker,
      RelativeLayout pickerContainer) {
    super(bindingComponent, root, localFieldCount);
    this.picker = picker;
    this.pickerContainer = pickerContainer;
  }

  public abstract void setViewModel(PaxDateTimeViewModel viewModel);

}
