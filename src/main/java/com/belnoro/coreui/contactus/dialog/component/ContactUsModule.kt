/*
 * Dagger module that builds the contact-us view model from the graph's app configuration and user
 * repository, plus the item given when the module is constructed.
 */
package com.belnoro.coreui.contactus.dialog.component

import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.user.UserRepository
import com.belnoro.coreui.contactus.dialog.ContactUsViewModel
import com.belnoro.coreui.feature.contactus.ContactUsItem
import dagger.Module
import dagger.Provides

@Module
class ContactUsModule (private val item: ContactUsItem) {

    @Provides
    fun provideViewModel(
        appConfiguration: AppConfiguration,
        userService: UserRepository): ContactUsViewModel =
            ContactUsViewModel(appConfiguration, userService, item)
}
