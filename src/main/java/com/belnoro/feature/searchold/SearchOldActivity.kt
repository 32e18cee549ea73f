/*
 * Hosts the old search screen. It inflates the data-bound layout and hands the binding to a
 * SearchOldBinder, which sets up the toolbar, the view model and the content fragment. It then
 * starts that binder's observers with the activity as lifecycle owner.
 */
package com.belnoro.feature.searchold

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.belnoro.R
import com.belnoro.binding.ActivitySearchOldBinding
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseActivity

class SearchOldActivity : BaseActivity(), ScreenNameProvider {

    override val screenName get() = "search-old"

    companion object {
        /**
         * No extras are needed; the view model starts with an empty query.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SearchOldActivity::class.java)
        }
    }

    lateinit var binder: SearchOldBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivitySearchOldBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_old)

        binder = SearchOldBinder(this, binding)
        // Observers attach once, after the binder is created; the activity's lifecycle starts and stops them.
        binder.bindTo(this)
    }

    /**
     * Finishes the activity on an up press, and returning true marks the press as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
