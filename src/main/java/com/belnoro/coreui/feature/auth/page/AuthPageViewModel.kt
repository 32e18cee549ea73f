/*
 * Holds the auth pager's bound state: the current page index, a click listener that fires the
 * tracker's click event, and a page-change listener built from an AuthTracker. Creating it writes
 * a true WATCHED_LOGIN flag to the app configuration loader and tracks the initial page. authState
 * exposes the stream that authRepository.observeMessage returns.
 */
package com.belnoro.coreui.feature.auth.page

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import com.belnoro.core.auth.facebook.FacebookAuthSecret
import com.belnoro.core.common.base.tracker.createPageChangeListener
import com.belnoro.core.common.event.ClickEvent
import com.belnoro.core.di.ComponentHolder

class AuthPageViewModel(
    private val authRepository: AuthViewModel,
    initialPage: Int
) : ViewModel() {

    val pageIndex: ObservableField<Int> = ObservableField(initialPage)
    val clickListener: View.OnClickListener = View.OnClickListener { onClick(it) }
    val tracker = ClickEvent()

    private val pageAdapter = AuthTracker()
    val pageChangeListener: ViewPager.OnPageChangeListener = pageAdapter.createPageChangeListener()

    /**
     * No backing field, so each read calls observeMessage again.
     */
    val authState: LiveData<FacebookAuthSecret?>
        get() = authRepository.observeMessage()

    init {
        ComponentHolder.appComponent.appConfigurationLoader
            .putBoolean("WATCHED_LOGIN", true)
        pageAdapter.trackPage(initialPage)
    }

    private fun onClick(view: View) {
        tracker.notifyClick()
    }
}
