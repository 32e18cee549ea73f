/*
 * Abstract base for bindings whose layout exposes one non-null FrameLayout as container.
 * Subclasses pass their observed-field count straight to ViewDataBinding and supply the view.
 */
package com.belnoro.maphuawei.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
