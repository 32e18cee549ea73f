package com.belnoro.delivery.address.presentation;

import com.belnoro.delivery.databinding.AddressBindingBase;

import e.c.d_2;
import g.a.a_2;

/**
 * Builds a new AddressAdditionViewImpl per get(). The activity, binding and view model are
 * resolved at each call.
 */
public final class AddressAdditionHelperFactory implements d_2<AddressAdditionViewImpl> {
  private final a_2<AddressAdditionActivity> activityProvider;

  private final a_2<AddressBindingBase> addressHolderProvider;

  private final a_2<AddressAdditionViewModel> addressRepositoryProvider;

  public AddressAdditionHelperFactory(a_2<AddressAdditionActivity> activityProvider,
      a_2<AddressBindingBase> addressHolderProvider,
      a_2<AddressAdditionViewModel> addressRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.addressHolderProvider = addressHolderProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  public static AddressAdditionHelperFactory create(
      a_2<AddressAdditionActivity> activityProvider,
      a_2<AddressBindingBase> addressHolderProvider,
      a_2<AddressAdditionViewModel> addressRepositoryProvider) {
    return new AddressAdditionHelperFactory(activityProvider, addressHolderProvider, addressRepositoryProvider);
  }

  /**
   * Direct construction path. The argument order must match the AddressAdditionViewImpl
   * constructor.
   */
  public static AddressAdditionViewImpl newInstance(AddressAdditionActivity activity,
      AddressBindingBase addressHolder, AddressAdditionViewModel addressRepository) {
    return new AddressAdditionViewImpl(activity, addressHolder, addressRepository);
  }

  @Override
  public AddressAdditionViewImpl get() {
    return newInstance(activityProvider.get(), addressHolderProvider.get(), addressRepositoryProvider.get());
  }
}
