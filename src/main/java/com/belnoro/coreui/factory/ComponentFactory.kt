/*
 * Builds the phone login objects: createRepository wraps the user repository and app configuration
 * in a UserPhoneRepository, and createPresenter passes a PhoneRepository, configuration and
 * resources to a new PhoneLoginViewModel. The repository is created first, because the view model
 * takes it as input.
 */
package com.belnoro.coreui.factory

import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.user.UserRepository
import com.belnoro.coreui.phone.PhoneLoginViewModel
import com.belnoro.coreui.phone.PhoneRepository
import com.belnoro.coreui.phone.UserPhoneRepository

/**
 * Creates the phone login repository and its view model.
 */
class ComponentFactory {
    /**
     * Each call returns a new instance, so callers that need one shared repository must keep it
     * themselves.
     */
    fun createRepository(
        userService: UserRepository,
        configurationService: AppConfiguration
    ): PhoneRepository = UserPhoneRepository(userService, configurationService)


    fun createPresenter(
        repository: PhoneRepository,
        configurationService: AppConfiguration,
        resourceService: ResourceProvider
    ): PhoneLoginViewModel {
        return PhoneLoginViewModel(
            repository = repository,
            configService = configurationService,
            resources = resourceService
        )
    }
}
