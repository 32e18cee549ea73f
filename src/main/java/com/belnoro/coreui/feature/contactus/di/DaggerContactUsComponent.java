/*
 * Assembles the contact-us object graph. A builder collects a Context, a CoreUiComponent and a
 * ContactUsModule, refuses to build until all three are set, and then creates
 * ContactUsComponentImpl. That implementation wraps each CoreUiComponent getter it needs in a
 * small Provider adapter and chains those adapters into the module-backed factories of this
 * package. It caches each contact-us view model with SingleCheck, so the accessor methods and
 * ContactUsScreenFactory share one instance per component, while the adapters fetch from
 * CoreUiComponent on every get().
 */
package com.belnoro.coreui.feature.contactus.di;

import android.content.Context;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.core.service.contactus.ContactUsAPI;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.coreui.common.helper.ActivityHelper;
import com.belnoro.coreui.di.CoreUiComponent;
import com.belnoro.coreui.feature.contactus.ContactUsScreenViewModel;
import com.belnoro.coreui.feature.contactus.ContactUsViewModel;
import com.belnoro.coreui.feature.contactus.email.ContactUsEmailViewModel;
import com.belnoro.coreui.feature.contactus.message.MessageViewModel;
import com.belnoro.coreui.feature.contactus.reason.ContactUsReasonViewModel;
import com.belnoro.coreui.phone.PhoneLoginViewModel;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import javax.inject.Provider;

public final class DaggerContactUsComponent {
  /**
   * Each call returns a new, empty builder, and all three setters must be called before build.
   */
  public static ContactUsComponent.Builder builder() {
    return new ContactUsComponentBuilder();
  }

  private static final class ContactUsComponentBuilder implements ContactUsComponent.Builder {
    private CoreUiComponent coreUiComponent;

    private ContactUsModule contactUsModule;

    private Context context;

    @Override
    public ContactUsComponentBuilder setContext(Context context) {
      // A null is rejected right here, so the error shows at the setter rather than later during
      // injection; returning this allows the calls to be chained.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public ContactUsComponentBuilder setAppComponent(CoreUiComponent appComponent) {
      this.coreUiComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ContactUsComponentBuilder setModule(ContactUsModule contactUsModule) {
      this.contactUsModule = Preconditions.checkNotNull(contactUsModule);
      return this;
    }

    @Override
    public ContactUsComponent build() {
      // Every required value is checked before construction, and a skipped setter throws an
      // IllegalStateException naming the missing type. For example, calling build after only
      // setContext passes the first check and fails on CoreUiComponent.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(coreUiComponent, CoreUiComponent.class);
      Preconditions.checkBuilderRequirement(contactUsModule, ContactUsModule.class);
      return new ContactUsComponentImpl(contactUsModule, coreUiComponent, context);
    }
  }

  private static final class ContactUsComponentImpl implements ContactUsComponent {
    private final CoreUiComponent coreUiComponent;

    private final ContactUsComponentImpl contactUsComponentImpl = this;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<DeepLinkUrls> deepLinkUrlsProvider;

    private Provider<FeatureToggleSource> featureToggleProvider;

    private Provider<ContactUsEmailViewModel> contactsViewModelProvider;

    /**
     * Holds the cached MessageViewModel: getMessageViewModel returns it and ContactUsScreenFactory
     * receives it as the message view model.
     */
    private Provider<MessageViewModel> repositoryProvider;

    private Provider<AppConfiguration> appConfigurationProvider;

    private Provider<ContactUsReasonViewModel> subjectViewModelProvider;

    private Provider<ContactUsAPI> contactUsApiProvider;

    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Holds the cached ContactUsViewModel, which getRepository exposes and which the screen
     * factory receives as its first view model.
     */
    private Provider<ContactUsViewModel> contactUsViewModelProvider;

    private Provider<PhoneLoginViewModel> phoneLoginViewModelProvider;

    private Provider<ContactUsScreenViewModel> contactUsScreenProvider;

    private ContactUsComponentImpl(ContactUsModule contactUsModule,
        CoreUiComponent coreUiComponent, Context context) {

      this.coreUiComponent = coreUiComponent;
      // The providers stay null until initialize finishes, so it must run before any accessor is
      // used; the constructor calls it last.
      initialize(contactUsModule, coreUiComponent, context);

    }

    private void initialize(final ContactUsModule contactUsModule,
        final CoreUiComponent coreUiComponent, final Context context) {
      // The adapters over CoreUiComponent are created first because the SingleCheck factories
      // below take them as arguments; moving a factory above an adapter it reads would pass it a
      // null provider.
      this.resourceProvider = new ContactUsDataProvider(coreUiComponent);
      this.deepLinkUrlsProvider = new DeepLinkProvider(coreUiComponent);
      this.featureToggleProvider = new AppConfigProvider(coreUiComponent);
      // SingleCheck keeps the first view model produced, so getContactsViewModel and the screen
      // factory see the same ContactUsEmailViewModel.
      this.contactsViewModelProvider = SingleCheck.provider(ContactUsViewModelFactory.create(contactUsModule, resourceProvider, deepLinkUrlsProvider, featureToggleProvider));
      this.repositoryProvider = SingleCheck.provider(ContactUsRepositoryFactory.create(contactUsModule, resourceProvider));
      this.appConfigurationProvider = new AppConfigServiceProvider(coreUiComponent);
      this.subjectViewModelProvider = SingleCheck.provider(ContactUsConfigFactory.create(contactUsModule, resourceProvider, featureToggleProvider, appConfigurationProvider));
      this.contactUsApiProvider = new ContactUsApiProvider(coreUiComponent);
      this.userRepositoryProvider = new UserServiceProvider(coreUiComponent);
      this.contactUsViewModelProvider = SingleCheck.provider(ContactUsControllerFactory.create(contactUsModule, contactUsApiProvider, resourceProvider, userRepositoryProvider));
      // Not wrapped in SingleCheck, so each request calls CoreUiComponent.getRouter again.
      this.phoneLoginViewModelProvider = new ContactUsHelperProvider(coreUiComponent);
      // Built last because it depends on four of the cached view-model providers above plus the
      // resource, phone and app-configuration providers, and all of them must already be assigned.
      this.contactUsScreenProvider = SingleCheck.provider(ContactUsScreenFactory.create(contactUsModule, contactUsViewModelProvider, resourceProvider, contactsViewModelProvider, phoneLoginViewModelProvider, subjectViewModelProvider, repositoryProvider, appConfigurationProvider));
    }

    @Override
    public ActivityHelper getHelper() {
      // Delegates straight to the parent component; checkNotNullFromComponent throws a
      // NullPointerException if getHelper returns null.
      return Preconditions.checkNotNullFromComponent(coreUiComponent.getHelper());

    }

    @Override
    public ContactUsEmailViewModel getContactsViewModel() {
      // Repeated calls return the same instance because the provider is wrapped in SingleCheck.
      return contactsViewModelProvider.get();

    }

    @Override
    public ContactUsReasonViewModel getSubjectViewModel() {
      return subjectViewModelProvider.get();

    }

    @Override
    public MessageViewModel getMessageViewModel() {
      // Reads repositoryProvider, the field that holds the cached MessageViewModel.
      return repositoryProvider.get();

    }

    @Override
    public ContactUsScreenViewModel getContactUsScreen() {
      // The first call builds the screen, which in turn creates the four cached view models; later
      // calls return that same screen.
      return contactUsScreenProvider.get();

    }

    @Override
    public ContactUsViewModel getRepository() {
      // Returns the cached ContactUsViewModel that the screen also received.
      return contactUsViewModelProvider.get();

    }

    /**
     * Each adapter below turns one CoreUiComponent getter into a Provider. This one serves the
     * ResourceProvider from getSecureStorage and checks it for null on every get().
     */
    private static final class ContactUsDataProvider implements Provider<ResourceProvider> {
      private final CoreUiComponent coreUiComponent;

      ContactUsDataProvider(CoreUiComponent coreUiComponent) {
        this.coreUiComponent = coreUiComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(coreUiComponent.getSecureStorage());

      }
    }

    private static final class DeepLinkProvider implements Provider<DeepLinkUrls> {
      private final CoreUiComponent coreUiComponent;

      DeepLinkProvider(CoreUiComponent coreUiComponent) {
        this.coreUiComponent = coreUiComponent;
      }

      @Override
      public DeepLinkUrls get() {
        // Uses the parent's getDeepLinkRouter as the DeepLinkUrls source.
        return Preconditions.checkNotNullFromComponent(coreUiComponent.getDeepLinkRouter());

      }
    }

    private static final class AppConfigProvider implements Provider<FeatureToggleSource> {
      private final CoreUiComponent coreUiComponent;

      AppConfigProvider(CoreUiComponent coreUiComponent) {
        this.coreUiComponent = coreUiComponent;
      }

      @Override
      public FeatureToggleSource get() {
        // Feature toggles come from the parent component's getRemoteConfig.
        return Preconditions.checkNotNullFromComponent(coreUiComponent.getRemoteConfig());

      }
    }

    private static final class AppConfigServiceProvider implements Provider<AppConfiguration> {
      private final CoreUiComponent coreUiComponent;

      AppConfigServiceProvider(CoreUiComponent coreUiComponent) {
        this.coreUiComponent = coreUiComponent;
      }

      @Override
      public AppConfiguration get() {
        // The AppConfiguration comes from getAppConfig and is read again on every get().
        return Preconditions.checkNotNullFromComponent(coreUiComponent.getAppConfig());

      }
    }

    private static final class ContactUsApiProvider implements Provider<ContactUsAPI> {
      private final CoreUiComponent coreUiComponent;

      ContactUsApiProvider(CoreUiComponent coreUiComponent) {
        this.coreUiComponent = coreUiComponent;
      }

      @Override
      public ContactUsAPI get() {
        // Delegates to getContactUsApi; a null return throws a NullPointerException.
        return Preconditions.checkNotNullFromComponent(coreUiComponent.getContactUsApi());

      }
    }

    private static final class UserServiceProvider implements Provider<UserRepository> {
      private final CoreUiComponent coreUiComponent;

      UserServiceProvider(CoreUiComponent coreUiComponent) {
        this.coreUiComponent = coreUiComponent;
      }

      @Override
      public UserRepository get() {
        // The UserRepository comes from the parent's getUserApi.
        return Preconditions.checkNotNullFromComponent(coreUiComponent.getUserApi());

      }
    }

    private static final class ContactUsHelperProvider implements Provider<PhoneLoginViewModel> {
      private final CoreUiComponent coreUiComponent;

      ContactUsHelperProvider(CoreUiComponent coreUiComponent) {
        this.coreUiComponent = coreUiComponent;
      }

      @Override
      public PhoneLoginViewModel get() {
        // The PhoneLoginViewModel comes from the parent's getRouter, and nothing here caches it.
        return Preconditions.checkNotNullFromComponent(coreUiComponent.getRouter());

      }
    }
  }
}
