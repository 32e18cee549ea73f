package com.belnoro.feature.search.factory;

import dagger.internal.Factory;

public final class SearchStringFactory implements Factory<String> {
    private final javax.inject.Provider<androidx.appcompat.app.i_2> activityProvider;

    public SearchStringFactory(javax.inject.Provider<androidx.appcompat.app.i_2> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public String get() {
        // The activity is resolved on each call, and its referral string is returned as
        // SearchActivityFactory.getReferral gives it.
        return provideSearchString(activityProvider.get());
    }

    public static SearchStringFactory create(javax.inject.Provider<androidx.appcompat.app.i_2> activityProvider) {
        return new SearchStringFactory(activityProvider);
    }

    public static String provideSearchString(androidx.appcompat.app.i_2 activity) {
        return SearchActivityFactory.getReferral(activity);
    }
}
