/*
 * Supplies the RegisteredEmailBinding for the registered-email screen. get() pulls the activity
 * from its provider and hands it to provideController, which builds the binding through
 * RegisteredEmailFactory.createBinding.
 */
package com.belnoro.coreui.auth.emailsignin;

import com.belnoro.coreui.binding2.RegisteredEmailBinding;
import com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisteredEmailControllerFactory implements Factory<RegisteredEmailBinding> {
    private final javax.inject.Provider<RegisteredEmailActivity> activityProvider;

    public RegisteredEmailControllerFactory(javax.inject.Provider<RegisteredEmailActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public RegisteredEmailBinding get() {
        // The activity is fetched anew from the provider on each get() call, so each call builds a
        // binding for whichever activity the provider currently yields.
        return provideController(activityProvider.get());
    }

    public static RegisteredEmailControllerFactory create(javax.inject.Provider<RegisteredEmailActivity> activityProvider) {
        return new RegisteredEmailControllerFactory(activityProvider);
    }

    public static RegisteredEmailBinding provideController(RegisteredEmailActivity activity) {
        // Dagger's checkNotNullFromProvides throws NullPointerException if createBinding returns
        // null, so a missing binding fails here during injection.
        return Preconditions.checkNotNullFromProvides(RegisteredEmailFactory.createBinding(activity));
    }
}
