/*
 * Links the animated status binding to an activity-scoped UrgencyViewModel. The model is obtained
 * through a private factory and set on the binding in init. After that, bindTo observes the
 * model's count LiveData for the owner's lifecycle.
 */
package com.belnoro.feature.restaurant.urgency

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.AnimatedStatusBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.di.restaurant.RestaurantComponent

class UrgencyBinder(
    activity: AppCompatActivity,
    binding: AnimatedStatusBinding,
    component: RestaurantComponent
) : LifecycleBinder {

    private val viewModel: UrgencyViewModel

    init {
        val factory = UrgencyViewModelFactory(component)
        viewModel = ViewModelProvider(activity, factory).get(UrgencyViewModel::class.java)
        binding.setViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.count.observe(owner, Observer<Int?> {
            onUrgencyChanged()
        })
    }

    // Called on every urgency count update; nothing to do here.
    private fun onUrgencyChanged() {
    }

    /**
     * Returns whatever getRestaurantInfoRepository yields, unchecked-cast to the requested class.
     * ViewModelProvider calls this factory only when no UrgencyViewModel is stored for the
     * activity yet.
     */
    private class UrgencyViewModelFactory(private val component: RestaurantComponent) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return component.getRestaurantInfoRepository() as T
        }
    }
}
