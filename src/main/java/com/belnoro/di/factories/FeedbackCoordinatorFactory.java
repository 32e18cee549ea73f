/*
 * Combines a FeedbackPromptActivity, a FeedbackPromptViewModel and a ResourceProvider into a
 * FeedbackViewModel through FeedbackPromptModule.provideViewModel. The constructor and create only
 * store the providers. get() draws one value from each and hands them to the static
 * provideCoordinator, which callers holding ready objects may also call directly.
 */
package com.belnoro.di.factories;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.feature.feedback.FeedbackPromptActivity;
import com.belnoro.feature.feedback.FeedbackPromptViewModel;
import com.belnoro.feature.feedback.FeedbackViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FeedbackViewModel through FeedbackPromptModule.provideViewModel, layered over a
 * FeedbackPromptViewModel. Each get() resolves the presenter provider again, so whether callers
 * share one presenter depends on that provider's scope.
 */
public final class FeedbackCoordinatorFactory implements Factory<FeedbackViewModel> {
    private final Provider<FeedbackPromptActivity> activityProvider;

    /**
     * Yields the FeedbackPromptViewModel passed second to the module.
     */
    private final Provider<FeedbackPromptViewModel> presenterProvider;

    /**
     * Yields the ResourceProvider passed third to the module.
     */
    private final Provider<ResourceProvider> analyticsProvider;

    public FeedbackCoordinatorFactory(Provider<FeedbackPromptActivity> activityProvider,
                                      Provider<FeedbackPromptViewModel> presenterProvider,
                                      Provider<ResourceProvider> analyticsProvider) {
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static FeedbackCoordinatorFactory create(Provider<FeedbackPromptActivity> activityProvider,
                                                    Provider<FeedbackPromptViewModel> presenterProvider,
                                                    Provider<ResourceProvider> analyticsProvider) {
        return new FeedbackCoordinatorFactory(activityProvider, presenterProvider, analyticsProvider);
    }

    public static FeedbackViewModel provideCoordinator(FeedbackPromptActivity activity,
                                                       FeedbackPromptViewModel presenter,
                                                       ResourceProvider analytics) {
        // The module's result passes through checkNotNullFromProvides, which throws a
        // NullPointerException on null, so this method never returns null.
        return Preconditions.checkNotNullFromProvides(FeedbackPromptModule.provideViewModel(activity, presenter, analytics));
    }

    @Override
    public FeedbackViewModel get() {
        // Arguments are read left to right (activity, then presenter, then resources), matching
        // provideCoordinator's parameter order.
        return provideCoordinator(activityProvider.get(), presenterProvider.get(), analyticsProvider.get());
    }
}
