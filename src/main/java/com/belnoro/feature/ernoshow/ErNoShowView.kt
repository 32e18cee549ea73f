/*
 * Sets up the toolbar and a JavaScript-enabled WebView for the no-show page on construction, and
 * decides how back presses behave. When the page asks for files, the chooser intent is started for
 * an activity result, and the callback is parked on the activity to be answered later.
 */
package com.belnoro.feature.ernoshow

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.belnoro.binding.NoShowWebBinding

class ErNoShowView(private val binding: NoShowWebBinding) {

    init {
        setupWebView(binding.toolbar)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(toolbar: Toolbar) {
        // Assumes the binding was inflated inside an AppCompatActivity. Any other context makes
        // this cast throw.
        val activity = binding.root.context as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.webView.webChromeClient = FileChooserChromeClient(activity)
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            allowFileAccess = true
            allowContentAccess = true
        }
    }

    // Hands the file chooser callback to the activity, which receives the picked files under request code 1200
    private class FileChooserChromeClient(private val activity: AppCompatActivity) :
        WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            (activity as ErNoShowWebViewActivity).setFilePathCallback(filePathCallback)
            val intent = fileChooserParams?.createIntent()
            intent?.let {
                activity.startActivityForResult(it, 1200)
            }
            // Returning true tells the WebView the chooser request is taken, so the stored
            // callback has to be answered by the activity.
            return true
        }
    }

    /**
     * Checks in priority order. A confirmation URL runs urlMatchEvent, otherwise the WebView steps
     * back in its history, otherwise false is returned so the caller can finish.
     */
    fun goBackOrFinish(urlMatchEvent: () -> Unit): Boolean {
        return when {
            // This is a substring test, so a URL ending in /feedback-received?ref=2 also matches.
            // A null url matches neither path.
            binding.webView.url?.contains(
                "/thanks-your-response"
            ) == true || binding.webView.url?.contains("/feedback-received") == true -> {
                urlMatchEvent.invoke()
                true
            }
            binding.webView.canGoBack() -> {
                binding.webView.goBack()
                true
            }
            else -> {
                false
            }
        }
    }

}
