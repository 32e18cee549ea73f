package com.belnoro.feature.search.factory;

import com.belnoro.binding.SearchBinding;
import e.c.d_2;
import e.c.g_2;

public final class SearchToolbarFactory implements d_2<SearchBinding> {
    private final g.a.a_2<androidx.appcompat.app.i_2> activityProvider;

    public SearchToolbarFactory(g.a.a_2<androidx.appcompat.app.i_2> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public SearchBinding get() {
        // The activity is fetched from the provider on each call, so
        // SearchActivityFactory.inflateBinding runs again every time.
        return provideToolbar(activityProvider.get());
    }

    public static SearchToolbarFactory create(g.a.a_2<androidx.appcompat.app.i_2> activityProvider) {
        return new SearchToolbarFactory(activityProvider);
    }

    public static SearchBinding provideToolbar(androidx.appcompat.app.i_2 activity) {
        return g_2.f(SearchActivityFactory.inflateBinding(activity));
    }
}
