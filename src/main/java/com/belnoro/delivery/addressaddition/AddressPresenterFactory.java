package com.belnoro.delivery.addressaddition;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.delivery.address.presentation.AddressAdditionViewModel;
import com.belnoro.delivery.address.domain.AddressRepository;

/**
 * Supplies the AddressAdditionViewModel. Several field names do not match the types they hold, so
 * go by the types when rewiring.
 */
public final class AddressPresenterFactory implements e.c.d_2<AddressAdditionViewModel> {
  private final g.a.a_2<AppCompatActivity> activityProvider;

  /**
   * Holds location services.
   */
  private final g.a.a_2<BelnoroLocationServices> addressRepositoryProvider;

  /**
   * Holds the ResourceProvider.
   */
  private final g.a.a_2<ResourceProvider> addressApiProvider;

  private final g.a.a_2<FeatureToggleSource> appConfigProvider;

  /**
   * Holds the AddressRepository the view model is built with.
   */
  private final g.a.a_2<AddressRepository> cartRepositoryProvider;

  public AddressPresenterFactory(g.a.a_2<AppCompatActivity> activityProvider,
      g.a.a_2<BelnoroLocationServices> addressRepositoryProvider,
      g.a.a_2<ResourceProvider> addressApiProvider,
      g.a.a_2<FeatureToggleSource> appConfigProvider,
      g.a.a_2<AddressRepository> cartRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.addressApiProvider = addressApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static AddressPresenterFactory create(g.a.a_2<AppCompatActivity> activityProvider,
      g.a.a_2<BelnoroLocationServices> addressRepositoryProvider,
      g.a.a_2<ResourceProvider> addressApiProvider,
      g.a.a_2<FeatureToggleSource> appConfigProvider,
      g.a.a_2<AddressRepository> cartRepositoryProvider) {
    return new AddressPresenterFactory(activityProvider, addressRepositoryProvider, addressApiProvider, appConfigProvider, cartRepositoryProvider);
  }

  /**
   * Argument order follows AddressAdditionModule.provideAddressViewModel: activity, location
   * services, resources, feature toggles, address repository.
   */
  public static AddressAdditionViewModel providePresenter(AppCompatActivity activity,
      BelnoroLocationServices addressRepository, ResourceProvider addressApi,
      FeatureToggleSource appConfig, AddressRepository cartRepository) {
    return e.c.g_2.f(AddressAdditionModule.provideAddressViewModel(activity, addressRepository, addressApi, appConfig, cartRepository));
  }

  @Override
  public AddressAdditionViewModel get() {
    // All five providers are read on each get(). Whether repeated calls see the same instances
    // depends on the providers passed in, not on this factory.
    return providePresenter(activityProvider.get(), addressRepositoryProvider.get(), addressApiProvider.get(), appConfigProvider.get(), cartRepositoryProvider.get());
  }
}
