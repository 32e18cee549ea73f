/*
 * Connects the activity-scoped RestaurantViewModel's loading state to a Refreshable created for
 * the activity.
 */
package com.belnoro.feature.restaurant

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.di.restaurant.RestaurantComponent

class RestaurantRefreshBinder(private val activity: AppCompatActivity, private val component: RestaurantComponent): LifecycleBinder {
    /**
     * Scoped to the activity, so every caller using the same activity gets this same instance.
     */
    private val viewModel = ViewModelProvider(activity).get(RestaurantViewModel::class.java)
    private val refreshable: Refreshable = LoginPromptImpl(activity)

    override fun bindTo(owner: LifecycleOwner) {
        // The Boolean value is ignored: each emission, true or false, triggers one refresh.
        viewModel.loadingState.observe(owner, Observer<Boolean> {
            refreshable.refresh()
        })
    }
}
