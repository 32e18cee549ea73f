package com.belnoro.feature.simplepicker;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;

/**
 * Creates the PickerViewModel from the fragment plus AppConfiguration and ResourceProvider.
 * Despite its name, sessionProvider carries the ResourceProvider.
 */
public final class SimplePickerStateFactory implements e.c.d_2<PickerViewModel> {
  private final g.a.a_2<PickerDialogFragment> moduleProvider;

  private final g.a.a_2<AppConfiguration> appConfigProvider;

  private final g.a.a_2<ResourceProvider> sessionProvider;

  public SimplePickerStateFactory(g.a.a_2<PickerDialogFragment> moduleProvider,
      g.a.a_2<AppConfiguration> appConfigProvider,
      g.a.a_2<ResourceProvider> sessionProvider) {
    this.moduleProvider = moduleProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionProvider = sessionProvider;
  }

  public static SimplePickerStateFactory create(
      g.a.a_2<PickerDialogFragment> moduleProvider, g.a.a_2<AppConfiguration> appConfigProvider,
      g.a.a_2<ResourceProvider> sessionProvider) {
    return new SimplePickerStateFactory(moduleProvider, appConfigProvider, sessionProvider);
  }

  public static PickerViewModel provideState(PickerDialogFragment fragment,
      AppConfiguration appConfig, ResourceProvider resourceProvider) {
    return SimplePickerFactory.createPickerViewModel(fragment, appConfig, resourceProvider);
  }

  @Override
  public PickerViewModel get() {
    // Providers are read left to right on every call, in the same order as provideState's
    // parameters.
    return provideState(moduleProvider.get(), appConfigProvider.get(), sessionProvider.get());
  }
}
