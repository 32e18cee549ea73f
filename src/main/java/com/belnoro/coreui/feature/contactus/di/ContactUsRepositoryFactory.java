/*
 * Supplies a MessageViewModel by calling ContactUsModule.provideMessageViewModel with a
 * ResourceProvider. get() fetches the resource provider and passes it, together with the stored
 * module, to newInstance, which throws if the module returns null.
 */
package com.belnoro.coreui.feature.contactus.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.coreui.feature.contactus.message.MessageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactUsRepositoryFactory implements Factory<MessageViewModel> {
  private final ContactUsModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public ContactUsRepositoryFactory(ContactUsModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MessageViewModel get() {
    // The module is called anew on every get(); DaggerContactUsComponent caches the result with
    // SingleCheck.
    return newInstance(module, resourceProvider.get());
  }

  public static ContactUsRepositoryFactory create(ContactUsModule module,
      Provider<ResourceProvider> resourceProvider) {
    return new ContactUsRepositoryFactory(module, resourceProvider);
  }

  public static MessageViewModel newInstance(ContactUsModule instance, ResourceProvider resource) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageViewModel(resource));
  }
}
