package com.belnoro.map.delegate.di

import android.app.Activity
import android.util.DisplayMetrics

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.observeOnceWithOwner
import com.belnoro.core.di.ComponentHolder
import com.belnoro.map.delegate.di.InstallState2.FAILURE
import com.belnoro.map.delegate.di.InstallState2.INSTALLED
import com.belnoro.map.delegate.di.InstallState2.LOADING
import com.belnoro.map.delegate.di.InstallState2.REQUIRE_USER_CONFIRMATION
import com.belnoro.map.MapFragmentProvider as MapInteractor
import com.belnoro.map.delegate.databinding.PartialMapLoadingBinding

import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallSessionState

/**
 * Loads the country's map module on demand and passes the resulting MapInteractor, which may be
 * null, to onMapModuleInitialized.
 */
class MapModuleDelegate(viewModelStoreOwner: ViewModelStoreOwner, activity: FragmentActivity, binding: PartialMapLoadingBinding, onMapModuleInitialized: (MapInteractor?) -> Unit) : LifecycleBinder {
    private val hostActivity: Activity = activity
    private val onModuleInitialized = onMapModuleInitialized
    private val viewModel: MapStateViewModel
    lateinit var mapLoader: MapModuleLoader
    lateinit var splitInstallManager: SplitInstallManager

    init {
        // Injection runs first so that mapLoader and splitInstallManager are set before bindTo
        // uses them.
        injectDependencies()
        // Scoped to viewModelStoreOwner. The factory ignores modelClass and always builds
        // MapStateViewModel.
        viewModel = ViewModelProvider(viewModelStoreOwner, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MapStateViewModel(ComponentHolder.appComponent.locationService) as T
            }
        }).get(MapStateViewModel::class.java)
        binding.setViewModel(viewModel)
        loadMapImage(activity)
    }

    fun injectDependencies() {
        val applicationContext = hostActivity.applicationContext
        DaggerMapDelegateComponent.builder()
            .context(applicationContext)
            .dependencies(ComponentHolder.appComponent)
            .build()
            .inject(this)
    }

    private fun loadMapImage(activity: FragmentActivity) {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val density = displayMetrics.density
        // Picks the placeholder image size from screen density: 2.625 gives "1080x1920", exactly
        // 1.5 gives "480x800", and anything below 1.0 gives "200x320".
        val imageDensity: String = when {
            density > 3.0 -> "1440x2560"
            density > 2.0 && density <= 3.0 -> "1080x1920"
            density > 1.5 && density <= 2.0 -> "720x1280"
            density == 1.5f -> "480x800"
            density >= 1.0 && density < 1.5 -> "320x480"
            else -> "200x320"
        }
        // The IMAGE_DENSITY placeholder is replaced by the chosen size; the match is
        // case-sensitive.
        val imageUrl = "https://cdn.tablefinder.example/fit-in/IMAGE_DENSITY/mockup_map.png".replace("IMAGE_DENSITY", imageDensity, false)
        viewModel.message.set(imageUrl)
    }

    override fun bindTo(owner: LifecycleOwner) {
        // Only a non-null location name starts loading, and it is passed on as the country code.
        viewModel.locationName.observeOnceWithOwner(owner, { result: String? ->
            if (result != null) {
                setCountryCode(result)
            }
        })
        mapLoader.stateLiveData.observe(owner) { (first, second) ->
            handleInstallState(first, second)
        }
    }

    fun setCountryCode(countryCode: String) {
        mapLoader.updateCountry(countryCode)
    }

    private fun handleInstallState(first: InstallState2, second: SplitInstallSessionState?) {
        when (first) {
            LOADING -> viewModel.showFailure()
            INSTALLED -> {
                onModuleInitialized(mapLoader.mapInteractor)
                viewModel.reset()
            }
            FAILURE -> viewModel.showInstalled()
            REQUIRE_USER_CONFIRMATION -> {
                viewModel.showInstalled()
                // Skipped when the update carried no install state.
                if (second != null) {
                    splitInstallManager.startConfirmationDialogForResult(second, hostActivity, 2001)
                }
            }
        }
    }

    companion object
}
