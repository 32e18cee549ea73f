package com.belnoro.feature.homeold.viewallcategories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseAppActivity

class ViewAllCategoriesActivity : BaseAppActivity(), ScreenNameProvider {

    companion object {
        /**
         * Extra keys are plain literals, so readers must use the same strings.
         */
        fun createIntent(
            context: Context,
            productType: HomeLayoutProductTypes,
            title: String,
            type: CategoryType,
            referral: String?,
            sourcePage: String?,
            modulePosition: Int?
        ): Intent {
            return Intent(context, ViewAllCategoriesActivity::class.java).apply {
                putExtra("ARG_VIEW_ALL_CATEGORY_TYPE", type)
                putExtra("title", title)
                putExtra("source", sourcePage)
                putExtra("referral", referral)
                putExtra("modulePosition", modulePosition)
                putExtra("product", productType)
            }
        }
    }

    override val screenName: String
        get() = "catpanelpage"

    lateinit var viewAllCategoryBinder: ViewAllCategoriesBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A link opened before a city is chosen has gone to the onboarding, which opens it again with the city.
        if (isFinishing) return
        // viewAllCategoryBinder must be assigned by now, or the lateinit access throws.
        viewAllCategoryBinder.bindTo(this)

        // The callback disables itself before re-dispatching, so the next handler or the default
        // finish runs. Left enabled, the dispatch would call this callback again.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The key must match the one written in onSaveInstanceState. This runs after onCreate has
        // already bound the view.
        val parcelable = savedInstanceState.getParcelable<Parcelable>(
            "VIEW_ALL_CATEGORIES_STATE"
        )
        viewAllCategoryBinder.setParcelable(parcelable)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("VIEW_ALL_CATEGORIES_STATE", viewAllCategoryBinder.getParcelable())
        super.onSaveInstanceState(outState)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
