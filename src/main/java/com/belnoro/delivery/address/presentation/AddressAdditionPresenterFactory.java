/*
 * Creates AddressAdditionBinder objects for dependency injection from six collaborators: the
 * activity, its address binding, the address addition view model, a map view model, an address
 * addition view and a router. Nothing is resolved at construction. get() reads every provider once
 * and hands the values to newInstance, which calls the binder constructor in the same order.
 * Callers that already hold the six values can use newInstance directly.
 */
package com.belnoro.delivery.address.presentation;

import com.belnoro.delivery.databinding.AddressBindingBase;
import com.belnoro.map.AddressMapViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressAdditionPresenterFactory implements Factory<AddressAdditionBinder> {
  private final Provider<AddressAdditionActivity> activityProvider;

  private final Provider<AddressBindingBase> addressHolderProvider;

  private final Provider<AddressAdditionViewModel> addressRepositoryProvider;

  private final Provider<AddressMapViewModel> locationProvider;

  private final Provider<AddressAdditionView> addressMapperProvider;

  private final Provider<AddressRouter> addressValidatorProvider;

  public AddressAdditionPresenterFactory(Provider<AddressAdditionActivity> activityProvider,
      Provider<AddressBindingBase> addressHolderProvider,
      Provider<AddressAdditionViewModel> addressRepositoryProvider,
      Provider<AddressMapViewModel> locationProvider,
      Provider<AddressAdditionView> addressMapperProvider,
      Provider<AddressRouter> addressValidatorProvider) {
    this.activityProvider = activityProvider;
    this.addressHolderProvider = addressHolderProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationProvider = locationProvider;
    this.addressMapperProvider = addressMapperProvider;
    this.addressValidatorProvider = addressValidatorProvider;
  }

  public static AddressAdditionPresenterFactory create(
      Provider<AddressAdditionActivity> activityProvider,
      Provider<AddressBindingBase> addressHolderProvider,
      Provider<AddressAdditionViewModel> addressRepositoryProvider,
      Provider<AddressMapViewModel> locationProvider,
      Provider<AddressAdditionView> addressMapperProvider,
      Provider<AddressRouter> addressValidatorProvider) {
    return new AddressAdditionPresenterFactory(activityProvider, addressHolderProvider, addressRepositoryProvider, locationProvider, addressMapperProvider, addressValidatorProvider);
  }

  public static AddressAdditionBinder newInstance(AddressAdditionActivity activity,
      AddressBindingBase addressHolder, AddressAdditionViewModel addressRepository,
      AddressMapViewModel location, AddressAdditionView addressMapper, AddressRouter addressValidator) {
    // No null check guards these arguments, so whatever the providers or direct callers pass goes
    // straight to the AddressAdditionBinder constructor.
    return new AddressAdditionBinder(activity, addressHolder, addressRepository, location, addressMapper, addressValidator);
  }

  @Override
  public AddressAdditionBinder get() {
    // Each call resolves all six providers again, starting with the activity. Two binders share a
    // dependency only if its provider returns the same object both times.
    return newInstance(activityProvider.get(), addressHolderProvider.get(), addressRepositoryProvider.get(), locationProvider.get(), addressMapperProvider.get(), addressValidatorProvider.get());
  }
}
