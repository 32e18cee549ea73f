/*
 * Supplies ErNoShowActivity with its view binding, a no-show data source and its view model. The
 * source is a DaoNoShowSource over the local notification DAO, keyed by the notification id from
 * the launching intent. The view model comes from a ViewModelProvider scoped to the activity,
 * whose factory captures that source and the server config.
 */
package com.belnoro.di.factories

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.EarlyNoShowBinding
import com.belnoro.core.common.config.ServerConfig
import com.belnoro.core.model.db.localnotification.LocalNotificationDAO
import com.belnoro.feature.ernoshow.ErNoShowActivity
import com.belnoro.feature.ernoshow.ErNoShowViewModel
import com.belnoro.feature.newsfeed.noshow.common.DaoNoShowSource
import com.belnoro.feature.newsfeed.noshow.common.NoShowSource
import com.google.gson.Gson

internal abstract class ErNoShowModule {

    companion object {
        @JvmStatic
        fun provideBinding(activity: ErNoShowActivity): EarlyNoShowBinding {
            return DataBindingUtil.setContentView(activity, R.layout.activity_er_no_show)
        }

        @JvmStatic
        fun provideRepository(
            activity: ErNoShowActivity,
            gson: Gson,
            dao: LocalNotificationDAO
        ): NoShowSource {
            // A missing ARG_NOTIFICATION_ID extra yields -1, which is passed on to DaoNoShowSource
            // unchanged.
            val notificationId = activity.intent.getLongExtra("ARG_NOTIFICATION_ID", -1L)
            return DaoNoShowSource(gson, dao, notificationId)
        }

        @JvmStatic
        fun provideViewModel(
            activity: ErNoShowActivity,
            repo: NoShowSource,
            environments: ServerConfig
        ): ErNoShowViewModel {
            return ViewModelProvider(activity, ErNoShowViewModelFactory(repo, environments)).get(ErNoShowViewModel::class.java)
        }

        class ErNoShowViewModelFactory(private val repo: NoShowSource, private val environments: ServerConfig) : ViewModelProvider.NewInstanceFactory() {
            /**
             * modelClass is ignored, so this factory can only serve requests for
             * ErNoShowViewModel.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ErNoShowViewModel(repo, environments) as T
        }
    }
}
