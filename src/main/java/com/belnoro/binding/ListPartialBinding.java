/*
 * Abstract binding for a list screen. It pairs a RecyclerView with an included BaseEmailBinding
 * that represents the partial screen state, and it declares no view-model variable.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.binding2.BaseEmailBinding;

public abstract class ListPartialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseEmailBinding partialState;

  /**
   * The included binding is passed in as an object rather than as a view, so subclasses can
   * register it as a contained binding.
   */
  protected ListPartialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BaseEmailBinding partialState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.partialState = partialState;
  }
}
