/*
 * Supplies a SearchBinding by asking SearchActivityFactory.inflateBinding to inflate it for the
 * activity from the held provider. The activity is fetched on every get call, so each call
 * inflates again, and a null binding makes get throw instead of returning.
 */
package com.belnoro.feature.search.factory;

import com.belnoro.binding.SearchBinding;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchToolbarFactory implements Factory<SearchBinding> {
    private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

    public SearchToolbarFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public SearchBinding get() {
        return provideToolbar(activityProvider.get());
    }

    /**
     * Only stores the provider; the activity is not touched until get.
     */
    public static SearchToolbarFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        return new SearchToolbarFactory(activityProvider);
    }

    public static SearchBinding provideToolbar(androidx.appcompat.app.AppCompatActivity activity) {
        return Preconditions.checkNotNullFromProvides(SearchActivityFactory.inflateBinding(activity));
    }
}
