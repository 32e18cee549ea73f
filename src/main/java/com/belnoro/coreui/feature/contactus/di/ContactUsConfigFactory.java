/*
 * Supplies a ContactUsReasonViewModel by delegating to ContactUsModule.provideSubjectViewModel.
 * The module instance is held directly, while the resource, feature-toggle and app-configuration
 * sources are held as providers. get() resolves the three providers and passes them, together with
 * the module, to newInstance. newInstance checks the module's result, so a null return fails at
 * once instead of being injected.
 */
package com.belnoro.coreui.feature.contactus.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.coreui.feature.contactus.reason.ContactUsReasonViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactUsConfigFactory implements Factory<ContactUsReasonViewModel> {
  /**
   * Held as a plain reference rather than a provider because the module method is called on this
   * same object every time.
   */
  private final ContactUsModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FeatureToggleSource> featureToggleProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public ContactUsConfigFactory(ContactUsModule module, Provider<ResourceProvider> resourceProvider,
      Provider<FeatureToggleSource> featureToggleProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public ContactUsReasonViewModel get() {
    return newInstance(module, resourceProvider.get(), featureToggleProvider.get(), appConfigurationProvider.get());
  }

  public static ContactUsConfigFactory create(ContactUsModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<FeatureToggleSource> featureToggleProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new ContactUsConfigFactory(module, resourceProvider, featureToggleProvider, appConfigurationProvider);
  }

  public static ContactUsReasonViewModel newInstance(ContactUsModule instance, ResourceProvider resource,
      FeatureToggleSource featureToggle, AppConfiguration appConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException if provideSubjectViewModel returns
    // null, and otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSubjectViewModel(resource, featureToggle, appConfiguration));
  }
}
