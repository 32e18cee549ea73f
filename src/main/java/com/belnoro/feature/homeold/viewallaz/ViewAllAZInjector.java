/*
 * Assigns the ViewAllAzBinder and the list-typed ScreenBinder directly to fields of a
 * ViewAllAZActivity; unlike HomeFragmentMembersInjector, it stores instances rather than
 * providers.
 */
package com.belnoro.feature.homeold.viewallaz;

import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.model.api.RestaurantsAtoZ;

import java.util.List;

public final class ViewAllAZInjector {
  public static void setPresenter(ViewAllAZActivity instance,
      ViewAllAzBinder binder) {
    instance.binder = binder;
  }

  public static void setRestaurants(ViewAllAZActivity instance,
      ScreenBinder<List<RestaurantsAtoZ>> loadingBinder) {
    instance.loadingBinder = loadingBinder;
  }
}
