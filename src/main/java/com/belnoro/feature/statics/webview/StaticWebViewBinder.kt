/*
 * Builds the web page screen's view model from launch extras and binds it to the layout. The
 * constructor reads the page, title and URL extras, and any of them may be null. It passes them,
 * together with the application's secure storage, app config and header provider, to a
 * StaticPageRepository. The view model queries that repository once to fill its URL and title.
 */
package com.belnoro.feature.statics.webview

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.WebViewBinding3
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.feature.BelnoroApplication

class StaticWebViewBinder(
    activity: AppCompatActivity,
    binding: WebViewBinding3) : LifecycleBinder {

    private val webViewBinding: WebViewBinding
    private val page: StaticPage?
    private val title: String?
    private val url: String?
    private val viewModel: StaticWebViewModel

    init {
        // The result is kept only under the WebViewBinding interface type.
        this.webViewBinding = WebViewSetup(activity, binding)
        // The cast is to a nullable type, so a missing extra gives a null page; an extra of any
        // other type throws ClassCastException.
        this.page = activity.intent.getSerializableExtra(StaticWebViewActivity.STATIC_PAGE) as StaticPage?
        this.title = activity.intent.getStringExtra(StaticWebViewActivity.STATIC_PAGE_TITLE)
        this.url   = activity.intent.getStringExtra(StaticWebViewActivity.STATIC_PAGE_URL)
        // The factory runs only when the activity has no stored StaticWebViewModel. So the extras
        // feed the repository on first creation, and the same view model is returned after that.
        this.viewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                StaticWebViewModel(page,
                    StaticPageRepository(
                        BelnoroApplication.applicationComponent.secureStorage,
                        BelnoroApplication.applicationComponent.appConfig,
                        BelnoroApplication.applicationComponent.headerProvider,
                        title,
                        url)) as T
        }).get(StaticWebViewModel::class.java)
        binding.setViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
    }
}
