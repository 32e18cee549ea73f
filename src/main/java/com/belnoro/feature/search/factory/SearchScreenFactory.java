package com.belnoro.feature.search.factory;

import com.belnoro.binding.SearchBinding;
import com.belnoro.core.network2.ServiceType;
import com.belnoro.feature.search.SearchRouter;
import e.c.d_2;
import e.c.g_2;

/**
 * Builds a SearchRouter from the activity, its SearchBinding and the ServiceType. All three
 * providers must be non-null, since get dereferences each.
 */
public final class SearchScreenFactory implements d_2<SearchRouter> {
    private final g.a.a_2<androidx.appcompat.app.i_2> activityProvider;
    private final g.a.a_2<SearchBinding> searchBindingProvider;
    private final g.a.a_2<ServiceType> serviceTypeProvider;

    public SearchScreenFactory(g.a.a_2<androidx.appcompat.app.i_2> activityProvider, g.a.a_2<SearchBinding> searchBindingProvider, g.a.a_2<ServiceType> serviceTypeProvider) {
        this.activityProvider = activityProvider;
        this.searchBindingProvider = searchBindingProvider;
        this.serviceTypeProvider = serviceTypeProvider;
    }

    @Override
    public SearchRouter get() {
        // Activity, binding and service type are resolved afresh on every call, in that order,
        // before SearchActivityFactory.createController runs.
        return provideSearchScreen(activityProvider.get(), searchBindingProvider.get(), serviceTypeProvider.get());
    }

    public static SearchScreenFactory create(g.a.a_2<androidx.appcompat.app.i_2> activityProvider, g.a.a_2<SearchBinding> searchBindingProvider, g.a.a_2<ServiceType> serviceTypeProvider) {
        return new SearchScreenFactory(activityProvider, searchBindingProvider, serviceTypeProvider);
    }

    public static SearchRouter provideSearchScreen(androidx.appcompat.app.i_2 activity, SearchBinding searchBinding, ServiceType serviceType) {
        return g_2.f(SearchActivityFactory.createController(activity, searchBinding, serviceType));
    }
}
