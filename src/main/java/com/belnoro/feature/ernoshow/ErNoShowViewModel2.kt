/*
 * Builds the page address once, at construction. It takes the screen's base URL and adds country,
 * language, an auth token and an openFromApp flag, then publishes the result through the
 * observable url for data binding.
 */
package com.belnoro.feature.ernoshow

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.authentication.TokensService

class ErNoShowViewModel2(
    webViewScreenData: WebViewScreenData,
    private val tokensService: TokensService,
    private val config: AppConfiguration
) : ViewModel() {

    val url: ObservableField<String> = ObservableField()

    init {
        val builder = webViewScreenData.url.buildUpon()
        builder.appendQueryParameter("countryCode", config.country?.code)
        builder.appendQueryParameter("languageCode", config.languageLiveData.value?.code)
        val authToken =
            tokensService.getToken(handlerPath = webViewScreenData.url.toString())
        builder.appendQueryParameter("token", authToken)
        builder.appendQueryParameter("openFromApp", true.toString())
        url.set(builder.toString())
    }
}
