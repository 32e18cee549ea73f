/*
 * Abstract data binding for a layout holding a FrameLayout, an included BaseEmailBinding and an
 * included MapPagerBinding, bound to a MapViewModel. The constructor stores the frame and the two
 * nested bindings, while subclasses implement setViewModel.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.map.MapViewModel;

public abstract class FrameContentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final BaseEmailBinding toolbarState;

  @NonNull
  public final MapPagerBinding content;


  /**
   * Starts null, as no constructor here assigns it.
   */
  protected MapViewModel viewModel;

  protected FrameContentBinding(Object bindingComponent, View root, int
      localFieldCount,
      FrameLayout frame, BaseEmailBinding toolbarState, MapPagerBinding content) {
    super(bindingComponent, root, localFieldCount);
    this.frame = frame;
    this.toolbarState = toolbarState;
    this.content = content;

  }

  public abstract void setViewModel(MapViewModel viewModel);

}
