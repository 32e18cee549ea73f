/*
 * Assigns the given PreferenceRepository, without a null check, to the prefRepository field of a
 * RestaurantDetailViewModel.
 */
package com.belnoro.feature.restaurant.detail2;

import com.belnoro.core.onboarding2.PreferenceRepository;

public final class RestaurantSettingsMembersInjector {
    public static void setSettingsData(RestaurantDetailViewModel instance, PreferenceRepository preferenceRepository) {
        instance.prefRepository = preferenceRepository;
    }
}
