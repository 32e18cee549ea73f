package com.belnoro.feature.ernoshow

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.OnBackPressedCallback
import com.belnoro.coreui.p.activity.BaseAppActivity

internal class ErNoShowWebViewActivity : BaseAppActivity() {

    /**
     * Held until the file chooser result arrives, then released.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Must be assigned before onCreate, where bindTo uses it.
     */
    lateinit var binder: ErNoShowPresenter

    fun setFilePathCallback(filePathCallback: ValueCallback<Array<Uri>>?) {
        this.filePathCallback = filePathCallback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1200 is answered; the callback is cleared after one delivery so it is
        // never answered twice.
        if (requestCode == 1200) {
            filePathCallback?.run {
                // parseResult yields null when the pick was cancelled; passing that on still
                // completes the WebView's request.
                val parseResult = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                this.onReceiveValue(parseResult)
                filePathCallback = null
            }
        }
    }

    override fun onBackPressed() {
        // The presenter gets first say; true means it consumed the back press.
        if (!binder.handleBackPress()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder.bindTo(this)
        // Disables itself and re-dispatches, so the next back handler runs.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {

        fun createIntent(
            context: Context,
            webViewScreenData: WebViewScreenData
        ): Intent =
                Intent(context, ErNoShowWebViewActivity::class.java).apply {
                    putExtra(ARG_WEB_VIEW_SCREEN_DATA, webViewScreenData)
                }

        fun start(
            context: Context,
            webViewScreenData: WebViewScreenData
        ) {
            context.startActivity(createIntent(context, webViewScreenData))
        }

        private const val ARG_WEB_VIEW_SCREEN_DATA = "ARG_WEB_VIEW_SCREEN_DATA"
    }
}
