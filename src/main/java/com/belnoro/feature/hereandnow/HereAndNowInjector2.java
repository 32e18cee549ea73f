/*
 * Sets the dependencies of a HereAndNowFragment by writing straight into its fields, one static
 * method per field. Each method only assigns, with no null check, so a second call replaces the
 * earlier value. The fragment must already exist, and its fields must be reachable from this
 * package for these assignments to compile.
 */
package com.belnoro.feature.hereandnow;

import com.belnoro.binding.PageFrameBinding;
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem;
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder;
import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.feature.map.RestaurantMapPresenter;
import com.belnoro.feature.servicebar.ServiceBarBinder;

import java.util.List;

public final class HereAndNowInjector2 {
  public static void injectBindingProvider(HereAndNowFragment instance,
      javax.inject.Provider<PageFrameBinding> bindingProvider) {
    // The Provider itself is stored, not a PageFrameBinding, so the field holds a Provider and a
    // binding is obtained only through its get().
    instance.binding = bindingProvider;
  }

  public static void injectViewModelBinder(HereAndNowFragment instance,
      HereAndNowViewModelBinder viewModelBinder) {
    instance.viewModelBinder = viewModelBinder;
  }

  public static void injectLoadingBinder(HereAndNowFragment instance,
      ScreenBinder<List<RestaurantListItem>> loadingBinder) {
    instance.loadingBinder = loadingBinder;
  }

  public static void injectLocationSnackbarBinder(HereAndNowFragment instance,
      LocationSnackbarBinder locationSnackbarBinder) {
    instance.locationSnackbarBinder = locationSnackbarBinder;
  }

  public static void injectMapBinder(HereAndNowFragment instance, RestaurantMapPresenter mapBinder) {
    instance.mapBinder = mapBinder;
  }

  public static void injectServiceBarBinder(HereAndNowFragment instance,
      ServiceBarBinder serviceBarBinder) {
    instance.serviceBarBinder = serviceBarBinder;
  }
}
