package com.belnoro.coreui.feature.contactus.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.coreui.feature.contactus.message.MessageViewModel;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Despite its name, this supplies a MessageViewModel through
 * ContactUsModule.provideMessageViewModel, calling the module on every get().
 */
public final class ContactUsRepositoryFactory implements d_2<MessageViewModel> {
  private final ContactUsModule module;

  private final a_2<ResourceProvider> resourceProvider;

  public ContactUsRepositoryFactory(ContactUsModule module,
      a_2<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MessageViewModel get() {
    return newInstance(module, resourceProvider.get());
  }

  public static ContactUsRepositoryFactory create(ContactUsModule module,
      a_2<ResourceProvider> resourceProvider) {
    return new ContactUsRepositoryFactory(module, resourceProvider);
  }

  public static MessageViewModel newInstance(ContactUsModule instance, ResourceProvider resource) {
    return g_2.f(instance.provideMessageViewModel(resource));
  }
}
