/*
 * Assigns the given NameViewModel directly to NameEditDialog's nameViewModel field.
 */
package com.belnoro.coreui.feature.profile.name2;

public final class ProfileFieldInjector {

    public static void injectField(NameEditDialog instance, NameViewModel field) {
        instance.nameViewModel = field;
    }
}
