package com.belnoro.feature.featured

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.OnBackPressedCallback
import com.belnoro.R
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseAppActivity
import javax.inject.Provider

class FeaturedCategoryDetailActivity : BaseAppActivity(), ScreenNameProvider {

    lateinit var binder: Provider<FeaturedCategoryBinder>

    override val screenName: String
        get() = "featured"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binder provider must be injected before this runs; otherwise the lateinit access
        // throws UninitializedPropertyAccessException.
        binder.get().bindTo(this)

        onBackPressedDispatcher.apply {
            addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disabling this callback before re-dispatching lets the dispatcher fall
                    // through to the next handler, such as the default finish, instead of calling
                    // this callback again.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            })
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_category, menu)
        binder.get().bindMenu(menu)
        // Returning true is what makes the inflated menu show.
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        fun createIntent(context: Context, uri: String?): Intent =
                Intent(context, FeaturedCategoryDetailActivity::class.java)
    }

}
