package com.belnoro.coreui.contactus.dialog.component;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.coreui.contactus.dialog.ContactUsViewModel;
import com.belnoro.coreui.di.CoreUiComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerPageComponent {

    public static PageComponentBuilder builder() {

        return new PageComponentBuilder();
    }

    /**
     * Graph for one contact-us page: sources are wired once in initialize and then reused by every
     * getViewModel call.
     */
    private static final class PageComponentImpl implements ContactUsComponent {

        private final PageComponentImpl self = this;

        private Provider<AppConfiguration> appConfigProvider;

        private Provider<UserRepository> userServiceProvider;

        private Provider<ContactUsViewModel> pageProvider;

        private PageComponentImpl(ContactUsModule contactUsModule, CoreUiComponent coreUiComponent) {

            initialize(contactUsModule, coreUiComponent);
        }

        private void initialize(final ContactUsModule contactUsModule,
                final CoreUiComponent coreUiComponent) {

            // Both adapters keep coreUiComponent and ask it again on every get(), so they see
            // whatever it returns at that time.
            this.appConfigProvider = new AppConfigProvider(coreUiComponent);
            this.userServiceProvider = new UserServiceProvider(coreUiComponent);
            // Built last because PageFactory.create takes the two sources above as arguments;
            // moving it earlier would pass null fields.
            this.pageProvider = DoubleCheck
                    .b(PageFactory.create(contactUsModule, appConfigProvider, userServiceProvider));

        }

        @Override
        public ContactUsViewModel getViewModel() {

            return pageProvider.get();

        }

        /**
         * Wraps CoreUiComponent.getAppConfig in the Provider interface so it can be handed to
         * PageFactory.
         */
        private static final class AppConfigProvider implements Provider<AppConfiguration> {

            private final CoreUiComponent module;

            AppConfigProvider(CoreUiComponent module) {

                this.module = module;
            }

            @Override
            public AppConfiguration get() {

                return Preconditions.checkNotNullFromComponent(module.getAppConfig());
            }
        }

        private static final class UserServiceProvider implements Provider<UserRepository> {

            private final CoreUiComponent module;

            UserServiceProvider(CoreUiComponent module) {

                this.module = module;
            }

            @Override
            public UserRepository get() {

                return Preconditions.checkNotNullFromComponent(module.getUserApi());
            }
        }
    }

    /**
     * Setters return this for chaining; build() hands both stored modules, null if never set,
     * through Preconditions.a before constructing the graph.
     */
    public static final class PageComponentBuilder {

        private ContactUsModule pageModule;

        private CoreUiComponent appModule;

        private PageComponentBuilder() {

        }

        public ContactUsComponent build() {

            Preconditions.checkBuilderRequirement(pageModule, ContactUsModule.class);
            Preconditions.checkBuilderRequirement(appModule, CoreUiComponent.class);
            return new PageComponentImpl(pageModule, appModule);
        }

        public PageComponentBuilder setAppModule(CoreUiComponent appModule) {

            this.appModule = Preconditions.checkNotNull(appModule);

            return this;
        }

        public PageComponentBuilder setPageModule(ContactUsModule pageModule) {

            this.pageModule = Preconditions.checkNotNull(pageModule);

            return this;
        }
    }
}
