/*
 * Supplies the PickerViewModel for the simple picker. It passes the PickerDialogFragment,
 * AppConfiguration and ResourceProvider from its three providers to
 * SimplePickerFactory.createPickerViewModel. Its output has the type SimplePickerViewModelFactory
 * reads through stateProvider, where it becomes the viewModel argument of each new PickerBinder.
 */
package com.belnoro.feature.simplepicker;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;

public final class SimplePickerStateFactory implements dagger.internal.Factory<PickerViewModel> {
  private final javax.inject.Provider<PickerDialogFragment> moduleProvider;

  private final javax.inject.Provider<AppConfiguration> appConfigProvider;

  private final javax.inject.Provider<ResourceProvider> sessionProvider;

  public SimplePickerStateFactory(javax.inject.Provider<PickerDialogFragment> moduleProvider,
      javax.inject.Provider<AppConfiguration> appConfigProvider,
      javax.inject.Provider<ResourceProvider> sessionProvider) {
    this.moduleProvider = moduleProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionProvider = sessionProvider;
  }

  public static SimplePickerStateFactory create(
      javax.inject.Provider<PickerDialogFragment> moduleProvider, javax.inject.Provider<AppConfiguration> appConfigProvider,
      javax.inject.Provider<ResourceProvider> sessionProvider) {
    return new SimplePickerStateFactory(moduleProvider, appConfigProvider, sessionProvider);
  }

  public static PickerViewModel provideState(PickerDialogFragment fragment,
      AppConfiguration appConfig, ResourceProvider resourceProvider) {
    // The result is returned unchecked, so a null from createPickerViewModel is passed on as-is
    // rather than raising an exception here.
    return SimplePickerFactory.createPickerViewModel(fragment, appConfig, resourceProvider);
  }

  @Override
  public PickerViewModel get() {
    // Every get() queries all three providers again, in argument order: fragment, then
    // configuration, then resources. Nothing is cached between calls.
    return provideState(moduleProvider.get(), appConfigProvider.get(), sessionProvider.get());
  }
}
