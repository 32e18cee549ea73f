/*
 * Supplies a SearchViewModel built from six inputs: the activity, a PaxDateTimeViewModel, a search
 * string, a ResourceProvider, a ServiceType and a SearchAnalytics. Each input sits behind its own
 * provider, and get reads all six, in that order, before handing them through provideSearchResults
 * to SearchActivityFactory.createViewModel. A null view model from createViewModel makes get
 * throw; the inputs themselves are passed on without checks.
 */
package com.belnoro.feature.search.factory;

import com.belnoro.app.mapping.PaxDateTimeViewModel;
import com.belnoro.core.network2.ServiceType;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.feature.search.SearchAnalytics;
import com.belnoro.feature.search.SearchViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultFactory implements Factory<SearchViewModel> {
    private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;
    private final javax.inject.Provider<PaxDateTimeViewModel> paxViewModelProvider;
    /**
     * Passed on unchecked, so a null string reaches createViewModel as is.
     */
    private final javax.inject.Provider<String> searchStringProvider;
    private final javax.inject.Provider<ResourceProvider> resourceProvider;
    private final javax.inject.Provider<ServiceType> serviceTypeProvider;
    private final javax.inject.Provider<SearchAnalytics> analyticsProvider;

    public SearchResultFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider, javax.inject.Provider<PaxDateTimeViewModel> paxViewModelProvider, javax.inject.Provider<String> searchStringProvider, javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<ServiceType> serviceTypeProvider, javax.inject.Provider<SearchAnalytics> analyticsProvider) {
        this.activityProvider = activityProvider;
        this.paxViewModelProvider = paxViewModelProvider;
        this.searchStringProvider = searchStringProvider;
        this.resourceProvider = resourceProvider;
        this.serviceTypeProvider = serviceTypeProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public SearchViewModel get() {
        // All six providers are queried on every call, so a view model is requested anew each time
        // unless the providers or createViewModel reuse objects.
        return provideSearchResults(activityProvider.get(), paxViewModelProvider.get(), searchStringProvider.get(), resourceProvider.get(), serviceTypeProvider.get(), analyticsProvider.get());
    }

    /**
     * Only wraps the six providers; nothing is read from them until get.
     */
    public static SearchResultFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider, javax.inject.Provider<PaxDateTimeViewModel> paxViewModelProvider, javax.inject.Provider<String> searchStringProvider, javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<ServiceType> serviceTypeProvider, javax.inject.Provider<SearchAnalytics> analyticsProvider) {
        return new SearchResultFactory(activityProvider, paxViewModelProvider, searchStringProvider, resourceProvider, serviceTypeProvider, analyticsProvider);
    }

    /**
     * The analyticsProvider parameter holds a SearchAnalytics value, not a provider; only the
     * returned view model is checked for null.
     */
    public static SearchViewModel provideSearchResults(androidx.appcompat.app.AppCompatActivity activity, PaxDateTimeViewModel paxViewModel, String searchString, ResourceProvider resourceProvider, ServiceType serviceType, SearchAnalytics analyticsProvider) {
        return Preconditions.checkNotNullFromProvides(SearchActivityFactory.createViewModel(activity, paxViewModel, searchString, resourceProvider, serviceType, analyticsProvider));
    }
}
