/*
 * Builds AddressAdditionViewImpl objects for dependency injection from an activity, an address
 * binding and a view model. The constructor and create() store only providers. get() resolves all
 * three and passes them through newInstance, which other code can also call directly with existing
 * values. Each get() produces a new view object.
 */
package com.belnoro.delivery.address.presentation;

import com.belnoro.delivery.databinding.AddressBindingBase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressAdditionHelperFactory implements Factory<AddressAdditionViewImpl> {
  private final Provider<AddressAdditionActivity> activityProvider;

  private final Provider<AddressBindingBase> addressHolderProvider;

  private final Provider<AddressAdditionViewModel> addressRepositoryProvider;

  public AddressAdditionHelperFactory(Provider<AddressAdditionActivity> activityProvider,
      Provider<AddressBindingBase> addressHolderProvider,
      Provider<AddressAdditionViewModel> addressRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.addressHolderProvider = addressHolderProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  public static AddressAdditionHelperFactory create(
      Provider<AddressAdditionActivity> activityProvider,
      Provider<AddressBindingBase> addressHolderProvider,
      Provider<AddressAdditionViewModel> addressRepositoryProvider) {
    return new AddressAdditionHelperFactory(activityProvider, addressHolderProvider, addressRepositoryProvider);
  }

  public static AddressAdditionViewImpl newInstance(AddressAdditionActivity activity,
      AddressBindingBase addressHolder, AddressAdditionViewModel addressRepository) {
    // No null check is applied, so whatever values are passed in go straight to the
    // AddressAdditionViewImpl constructor.
    return new AddressAdditionViewImpl(activity, addressHolder, addressRepository);
  }

  @Override
  public AddressAdditionViewImpl get() {
    // The providers are read in parameter order, activity first, and no result is cached between
    // calls.
    return newInstance(activityProvider.get(), addressHolderProvider.get(), addressRepositoryProvider.get());
  }
}
