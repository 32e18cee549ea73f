/*
 * Supplies a MenuCartTracker that CartItemDialogProviders.createTracker builds from an
 * AnalyticsEventSink. Unlike most factories in this package, it does not depend on the dialog
 * fragment.
 */
package com.belnoro.feature.menuadd;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.feature.menucart.MenuCartTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MenuAddViewStateFactory implements Factory<MenuCartTracker> {
    private final Provider<AnalyticsEventSink> sessionSourceProvider;

    public MenuAddViewStateFactory(Provider<AnalyticsEventSink> sessionSource) {
        this.sessionSourceProvider = sessionSource;
    }

    public static MenuAddViewStateFactory create(Provider<AnalyticsEventSink> sessionSource) {
        return new MenuAddViewStateFactory(sessionSource);
    }

    public static MenuCartTracker provideInstance(AnalyticsEventSink sessionSource) {
        // A null tracker from createTracker throws a NullPointerException here, so callers never
        // get null.
        return Preconditions.checkNotNullFromProvides(CartItemDialogProviders.createTracker(sessionSource));
    }

    @Override
    public MenuCartTracker get() {
        // The sink provider is read on every call and createTracker runs again each time.
        return provideInstance(this.sessionSourceProvider.get());
    }
}
