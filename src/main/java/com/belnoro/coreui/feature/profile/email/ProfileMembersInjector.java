/*
 * Sets EmailFragment's emailViewModel field directly to the passed EmailViewModel instance.
 */
package com.belnoro.coreui.feature.profile.email;

public final class ProfileMembersInjector {
    public static void injectField(EmailFragment instance, EmailViewModel field) {
        instance.emailViewModel = field;
    }
}
