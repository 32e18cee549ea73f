/*
 * Abstract data binding with no model variables. It exposes a RecyclerView and a ConstraintLayout
 * as final fields set once in the constructor, so any content is supplied by code outside the
 * binding.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ConstraintLayout rootLayout;

  protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView, ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }
}
