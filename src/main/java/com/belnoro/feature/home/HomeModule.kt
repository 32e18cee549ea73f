/*
 * Static factories, exposed to Java through @JvmStatic, build the home screen's tracker, view
 * model, navigator, content binding and cart callbacks. The tracker reads the referral from the
 * launching intent and the market tracker from MarketComponentLocator, so that component must
 * exist before createTracker runs. createNavigator needs the binding from createBinding, because
 * fragments go into the binding's content frame.
 */
package com.belnoro.feature.home

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.HomeBaseBinding
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.common.cart.CartRepository
import com.belnoro.core.onboarding2.PreferenceRepository
import com.belnoro.core.service.user.UserRepository
import com.belnoro.coreui.feed.NewsFeedPresenter
import com.belnoro.market.di.MarketComponentLocator
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository
import com.belnoro.service.db.localnotification.reminder.LocalNotificationSeeder

abstract class HomeModule {
    companion object {
        @JvmStatic
        fun createTracker(activity: FragmentActivity,
                          reservationGa: AnalyticsTracker2,
                          cleverTap: AnalyticsUserProfile,
                          firebaseAnalyticsTracking: AnalyticsEventSink): HomeTracker =
            AnalyticsHomeTracker(activity.intent.getStringExtra("referral"),
                reservationGa,
                MarketComponentLocator.component.analyticsTracker,
                cleverTap,
                firebaseAnalyticsTracking)


        @JvmStatic
        fun createViewModel(activity: FragmentActivity,
                            mainActivityRepository: HomeScreenCallbacks,
                            prefRepository: PreferenceRepository,
                            userActivitiesService: ActivitiesRepository,
                            newsFeedRepository: NewsFeedPresenter,
                            userService: UserRepository,
                            tracker: HomeTracker
        ) =
            ViewModelProvider(activity, object : ViewModelProvider.NewInstanceFactory() {
                // modelClass is ignored and a HomeViewModel is always built; the unchecked cast
                // holds because only HomeViewModel::class.java is requested below.
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    HomeViewModel(
                        mainActivityRepository,
                        prefRepository,
                        userActivitiesService,
                        newsFeedRepository,
                        userService,
                        tracker) as T
            })[HomeViewModel::class.java]

        @JvmStatic
        fun createNavigator(activity: FragmentActivity, binding: HomeBaseBinding): HomeNavigator =
            HomeNavigator(activity, binding.contentFrame.id)

        /**
         * This sets the activity's content view as a side effect, so it must run once and before
         * createNavigator.
         */
        @JvmStatic
        fun createBinding(activity: FragmentActivity): HomeBaseBinding =
            DataBindingUtil.setContentView(activity, R.layout.activity_home)

        @JvmStatic
        fun createCartRepository(service: LocalNotificationSeeder, cartService: CartRepository): HomeScreenCallbacks =
            CartRepositoryImpl(service, cartService)

    }
}
