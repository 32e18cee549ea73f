package com.belnoro.feature.statics.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.belnoro.R
import com.belnoro.binding.WebViewBinding3
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseActivity

class StaticWebViewActivity : BaseActivity(), ScreenNameProvider {

    override val screenName = "static-web"

    lateinit var binding: WebViewBinding3
    lateinit var binder: StaticWebViewBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A link opened before a city is chosen has gone to the onboarding, which opens it again with the city.
        if (isFinishing) return
        binding = DataBindingUtil.setContentView(this, R.layout.activity_static_webview)
        binder = StaticWebViewBinder(this, binding)
        binder.bindTo(this);

        // Disables itself and re-dispatches, so the next enabled handler or default back handling
        // runs instead of this callback again.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }

        onBackPressedDispatcher.addCallback(callback)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed();
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object StaticWebViewNavigator {
        /**
         * STATIC_PAGE carries the enum as a Serializable. The other two keys are plain strings,
         * used only when there is no page.
         */
        const val STATIC_PAGE = "com.belnoro.feature.statics.webview.STATIC_PAGE"
        const val STATIC_PAGE_TITLE = "com.belnoro.feature.statics.webview.STATIC_PAGE_TITLE"
        const val STATIC_PAGE_URL = "com.belnoro.feature.statics.webview.STATIC_PAGE_URL"

        /**
         * Unknown paths resolve to ABOUT_US through fromPath, so this intent always carries a
         * page.
         */
        fun createIntent(context: Context, page: String): Intent {
            val staticPage = StaticPage.fromPath(page)
            val i = Intent(context, StaticWebViewActivity::class.java)

            i.putExtra(STATIC_PAGE, staticPage)
            return i
        }

        /**
         * Sets no STATIC_PAGE, so the repository uses this title and URL. FLAG_ACTIVITY_NEW_TASK
         * allows starting from a non-activity context.
         */
        fun createIntentWithUrl(context: Context, title: String, url: String): Intent {
            val i = Intent(context, StaticWebViewActivity::class.java)

            i.putExtra(STATIC_PAGE_TITLE, title)
            i.putExtra(STATIC_PAGE_URL, url)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return i
        }


        fun open(context: Context, page: StaticPage) {
            context.startActivity(createIntent(context, page.path))
        }
    }
}
