/*
 * Supplies a DeeplinkValidationViewModel by handing an activity, the app configuration, a
 * DeeplinkNavigator and a SelectCityRepository to DeeplinkModule.provideViewModel. get reads the
 * four providers in field order on every call and keeps no result, so each call runs the module
 * method again. A single shared view model needs a caching provider wrapped around this factory.
 */
package com.belnoro.coreui.feature.deeplinks.factories;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.coreui.feature.deeplinks.DeeplinkValidationViewModel;
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityRepository;

public final class DeeplinkPresenterFactory implements dagger.internal.Factory<DeeplinkValidationViewModel> {
  private final javax.inject.Provider<AppCompatActivity> activityProvider;

  private final javax.inject.Provider<AppConfiguration> appConfigurationProvider;

  private final javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final javax.inject.Provider<SelectCityRepository> selectCityRepositoryProvider;

  public DeeplinkPresenterFactory(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      javax.inject.Provider<SelectCityRepository> selectCityRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.selectCityRepositoryProvider = selectCityRepositoryProvider;
  }

  public static DeeplinkPresenterFactory create(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      javax.inject.Provider<SelectCityRepository> selectCityRepositoryProvider) {
    return new DeeplinkPresenterFactory(activityProvider, appConfigurationProvider, deeplinkNavigatorProvider, selectCityRepositoryProvider);
  }

  public static DeeplinkValidationViewModel providePresenter(AppCompatActivity activity,
      AppConfiguration appConfiguration, DeeplinkNavigator deeplinkNavigator,
      SelectCityRepository selectCityRepository) {
    // The module method's result is checked for null: a null return throws a NullPointerException
    // here, so callers of get never receive null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(DeeplinkModule.provideViewModel(activity, appConfiguration, deeplinkNavigator, selectCityRepository));
  }

  @Override
  public DeeplinkValidationViewModel get() {
    // Arguments are evaluated left to right, so the activity provider is read first and the
    // select-city repository provider last.
    return providePresenter(activityProvider.get(), appConfigurationProvider.get(), deeplinkNavigatorProvider.get(), selectCityRepositoryProvider.get());
  }
}
