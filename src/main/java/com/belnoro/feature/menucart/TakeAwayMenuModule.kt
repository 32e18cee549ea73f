/*
 * Builds the menu screen's parts for TakeAwayMenuActivity: the inflated binding, the menu and
 * reload view models, the status presenter, and values read from the launching intent. Both view
 * models come from ViewModelProvider with the activity as owner. Repeated requests in that
 * activity therefore get the same instance, and each factory runs only on the first request.
 */
package com.belnoro.feature.menucart

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.MenuCartBinding
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.feature.cartreview.TakeawayRestaurantDetail

internal abstract class TakeAwayMenuModule {
	companion object {
		@JvmStatic
		fun inflateBinding(activity: TakeAwayMenuActivity): MenuCartBinding =
			DataBindingUtil.setContentView<MenuCartBinding>(activity, R.layout.activity_take_away_menu)

		@JvmStatic
		fun provideShareMenuReloadViewModel(activity: TakeAwayMenuActivity) =
			ViewModelProvider(activity, ShareMenuReloadViewModelFactory())[ShareMenuReloadViewModel::class.java]

		@JvmStatic
		fun createTakeAwayMenuViewModel(
			activity: TakeAwayMenuActivity,
			repo: TakeAwayMenuRepository,
			referral: String?,
			authService: AuthService,
			tracker: MenuCartTracker,
			resourceService: javax.inject.Provider<ResourceProvider>
		): MenuCartViewModel =
			ViewModelProvider(
				activity,
				TakeAwayMenuViewModelFactory(
					repo,
					authService,
					referral,
					tracker,
					activity.intent.getParcelableExtra("ARG_RESTAURANT")!!,
					resourceService
				)
			)[MenuCartViewModel::class.java]

		@JvmStatic
		fun getReferral(activity: TakeAwayMenuActivity): String? = activity.intent.getStringExtra("ARG_REFERRAL")

		@JvmStatic
		fun createStatusPresenter(
			activity: TakeAwayMenuActivity,
			binding: MenuCartBinding,
			repo: TakeAwayMenuRepository
		): ScreenBinder<TakeAwayMenuUi?> = ScreenBinder(
			activity,
			binding.partialState,
			repo,
			ScreenBinder.ScreenState(R.string.common_error, backgroundColor = R.color.cloud)
		)

		@JvmStatic
		fun getRestaurantDetail(activity: TakeAwayMenuActivity): TakeawayRestaurantDetail =
			activity.intent.getParcelableExtra("ARG_RESTAURANT")!!
	}

	@Suppress("UNCHECKED_CAST")
	class ShareMenuReloadViewModelFactory : ViewModelProvider.NewInstanceFactory() {
		override fun <T : ViewModel> create(modelClass: Class<T>): T =
			ShareMenuReloadViewModel() as T
	}

	@Suppress("UNCHECKED_CAST")
	class TakeAwayMenuViewModelFactory(
		private val repo: TakeAwayMenuRepository,
		private val authService: AuthService,
		private val referral: String?,
		private val tracker: MenuCartTracker,
		private val detail: TakeawayRestaurantDetail,
		private val resourceService: javax.inject.Provider<ResourceProvider>
	) : ViewModelProvider.NewInstanceFactory() {
		/**
		 * modelClass is ignored, so only MenuCartViewModel may be requested; the unchecked cast
		 * cannot catch any other class here.
		 */
		override fun <T : ViewModel> create(modelClass: Class<T>): T =
			MenuCartViewModel(repo, authService, referral, tracker, detail, resourceService) as T
	}
}
