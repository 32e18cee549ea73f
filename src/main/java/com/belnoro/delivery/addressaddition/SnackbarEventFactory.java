/*
 * Supplies the screen's AddressMapViewModel: get() takes the activity from the stored provider and
 * passes it to AddressAdditionModule.provideMapViewModel, and a null result throws
 * NullPointerException; nothing is cached here, so the component wraps it to keep one instance.
 */
package com.belnoro.delivery.addressaddition;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.map.AddressMapViewModel;

public final class SnackbarEventFactory implements dagger.internal.Factory<AddressMapViewModel> {
  private final javax.inject.Provider<AppCompatActivity> provider;

  public SnackbarEventFactory(javax.inject.Provider<AppCompatActivity> provider) {
    this.provider = provider;
  }

  public static SnackbarEventFactory create(javax.inject.Provider<AppCompatActivity> provider) {
    return new SnackbarEventFactory(provider);
  }

  public static AddressMapViewModel provideSnackbarEvents(AppCompatActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AddressAdditionModule.provideMapViewModel(activity));
  }

  @Override
  public AddressMapViewModel get() {
    return provideSnackbarEvents(provider.get());
  }
}
