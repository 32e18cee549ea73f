package com.belnoro.delivery.address.presentation;

import com.belnoro.delivery.databinding.AddressBindingBase;
import com.belnoro.location.AddressMap;

import e.c.d_2;
import g.a.a_2;

/**
 * Each get() builds a new AddressAdditionBinder from six freshly resolved dependencies. Nothing is
 * cached between calls.
 */
public final class AddressAdditionPresenterFactory implements d_2<AddressAdditionBinder> {
  private final a_2<AddressAdditionActivity> activityProvider;

  private final a_2<AddressBindingBase> addressHolderProvider;

  private final a_2<AddressAdditionViewModel> addressRepositoryProvider;

  private final a_2<AddressMap> locationProvider;

  private final a_2<AddressAdditionView> addressMapperProvider;

  private final a_2<AddressRouter> addressValidatorProvider;

  public AddressAdditionPresenterFactory(a_2<AddressAdditionActivity> activityProvider,
      a_2<AddressBindingBase> addressHolderProvider,
      a_2<AddressAdditionViewModel> addressRepositoryProvider,
      a_2<AddressMap> locationProvider,
      a_2<AddressAdditionView> addressMapperProvider,
      a_2<AddressRouter> addressValidatorProvider) {
    this.activityProvider = activityProvider;
    this.addressHolderProvider = addressHolderProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationProvider = locationProvider;
    this.addressMapperProvider = addressMapperProvider;
    this.addressValidatorProvider = addressValidatorProvider;
  }

  /**
   * Holds the providers without calling them. Resolution is deferred to get().
   */
  public static AddressAdditionPresenterFactory create(
      a_2<AddressAdditionActivity> activityProvider,
      a_2<AddressBindingBase> addressHolderProvider,
      a_2<AddressAdditionViewModel> addressRepositoryProvider,
      a_2<AddressMap> locationProvider,
      a_2<AddressAdditionView> addressMapperProvider,
      a_2<AddressRouter> addressValidatorProvider) {
    return new AddressAdditionPresenterFactory(activityProvider, addressHolderProvider, addressRepositoryProvider, locationProvider, addressMapperProvider, addressValidatorProvider);
  }

  /**
   * For callers holding concrete objects. The parameter order mirrors the AddressAdditionBinder
   * constructor and must change with it.
   */
  public static AddressAdditionBinder newInstance(AddressAdditionActivity activity,
      AddressBindingBase addressHolder, AddressAdditionViewModel addressRepository,
      AddressMap location, AddressAdditionView addressMapper, AddressRouter addressValidator) {
    return new AddressAdditionBinder(activity, addressHolder, addressRepository, location, addressMapper, addressValidator);
  }

  @Override
  public AddressAdditionBinder get() {
    // Providers are read in constructor order. An exception from any one aborts before the binder
    // is built.
    return newInstance(activityProvider.get(), addressHolderProvider.get(), addressRepositoryProvider.get(), locationProvider.get(), addressMapperProvider.get(), addressValidatorProvider.get());
  }
}
