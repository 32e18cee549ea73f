/*
 * Supplies the top-level ContactUsScreenViewModel by calling
 * ContactUsModule.provideContactUsScreen with the ContactUsViewModel, email, reason and message
 * view models, a PhoneLoginViewModel, a ResourceProvider and the AppConfiguration. It sits at the
 * end of DaggerContactUsComponent's graph: four of its view-model providers are the
 * SingleCheck-cached ones built from the other factories in this package, so the screen shares
 * those instances with the component's accessors. get() resolves all seven providers and passes
 * them, together with the module, to newInstance, which rejects a null result.
 */
package com.belnoro.coreui.feature.contactus.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.coreui.feature.contactus.ContactUsScreenViewModel;
import com.belnoro.coreui.feature.contactus.ContactUsViewModel;
import com.belnoro.coreui.feature.contactus.email.ContactUsEmailViewModel;
import com.belnoro.coreui.feature.contactus.message.MessageViewModel;
import com.belnoro.coreui.feature.contactus.reason.ContactUsReasonViewModel;
import com.belnoro.coreui.phone.PhoneLoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactUsScreenFactory implements Factory<ContactUsScreenViewModel> {
  /**
   * Held directly, so every provide call goes to this one module instance.
   */
  private final ContactUsModule module;

  private final Provider<ContactUsViewModel> contactsViewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ContactUsEmailViewModel> emailViewModelProvider;

  /**
   * Supplies a PhoneLoginViewModel. In DaggerContactUsComponent this comes straight from
   * CoreUiComponent.getRouter without caching in that component.
   */
  private final Provider<PhoneLoginViewModel> phoneViewModelProvider;

  private final Provider<ContactUsReasonViewModel> reasonViewModelProvider;

  private final Provider<MessageViewModel> messageViewModelProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public ContactUsScreenFactory(ContactUsModule module,
      Provider<ContactUsViewModel> contactsViewModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ContactUsEmailViewModel> emailViewModelProvider,
      Provider<PhoneLoginViewModel> phoneViewModelProvider,
      Provider<ContactUsReasonViewModel> reasonViewModelProvider,
      Provider<MessageViewModel> messageViewModelProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.contactsViewModelProvider = contactsViewModelProvider;
    this.resourceProvider = resourceProvider;
    this.emailViewModelProvider = emailViewModelProvider;
    this.phoneViewModelProvider = phoneViewModelProvider;
    this.reasonViewModelProvider = reasonViewModelProvider;
    this.messageViewModelProvider = messageViewModelProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public ContactUsScreenViewModel get() {
    // The providers are read in parameter order; if any of them throws, the module is never called
    // and no screen is built.
    return newInstance(module, contactsViewModelProvider.get(), resourceProvider.get(), emailViewModelProvider.get(), phoneViewModelProvider.get(), reasonViewModelProvider.get(), messageViewModelProvider.get(), appConfigurationProvider.get());
  }

  public static ContactUsScreenFactory create(ContactUsModule module,
      Provider<ContactUsViewModel> contactsViewModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ContactUsEmailViewModel> emailViewModelProvider,
      Provider<PhoneLoginViewModel> phoneViewModelProvider,
      Provider<ContactUsReasonViewModel> reasonViewModelProvider,
      Provider<MessageViewModel> messageViewModelProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new ContactUsScreenFactory(module, contactsViewModelProvider, resourceProvider, emailViewModelProvider, phoneViewModelProvider, reasonViewModelProvider, messageViewModelProvider, appConfigurationProvider);
  }

  public static ContactUsScreenViewModel newInstance(ContactUsModule instance,
      ContactUsViewModel contactsViewModel, ResourceProvider resource,
      ContactUsEmailViewModel emailViewModel, PhoneLoginViewModel phoneViewModel,
      ContactUsReasonViewModel reasonViewModel, MessageViewModel messageViewModel,
      AppConfiguration appConfiguration) {
    // The arguments are forwarded in the order newInstance receives them, and
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContactUsScreen(contactsViewModel, resource, emailViewModel, phoneViewModel, reasonViewModel, messageViewModel, appConfiguration));
  }
}
