/*
 * Abstract binding base for a layout that exposes a FrameLayout container and a Toolbar, plus an
 * OutletDetailsViewModel variable. Subclasses store the variable in mOutlet through setOutlet, and
 * callers read it back with getOutlet.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belnoro.market.feature.outletdetails.OutletDetailsViewModel;

public abstract class OutletDetailsToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  protected OutletDetailsViewModel mOutlet;

  public OutletDetailsViewModel getOutlet() {
    return mOutlet;
  }

  /**
   * The views arrive already found, and this class only holds them.
   */
  protected OutletDetailsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setOutlet(OutletDetailsViewModel outlet);
}
