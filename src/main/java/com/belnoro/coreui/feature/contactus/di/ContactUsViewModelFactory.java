/*
 * Supplies a ContactUsEmailViewModel by calling ContactUsModule.provideContactsViewModel with a
 * ResourceProvider, DeepLinkUrls and a FeatureToggleSource. get() resolves the three providers on
 * each call and forwards them, together with the stored module, to newInstance, which throws a
 * NullPointerException when the module returns null. In DaggerContactUsComponent the result is
 * cached with SingleCheck and also fed to ContactUsScreenFactory as its email view model.
 */
package com.belnoro.coreui.feature.contactus.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.coreui.feature.contactus.email.ContactUsEmailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactUsViewModelFactory implements Factory<ContactUsEmailViewModel> {
  private final ContactUsModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DeepLinkUrls> deepLinkUrlsProvider;

  private final Provider<FeatureToggleSource> featureToggleProvider;

  public ContactUsViewModelFactory(ContactUsModule module,
      Provider<ResourceProvider> resourceProvider, Provider<DeepLinkUrls> deepLinkUrlsProvider,
      Provider<FeatureToggleSource> featureToggleProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.deepLinkUrlsProvider = deepLinkUrlsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public ContactUsEmailViewModel get() {
    // Deep-link URLs and feature toggles are read at call time, so the view model receives
    // whatever CoreUiComponent returns at that moment.
    return newInstance(module, resourceProvider.get(), deepLinkUrlsProvider.get(), featureToggleProvider.get());
  }

  public static ContactUsViewModelFactory create(ContactUsModule module,
      Provider<ResourceProvider> resourceProvider, Provider<DeepLinkUrls> deepLinkUrlsProvider,
      Provider<FeatureToggleSource> featureToggleProvider) {
    return new ContactUsViewModelFactory(module, resourceProvider, deepLinkUrlsProvider, featureToggleProvider);
  }

  public static ContactUsEmailViewModel newInstance(ContactUsModule instance,
      ResourceProvider resource, DeepLinkUrls deepLinkUrls, FeatureToggleSource featureToggle) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactsViewModel(resource, deepLinkUrls, featureToggle));
  }
}
