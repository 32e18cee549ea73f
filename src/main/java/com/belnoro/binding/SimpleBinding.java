/*
 * Abstract ViewDataBinding with no views. It holds a PickerViewModel in content but declares no
 * setter or getter for it here.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.simplepicker.PickerViewModel;

public abstract class SimpleBinding extends ViewDataBinding {
  protected PickerViewModel content;

  protected SimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
