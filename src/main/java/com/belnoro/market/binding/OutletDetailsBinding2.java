/*
 * Abstract binding base for an outlet screen that pairs a map section with a paging view, bound to
 * an OutletMapViewModel. The constructor takes the root coordinator, a content frame, the map
 * section and the pager, and fixes them as final fields; setViewModel is left to a subclass.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.AutoScrollAndHeightWrappingViewPager;
import com.belnoro.map.delegate.databinding.PartialMapLoadingBinding;
import com.belnoro.market.feature.outletdetails.map.OutletMapViewModel;

public abstract class OutletDetailsBinding2 extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Typed as a nested binding rather than a View, so the included map layout's own views are
   * reached through it.
   */
  @NonNull
  public final PartialMapLoadingBinding mapView;

  @NonNull
  public final AutoScrollAndHeightWrappingViewPager pager;

  protected OutletMapViewModel mViewModel;

  public OutletMapViewModel getViewModel() {
    return mViewModel;
  }

  protected OutletDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout rootCoordinator, FrameLayout contentFrame, PartialMapLoadingBinding mapView,
      AutoScrollAndHeightWrappingViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCoordinator = rootCoordinator;
    this.contentFrame = contentFrame;
    this.mapView = mapView;
    this.pager = pager;
  }

  public abstract void setViewModel(OutletMapViewModel viewModel);
}
