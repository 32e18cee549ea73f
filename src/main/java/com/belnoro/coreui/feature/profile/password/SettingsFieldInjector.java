/*
 * Assigns the given PasswordViewModel directly to ResetPasswordDialog's passwordViewModel field,
 * with no checks.
 */
package com.belnoro.coreui.feature.profile.password;

public final class SettingsFieldInjector {

    public static void injectField(ResetPasswordDialog instance, PasswordViewModel
            field) {
        instance.passwordViewModel = field;
    }
}
