package com.belnoro.coreui.feature.contactus.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.coreui.feature.contactus.ContactUsScreenViewModel;
import com.belnoro.coreui.feature.contactus.ContactUsViewModel;
import com.belnoro.coreui.feature.contactus.email.ContactUsEmailViewModel;
import com.belnoro.coreui.feature.contactus.message.MessageViewModel;
import com.belnoro.coreui.feature.contactus.reason.ContactUsReasonViewModel;
import com.belnoro.coreui.phone.PhoneLoginViewModel;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Combines the other contact-us view models into a ContactUsScreenViewModel via
 * provideContactUsScreen. Every get() fetches all seven dependencies before calling the module.
 */
public final class ContactUsScreenFactory implements d_2<ContactUsScreenViewModel> {
  private final ContactUsModule module;

  /**
   * Holds the ContactUsViewModel. In the component, a field with this same name holds the
   * ContactUsEmailViewModel, which is fed into emailViewModelProvider here.
   */
  private final a_2<ContactUsViewModel> contactsViewModelProvider;

  private final a_2<ResourceProvider> resourceProvider;

  private final a_2<ContactUsEmailViewModel> emailViewModelProvider;

  /**
   * The phone view model arrives from CoreUiComponent.getRouter(), not from ContactUsModule.
   */
  private final a_2<PhoneLoginViewModel> phoneViewModelProvider;

  private final a_2<ContactUsReasonViewModel> reasonViewModelProvider;

  private final a_2<MessageViewModel> messageViewModelProvider;

  private final a_2<AppConfiguration> appConfigurationProvider;

  public ContactUsScreenFactory(ContactUsModule module,
      a_2<ContactUsViewModel> contactsViewModelProvider,
      a_2<ResourceProvider> resourceProvider,
      a_2<ContactUsEmailViewModel> emailViewModelProvider,
      a_2<PhoneLoginViewModel> phoneViewModelProvider,
      a_2<ContactUsReasonViewModel> reasonViewModelProvider,
      a_2<MessageViewModel> messageViewModelProvider,
      a_2<AppConfiguration> appConfigurationProvider) {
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
    return newInstance(module, contactsViewModelProvider.get(), resourceProvider.get(), emailViewModelProvider.get(), phoneViewModelProvider.get(), reasonViewModelProvider.get(), messageViewModelProvider.get(), appConfigurationProvider.get());
  }

  public static ContactUsScreenFactory create(ContactUsModule module,
      a_2<ContactUsViewModel> contactsViewModelProvider,
      a_2<ResourceProvider> resourceProvider,
      a_2<ContactUsEmailViewModel> emailViewModelProvider,
      a_2<PhoneLoginViewModel> phoneViewModelProvider,
      a_2<ContactUsReasonViewModel> reasonViewModelProvider,
      a_2<MessageViewModel> messageViewModelProvider,
      a_2<AppConfiguration> appConfigurationProvider) {
    return new ContactUsScreenFactory(module, contactsViewModelProvider, resourceProvider, emailViewModelProvider, phoneViewModelProvider, reasonViewModelProvider, messageViewModelProvider, appConfigurationProvider);
  }

  public static ContactUsScreenViewModel newInstance(ContactUsModule instance,
      ContactUsViewModel contactsViewModel, ResourceProvider resource,
      ContactUsEmailViewModel emailViewModel, PhoneLoginViewModel phoneViewModel,
      ContactUsReasonViewModel reasonViewModel, MessageViewModel messageViewModel,
      AppConfiguration appConfiguration) {
    return g_2.f(instance.provideContactUsScreen(contactsViewModel, resource, emailViewModel, phoneViewModel, reasonViewModel, messageViewModel, appConfiguration));
  }
}
