/*
 * Abstract ViewDataBinding with no view fields or variables; it only forwards its constructor
 * arguments.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
  protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
