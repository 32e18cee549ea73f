/*
 * Builds the ViewAllAZViewModel by passing the AppCompatActivity, the ViewAllAzRepository,
 * AppConfiguration and a ResourceProvider to ViewAllAzFactory.createViewModel. When the repository
 * comes from ViewAllAZViewModelFactory, a get() here also needs TrackingData and ServiceType, and
 * it asks for AppConfiguration both directly and through the repository.
 */
package com.belnoro.feature.homeold.viewallaz;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewAllAZPresenterFactory implements Factory<ViewAllAZViewModel> {
  private final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  /**
   * ViewAllAZRestaurantsFactory also takes a ViewAllAzRepository as an input.
   */
  private final Provider<ViewAllAzRepository> repositoryProvider;

  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  public ViewAllAZPresenterFactory(Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      Provider<ViewAllAzRepository> repositoryProvider, Provider<AppConfiguration> appConfigProvider,
      Provider<ResourceProvider> resourcesProvider) {
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static ViewAllAZPresenterFactory create(Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      Provider<ViewAllAzRepository> repositoryProvider, Provider<AppConfiguration> appConfigProvider,
      Provider<ResourceProvider> resourcesProvider) {
    return new ViewAllAZPresenterFactory(activityProvider, repositoryProvider, appConfigProvider, resourcesProvider);
  }

  public static ViewAllAZViewModel provideInstance(androidx.appcompat.app.AppCompatActivity activity,
      ViewAllAzRepository repository, AppConfiguration appConfig, ResourceProvider resources) {
    // The arguments keep the provider order, and a null view model raises NullPointerException in
    // checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllAzFactory.createViewModel(activity, repository, appConfig, resources));
  }

  @Override
  public ViewAllAZViewModel get() {
    return provideInstance(activityProvider.get(), repositoryProvider.get(), appConfigProvider.get(), resourcesProvider.get());
  }
}
