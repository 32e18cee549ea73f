/*
 * Adapters that load a URL into a WebView, either with a given WebViewClient or with JavaScript
 * enabled and the view hidden until loading reaches 100 percent.
 */
@file:JvmName("WebViewBindings")

package com.belnoro.coreui.binding

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.BindingAdapter

@SuppressLint("SetJavaScriptEnabled")
@BindingAdapter("loadUrl", "webView")
fun loadUrlWithClient(webView: WebView,
                      url: String?,
                      webViewClient: WebViewClient?) {
    // The client is installed before the URL check, so it is set even when no URL is bound.
    webViewClient?.let {
        webView.webViewClient = it
    }
    if (url == null || url.isEmpty()) return
    webView.loadUrl(url)
}

@SuppressLint("SetJavaScriptEnabled")
@BindingAdapter("loadUrl")
fun loadUrlWithProgress(webView: WebView,
                        url: String?) {
    if (url == null || url.isEmpty()) return
    webView.webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Each progress update below 100 keeps the view invisible, so it only appears once the
            // page reports full progress.
            if (newProgress == 100) {
                view?.visibility = View.VISIBLE
            } else {
                view?.visibility = View.INVISIBLE
            }
        }
    }
    webView.settings.javaScriptEnabled = true
    webView.loadUrl(url)
}

@JvmName("loadUrl")
fun loadUrl(webView: WebView, url: String?) = loadUrlWithProgress(webView, url)
