/*
 * Declares the core-UI component. It extends AppComponent and exposes three core-UI members. Its
 * Builder takes a Context and an AppComponent before build() yields the component.
 */
package com.belnoro.coreui.di

import android.content.Context
import com.belnoro.core.di.AppComponent
import com.belnoro.coreui.common.helper.ActivityHelper
import com.belnoro.coreui.feed.NewsFeedPresenter
import com.belnoro.coreui.phone.PhoneLoginViewModel

interface CoreUiComponent : AppComponent {
    interface Builder {
        fun setContext(context: Context): Builder
        fun setDependencies(dependencies: AppComponent): Builder
        fun build(): CoreUiComponent
    }

    val viewModelFactory: NewsFeedPresenter

    val router: PhoneLoginViewModel
    val helper: ActivityHelper

    // The names the screens use for the three core-UI members.
    val feedPresenter: NewsFeedPresenter
        get() = viewModelFactory

    /**
     * These defaults only forward to abstract properties, so an implementation supplies just
     * viewModelFactory, router and helper.
     */
    fun phoneLoginViewModel(): PhoneLoginViewModel = router

    fun activityHelper(): ActivityHelper = helper
}
