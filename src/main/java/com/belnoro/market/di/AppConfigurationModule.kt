/*
 * Dagger module that satisfies OnboardingPrefs with an OnboardingPreferences backed by the
 * KeyValueStore; it has no scope, so each request builds a new instance.
 */
package com.belnoro.market.di

import com.belnoro.core.onboarding.OnboardingPrefs
import com.belnoro.core.onboarding.OnboardingPreferences
import com.belnoro.core.service.appconfiguration.KeyValueStore
import dagger.Module
import dagger.Provides

@Module
class AppConfigurationModule {

    @Provides
    fun provideOnboardingPrefs(objectService: KeyValueStore): OnboardingPrefs {
        return OnboardingPreferences(objectService)
    }
}
