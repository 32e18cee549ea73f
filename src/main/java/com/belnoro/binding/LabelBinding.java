/*
 * Abstract ViewDataBinding exposing one TextView from its layout, named alphabet. It declares no
 * binding variables.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView alphabet;

  protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alphabet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphabet = alphabet;
  }
}
