package com.belnoro.feature.statics.webview

import android.net.Uri
import com.belnoro.core.common.config.ServerConfig
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration

class StaticPageRepository(
    private val resService: ResourceProvider,
    private val configService: AppConfiguration,
    private val environments: ServerConfig,
    private val fallbackTitle: String?,
    private val fallbackUrl: String?) : StaticPageSource {

    override fun buildUrl(page: StaticPage?): String {
        val city = configService.cityLiveData.value
        val ccode = city?.country?.code?.lowercase()
        val lang = configService.languageLiveData.value?.code
        val urlBuilder = if (page != null)
            Uri.Builder()
                .scheme("https")
                .authority(environments.host)
                .appendPath(ccode)
                .appendPath(city?.slugId)
                .appendPath(lang)
                .appendEncodedPath(page.path)
                .appendQueryParameter("openFromApp", true.toString())
        else
            Uri.parse(fallbackUrl)
                .buildUpon()
                .appendQueryParameter("languageCode", ccode)
                .appendQueryParameter("countryCode", lang)
                .appendQueryParameter("openFromApp", true.toString())

        return urlBuilder.build().toString()
    }

    override fun getTitle(page: StaticPage?): String {
        return if (page != null)
            resService.getString(page.titleRes)
        else fallbackTitle ?: ""
    }
}
