/*
 * Factory functions that build each piece of the featured category screen from one activity. They
 * create the data binding by setting the content view, the shared view model scoped to the
 * activity, and the repository from a restaurant list builder in recommended sort and search mode.
 * They also build FeaturedViewModel through a custom factory and a TrackingData tagged with the
 * featured source code. createViewModel takes the repository and a tracker, so createRepository
 * has to run first.
 */
package com.belnoro.feature.featured

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.FeaturedCategoryBinding
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.feature.catergorydetail.CategoryDetailShareViewModel
import com.belnoro.feature.catergorydetail.CategoryTracker
import com.belnoro.feature.restaurantlist.FeaturedCategoryRestaurantListRepository
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.restaurantlist.big.RestaurantListBuilder
import com.belnoro.model.api.RestaurantSource

abstract class FeaturedCategoryDetailModule {

    companion object Factory {

        @JvmStatic
        fun createBinding(activity: AppCompatActivity): FeaturedCategoryBinding {
            // setContentView inflates the layout and installs it as the activity content; the cast
            // below throws ClassCastException if the layout's binding class is not
            // FeaturedCategoryBinding.
            val binding: ViewDataBinding = DataBindingUtil.setContentView(activity, R.layout.activity_feature_category_detail)
            return binding as FeaturedCategoryBinding
        }

        @JvmStatic
        fun createShareViewModel(activity: AppCompatActivity) : CategoryDetailShareViewModel =
                ViewModelProvider(activity).get(CategoryDetailShareViewModel::class.java)

        @JvmStatic
        fun createViewModel(
                activity: AppCompatActivity,
                repository: FeaturedCategoryRestaurantListRepository,
                tracker: CategoryTracker
        ): FeaturedViewModel {
            val factory = ViewModelFactory(activity, repository, tracker)
            // If the activity already holds a FeaturedViewModel, the provider returns it without
            // calling the factory, so the repository and tracker from later calls are ignored.
            return ViewModelProvider(activity, factory).get(FeaturedViewModel::class.java)
        }

        @JvmStatic
        fun createRepository(activity: AppCompatActivity): FeaturedCategoryRestaurantListRepository {
            activity.intent
            // The lambda sets the builder's fields; its stage is then cast, and the cast throws if
            // the stage is not a FeaturedCategoryRestaurantListRepository.
            val restaurantList = RestaurantListBuilder({
                this.activity = activity
                sortType = SortType.RECOMMENDED
                searchMode = true
            }).stage
            return restaurantList as FeaturedCategoryRestaurantListRepository
        }

        @JvmStatic
        fun createTrackingData() = TrackingData(source = RestaurantSource.FEATURED.code)

    }

    class ViewModelFactory(private val activity: AppCompatActivity,
                           private val repository: FeaturedCategoryRestaurantListRepository,
                           private val tracker: CategoryTracker) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            activity.intent
            return FeaturedViewModel(repository, activity.applicationContext, tracker) as T
        }

    }

}
