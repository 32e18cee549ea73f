/*
 * Wraps a FeedbackBinding into a FeedbackToolbarBinder through FeedbackPromptModule.provideView.
 * get() reads the binding provider and forwards to the static provideRouter.
 */
package com.belnoro.di.factories;

import com.belnoro.binding.FeedbackBinding;
import com.belnoro.feature.feedback.FeedbackToolbarBinder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedbackRouterFactory implements Factory<FeedbackToolbarBinder> {
    private final Provider<FeedbackBinding> hostProvider;

    public FeedbackRouterFactory(Provider<FeedbackBinding> hostProvider) {
        this.hostProvider = hostProvider;
    }

    public static FeedbackRouterFactory create(Provider<FeedbackBinding> hostProvider) {
        return new FeedbackRouterFactory(hostProvider);
    }

    public static FeedbackToolbarBinder provideRouter(FeedbackBinding host) {
        // A null from provideView makes checkNotNullFromProvides throw a NullPointerException, so
        // callers never get null.
        return Preconditions.checkNotNullFromProvides(FeedbackPromptModule.provideView(host));
    }

    @Override
    public FeedbackToolbarBinder get() {
        // Each call reads the binding provider again, and the factory keeps no binder between
        // calls.
        return provideRouter(hostProvider.get());
    }
}
