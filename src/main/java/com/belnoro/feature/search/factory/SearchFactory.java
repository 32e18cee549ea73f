package com.belnoro.feature.search.factory;

import com.belnoro.binding.FrameBinding;
import com.belnoro.feature.hereandnow.HereAndNowActivity;
import e.c.d_2;
import e.c.g_2;

public final class SearchFactory implements d_2<FrameBinding> {
    /**
     * The binder is held directly, while the activity is fetched from its provider on each get
     * call.
     */
    private final HereAndNowBinder binder;
    private final g.a.a_2<HereAndNowActivity> activityProvider;

    public SearchFactory(HereAndNowBinder binder, g.a.a_2<HereAndNowActivity> activityProvider) {
        this.binder = binder;
        this.activityProvider = activityProvider;
    }

    @Override
    public FrameBinding get() {
        return provideSearchComponent(binder, activityProvider.get());
    }

    public static SearchFactory create(HereAndNowBinder binder, g.a.a_2<HereAndNowActivity> activityProvider) {
        return new SearchFactory(binder, activityProvider);
    }

    /**
     * binder is dereferenced, so a null binder throws NullPointerException.
     */
    public static FrameBinding provideSearchComponent(HereAndNowBinder binder, HereAndNowActivity activity) {
        return g_2.f(binder.inflate(activity));
    }
}
