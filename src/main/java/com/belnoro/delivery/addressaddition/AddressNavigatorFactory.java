/*
 * Supplies the screen's AddressBindingBase: get() takes the activity from the stored provider and
 * passes it to AddressAdditionModule.inflateBinding, and the static provideAddressNavigator does
 * the same for callers without a provider, throwing NullPointerException if the module returns
 * null.
 */
package com.belnoro.delivery.addressaddition;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.delivery.databinding.AddressBindingBase;

public final class AddressNavigatorFactory implements dagger.internal.Factory<AddressBindingBase> {
  private final javax.inject.Provider<AppCompatActivity> provider;

  public AddressNavigatorFactory(javax.inject.Provider<AppCompatActivity> provider) {
    this.provider = provider;
  }

  public static AddressNavigatorFactory create(javax.inject.Provider<AppCompatActivity> provider) {
    return new AddressNavigatorFactory(provider);
  }

  public static AddressBindingBase provideAddressNavigator(AppCompatActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AddressAdditionModule.inflateBinding(activity));
  }

  @Override
  public AddressBindingBase get() {
    return provideAddressNavigator(provider.get());
  }
}
