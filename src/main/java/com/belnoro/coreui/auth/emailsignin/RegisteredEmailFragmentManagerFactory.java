package com.belnoro.coreui.auth.emailsignin;

import androidx.fragment.app.FragmentManager;

import com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailActivity;

import e.c.d_2;
import e.c.g_2;

/**
 * Obtains the FragmentManager from whatever RegisteredEmailActivity the provider currently
 * returns. The activity is not stored, so separate get() calls can use different activities.
 */
public final class RegisteredEmailFragmentManagerFactory implements d_2<FragmentManager> {
    private final g.a.a_2<RegisteredEmailActivity> activityProvider;

    public RegisteredEmailFragmentManagerFactory(g.a.a_2<RegisteredEmailActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public FragmentManager get() {
        return provideFragmentManager(activityProvider.get());
    }

    public static RegisteredEmailFragmentManagerFactory create(g.a.a_2<RegisteredEmailActivity> activityProvider) {
        return new RegisteredEmailFragmentManagerFactory(activityProvider);
    }

    public static FragmentManager provideFragmentManager(RegisteredEmailActivity activity) {
        return g_2.f(RegisteredEmailFactory.getFragmentManager(activity));
    }
}
