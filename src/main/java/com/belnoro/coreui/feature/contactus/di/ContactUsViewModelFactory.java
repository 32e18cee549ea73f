package com.belnoro.coreui.feature.contactus.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.coreui.feature.contactus.email.ContactUsEmailViewModel;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Creation is delegated to ContactUsModule.provideContactsViewModel. This factory keeps nothing
 * between calls.
 */
public final class ContactUsViewModelFactory implements d_2<ContactUsEmailViewModel> {
  /**
   * The module is held directly rather than through a provider, so every get() uses this same
   * module instance.
   */
  private final ContactUsModule module;

  private final a_2<ResourceProvider> resourceProvider;

  private final a_2<DeepLinkUrls> deepLinkUrlsProvider;

  private final a_2<FeatureToggleSource> featureToggleProvider;

  public ContactUsViewModelFactory(ContactUsModule module,
      a_2<ResourceProvider> resourceProvider, a_2<DeepLinkUrls> deepLinkUrlsProvider,
      a_2<FeatureToggleSource> featureToggleProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.deepLinkUrlsProvider = deepLinkUrlsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public ContactUsEmailViewModel get() {
    return newInstance(module, resourceProvider.get(), deepLinkUrlsProvider.get(), featureToggleProvider.get());
  }

  public static ContactUsViewModelFactory create(ContactUsModule module,
      a_2<ResourceProvider> resourceProvider, a_2<DeepLinkUrls> deepLinkUrlsProvider,
      a_2<FeatureToggleSource> featureToggleProvider) {
    return new ContactUsViewModelFactory(module, resourceProvider, deepLinkUrlsProvider, featureToggleProvider);
  }

  public static ContactUsEmailViewModel newInstance(ContactUsModule instance,
      ResourceProvider resource, DeepLinkUrls deepLinkUrls, FeatureToggleSource featureToggle) {
    // Each get() asks the module again, with freshly resolved resources, deep link URLs and
    // feature toggles.
    return g_2.f(instance.provideContactsViewModel(resource, deepLinkUrls, featureToggle));
  }
}
