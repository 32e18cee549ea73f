/*
 * Builds the objects behind the reservation-details screen from the launching activity and its
 * intent extras. Callers inflate the layout first, because the phone binder reads its country-code
 * input from the returned binding. The repository and tracker are built next and passed, with the
 * phone view model, to the view-model factory. Intent extras supply the referral, the restaurant
 * source, the list position and the selected restaurant. The nested factory reads the selected
 * restaurant only when the activity's store holds no details view model yet.
 */
package com.belnoro.feature.reservation.details.factories

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.ReservationDetailsBinding
import com.belnoro.core.network2.SecurityService
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsTracker
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.authentication.TokensService
import com.belnoro.core.service.user.UserRepository
import com.belnoro.core.service.user.UserTracker
import com.belnoro.coreui.phone.PhoneLoginBinder
import com.belnoro.coreui.phone.PhoneLoginViewModel
import com.belnoro.feature.reservation.details.ReservationAnalyticsTracker
import com.belnoro.feature.reservation.details.ReservationDetailsRepository
import com.belnoro.feature.reservation.details.ReservationDetailsRepositoryImpl
import com.belnoro.feature.reservation.details.ReservationDetailsViewModel
import com.belnoro.feature.restaurant.reservationbutton.SelectedRestaurant
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository
import com.belnoro.reservationdata.service.reservation.ReservationAPI
import com.belnoro.service.db.localnotification.ReservationReminderScheduler
import com.belnoro.service.db.localnotification.reservation.ReservationNotificationService

abstract class ReservationDetailsFactory {

    companion object {

        /**
         * Sets the activity's content view and returns its binding, so it must run before
         * createPhoneView, which reads bindings.countryCodeInput.
         */
        @JvmStatic
        fun inflateBindings(activity: AppCompatActivity): ReservationDetailsBinding {
            return DataBindingUtil.setContentView(activity, R.layout.activity_reservation_details)
        }

        @JvmStatic
        fun createPhoneView(
            activity: AppCompatActivity,
            bindings: ReservationDetailsBinding
        ): PhoneLoginBinder {
            return PhoneLoginBinder(
                activity,
                bindings.countryCodeInput,
                null
            )
        }

        /**
         * Returns null when the launching intent carries no referral extra.
         */
        @JvmStatic
        fun extractReferral(activity: AppCompatActivity) =
            activity.intent.getStringExtra("com.belnoro.feature.reservation.details.EXTRA_REFERRAL")

        @JvmStatic
        fun createRepository(
            activity: AppCompatActivity, userService: UserRepository,
            reservationAPI: ReservationAPI,
            localNotification: ReservationNotificationService,
            notificationService: ReservationReminderScheduler,
            userActivitiesService: ActivitiesRepository,
            resourceService: ResourceProvider,
            locationService: BelnoroLocationServices,
            configurationService: AppConfiguration
        ): ReservationDetailsRepository {
            // A missing source extra becomes an empty string, so the repository is never handed
            // null for it.
            val source = activity.intent.getStringExtra("com.belnoro.feature.reservation.details.EXTRA_RESTAURANT_SOURCE") ?: ""
            // A missing position extra falls back to -1, so an intent without it yields position
            // -1.
            val position = activity.intent.getIntExtra("com.belnoro.feature.reservation.details.RESTAURANT_POSITION", -1)

            return ReservationDetailsRepositoryImpl(
                userService,
                reservationAPI,
                localNotification,
                notificationService,
                userActivitiesService,
                resourceService,
                locationService,
                configurationService,
                source,
                position
            )
        }

        @JvmStatic
        fun createViewModel(
            activity: AppCompatActivity,
            phoneViewModel: PhoneLoginViewModel,
            repository: ReservationDetailsRepository,
            tracker: ReservationAnalyticsTracker,
            resourceService: ResourceProvider,
            authService: AuthService,
            securityService: SecurityService,
            tokensService: TokensService
        ): ReservationDetailsViewModel {
            // ViewModelProvider returns the instance already held in the activity's
            // ViewModelStore, so the factory and its arguments are used only on first creation.
            // After a configuration change, the retained view model keeps the repository and
            // tracker it was first built with.
            return ViewModelProvider(
                activity,
                DetailsViewModelFactory(
                    activity,
                    phoneViewModel,
                    repository,
                    tracker,
                    resourceService,
                    authService,
                    tokensService,
                    securityService
                )
            )
                .get(ReservationDetailsViewModel::class.java)
        }

        /**
         * Reorders the arguments into the tracker constructor's order, moving source from the
         * third parameter to the fifth argument; source may be null.
         */
        @JvmStatic
        fun createTracker(
            clevertap: AnalyticsUserProfile,
            ga: AnalyticsTracker2,
            source: String?,
            appsFlyer: AnalyticsTracker,
            firebase: AnalyticsEventSink,
            userTracker: UserTracker
        ) =
            ReservationAnalyticsTracker(
                clevertap,
                ga,
                appsFlyer,
                firebase,
                source,
                userTracker
            )

        /**
         * Holds every dependency until ViewModelProvider asks for an instance; tokensService comes
         * before securityService here, the order in which createViewModel passes them.
         */
        class DetailsViewModelFactory(
            private val activity: AppCompatActivity, private val phoneViewModel: PhoneLoginViewModel,
            private val repository: ReservationDetailsRepository,
            private val tracker: ReservationAnalyticsTracker,
            private val resourceService: ResourceProvider,
            private val authService: AuthService,
            private val tokensService: TokensService,
            private val securityService: SecurityService
        ) :
            ViewModelProvider.NewInstanceFactory() {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {

                // The selected-restaurant extra is required: if the intent lacks it, the !! throws
                // NullPointerException while the view model is being created.
                val restaurant: SelectedRestaurant = activity.intent
                    .getParcelableExtra<SelectedRestaurant>("com.belnoro.feature.reservation.details.EXTRA_SELECTED_RESTAURANT")!!

                // Whatever modelClass is requested, this returns a ReservationDetailsViewModel
                // with an unchecked cast to T.
                return ReservationDetailsViewModel(
                    restaurant, ViewModelProvider(activity, object :
                        ViewModelProvider.NewInstanceFactory() {
                        // Places the already-built phone view model in the activity's store under
                        // PhoneLoginViewModel, so later lookups in this activity get the same
                        // instance; if the store already holds one, that stored instance is passed
                        // instead and this factory is not called.
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            return phoneViewModel as T
                        }
                    }).get(PhoneLoginViewModel::class.java),
                    repository,
                    tracker,
                    resourceService,
                    authService,
                    tokensService,
                    securityService
                ) as T
            }
        }
    }


}
