/*
 * Abstract data-binding base that exposes two nested layout bindings as final fields, filled once
 * by a subclass constructor.
 */
package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEmailBinding extends ViewDataBinding {
  @NonNull
  public final FragmentDetailBinding emailField;

  @NonNull
  public final LoadingButtonBinding loadingIndicator;

  /**
   * The first three arguments go straight to ViewDataBinding; the last two are stored unchanged.
   */
  protected BaseEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentDetailBinding emailField, LoadingButtonBinding loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailField = emailField;
    this.loadingIndicator = loadingIndicator;
  }
}
