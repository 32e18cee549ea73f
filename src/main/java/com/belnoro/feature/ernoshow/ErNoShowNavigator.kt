/*
 * Declares the one navigation the no-show screen needs: opening a web page.
 */
package com.belnoro.feature.ernoshow

internal interface ErNoShowNavigator {

    fun openWebView(webViewScreenData: WebViewScreenData)
}
