package com.belnoro.feature.statics.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.binding.WebViewBinding3

class WebViewSetup(activity: AppCompatActivity, binding: WebViewBinding3) : WebViewBinding {
    init {
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)

        // Links containing tel: open the dialer instead of loading in the WebView.
        binding.webView.webViewClient = TelLinkClient(activity)

        // JavaScript and DOM storage are enabled for the hosted pages. Overview mode and wide
        // viewport fit wide pages to the screen width.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
    }

    private class TelLinkClient(private val context: Context) : WebViewClient() {
        /**
         * request!! throws if the WebView passes a null request.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) =
                handleTelLink(request!!.url)

        /**
         * This older overload is called on API levels below 24. Both overloads share the tel:
         * handling.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?) =
                handleTelLink(Uri.parse(url))

        private fun handleTelLink(uri: Uri?): Boolean {
            // A URL containing "tel:" anywhere goes to the dialer. Returning false lets the
            // WebView load everything else.
            if (uri.toString().contains("tel:")) {
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(uri.toString())))
                return true
            }
            return false
        }
    }
}
