/*
 * Dagger module that wires the reservation-edit screen from the intent that launched the activity.
 * It reads a booking id, a restaurant id and an optional token from intent extras to build one
 * ReservationRepository, which is also exposed as RestaurantSource. It sets the edit layout as the
 * activity's content and hands out its child rows under the binding types other components ask
 * for. Every ViewModel comes from the activity's ViewModelProvider, using a factory that closes
 * over the injected dependencies.
 */
package com.belnoro.feature.reservation.edit

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.ReservationEditBinding
import com.belnoro.binding.RestaurantCarouselBinding
import com.belnoro.binding.RestaurantInfoBinding2
import com.belnoro.binding.RestaurantListBinding2
import com.belnoro.binding.RestaurantRatingBinding
import com.belnoro.core.location.BelnoroLocationServices as LocationService
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.feature.promocode.PromoCodeRepository
import com.belnoro.feature.restaurant.RestaurantSource
import com.belnoro.feature.restaurant.RestaurantViewModel
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics
import com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel as BookingViewModel
import com.belnoro.feature.restaurant.gallery.binding.RestaurantDetailViewModel
import com.belnoro.feature.restaurant.location.binding.RestaurantInfoViewModel
import dagger.Module
import dagger.Provides

@Module
internal abstract class ReservationEditModule {

    companion object {

        /**
         * Returns -1 when the extra is absent; provideReservationRepository treats -1 as a missing
         * booking and refuses to build.
         */
        private fun getBookingId(activity: AppCompatActivity): Long =
            activity.intent.getLongExtra("com.belnoro.feature.restaurant.edit.EXTRA_BOOKING_ID", -1L)

        /**
         * Also defaults to -1 when absent, but nothing here rejects that value, so it is passed on
         * unchecked.
         */
        private fun getRestaurantId(activity: AppCompatActivity): Long =
            activity.intent.getLongExtra("com.belnoro.feature.restaurant.edit.EXTRA_RESTAURANT_ID", -1L)

        /**
         * Binds the ReservationRepository itself to RestaurantSource, so the menu and info
         * ViewModels read from the same repository the edit screen uses.
         */
        @Provides
        @JvmStatic
        fun provideRestaurantRepository(repository: ReservationRepository): RestaurantSource = repository

        /**
         * setContentView inflates the layout and attaches it to the activity, so asking for this
         * binding also sets what the screen shows; the row providers below take their child
         * bindings from it.
         */
        @Provides
        @JvmStatic
        fun provideBinding(activity: AppCompatActivity): ReservationEditBinding = DataBindingUtil.setContentView(activity, R.layout.activity_edit_reservation)

        @Provides
        @JvmStatic
        fun provideReservationRepository(activity: AppCompatActivity, locationService: LocationService): ReservationRepository {
            val id = getBookingId(activity)
            val restaurantId = getRestaurantId(activity)
            // getStringExtra yields null when the extra is absent, so the repository may receive a
            // null token.
            val token = activity.intent.getStringExtra("com.belnoro.feature.restaurant.edit.EXTRA_TOKEN")
            // An intent without the booking-id extra gives -1 here, and injection stops with an
            // exception instead of building a repository with no reservation.
            if (id == -1L) {
                throw Exception("reservation ID is required")
            }
            return ReservationRepository(restaurantId, id, token, locationService)
        }

        @Provides
        @JvmStatic
        fun provideEditViewModel(
            activity: AppCompatActivity,
            repository: ReservationRepository,
            promoRepository: PromoCodeRepository,
            resourceService: ResourceProvider
        ): EditReservationViewModel2 {
            // The factory runs only when this activity's ViewModelStore has no
            // EditReservationViewModel2 yet. After a configuration change the existing instance is
            // returned, still holding the dependencies it was first built with.
            return ViewModelProvider(
                activity,
                object : ViewModelProvider.NewInstanceFactory() {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // The factory ignores modelClass and always builds this type; the
                        // unchecked cast holds because get below only asks for
                        // EditReservationViewModel2.
                        return EditReservationViewModel2(resourceService, repository, promoRepository) as T
                    }
                }
            )
                .get(EditReservationViewModel2::class.java)
        }

        @Provides
        @JvmStatic
        fun provideMenuViewModel(activity: AppCompatActivity, repository: RestaurantSource): RestaurantDetailViewModel {
            return ViewModelProvider(
                activity,
                object : ViewModelProvider.NewInstanceFactory() {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // The repository here is the ReservationRepository, reached through the
                        // RestaurantSource binding above.
                        return RestaurantDetailViewModel(repository) as T
                    }
                }
            )
                .get(RestaurantDetailViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideRestaurantInfoViewModel(activity: AppCompatActivity, repository: RestaurantSource): RestaurantInfoViewModel {
            return ViewModelProvider(
                activity,
                object : ViewModelProvider.NewInstanceFactory() {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // Same single-type factory pattern, again backed by the shared
                        // ReservationRepository through RestaurantSource.
                        return RestaurantInfoViewModel(repository) as T
                    }
                }
            )
                .get(RestaurantInfoViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideGalleryBlock(binding: ReservationEditBinding): RestaurantCarouselBinding {
            // Returns the dateRow child of the edit layout to anyone who asks for a
            // RestaurantCarouselBinding.
            return binding.dateRow
        }

        @Provides
        @JvmStatic
        fun provideInfoBlock(binding: ReservationEditBinding): RestaurantRatingBinding {
            // Returns the timeRow child to anyone who asks for a RestaurantRatingBinding.
            return binding.timeRow
        }

        @Provides
        @JvmStatic
        fun provideReservationBlock(binding: ReservationEditBinding): RestaurantInfoBinding2 {
            // Returns the noteRow child to anyone who asks for a RestaurantInfoBinding2.
            return binding.noteRow
        }

        @Provides
        @JvmStatic
        fun provideTimeSlotsBlock(binding: ReservationEditBinding): RestaurantListBinding2 {
            // Returns the policyRow child to anyone who asks for a RestaurantListBinding2.
            return binding.policyRow
        }

        @Provides
        @JvmStatic
        fun provideBookingViewModel(
            activity: AppCompatActivity,
            repository: ReservationRepository,
            promoRepository: PromoCodeRepository,
            resourceService: ResourceProvider,
            authService: AuthService,
            config: AppConfiguration,
            tracker: RestaurantAnalytics
        ): BookingViewModel {
            return ViewModelProvider(
                activity,
                object : ViewModelProvider.NewInstanceFactory() {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // The booking id is read from the intent again rather than taken from the
                        // repository. It cannot be -1 here, because Dagger builds the repository
                        // parameter first, and that step throws on -1.
                        return BookingViewModel(
                            true,
                            getBookingId(activity),
                            repository,
                            promoRepository,
                            resourceService,
                            authService,
                            config,
                            tracker
                        ) as T
                    }
                }
            )
                .get(BookingViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideEmptyViewModel(activity: AppCompatActivity): RestaurantViewModel {
            return ViewModelProvider(
                activity,
                object : ViewModelProvider.NewInstanceFactory() {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // Built without arguments, so it holds none of the screen's dependencies.
                        return RestaurantViewModel() as T
                    }
                }
            )
                .get(RestaurantViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideBindingHolder(
            activity: AppCompatActivity,
            binding: ReservationEditBinding,
            repository: ReservationRepository
        ): ScreenBinder<EditReservationItem> {
            // Links the guestRow child binding and the shared repository to the activity through a
            // ScreenBinder typed to EditReservationItem.
            return ScreenBinder(activity, binding.guestRow, repository)
        }

    }
}
