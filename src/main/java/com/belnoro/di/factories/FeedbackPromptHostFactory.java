/*
 * Supplies a FeedbackPromptRouter built by FeedbackPromptModule.provideNavigator from the
 * FeedbackPromptActivity the stored provider returns. get() forwards to the static provideHost,
 * which refuses a null result.
 */
package com.belnoro.di.factories;

import com.belnoro.feature.feedback.FeedbackPromptActivity;
import com.belnoro.feature.feedback.FeedbackPromptRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedbackPromptHostFactory implements Factory<FeedbackPromptRouter> {
    private final Provider<FeedbackPromptActivity> activityProvider;

    public FeedbackPromptHostFactory(Provider<FeedbackPromptActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static FeedbackPromptHostFactory create(Provider<FeedbackPromptActivity> activityProvider) {
        return new FeedbackPromptHostFactory(activityProvider);
    }

    public static FeedbackPromptRouter provideHost(FeedbackPromptActivity activity) {
        // checkNotNullFromProvides throws a NullPointerException if provideNavigator returns null.
        return Preconditions.checkNotNullFromProvides(FeedbackPromptModule.provideNavigator(activity));
    }

    @Override
    public FeedbackPromptRouter get() {
        // The activity provider is read on every call, and no router is kept between calls.
        return provideHost(activityProvider.get());
    }
}
