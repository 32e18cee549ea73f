/*
 * Supplies a SearchRouter by passing the activity, a SearchBinding and a ServiceType to
 * SearchActivityFactory.createController. Each of the three comes from its own provider and is
 * read on every get call, in that order. provideSearchScreen throws if createController returns
 * null, while the inputs themselves are not checked.
 */
package com.belnoro.feature.search.factory;

import com.belnoro.binding.SearchBinding;
import com.belnoro.core.network2.ServiceType;
import com.belnoro.feature.search.SearchRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchScreenFactory implements Factory<SearchRouter> {
    private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;
    /**
     * SearchToolbarFactory in this package produces SearchBinding values; whichever SearchBinding
     * provider is passed in is the one read here.
     */
    private final javax.inject.Provider<SearchBinding> searchBindingProvider;
    /**
     * SearchTypeFactory in this package is one such source, and it already rejects a null
     * ServiceType.
     */
    private final javax.inject.Provider<ServiceType> serviceTypeProvider;

    public SearchScreenFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider, javax.inject.Provider<SearchBinding> searchBindingProvider, javax.inject.Provider<ServiceType> serviceTypeProvider) {
        this.activityProvider = activityProvider;
        this.searchBindingProvider = searchBindingProvider;
        this.serviceTypeProvider = serviceTypeProvider;
    }

    @Override
    public SearchRouter get() {
        return provideSearchScreen(activityProvider.get(), searchBindingProvider.get(), serviceTypeProvider.get());
    }

    public static SearchScreenFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider, javax.inject.Provider<SearchBinding> searchBindingProvider, javax.inject.Provider<ServiceType> serviceTypeProvider) {
        return new SearchScreenFactory(activityProvider, searchBindingProvider, serviceTypeProvider);
    }

    public static SearchRouter provideSearchScreen(androidx.appcompat.app.AppCompatActivity activity, SearchBinding searchBinding, ServiceType serviceType) {
        return Preconditions.checkNotNullFromProvides(SearchActivityFactory.createController(activity, searchBinding, serviceType));
    }
}
