package com.belnoro.coreui.contactus.dialog.component;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.coreui.common.dialog.contactus.ContactUsViewModel;
import com.belnoro.coreui.di.CoreUiComponent;

import e.c.c_2;
import e.c.g_2;
import g.a.a_2;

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

        private a_2<AppConfiguration> appConfigProvider;

        private a_2<UserRepository> userServiceProvider;

        private a_2<ContactUsViewModel> pageProvider;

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
            this.pageProvider = c_2
                    .b(PageFactory.create(contactUsModule, appConfigProvider, userServiceProvider));

        }

        @Override
        public ContactUsViewModel getViewModel() {

            return pageProvider.get();

        }

        /**
         * Wraps CoreUiComponent.getAppConfig in the a_2 interface so it can be handed to
         * PageFactory.
         */
        private static final class AppConfigProvider implements a_2<AppConfiguration> {

            private final CoreUiComponent module;

            AppConfigProvider(CoreUiComponent module) {

                this.module = module;
            }

            @Override
            public AppConfiguration get() {

                return g_2.e(module.getAppConfig());
            }
        }

        private static final class UserServiceProvider implements a_2<UserRepository> {

            private final CoreUiComponent module;

            UserServiceProvider(CoreUiComponent module) {

                this.module = module;
            }

            @Override
            public UserRepository get() {

                return g_2.e(module.getUserApi());
            }
        }
    }

    /**
     * Setters return this for chaining; build() hands both stored modules, null if never set,
     * through g_2.a before constructing the graph.
     */
    public static final class PageComponentBuilder {

        private ContactUsModule pageModule;

        private CoreUiComponent appModule;

        private PageComponentBuilder() {

        }

        public ContactUsComponent build() {

            g_2.a(pageModule, ContactUsModule.class);
            g_2.a(appModule, CoreUiComponent.class);
            return new PageComponentImpl(pageModule, appModule);
        }

        public PageComponentBuilder setAppModule(CoreUiComponent appModule) {

            this.appModule = g_2.b(appModule);

            return this;
        }

        public PageComponentBuilder setPageModule(ContactUsModule pageModule) {

            this.pageModule = g_2.b(pageModule);

            return this;
        }
    }
}
