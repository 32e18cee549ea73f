/*
 * Supplies the LocationSnackbarBinder: get() takes the activity and the AddressBindingBase from
 * their providers and passes both to AddressAdditionModule.provideSnackbarBinder, throwing
 * NullPointerException if it returns null. The factory caches nothing, so in the component it gets
 * its once-only behaviour, and the binding shared with the rest of the screen, from the providers
 * it is given.
 */
package com.belnoro.delivery.addressaddition;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder;
import com.belnoro.delivery.databinding.AddressBindingBase;

public final class LocationSnackbarBinderFactory implements dagger.internal.Factory<LocationSnackbarBinder> {
  private final javax.inject.Provider<AppCompatActivity> activityProvider;

  private final javax.inject.Provider<AddressBindingBase> addressNavigatorProvider;

  public LocationSnackbarBinderFactory(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<AddressBindingBase> addressNavigatorProvider) {
    this.activityProvider = activityProvider;
    this.addressNavigatorProvider = addressNavigatorProvider;
  }

  public static LocationSnackbarBinderFactory create(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<AddressBindingBase> addressNavigatorProvider) {
    return new LocationSnackbarBinderFactory(activityProvider, addressNavigatorProvider);
  }

  public static LocationSnackbarBinder provideLocationSnackbarBinder(AppCompatActivity activity,
      AddressBindingBase addressNavigator) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AddressAdditionModule.provideSnackbarBinder(activity, addressNavigator));
  }

  @Override
  public LocationSnackbarBinder get() {
    // Fetches the activity first, then the binding; with the component's wiring the binding is the
    // shared one.
    return provideLocationSnackbarBinder(activityProvider.get(), addressNavigatorProvider.get());
  }
}
