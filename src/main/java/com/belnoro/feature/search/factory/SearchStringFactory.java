/*
 * Supplies the search string by calling SearchActivityFactory.getReferral on the activity from the
 * held provider, once per get call.
 */
package com.belnoro.feature.search.factory;

import dagger.internal.Factory;

public final class SearchStringFactory implements Factory<String> {
    private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

    public SearchStringFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public String get() {
        return provideSearchString(activityProvider.get());
    }

    public static SearchStringFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        return new SearchStringFactory(activityProvider);
    }

    public static String provideSearchString(androidx.appcompat.app.AppCompatActivity activity) {
        // Unlike the sibling factories in this package, there is no null check: a null referral is
        // returned as is.
        return SearchActivityFactory.getReferral(activity);
    }
}
