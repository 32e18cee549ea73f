/*
 * Builds a FeedbackPromptViewModel for the feedback prompt from six collaborators: the
 * FeedbackPromptActivity, a Gson, a LocalNotificationDAO, a UserRepository, a
 * LocalNotificationService and a FeedbackPromptAPI. The constructor and create only keep the six
 * providers. get() reads them and hands the values to the static providePresenter, which delegates
 * to FeedbackPromptModule.provideRepository and rejects a null result. Callers that already hold
 * the six objects can call providePresenter directly and bypass the providers.
 */
package com.belnoro.di.factories;

import com.belnoro.core.model.db.localnotification.LocalNotificationDAO;
import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.feature.feedback.FeedbackPromptAPI;
import com.belnoro.feature.feedback.FeedbackPromptActivity;
import com.belnoro.feature.feedback.FeedbackPromptViewModel;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FeedbackPromptViewModel through FeedbackPromptModule.provideRepository with six
 * dependencies. Nothing is cached, so each get() resolves all six providers and calls the module
 * again.
 */
public final class FeedbackPromptPresenterFactory implements Factory<FeedbackPromptViewModel> {
    private final Provider<FeedbackPromptActivity> activityProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<LocalNotificationDAO> daoProvider;

    /**
     * Yields the UserRepository passed fourth to providePresenter.
     */
    private final Provider<UserRepository> userServiceProvider;

    /**
     * Yields the LocalNotificationService that reaches providePresenter as its fifth argument.
     */
    private final Provider<LocalNotificationService> analyticsProvider;

    /**
     * Yields the FeedbackPromptAPI passed last.
     */
    private final Provider<FeedbackPromptAPI> apiProvider;

    public FeedbackPromptPresenterFactory(Provider<FeedbackPromptActivity> activityProvider,
                                          Provider<Gson> gsonProvider,
                                          Provider<LocalNotificationDAO> daoProvider,
                                          Provider<UserRepository> userServiceProvider,
                                          Provider<LocalNotificationService> analyticsProvider,
                                          Provider<FeedbackPromptAPI> apiProvider) {
        this.activityProvider = activityProvider;
        this.gsonProvider = gsonProvider;
        this.daoProvider = daoProvider;
        this.userServiceProvider = userServiceProvider;
        this.analyticsProvider = analyticsProvider;
        this.apiProvider = apiProvider;
    }

    public static FeedbackPromptPresenterFactory create(Provider<FeedbackPromptActivity> activityProvider,
                                                        Provider<Gson> gsonProvider,
                                                        Provider<LocalNotificationDAO> daoProvider,
                                                        Provider<UserRepository> userServiceProvider,
                                                        Provider<LocalNotificationService> analyticsProvider,
                                                        Provider<FeedbackPromptAPI> apiProvider) {
        // Each of the six Provider types differs, so putting two arguments in the wrong order
        // fails to compile rather than silently swapping dependencies.
        return new FeedbackPromptPresenterFactory(activityProvider, gsonProvider, daoProvider, userServiceProvider, analyticsProvider, apiProvider);
    }

    public static FeedbackPromptViewModel providePresenter(FeedbackPromptActivity activity,
                                                           Gson gson,
                                                           LocalNotificationDAO dao,
                                                           UserRepository userService,
                                                           LocalNotificationService analytics,
                                                           FeedbackPromptAPI feedbackPromptAPI) {
        // checkNotNullFromProvides throws a NullPointerException if provideRepository returns
        // null, so this method never yields null.
        return Preconditions.checkNotNullFromProvides(FeedbackPromptModule.provideRepository(activity, gson, dao, userService, analytics, feedbackPromptAPI));
    }

    @Override
    public FeedbackPromptViewModel get() {
        // Java evaluates these six get() calls left to right, so the activity provider runs first
        // and the API provider last; a provider that throws stops the rest from being read.
        return providePresenter(activityProvider.get(), gsonProvider.get(), daoProvider.get(), userServiceProvider.get(), analyticsProvider.get(), apiProvider.get());
    }
}
