package com.belnoro.coreui.feature.contactus.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.contactus.ContactUsAPI;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.coreui.feature.contactus.ContactUsViewModel;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Supplies the ContactUsViewModel produced by provideRepository. The class and method names do not
 * match that product type.
 */
public final class ContactUsControllerFactory implements d_2<ContactUsViewModel> {
  private final ContactUsModule module;

  private final a_2<ContactUsAPI> apiProvider;

  private final a_2<ResourceProvider> resourceProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  public ContactUsControllerFactory(ContactUsModule module, a_2<ContactUsAPI> apiProvider,
      a_2<ResourceProvider> resourceProvider,
      a_2<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.resourceProvider = resourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ContactUsViewModel get() {
    return newInstance(module, apiProvider.get(), resourceProvider.get(), userRepositoryProvider.get());
  }

  public static ContactUsControllerFactory create(ContactUsModule module,
      a_2<ContactUsAPI> apiProvider, a_2<ResourceProvider> resourceProvider,
      a_2<UserRepository> userRepositoryProvider) {
    return new ContactUsControllerFactory(module, apiProvider, resourceProvider, userRepositoryProvider);
  }

  /**
   * The API, resources and UserRepository are passed to the module in exactly this order.
   */
  public static ContactUsViewModel newInstance(ContactUsModule instance, ContactUsAPI api,
      ResourceProvider resource, UserRepository userRepository) {
    return g_2.f(instance.provideRepository(api, resource, userRepository));
  }
}
