/*
 * Stores providers rather than instances in GenderFragment's binder and binding fields, so the
 * fragment can obtain its GenderBinder and ProfileHeaderBinding later by calling get().
 */
package com.belnoro.coreui.feature.profile.genderselect;

import com.belnoro.coreui.binding2.ProfileHeaderBinding;

public final class ProfileInjector {
    public static void setFragmentProvider(GenderFragment instance,
                                    javax.inject.Provider<GenderBinder> fragmentProvider) {
        instance.binder = fragmentProvider;
    }

    public static void setCoreUiProvider(GenderFragment instance,
                                       javax.inject.Provider<ProfileHeaderBinding> coreUiProvider) {
        instance.binding = coreUiProvider;
    }
}
