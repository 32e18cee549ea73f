package com.belnoro.coreui.feature.contactus.di

import android.content.Context
import com.belnoro.coreui.common.helper.ActivityHelper
import com.belnoro.coreui.di.CoreUiComponent
import com.belnoro.coreui.feature.contactus.ContactUsRepository
import com.belnoro.coreui.feature.contactus.ContactUsViewModel
import com.belnoro.coreui.feature.contactus.email.ContactUsEmailViewModel
import com.belnoro.coreui.feature.contactus.message.MessageViewModel
import com.belnoro.coreui.feature.contactus.subject.SubjectViewModel

/**
 * Exposes the contact-us view models, repository and activity helper.
 */
interface ContactUsComponent {
    fun getContactsViewModel(): ContactUsEmailViewModel
    fun getRepository(): ContactUsRepository
    fun getContactUsScreen(): ContactUsViewModel
    fun getSubjectViewModel(): SubjectViewModel
    fun getMessageViewModel(): MessageViewModel
    fun getHelper(): ActivityHelper

    /**
     * Collects the context, the ContactUsModule and the CoreUiComponent that build() needs.
     */
    interface ContactUsComponentBuilder {
        fun setContext(context: Context): ContactUsComponentBuilder
        fun setModule(module: ContactUsModule): ContactUsComponentBuilder
        fun setAppComponent(appComponent: CoreUiComponent): ContactUsComponentBuilder
        fun build(): ContactUsComponent
    }
}
