/*
 * Dagger module that builds the cancellation screen's objects from the hosting activity. The
 * repository is built from injected services plus the reservation and guest token read from the
 * launching intent. The view model wraps that repository and a tracker. The reasons view takes the
 * view model's item click and text change listeners. The screen state binder ties the repository's
 * loading and error state to the binding's partial state and recycler view.
 */
package com.belnoro.feature.reservation.cancellation

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.belnoro.R
import com.belnoro.binding.ReservationCancelBinding
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.user.UserRepository
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository
import com.belnoro.reservationdata.service.reservation.ReservationAPI
import com.belnoro.service.db.localnotification.ReservationReminderScheduler
import com.belnoro.service.db.localnotification.reservation.ReservationNotificationService
import dagger.Module
import dagger.Provides

@Module
abstract class ReservationCancellationModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun createTracker(
            clevertap: AnalyticsUserProfile
        ): CancellationTracker =
            CancellationTracker(clevertap)

        /**
         * The return type is inferred as CancellationViewModel, and that is the type Dagger binds.
         */
        @Provides
        @JvmStatic
        fun createViewModel(
            repository: CancellationRepository,
            tracker: CancellationTracker
        ) = CancellationViewModel(repository, tracker)

        /**
         * setContentView both inflates the layout and installs it as the activity's content, so
         * providing this binding changes what the activity shows.
         */
        @Provides
        @JvmStatic
        fun inflateBinding(activity: AppCompatActivity): ReservationCancelBinding = DataBindingUtil.setContentView(
            activity,
            R.layout.activity_reservation_cancellation
        )

        /**
         * The reservation extra must be present, because the !! throws NullPointerException when
         * the intent lacks it, for example when the activity is launched without start. The guest
         * token is optional and stays null when absent.
         */
        @Provides
        @JvmStatic
        fun createRepository(
            activity: AppCompatActivity,
            api: ReservationAPI,
            configService: AppConfiguration,
            authService: AuthService,
            userService: UserRepository,
            notificationService: ReservationReminderScheduler,
            userActivitiesService: ActivitiesRepository,
            localNotificationService: ReservationNotificationService
        ): CancellationRepository = ReservationCancellationRepositoryImpl(
            api = api,
            configService = configService,
            authService = authService,
            userService = userService,
            notificationService = notificationService,
            userActivitiesService = userActivitiesService,
            localNotificationService = localNotificationService,
            reservationInfoItem = activity.intent.getParcelableExtra<ReservationInfoItem>(
                ReservationCancellationActivity.EXTRA_RESERVATION_ITEM
            )!!,
            accessToken = activity.intent.getStringExtra(ReservationCancellationActivity.EXTRA_GUEST_TOKEN)
        )

        /**
         * The listeners are read from the view model once, when the view is built, so the view
         * forwards clicks and text edits straight to the view model.
         */
        @Provides
        @JvmStatic
        fun createView(
            activity: AppCompatActivity,
            binding: ReservationCancelBinding,
            viewModel: CancellationViewModel
        ): CancellationReasonsView = CancellationReasonsViewImpl(
            activity = activity,
            binding = binding,
            onItemClickListener = viewModel.onItemClick,
            onTextChangedListener = viewModel.onReasonTextChanged
        )

        /**
         * authRequired is false, so the screen is not gated on login. This matches the nullable
         * guest token handed to the repository.
         */
        @Provides
        @JvmStatic
        fun createEmptyScreenState(): ScreenBinder.ScreenState = ScreenBinder.ScreenState(
            emptyMessage = R.string.myReservations_empty,
            loginMessage = R.string.myReservations_login,
            skeletonLayout = R.layout.activity_reservation_confirmation_skeleton,
            icon = R.drawable.ic_my_reservations_empty_big,
            authRequired = false
        )

        /**
         * Binds the repository's state to binding.partialState and uses binding.recyclerView as
         * the content view, with messages, skeleton layout and icon taken from the screen state
         * above.
         */
        @Provides
        @JvmStatic
        fun createScreenStateBinder(
            activity: AppCompatActivity,
            binding: ReservationCancelBinding,
            repository: CancellationRepository,
            screenState: ScreenBinder.ScreenState
        ): ScreenBinder<List<CancellationReason>> = ScreenBinder(
            activity = activity,
            screen = binding.partialState,
            repository = repository,
            state = screenState,
            contentView = binding.recyclerView
        )
    }
}
