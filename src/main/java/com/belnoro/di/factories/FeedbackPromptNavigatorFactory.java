/*
 * Supplies a FeedbackBinding from FeedbackPromptModule.provideBinding, fed with the
 * FeedbackPromptActivity its provider returns. get() forwards to the static provideNavigator.
 */
package com.belnoro.di.factories;

import com.belnoro.binding.FeedbackBinding;
import com.belnoro.feature.feedback.FeedbackPromptActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedbackPromptNavigatorFactory implements Factory<FeedbackBinding> {
    private final Provider<FeedbackPromptActivity> activityProvider;

    public FeedbackPromptNavigatorFactory(Provider<FeedbackPromptActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static FeedbackPromptNavigatorFactory create(Provider<FeedbackPromptActivity> activityProvider) {
        return new FeedbackPromptNavigatorFactory(activityProvider);
    }

    public static FeedbackBinding provideNavigator(FeedbackPromptActivity activity) {
        // A null binding from the module makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(FeedbackPromptModule.provideBinding(activity));
    }

    @Override
    public FeedbackBinding get() {
        // Nothing is cached, so each call asks the module for a binding again.
        return provideNavigator(activityProvider.get());
    }
}
