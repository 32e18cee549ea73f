/*
 * Supplies the no-show web view screen with its binding and an ErNoShowViewModel2. The binding
 * installs the web view layout as the content view of whichever FragmentActivity is passed in. The
 * view model is built through a ViewModelProvider scoped to that activity, from WebViewScreenData
 * read out of the launching intent plus the tokens service and app configuration.
 */
package com.belnoro.di.factories

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.NoShowWebBinding
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.authentication.TokensService
import com.belnoro.feature.ernoshow.ErNoShowViewModel2
import com.belnoro.feature.ernoshow.WebViewScreenData

abstract class WebViewModule {

    companion object {
        @JvmStatic
        fun provideBinding(activity: FragmentActivity): NoShowWebBinding {
            return DataBindingUtil.setContentView(activity, R.layout.activity_er_noshow_webview)
        }

        @JvmStatic
        fun provideViewModel(
            activity: FragmentActivity,
            tokensService: TokensService,
            config: AppConfiguration
        ): ErNoShowViewModel2 {
            // The screen data extra is required: if it is missing, the !! throws a
            // NullPointerException before the provider is consulted.
            val data = activity.intent.getParcelableExtra<WebViewScreenData>("ARG_WEB_VIEW_SCREEN_DATA")!!
            return ViewModelProvider(activity, WebViewViewModelFactory(data, tokensService, config))
                .get(ErNoShowViewModel2::class.java)
        }

        class WebViewViewModelFactory(
            private val data: WebViewScreenData,
            private val tokensService: TokensService,
            private val config: AppConfiguration
        ) : ViewModelProvider.NewInstanceFactory() {
            /**
             * Ignores modelClass; only ErNoShowViewModel2 can be built this way.
             */
            override fun <T : ViewModel> create(
                modelClass: Class<T>
            ): T = ErNoShowViewModel2(data, tokensService, config) as T
        }
    }
}
