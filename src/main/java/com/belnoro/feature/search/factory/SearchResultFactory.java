package com.belnoro.feature.search.factory;

import com.belnoro.app.mapping.PaxDateTimeViewModel;
import com.belnoro.core.network2.ServiceType;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.feature.search.SearchAnalytics;
import com.belnoro.feature.search.SearchViewModel;
import e.c.d_2;
import e.c.g_2;

/**
 * Holds six providers. Each get call resolves all of them, left to right in parameter order, and
 * builds the view model from the results.
 */
public final class SearchResultFactory implements d_2<SearchViewModel> {
    private final g.a.a_2<androidx.appcompat.app.i_2> activityProvider;
    private final g.a.a_2<PaxDateTimeViewModel> paxViewModelProvider;
    private final g.a.a_2<String> searchStringProvider;
    private final g.a.a_2<ResourceProvider> resourceProvider;
    private final g.a.a_2<ServiceType> serviceTypeProvider;
    private final g.a.a_2<SearchAnalytics> analyticsProvider;

    /**
     * The constructor and create take the providers in the same order as provideSearchResults
     * takes their values.
     */
    public SearchResultFactory(g.a.a_2<androidx.appcompat.app.i_2> activityProvider, g.a.a_2<PaxDateTimeViewModel> paxViewModelProvider, g.a.a_2<String> searchStringProvider, g.a.a_2<ResourceProvider> resourceProvider, g.a.a_2<ServiceType> serviceTypeProvider, g.a.a_2<SearchAnalytics> analyticsProvider) {
        this.activityProvider = activityProvider;
        this.paxViewModelProvider = paxViewModelProvider;
        this.searchStringProvider = searchStringProvider;
        this.resourceProvider = resourceProvider;
        this.serviceTypeProvider = serviceTypeProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public SearchViewModel get() {
        return provideSearchResults(activityProvider.get(), paxViewModelProvider.get(), searchStringProvider.get(), resourceProvider.get(), serviceTypeProvider.get(), analyticsProvider.get());
    }

    public static SearchResultFactory create(g.a.a_2<androidx.appcompat.app.i_2> activityProvider, g.a.a_2<PaxDateTimeViewModel> paxViewModelProvider, g.a.a_2<String> searchStringProvider, g.a.a_2<ResourceProvider> resourceProvider, g.a.a_2<ServiceType> serviceTypeProvider, g.a.a_2<SearchAnalytics> analyticsProvider) {
        return new SearchResultFactory(activityProvider, paxViewModelProvider, searchStringProvider, resourceProvider, serviceTypeProvider, analyticsProvider);
    }

    /**
     * Arguments pass to SearchActivityFactory.createViewModel in the same order. analyticsProvider
     * here is the SearchAnalytics value itself, not a provider.
     */
    public static SearchViewModel provideSearchResults(androidx.appcompat.app.i_2 activity, PaxDateTimeViewModel paxViewModel, String searchString, ResourceProvider resourceProvider, ServiceType serviceType, SearchAnalytics analyticsProvider) {
        return g_2.f(SearchActivityFactory.createViewModel(activity, paxViewModel, searchString, resourceProvider, serviceType, analyticsProvider));
    }
}
