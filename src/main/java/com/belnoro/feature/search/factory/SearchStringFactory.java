package com.belnoro.feature.search.factory;

import e.c.d_2;

public final class SearchStringFactory implements d_2<String> {
    private final g.a.a_2<androidx.appcompat.app.i_2> activityProvider;

    public SearchStringFactory(g.a.a_2<androidx.appcompat.app.i_2> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public String get() {
        // The activity is resolved on each call, and its referral string is returned as
        // SearchActivityFactory.getReferral gives it.
        return provideSearchString(activityProvider.get());
    }

    public static SearchStringFactory create(g.a.a_2<androidx.appcompat.app.i_2> activityProvider) {
        return new SearchStringFactory(activityProvider);
    }

    public static String provideSearchString(androidx.appcompat.app.i_2 activity) {
        return SearchActivityFactory.getReferral(activity);
    }
}
