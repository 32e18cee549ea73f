/*
 * Supplies the FragmentManager for the registered-email screen. get() fetches the activity from
 * its provider and passes it to provideFragmentManager, which asks RegisteredEmailFactory for that
 * activity's manager.
 */
package com.belnoro.coreui.auth.emailsignin;

import androidx.fragment.app.FragmentManager;

import com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisteredEmailFragmentManagerFactory implements Factory<FragmentManager> {
    private final javax.inject.Provider<RegisteredEmailActivity> activityProvider;

    public RegisteredEmailFragmentManagerFactory(javax.inject.Provider<RegisteredEmailActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public FragmentManager get() {
        // One provider lookup per call, so each injection reads the manager of the activity the
        // provider returns at that moment.
        return provideFragmentManager(activityProvider.get());
    }

    public static RegisteredEmailFragmentManagerFactory create(javax.inject.Provider<RegisteredEmailActivity> activityProvider) {
        return new RegisteredEmailFragmentManagerFactory(activityProvider);
    }

    public static FragmentManager provideFragmentManager(RegisteredEmailActivity activity) {
        // A null manager from RegisteredEmailFactory makes checkNotNullFromProvides throw
        // NullPointerException instead of injecting null.
        return Preconditions.checkNotNullFromProvides(RegisteredEmailFactory.getFragmentManager(activity));
    }
}
