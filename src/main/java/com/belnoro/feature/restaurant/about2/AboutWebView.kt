/*
 * Configures a bound WebView once at construction for a wide viewport, JavaScript and DOM storage,
 * then renders HTML strings into it.
 */
package com.belnoro.feature.restaurant.about2

import android.annotation.SuppressLint
import com.belnoro.binding.WebViewBinding

class AboutWebView(
	private val binding: WebViewBinding
) {

	init {
		configureWebView()
	}

	@SuppressLint("SetJavaScriptEnabled")
	private fun configureWebView() {
		binding.webView.settings.apply {
			loadWithOverviewMode = true
			useWideViewPort = true
			javaScriptEnabled = true
			domStorageEnabled = true
		}
	}

	fun loadHtml(htmlString: String) {
		// Base URL and history URL are null, and the content is declared as UTF-8 HTML.
		binding.webView.loadDataWithBaseURL(null, htmlString, "text/html; charset=utf-8", "UTF-8", null)
	}
}
