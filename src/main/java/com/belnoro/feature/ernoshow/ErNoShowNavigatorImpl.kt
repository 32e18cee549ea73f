/*
 * Implements that navigation by starting the web view activity from the no-show activity it holds.
 */
package com.belnoro.feature.ernoshow

internal class ErNoShowNavigatorImpl(private val activity: ErNoShowActivity) : ErNoShowNavigator {

    override fun openWebView(webViewScreenData: WebViewScreenData) {
        ErNoShowWebViewActivity.start(activity, webViewScreenData)
    }
}
