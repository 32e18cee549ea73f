/*
 * Builds the cart review screen's objects from one AppCompatActivity: its content binding, view
 * models kept in the activity's ViewModelStore, the analytics tracker, a snackbar binder and an
 * empty-state binder. The snackbar and empty-state binders take the binding, so it must be created
 * first. View models come from ViewModelProvider, so later calls on the same activity return the
 * stored instance instead of building a new one.
 */
package com.belnoro.feature.cartreview

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.CartReviewBinding
import com.belnoro.core.common.LifecycleAwareProvider
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.user.UserRepository
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.coreui.phone.PhoneLoginViewModel
import com.belnoro.feature.cartreview.checkout.CheckoutViewModel
import com.belnoro.feature.cartreview.adapter.CartReviewSource
import com.belnoro.feature.cartreview.orderby.CartContactViewModel
import com.belnoro.feature.cartreview.orderby.DefaultCartContactViewModel
import com.belnoro.feature.promocode.PromoCodeRepository
import javax.inject.Provider

abstract class CartReviewProviders {

    companion object {
        @JvmStatic
        fun getReferral(activity: AppCompatActivity): String? {
            // Returns null when the launching intent has no "referral" extra.
            return activity.intent.getStringExtra("referral")
        }

        @JvmStatic
        fun provideCartReviewViewModel(
            activity: AppCompatActivity,
            repository: CartReviewRepository,
            orderByViewModel: CartContactViewModel,
            cartReviewTracker: CartReviewAnalytics,
            resourceService: Provider<ResourceProvider>,
            deliveryServiceRepositoryProvider: CartReviewSource,
            config: AppConfiguration,
            promoCodeRepository: PromoCodeRepository,
            takeAwayOrderPaymentRepository: CheckoutViewModel
        ): CartReviewViewModel {
            // The factory ignores modelClass and always builds CartReviewViewModelImpl. It runs
            // only when the activity's store holds no instance under that class's key, so when a
            // stored instance exists the arguments of this call are not used.
            val factory = object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The order of this call, not this method's parameter order, must match the
                    // constructor; promoCodeRepository goes first here.
                    return CartReviewViewModelImpl(
                        promoCodeRepository,
                        cartReviewTracker,
                        repository,
                        config,
                        orderByViewModel,
                        resourceService,
                        deliveryServiceRepositoryProvider,
                        takeAwayOrderPaymentRepository
                    ) as T
                }
            }
            // The activity is the owner, so the instance lives as long as its ViewModelStore and
            // survives configuration changes.
            return ViewModelProvider(activity, factory).get(CartReviewViewModelImpl::class.java)
        }

        @JvmStatic
        fun provideCartReviewTracker(
            firebaseAnalyticsTracking: AnalyticsEventSink,
            referral: String?,
            takeAwayOrderPaymentRepository: CheckoutViewModel,
            repository: CartReviewRepository
        ): CartReviewAnalytics {
            return CartReviewAnalytics(
                firebaseAnalyticsTracking,
                referral,
                repository,
                takeAwayOrderPaymentRepository
            )
        }

        @JvmStatic
        fun provideActivityProvider(activity: AppCompatActivity): LifecycleAwareProvider<Activity> {
            return LifecycleAwareProvider(activity)
        }

        @JvmStatic
        fun provideBinding(activity: AppCompatActivity): CartReviewBinding {
            // Inflates activity_cart_review and sets it as the activity's content view; calling it
            // again would replace the content, so one binding per activity should be shared by the
            // providers below.
            return DataBindingUtil.setContentView<CartReviewBinding>(
                activity,
                R.layout.activity_cart_review
            )
        }

        @JvmStatic
        fun provideLocationSnackbarBinder(
            activity: AppCompatActivity,
            binding: CartReviewBinding
        ): LocationSnackbarBinder {
            // The activity is passed for two parameters; the snackbar uses the coordinator view
            // and is anchored to the footer's button container.
            return LocationSnackbarBinder(
                activity,
                activity,
                binding.coordinator,
                anchorView = binding.footer.buttonContainer
            )
        }

        @JvmStatic
        fun provideCartHeaderViewModel(
            activity: AppCompatActivity,
            binding: CartReviewBinding,
            repository: CartReviewRepository
        ): ScreenBinder<CartReviewUi> {
            // Only backgroundColor is set; the other ScreenState fields keep their defaults.
            val state = ScreenBinder.ScreenState(
                backgroundColor = R.color.cloud
            )
            // The repository is passed as the ErrorRepository of CartReviewUi alongside the
            // emptyState view.
            return ScreenBinder(activity, binding.emptyState, repository, state)
        }

        @JvmStatic
        fun provideOrderByViewModel(
            activity: AppCompatActivity,
            authService: AuthService,
            userService: UserRepository,
            phoneViewModel: PhoneLoginViewModel,
            resourceService: Provider<ResourceProvider>
        ): CartContactViewModel {
            // This outer factory runs only when no DefaultCartContactViewModel is stored, and it
            // ignores modelClass.
            val main = object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Registers the given phone view model in the activity's store before wrapping it
                    val wrapped = object : ViewModelProvider.NewInstanceFactory() {
                        override fun <V : ViewModel> create(modelClass: Class<V>): V {
                            // Returns the injected instance whatever class is requested.
                            return phoneViewModel as V
                        }
                    }
                    // If the store already holds a PhoneLoginViewModel, that stored instance is
                    // returned and the injected phoneViewModel is not used.
                    val vm = ViewModelProvider(activity, wrapped).get(PhoneLoginViewModel::class.java)
                    return DefaultCartContactViewModel(vm) as T
                }
            }
            return ViewModelProvider(activity, main).get(DefaultCartContactViewModel::class.java)
        }

    }

}
