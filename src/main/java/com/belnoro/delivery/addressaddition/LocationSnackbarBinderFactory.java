package com.belnoro.delivery.addressaddition;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder;
import com.belnoro.delivery.databinding.AddressBindingBase;

/**
 * Builds the LocationSnackbarBinder from both the activity and the address binding. This ties the
 * snackbar to this screen's inflated layout.
 */
public final class LocationSnackbarBinderFactory implements e.c.d_2<LocationSnackbarBinder> {
  private final g.a.a_2<AppCompatActivity> activityProvider;

  private final g.a.a_2<AddressBindingBase> addressNavigatorProvider;

  public LocationSnackbarBinderFactory(g.a.a_2<AppCompatActivity> activityProvider,
      g.a.a_2<AddressBindingBase> addressNavigatorProvider) {
    this.activityProvider = activityProvider;
    this.addressNavigatorProvider = addressNavigatorProvider;
  }

  public static LocationSnackbarBinderFactory create(g.a.a_2<AppCompatActivity> activityProvider,
      g.a.a_2<AddressBindingBase> addressNavigatorProvider) {
    return new LocationSnackbarBinderFactory(activityProvider, addressNavigatorProvider);
  }

  public static LocationSnackbarBinder provideLocationSnackbarBinder(AppCompatActivity activity,
      AddressBindingBase addressNavigator) {
    return e.c.g_2.f(AddressAdditionModule.provideSnackbarBinder(activity, addressNavigator));
  }

  @Override
  public LocationSnackbarBinder get() {
    // Both providers are read, activity first, on every get(). The binder is therefore built with
    // whatever binding the navigator provider hands out at that moment.
    return provideLocationSnackbarBinder(activityProvider.get(), addressNavigatorProvider.get());
  }
}
