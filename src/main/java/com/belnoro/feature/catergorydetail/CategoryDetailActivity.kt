package com.belnoro.feature.catergorydetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityOptionsCompat
import com.belnoro.R
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseAppActivity
import com.belnoro.feature.restaurantlist.ItemClickListener
import com.belnoro.feature.restaurantlist.big.OpenRestaurantEvent
import javax.inject.Inject

class CategoryDetailActivity : BaseAppActivity(), ScreenNameProvider, ItemClickListener {

    @Inject
    lateinit var binder: javax.inject.Provider<CategoryDetailBinder>
    /**
     * Requires the injected binder to be CategoryDetailBinderImpl; any other implementation makes
     * this cast throw ClassCastException.
     */
    override fun onItemClick(event: OpenRestaurantEvent, position: Int) {
        (binder.get() as CategoryDetailBinderImpl).viewModel.onRestaurantClicked(event, position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the binder after the framework's own handling, and the binder passes them
        // on as filter results.
        binder.get().handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding runs after super.onCreate, with this activity as the lifecycle owner for every
        // observer.
        binder.get().bindTo(this)
        // The callback disables itself and re-dispatches, so the next enabled callback or the
        // default back handling runs. It is never re-enabled, so it acts on the first back press
        // only.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is inflated before the binder sees it, so the binder can find its items.
        // Returning true makes the menu show.
        menuInflater.inflate(R.menu.menu_category, menu)
        binder.get().createOptionsMenu(menu)
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override val screenName: String
        get() = "restopanelpage"

    /**
     * These are the intent extra keys; whatever reads the extras must use the same strings.
     */
    companion object {
        val titleKey = "TITLE"
        val descriptionKey = "DESCRIPTION"
        val restaurantCountKey = "RESTAURANT_COUNT"
        val imageUrlKey = "IMAGE_URL"
        val categoryIdKey = "CATEGORY_ID"
        val categoryPositionKey = "CATEGORY_POSITION"
        val referralKey = "REFERRAL"
        val sourceKey = "SOURCE"
        val modulePositionKey = "MODULE_POSITION"
        val moduleTypeKey = "MODULE_TYPE"
        val categoryPanelsTotalCountKey = "CATEGORY_PANELS_TOTAL_COUNT_IN_MODULE"
        val categoryPanelNameKey = "CATEGORY_PANEL_NAME"

        /**
         * Nullable Int and String extras are added only when non-null, so a reader can tell an
         * absent value from zero with containsKey. Title, description and imageUrl are always put,
         * possibly as null.
         */
        fun createIntent(
            context: Context?,
            categoryId: Long,
            categoryPosition: Int,
            title: String?,
            description: String?,
            restaurantCount: Int?,
            imageUrl: String?,
            referral: String?,
            source: String?,
            modulePosition: Int?,
            moduleType: String?,
            categoryPanelsTotalCount: Int?,
            categoryPanelName: String?
        ): Intent =
            Intent(context, CategoryDetailActivity::class.java)
                .putExtras(Bundle().apply {
                    putLong(categoryIdKey, categoryId)
                    putInt(categoryPositionKey, categoryPosition)
                    putString(titleKey, title)
                    putString(descriptionKey, description)
                    restaurantCount?.let {
                        putInt(restaurantCountKey, it)
                    }
                    putString(imageUrlKey, imageUrl)
                    referral?.let {
                        putString(referralKey, it)
                    }
                    source?.let {
                        putString(sourceKey, it)
                    }
                    modulePosition?.let {
                        putInt(modulePositionKey, it)
                    }
                    moduleType?.let {
                        putString(moduleTypeKey, it)
                    }
                    categoryPanelsTotalCount?.let {
                        putInt(categoryPanelsTotalCountKey, it)
                    }
                    categoryPanelName?.let {
                        putString(categoryPanelNameKey, it)
                    }
                })

        fun start(
            activity: Activity,
            view: View? = null,
            categoryId: Long,
            categoryPosition: Int,
            title: String? = null,
            description: String? = null,
            restaurantCount: Int? = null,
            imageUrl: String? = null,
            referral: String? = null,
            source: String? = null,
            modulePosition: Int? = null,
            moduleType: String? = null,
            categoryPanelsTotalCount: Int? = null,
            categoryPanelName: String? = null
        ) {
            val intent = createIntent(
                activity, categoryId, categoryPosition, title, description,
                restaurantCount, imageUrl, referral, source, modulePosition, moduleType,
                categoryPanelsTotalCount, categoryPanelName
            )
            // A shared-element transition runs only when a source view is given. The transition
            // name comes from a string resource and has to match the target view's transitionName.
            if (view != null) {
                val bundle =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity,
                        view,
                        activity.getString(R.string.restaurant_category_details_title_category_banner)
                    )
                        .toBundle()
                activity.startActivity(intent, bundle)
            } else {
                activity.startActivity(intent)
            }
        }
    }
}
