/*
 * Produces a FrameBinding by having a HereAndNowBinder inflate against a HereAndNowActivity. The
 * binder is held directly while the activity comes from a provider that is read fresh on each get
 * call. A null result from inflate makes get throw instead of returning.
 */
package com.belnoro.feature.search.factory;

import com.belnoro.binding.FrameBinding;
import com.belnoro.feature.hereandnow.HereAndNowActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFactory implements Factory<FrameBinding> {
    /**
     * Held as an instance, not a provider, so every get call uses this same binder.
     */
    private final HereAndNowBinder binder;
    private final javax.inject.Provider<HereAndNowActivity> activityProvider;

    public SearchFactory(HereAndNowBinder binder, javax.inject.Provider<HereAndNowActivity> activityProvider) {
        this.binder = binder;
        this.activityProvider = activityProvider;
    }

    @Override
    public FrameBinding get() {
        return provideSearchComponent(binder, activityProvider.get());
    }

    public static SearchFactory create(HereAndNowBinder binder, javax.inject.Provider<HereAndNowActivity> activityProvider) {
        return new SearchFactory(binder, activityProvider);
    }

    public static FrameBinding provideSearchComponent(HereAndNowBinder binder, HereAndNowActivity activity) {
        return Preconditions.checkNotNullFromProvides(binder.inflate(activity));
    }
}
