/*
 * Wires the my-activities screen from a MyActivitiesModule and an AppComponent. The Builder
 * collects and checks both inputs, and build() returns the private implementation behind
 * MyActivitiesComponent2. That implementation reads services from the AppComponent, passes them
 * through the module's provider methods on ReservationListProviderFactory and
 * MyActivitiesScreenFactory, and returns the finished view model.
 */
package com.belnoro.feature.myactivities.di;

import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.coreui.injection.auth.AuthStateSource;
import com.belnoro.di.AppComponent;
import com.belnoro.feature.myactivities.list.MyActivitiesListRepository;
import com.belnoro.feature.myactivities.list.MyActivitiesListViewModel;

import dagger.internal.Preconditions;

public final class MyActivitiesComponent {
    public static MyActivitiesComponent.Builder builder() {
        return new MyActivitiesComponent.Builder();
    }

    /**
     * Holds only the two inputs given by build() and caches nothing, so every accessor goes back
     * to them and rebuilds its result on each call.
     */
    private static final class MyActivitiesComponentImpl implements MyActivitiesComponent2 {
        private final MyActivitiesModule dependencies;
        private final AppComponent appComponent;
        private final MyActivitiesComponent.MyActivitiesComponentImpl self;

        private MyActivitiesComponentImpl(MyActivitiesModule dependencies, AppComponent appComponent) {
            this.self = this;
            this.dependencies = dependencies;
            this.appComponent = appComponent;
        }

        @Override
        public DeepLinkUrls getDeepLinkHandler() {
            // checkNotNullFromComponent throws a NullPointerException if the AppComponent hands
            // back null, so a missing binding fails here rather than later in a caller.
            return Preconditions.checkNotNullFromComponent(this.appComponent.getDeepLinkRouter());
        }

        @Override
        public MyActivitiesListViewModel getMyActivitiesViewModel() {
            // Each call builds the repository through listPresenter() and a new AuthStateSource,
            // then lets the module combine them.
            return MyActivitiesScreenFactory.provideScreen(this.dependencies, this.listPresenter(), this.createHeaderState());
        }

        @Override
        public DeeplinkNavigator getDeepLinkRouter() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.getDeepLinkParser());
        }

        public MyActivitiesListRepository listPresenter() {
            // The reservation service is null-checked before the module turns it into the list
            // repository.
            return ReservationListProviderFactory.provideList(this.dependencies, Preconditions.checkNotNullFromComponent(this.appComponent.getReservationService()));
        }

        private AuthStateSource createHeaderState() {
            // Each of the two services is null-checked before the AuthStateSource is built.
            return new AuthStateSource(Preconditions.checkNotNullFromComponent(this.appComponent.getSecureStorage()), Preconditions.checkNotNullFromComponent(this.appComponent.getAuthService()));
        }
    }

    public static final class Builder {
        private MyActivitiesModule dependencies;
        private AppComponent appComponent;

        private Builder() {
        }

        public MyActivitiesComponent.Builder module(MyActivitiesModule dependencies) {
            // Null is rejected here with a NullPointerException, so build() can only fail for a
            // setter that was never called.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public MyActivitiesComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters are expected to have run. Each value is handed to Preconditions.a with its class
         * before the impl is constructed.
         */
        public MyActivitiesComponent2 build() {
            // checkBuilderRequirement throws an IllegalStateException naming the class when its
            // setter was never called. Setters may run in either order, and a later call replaces
            // the earlier value.
            Preconditions.checkBuilderRequirement(this.dependencies, MyActivitiesModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new MyActivitiesComponent.MyActivitiesComponentImpl(this.dependencies, this.appComponent);
        }
    }
}
