/*
 * Supplies a ContactUsViewModel by calling ContactUsModule.provideRepository with a ContactUsAPI,
 * a ResourceProvider and a UserRepository. get() resolves the three providers on each call and
 * forwards them, together with the stored module, to newInstance, which rejects a null result from
 * the module. DaggerContactUsComponent wraps this factory in SingleCheck, so one view model is
 * reused per component.
 */
package com.belnoro.coreui.feature.contactus.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.contactus.ContactUsAPI;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.coreui.feature.contactus.ContactUsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactUsControllerFactory implements Factory<ContactUsViewModel> {
  private final ContactUsModule module;

  private final Provider<ContactUsAPI> apiProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ContactUsControllerFactory(ContactUsModule module, Provider<ContactUsAPI> apiProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.resourceProvider = resourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // The API, then the resources, then the user repository are fetched before the module is
    // called; if any provider throws, the module is never reached.
    return newInstance(module, apiProvider.get(), resourceProvider.get(), userRepositoryProvider.get());
  }

  public static ContactUsControllerFactory create(ContactUsModule module,
      Provider<ContactUsAPI> apiProvider, Provider<ResourceProvider> resourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ContactUsControllerFactory(module, apiProvider, resourceProvider, userRepositoryProvider);
  }

  public static ContactUsViewModel newInstance(ContactUsModule instance, ContactUsAPI api,
      ResourceProvider resource, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(api, resource, userRepository));
  }
}
