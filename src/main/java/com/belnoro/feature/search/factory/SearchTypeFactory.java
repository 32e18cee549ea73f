package com.belnoro.feature.search.factory;

import com.belnoro.core.network2.ServiceType;
import e.c.d_2;
import e.c.g_2;

public final class SearchTypeFactory implements d_2<ServiceType> {
    private final g.a.a_2<androidx.appcompat.app.i_2> activityProvider;

    public SearchTypeFactory(g.a.a_2<androidx.appcompat.app.i_2> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public ServiceType get() {
        // Resolves the activity on each call and reads its service filter anew. Nothing is cached
        // in this factory.
        return provideServiceType(activityProvider.get());
    }

    public static SearchTypeFactory create(g.a.a_2<androidx.appcompat.app.i_2> activityProvider) {
        return new SearchTypeFactory(activityProvider);
    }

    public static ServiceType provideServiceType(androidx.appcompat.app.i_2 activity) {
        return g_2.f(SearchActivityFactory.getServiceFilter(activity));
    }
}
