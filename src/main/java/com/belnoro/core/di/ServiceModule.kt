/*
 * Provides feature repositories and stores layered on the core services: the user API, user
 * repository, auth, configuration, key-value store, and the experiments API and DAO. Every
 * provider is a singleton. Dagger resolves UserRepository, AuthService, KeyValueStore and
 * AppConfiguration from AppModule and the DAO from DatabaseModule.
 */
package com.belnoro.core.di

import android.content.Context
import com.belnoro.core.feature.password.PasswordRepository
import com.belnoro.core.feature.password.PasswordRepositoryImpl
import com.belnoro.core.location.LocationPromptStorage
import com.belnoro.core.location.SharedPrefsLocationPromptStorage
import com.belnoro.core.model.db.experiment.ExperimentDAO
import com.belnoro.core.network2.SecurityService
import com.belnoro.core.onboarding2.OnboardingStore
import com.belnoro.core.onboarding2.PreferenceRepository
import com.belnoro.core.profile.ProfileRepository
import com.belnoro.core.profile.ProfileRepositoryImpl
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.KeyValueStore
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.experiments.ExperimentSettings
import com.belnoro.core.service.experiments.ExperimentsAPI
import com.belnoro.core.service.experiments.ExperimentsRepositoryImpl
import com.belnoro.core.service.experiments.ExperimentsUpdater
import com.belnoro.core.service.user.UserAPI
import com.belnoro.core.service.user.UserRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ServiceModule {

    /**
     * PasswordRepositoryImpl takes resourceService before securityService, the reverse of this
     * method's parameter order.
     */
    @Singleton
    @Provides
    fun createPasswordRepository(
        api: UserAPI,
        userService: UserRepository,
        securityService: SecurityService,
        resourceService: ResourceProvider
    ): PasswordRepository =
        PasswordRepositoryImpl(api, userService, resourceService, securityService)

    /**
     * experimentsList is built from the value of every ExperimentSettings constant, so adding a
     * constant to the enum adds it to the list with no change here.
     */
    @Singleton
    @Provides
    fun createExperimentService(
        context: Context,
        experimentsAPI: ExperimentsAPI,
        experimentDAO: ExperimentDAO
    ): ExperimentsUpdater =
        ExperimentsRepositoryImpl(
            context,
            experimentsAPI,
            experimentDAO,
            experimentsList = ExperimentSettings.values().map { it.value }
        )

    /**
     * Backs LocationPromptStorage with the shared KeyValueStore singleton.
     */
    @Singleton
    @Provides
    fun createLocationPromptStorage(objectService: KeyValueStore): LocationPromptStorage =
        SharedPrefsLocationPromptStorage(objectService)


    @Singleton
    @Provides
    fun createProfileRepository(
        api: UserAPI,
        userService: UserRepository,
        authService: AuthService,
        configurationService: AppConfiguration
    ): ProfileRepository = ProfileRepositoryImpl(api, userService, authService, configurationService)

    /**
     * OnboardingStore is bound as PreferenceRepository and combines the key-value store with the
     * user repository.
     */
    @Singleton
    @Provides
    fun createPreferenceRepository(
        objectService: KeyValueStore,
        userService: UserRepository
    ): PreferenceRepository = OnboardingStore(objectService, userService)
}
