/*
 * Builds what the category detail screen needs from its launching Intent: the data binding,
 * tracking data, a restaurant list repository and three activity-scoped view models. Every value
 * is read from intent extras using key constants on CategoryDetailActivity, and a default is used
 * when an extra is missing. The calls have an order: buildTrackingData supplies createRepository,
 * and that repository is then passed to both createViewModel and createListViewModel, so the two
 * view models share it. Each view model comes from a ViewModelProvider scoped to the activity, so
 * a custom factory runs only when the activity's store has no instance of that class yet.
 */
package com.belnoro.feature.catergorydetail

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.CategoryDetailBinding
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.feature.restaurantlist.CategoryRestaurantListRepository
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.restaurantlist.big.RestaurantListBuilder
import com.belnoro.feature.restaurantlist.big.RestaurantListViewModel
import com.belnoro.model.api.RestaurantSource

abstract class CategoryDetailFactory {

    companion object {

        /**
         * Returns 0L when the intent has no category id extra.
         */
        private fun Intent.extractCategoryId(): Long =
            getLongExtra(CategoryDetailActivity.categoryIdKey, 0L)

        /**
         * Reads the int extra under categoryPositionKey and returns 0 when it is absent.
         */
        private fun Intent.extractSortIndex(): Int =
            getIntExtra(CategoryDetailActivity.categoryPositionKey, 0)

        /**
         * Calls setContentView on the activity, so it must run before any code that reads views
         * from the returned binding.
         */
        @JvmStatic
        fun inflateBinding(activity: AppCompatActivity): CategoryDetailBinding =
            DataBindingUtil.setContentView<CategoryDetailBinding>(activity, R.layout.activity_restaurant_category_detail)

        @JvmStatic
        fun createViewModel(
            activity: AppCompatActivity,
            repository: CategoryRestaurantListRepository,
            tracker: CategoryTracker
        ) =
            ViewModelProvider(activity, object : ViewModelProvider.NewInstanceFactory() {
                // Ignores modelClass and always builds a CategoryDetailViewModel. If the store
                // already holds one, for example after a configuration change, this never runs and
                // the repository and tracker passed in are not used.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val categoryId = activity.intent.getLongExtra(CategoryDetailActivity.categoryIdKey, 0L)
                    val cityId = activity.intent.getIntExtra(CategoryDetailActivity.categoryPositionKey, 0)

                    // A missing string extra becomes "" and a missing int extra becomes 0, so the
                    // view model never receives null text.
                    val title = activity.intent.getStringExtra(CategoryDetailActivity.titleKey) ?: ""
                    val desc = activity.intent.getStringExtra(CategoryDetailActivity.descriptionKey) ?: ""
                    val restoCount = activity.intent.getIntExtra(CategoryDetailActivity.restaurantCountKey, 0)
                    val imgUrl = activity.intent.getStringExtra(CategoryDetailActivity.imageUrlKey) ?: ""

                    // The unchecked cast is correct only because get below asks for
                    // CategoryDetailViewModel.
                    @Suppress("UNCHECKED_CAST")
                    return CategoryDetailViewModel(
                        repository = repository,
                        tracker = tracker,
                        categoryId = categoryId,
                        position = cityId,
                        title = title,
                        description = desc,
                        restaurantCount = restoCount,
                        imageUrl = imgUrl,
                        context = activity.applicationContext
                    ) as T
                }
            }).get(CategoryDetailViewModel::class.java)

        @JvmStatic
        fun createRepository(activity: AppCompatActivity, trackingData: TrackingData): CategoryRestaurantListRepository {
            val intent = activity.intent

            // The builder's stage is cast with as, so a stage of any other type throws
            // ClassCastException here.
            return RestaurantListBuilder {
                this.activity = activity
                sortType = SortType.RECOMMENDED
                date = intent.extractCategoryId()
                pax = intent.extractSortIndex()
                restaurantSource = trackingData.source
                // modulePosition is null when buildTrackingData found the extra missing or
                // negative.
                limit = trackingData.modulePosition
            }.stage as CategoryRestaurantListRepository
        }

        /**
         * Uses the default factory and is scoped to the activity, so every caller that passes the
         * same activity gets the same instance.
         */
        @JvmStatic
        fun createSharedViewModel(activity: AppCompatActivity) =
            ViewModelProvider(activity)
                .get(CategoryDetailShareViewModel::class.java)

        @JvmStatic
        fun createListViewModel(activity: AppCompatActivity, repository: CategoryRestaurantListRepository) =
            ViewModelProvider(activity, object : ViewModelProvider.NewInstanceFactory() {
                // Same pattern as createViewModel: modelClass is ignored and the cast holds only
                // for the RestaurantListViewModel requested below.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return RestaurantListViewModel(
                        repository = repository
                    ) as T
                }
            }).get(RestaurantListViewModel::class.java)

        /**
         * A source extra is used as given; without one, the CATEGORY_PANEL code is formatted with
         * the category id, and that id defaults to 0. The referral stays null when absent. For
         * modulePosition, an extra of 3 gives 3, while a missing extra reads as -1 and takeIf
         * turns it into null.
         */
        @JvmStatic
        fun buildTrackingData(activity: AppCompatActivity): TrackingData =
            TrackingData(
                source = activity.intent.getStringExtra(CategoryDetailActivity.sourceKey) ?: String.format(
                    RestaurantSource.CATEGORY_PANEL.code,
                    activity.intent.getLongExtra(CategoryDetailActivity.categoryIdKey, 0)
                ),
                referral = activity.intent.getStringExtra(CategoryDetailActivity.referralKey),
                modulePosition = (
                    activity.intent
                        .getIntExtra(CategoryDetailActivity.modulePositionKey, -1)
                        .takeIf { it >= 0 })
            )
    }
}
