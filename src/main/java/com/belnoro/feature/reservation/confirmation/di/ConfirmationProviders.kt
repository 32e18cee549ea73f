/*
 * Supplies the reservation confirmation screen's dependencies as companion functions, most of them
 * marked JvmStatic so Java sees them as static methods. The root binding from provideBinding feeds
 * the toolbar binding, the state binder and the view controller, so it has to be created first,
 * and creating it also sets the activity's content view. The navigator and the action view model
 * both take their inputs from the launching intent through the private readers, which use keys
 * from ReservationConfirmationActivity. View models are scoped to the activity through private
 * factories, so a factory runs only when the activity holds no instance of that class yet.
 */
package com.belnoro.feature.reservation.confirmation.di

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.ReservationConfirmationBinding3
import com.belnoro.binding.ReservationConfirmationBinding4
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics2.BookingListType
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.coreui.injection.page.ContactUsViewModel
import com.belnoro.feature.reservation.confirmation.ConfirmationAnalytics
import com.belnoro.feature.reservation.confirmation.ConfirmationNavigator
import com.belnoro.feature.reservation.confirmation.ConfirmationNavigatorImpl
import com.belnoro.feature.reservation.confirmation.ConfirmationView
import com.belnoro.feature.reservation.confirmation.ConfirmationViewImpl
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationActivity
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationRepository
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationViewModel
import com.belnoro.feature.reservation.confirmation.qrcode.ConfirmationViewModel
import com.belnoro.livechat.LiveChatService
import com.belnoro.livechat.di.LiveChatComponentHolder

abstract class ConfirmationProviders {
    companion object {

        /**
         * Returns null when the intent carries no extra under the booker key.
         */
        private fun readBooker(activity: AppCompatActivity): ReservationInfoItem.Booker? {
            return activity.intent.getParcelableExtra(ReservationConfirmationActivity.getBookerKey())
        }

        /**
         * Falls back to 0L when the intent has no reservation id extra.
         */
        private fun readReservationId(activity: AppCompatActivity): Long {
            return activity.intent.getLongExtra(ReservationConfirmationActivity.getReservationIdKey(), 0L)
        }

        /**
         * A missing extra maps to UNKNOWN: a null string becomes BookingListType.UNKNOWN.name, and
         * valueOf then returns UNKNOWN. A present string must match a constant name exactly,
         * because valueOf throws IllegalArgumentException otherwise.
         */
        private fun readReservationType(activity: AppCompatActivity): BookingListType {
            return BookingListType.valueOf(activity.intent.getStringExtra(ReservationConfirmationActivity.getReservationTypeKey()) ?: BookingListType.UNKNOWN.name)
        }

        /**
         * Reads the extra stored under the token key and returns null when it is absent. The
         * result is passed on as extraText to both the navigator and the action view model.
         */
        private fun readExtraText(activity: AppCompatActivity): String? {
            return activity.intent.getStringExtra(ReservationConfirmationActivity.getTokenKey())
        }

        /**
         * Inflates activity_reservation_confirmation and installs it as the activity's content
         * view in one step. The returned binding is the root that the toolbar, state binder and
         * view controller providers take.
         */
        @JvmStatic
        fun provideBinding(activity: AppCompatActivity): ReservationConfirmationBinding4 =
                DataBindingUtil.setContentView<ReservationConfirmationBinding4>(activity, R.layout.activity_reservation_confirmation)

        /**
         * Hands out the binding of the included toolbar layout, which was already created with the
         * root binding, rather than inflating anything new.
         */
        @JvmStatic
        fun provideQrCodeStatesView(binding: ReservationConfirmationBinding4): ReservationConfirmationBinding3 =
                binding.includedToolbar

        /**
         * Scoped to the activity, so after a configuration change the stored ConfirmationViewModel
         * is returned, and the repository and resource provider passed on that later call go
         * unused.
         */
        @JvmStatic
        fun provideConfirmationViewModel(activity: AppCompatActivity,
                                         repository: ReservationConfirmationRepository,
                                         resService: ResourceProvider) =
                ViewModelProvider(activity, ConfirmationViewModelFactory(repository, resService))
                        .get(ConfirmationViewModel::class.java)

        /**
         * Reads the booker and token extras eagerly, so the navigator holds the values in the
         * intent at the time it is provided. Either value may be null.
         */
        @JvmStatic
        fun provideNavigator(activity: AppCompatActivity, linkGenerator: DeepLinkUrls): ConfirmationNavigator {
            val booker = readBooker(activity)

            val extraText = readExtraText(activity)

            return ConfirmationNavigatorImpl(activity, extraText, booker, linkGenerator)
        }

        /**
         * The binder works over the repository and takes its state view and button container from
         * the same root binding. ScreenState supplies the empty and login messages, the skeleton
         * layout and the large empty icon, with authRequired false.
         */
        @JvmStatic
        fun provideAdapter(activity: AppCompatActivity,
                           binding: ReservationConfirmationBinding4,
                           repository: ReservationConfirmationRepository): ScreenBinder<ReservationInfoItem> {
            val screenState = ScreenBinder.ScreenState(
                    emptyMessage = R.string.myReservations_empty,
                    loginMessage = R.string.myReservations_login,
                    skeletonLayout = R.layout.activity_reservation_confirmation_skeleton,
                    icon = R.drawable.ic_my_reservations_empty_big,
                    authRequired = false
            )

            return ScreenBinder(activity, binding.includedState, repository, screenState, binding.buttonContainer)
        }

        /**
         * Shares the root binding with the binder and takes the chat view model that
         * provideChatViewModel scopes to the same activity.
         */
        @JvmStatic
        fun provideViewController(activity: AppCompatActivity,
                                  binding: ReservationConfirmationBinding4,
                                  viewModel: ContactUsViewModel): ConfirmationView {
            return ConfirmationViewImpl(activity, binding, viewModel)
        }

        /**
         * The activity is passed twice: once to read the intent extras and once for the view
         * model's own context, which is the application's.
         */
        @JvmStatic
        fun provideActionViewModel(activity: AppCompatActivity,
                                   repository: ReservationConfirmationRepository,
                                   tracker: ConfirmationAnalytics) =
                ViewModelProvider(activity, ActionViewModelFactory(activity, repository, tracker, activity))
                        .get(ReservationConfirmationViewModel::class.java)

        /**
         * Fetches the chat service from the component held by LiveChatComponentHolder on each call
         * instead of keeping one here.
         */
        @JvmStatic
        fun provideLiveChat(): LiveChatService {
            val liveChatComponent = LiveChatComponentHolder.getComponent()
            return liveChatComponent.getChatService()
        }

        /**
         * Each call wraps the tracker in a new ConfirmationAnalytics.
         */
        fun provideAnalytics(ga: AnalyticsTracker2): ConfirmationAnalytics {
            return ConfirmationAnalytics(ga)
        }

        @JvmStatic
        fun provideChatViewModel(activity: AppCompatActivity, chat: LiveChatService,
                                 remoteConfigService: FeatureToggleSource): ContactUsViewModel =
                ViewModelProvider(activity, ChatViewModelFactory(chat, remoteConfigService))
                        .get(ContactUsViewModel::class.java)

        /**
         * Ignores modelClass and always constructs a ConfirmationViewModel. The unchecked cast
         * matches because its one caller, provideConfirmationViewModel, requests exactly that
         * class.
         */
        private class ConfirmationViewModelFactory(
                private val repository: ReservationConfirmationRepository,
                private val resService: ResourceProvider
        ) : ViewModelProvider.NewInstanceFactory() {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ConfirmationViewModel(repository, resService) as T
            }
        }

        // Reads the reservation extras from the activity's intent when the view model is created.
        private class ActionViewModelFactory(
                private val activity: AppCompatActivity,
                private val repository: ReservationConfirmationRepository,
                private val tracker: ConfirmationAnalytics,
                private val activityExtra: AppCompatActivity
        ) : ViewModelProvider.NewInstanceFactory() {

            /**
             * Ignores modelClass. Type, id, booker and token are read only at creation time, so a
             * view model kept across recreation keeps the values from the intent it first saw.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val reservationType = ConfirmationProviders.readReservationType(activity)
                val reservationId = ConfirmationProviders.readReservationId(activity)
                val booker = ConfirmationProviders.readBooker(activity)
                val extraText = ConfirmationProviders.readExtraText(activity)

                return ReservationConfirmationViewModel(
                        repository, reservationType, reservationId, tracker, booker, extraText, activityExtra.applicationContext) as T
            }
        }

        /**
         * Always builds a ContactUsViewModel from the chat service and feature toggles. Its only
         * caller, provideChatViewModel, asks for that class.
         */
        private class ChatViewModelFactory(
                private val chat: LiveChatService,
                private val remoteConfigService: FeatureToggleSource
        ) : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ContactUsViewModel(chat, remoteConfigService) as T
            }
        }
    }
}
