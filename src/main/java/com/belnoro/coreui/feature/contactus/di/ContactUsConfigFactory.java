package com.belnoro.coreui.feature.contactus.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.coreui.feature.contactus.reason.ContactUsReasonViewModel;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Supplies the ContactUsReasonViewModel through provideSubjectViewModel. Resources, feature
 * toggles and app configuration are read from their providers on each get().
 */
public final class ContactUsConfigFactory implements d_2<ContactUsReasonViewModel> {
  private final ContactUsModule module;

  private final a_2<ResourceProvider> resourceProvider;

  private final a_2<FeatureToggleSource> featureToggleProvider;

  private final a_2<AppConfiguration> appConfigurationProvider;

  public ContactUsConfigFactory(ContactUsModule module, a_2<ResourceProvider> resourceProvider,
      a_2<FeatureToggleSource> featureToggleProvider,
      a_2<AppConfiguration> appConfigurationProvider) {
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
      a_2<ResourceProvider> resourceProvider,
      a_2<FeatureToggleSource> featureToggleProvider,
      a_2<AppConfiguration> appConfigurationProvider) {
    return new ContactUsConfigFactory(module, resourceProvider, featureToggleProvider, appConfigurationProvider);
  }

  /**
   * FeatureToggleSource and AppConfiguration are separate inputs. The component wires them from
   * different CoreUiComponent getters.
   */
  public static ContactUsReasonViewModel newInstance(ContactUsModule instance, ResourceProvider resource,
      FeatureToggleSource featureToggle, AppConfiguration appConfiguration) {
    return g_2.f(instance.provideSubjectViewModel(resource, featureToggle, appConfiguration));
  }
}
