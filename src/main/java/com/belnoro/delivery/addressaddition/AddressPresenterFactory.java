/*
 * Builds the screen's AddressAdditionViewModel from five providers. get() pulls one value from
 * each and passes them to the static providePresenter, which delegates to
 * AddressAdditionModule.provideAddressViewModel. The factory keeps nothing itself, so each get()
 * builds a new view model and runs every input provider again; the component wraps it in
 * DoubleCheck to build it only once. The parameter names do not match their types, so go by the
 * types.
 */
package com.belnoro.delivery.addressaddition;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.delivery.address.presentation.AddressAdditionViewModel;
import com.belnoro.delivery.address.domain.AddressRepository;

public final class AddressPresenterFactory implements dagger.internal.Factory<AddressAdditionViewModel> {
  private final javax.inject.Provider<AppCompatActivity> activityProvider;

  private final javax.inject.Provider<BelnoroLocationServices> addressRepositoryProvider;

  private final javax.inject.Provider<ResourceProvider> addressApiProvider;

  private final javax.inject.Provider<FeatureToggleSource> appConfigProvider;

  private final javax.inject.Provider<AddressRepository> cartRepositoryProvider;

  public AddressPresenterFactory(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<BelnoroLocationServices> addressRepositoryProvider,
      javax.inject.Provider<ResourceProvider> addressApiProvider,
      javax.inject.Provider<FeatureToggleSource> appConfigProvider,
      javax.inject.Provider<AddressRepository> cartRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.addressApiProvider = addressApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static AddressPresenterFactory create(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<BelnoroLocationServices> addressRepositoryProvider,
      javax.inject.Provider<ResourceProvider> addressApiProvider,
      javax.inject.Provider<FeatureToggleSource> appConfigProvider,
      javax.inject.Provider<AddressRepository> cartRepositoryProvider) {
    return new AddressPresenterFactory(activityProvider, addressRepositoryProvider, addressApiProvider, appConfigProvider, cartRepositoryProvider);
  }

  /**
   * Usable without providers; arguments pass to the module in the same order, and a null result
   * from provideAddressViewModel throws NullPointerException instead of reaching the caller.
   */
  public static AddressAdditionViewModel providePresenter(AppCompatActivity activity,
      BelnoroLocationServices addressRepository, ResourceProvider addressApi,
      FeatureToggleSource appConfig, AddressRepository cartRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AddressAdditionModule.provideAddressViewModel(activity, addressRepository, addressApi, appConfig, cartRepository));
  }

  @Override
  public AddressAdditionViewModel get() {
    // Java evaluates the arguments left to right, so the activity is fetched first and the
    // AddressRepository last; with the component's wiring, that last call builds the repository
    // only on the first view model.
    return providePresenter(activityProvider.get(), addressRepositoryProvider.get(), addressApiProvider.get(), appConfigProvider.get(), cartRepositoryProvider.get());
  }
}
