/*
 * Supplies a ServiceType by calling SearchActivityFactory.getServiceFilter on the activity from
 * the held provider. The lookup runs on every get call, and a null result throws rather than being
 * returned, so consumers of this factory always receive a non-null ServiceType.
 */
package com.belnoro.feature.search.factory;

import com.belnoro.core.network2.ServiceType;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchTypeFactory implements Factory<ServiceType> {
    private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

    public SearchTypeFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public ServiceType get() {
        return provideServiceType(activityProvider.get());
    }

    /**
     * Wraps the provider without reading it.
     */
    public static SearchTypeFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        return new SearchTypeFactory(activityProvider);
    }

    public static ServiceType provideServiceType(androidx.appcompat.app.AppCompatActivity activity) {
        return Preconditions.checkNotNullFromProvides(SearchActivityFactory.getServiceFilter(activity));
    }
}
