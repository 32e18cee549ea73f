/*
 * Supplies FeedbackPromptActivity with a view binding, a data repository, a router, a toolbar
 * binder and a FeedbackViewModel. The repository is a FeedbackPromptRepositoryImpl, returned as
 * FeedbackPromptViewModel, and is built from the notification id in the launching intent together
 * with the DAO, user repository, local notification service and API. The toolbar binder wraps the
 * binding, so provideBinding must run first, and by then the layout is already the activity's
 * content view. The view model is obtained from an activity-scoped ViewModelProvider whose factory
 * holds the repository and the resource provider.
 */
package com.belnoro.di.factories

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.FeedbackBinding
import com.belnoro.core.localnotification.LocalNotificationService
import com.belnoro.core.model.db.localnotification.LocalNotificationDAO
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.user.UserRepository
import com.belnoro.feature.feedback.FeedbackDialogRouter
import com.belnoro.feature.feedback.FeedbackPromptActivity
import com.belnoro.feature.feedback.FeedbackPromptAPI
import com.belnoro.feature.feedback.FeedbackPromptRepositoryImpl
import com.belnoro.feature.feedback.FeedbackPromptRouter
import com.belnoro.feature.feedback.FeedbackPromptViewModel
import com.belnoro.feature.feedback.FeedbackToolbarBinder
import com.belnoro.feature.feedback.FeedbackViewModel
import com.google.gson.Gson

abstract class FeedbackPromptModule {

    companion object {
        @JvmStatic
        fun provideBinding(activity: FeedbackPromptActivity): FeedbackBinding {
            return DataBindingUtil.setContentView(activity, R.layout.activity_feedback_prompt)
        }

        @JvmStatic
        fun provideRepository(
            activity: FeedbackPromptActivity,
            gson: Gson,
            dao: LocalNotificationDAO,
            userService: UserRepository,
            localNotificationService: LocalNotificationService,
            feedbackPromptAPI: FeedbackPromptAPI
        ): FeedbackPromptViewModel {
            // Falls back to -1 when the intent has no ARG_NOTIFICATION_ID extra.
            val notificationId = activity.intent.getLongExtra("ARG_NOTIFICATION_ID", -1L)
            return FeedbackPromptRepositoryImpl(notificationId, gson, localNotificationService, userService, dao, feedbackPromptAPI)
        }

        @JvmStatic
        fun provideNavigator(activity: FeedbackPromptActivity): FeedbackPromptRouter =
            FeedbackDialogRouter(activity)

        @JvmStatic
        fun provideView(binding: FeedbackBinding): FeedbackToolbarBinder = FeedbackToolbarBinder(binding)

        @JvmStatic
        fun provideViewModel(
            activity: FeedbackPromptActivity,
            repo: FeedbackPromptViewModel,
            resourceService: ResourceProvider
        ): FeedbackViewModel {
            // On a second call for the same activity, the provider returns the stored
            // FeedbackViewModel and does not ask the factory to create another.
            return ViewModelProvider(activity, FeedbackPromptViewModelFactory(repo, resourceService)).get(FeedbackViewModel::class.java)
        }

        class FeedbackPromptViewModelFactory(
            private val repo: FeedbackPromptViewModel,
            private val resourceService: ResourceProvider
        ) : ViewModelProvider.NewInstanceFactory() {
            /**
             * Ignores modelClass and always builds a FeedbackViewModel from the captured
             * repository and resource provider.
             */
            override fun <T : ViewModel> create(
                modelClass: Class<T>
            ): T = FeedbackViewModel(repo, resourceService) as T
        }
    }
}
