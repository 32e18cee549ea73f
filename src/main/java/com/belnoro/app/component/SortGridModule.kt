/*
 * Creates the two objects that the sort grid component exposes. The view model comes from a
 * ViewModelProvider scoped to the activity, using a private factory, while the repository is
 * simply constructed.
 */
package com.belnoro.app.component

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.app.mapping.ButtonBarViewModel
import com.belnoro.app.mapping.PaxDateTimeViewModel
import com.belnoro.core.service.appconfiguration.AppConfiguration

class SortGridModule {

    /**
     * Because the provider is scoped to the activity, repeated calls for the same activity return
     * the same stored instance. The factory only runs when no instance exists yet.
     */
    fun createViewModel(
        activity: FragmentActivity,
        config: AppConfiguration
    ): PaxDateTimeViewModel =
        ViewModelProvider(
            activity,
            SortGridViewModelFactory(activity.applicationContext, config)
        ).get(PaxDateTimeViewModel::class.java)

    fun createRepository(): ButtonBarViewModel = ButtonBarViewModel()

    /**
     * It passes the application context, not the activity, into the view model, and returns a
     * PaxDateTimeViewModel whatever class is requested.
     */
    private class SortGridViewModelFactory(
        private val context: Context,
        private val config: AppConfiguration
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PaxDateTimeViewModel(context, config) as T
    }
}
