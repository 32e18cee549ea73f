package com.belnoro.coreui.auth.emailsignin;

import com.belnoro.coreui.binding2.RegisteredEmailBinding;
import com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailActivity;

import e.c.d_2;
import e.c.g_2;

/**
 * Builds the RegisteredEmailBinding from the RegisteredEmailActivity. createBinding is called on
 * each get(), using the activity the provider returns at that moment.
 */
public final class RegisteredEmailControllerFactory implements d_2<RegisteredEmailBinding> {
    private final g.a.a_2<RegisteredEmailActivity> activityProvider;

    public RegisteredEmailControllerFactory(g.a.a_2<RegisteredEmailActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public RegisteredEmailBinding get() {
        return provideController(activityProvider.get());
    }

    public static RegisteredEmailControllerFactory create(g.a.a_2<RegisteredEmailActivity> activityProvider) {
        return new RegisteredEmailControllerFactory(activityProvider);
    }

    public static RegisteredEmailBinding provideController(RegisteredEmailActivity activity) {
        return g_2.f(RegisteredEmailFactory.createBinding(activity));
    }
}
