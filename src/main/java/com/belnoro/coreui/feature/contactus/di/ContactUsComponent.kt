/*
 * Declares a component that hands out the contact-us view models and an ActivityHelper, and a
 * builder that is given a Context, a ContactUsModule and a CoreUiComponent before build() returns
 * the component.
 */
package com.belnoro.coreui.feature.contactus.di

import android.content.Context
import com.belnoro.coreui.common.helper.ActivityHelper
import com.belnoro.coreui.di.CoreUiComponent
import com.belnoro.coreui.feature.contactus.ContactUsScreenViewModel
import com.belnoro.coreui.feature.contactus.ContactUsViewModel
import com.belnoro.coreui.feature.contactus.email.ContactUsEmailViewModel
import com.belnoro.coreui.feature.contactus.message.MessageViewModel
import com.belnoro.coreui.feature.contactus.reason.ContactUsReasonViewModel

interface ContactUsComponent {
    fun getContactsViewModel(): ContactUsEmailViewModel
    fun getRepository(): ContactUsViewModel
    fun getContactUsScreen(): ContactUsScreenViewModel
    fun getSubjectViewModel(): ContactUsReasonViewModel
    fun getMessageViewModel(): MessageViewModel
    fun getHelper(): ActivityHelper

    /**
     * Each setter returns the builder so calls can be chained, with build() as the last call.
     */
    interface Builder {
        fun setContext(context: Context): Builder
        fun setModule(module: ContactUsModule): Builder
        fun setAppComponent(appComponent: CoreUiComponent): Builder
        fun build(): ContactUsComponent
    }
}
