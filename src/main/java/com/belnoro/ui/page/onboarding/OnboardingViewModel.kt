/*
 * Holds onboarding state, a pending deep-link URI, the last known location, and event channels for
 * navigation and permission requests. resolveLocationRegion reads the current region from the
 * onboarding state. It then hands that region to c_2.D1 as a ResolveRegionTask, together with this
 * view model and viewModelScope.
 */
package com.belnoro.ui.page.onboarding

import android.location.Location
import android.net.Uri

import androidx.lifecycle.viewModelScope

import com.bumptech.glide.c_2
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.CookieManager
import com.evlebex.belnoro.repository.StaticPrefManager
import com.evlebex.belnoro.repository.member.LoginRepository
import com.evlebex.belnoro.repository.region.RegionRepository

import geo.GeoHelper

import manager.PermissionManager
import manager.SessionManager

import onboardingflow.NavigationAction
import onboardingflow.OnboardingState
import onboardingflow.RegionState
import onboardingflow.ResolveRegionTask

import state.ReadOnlyEvents
import state.Values

import tracking.Tracker

class OnboardingViewModel(
    private val cookieManager: CookieManager,
    private val staticPrefManager: StaticPrefManager,
    private val sessionManager: SessionManager,
    private val loginRepository: LoginRepository,
    private val regionRepository: RegionRepository,
    private val navigationAction: NavigationAction,
    private val permissionManager: PermissionManager,
    private val tracker: Tracker,
    private val geoHelper: GeoHelper
) : BelnoroBaseViewModel() {

    var pendingUri: Uri? = null
    var lastLocation: Location? = null

    val onboardingState = Values.mutableValueOf(OnboardingState.INITIAL)

    val navigationEvents = Values.eventChannel<NavigationAction>()

    /**
     * Starts with an empty deep-link bundle.
     */
    val activityContext = MainActivityContext(DeepLinkBundle.EMPTY)

    /**
     * The channel is private and only a read-only wrapper is public, so permission events can be
     * sent only from within this class.
     */
    private val _permissionEvents = Values.eventChannel<PermissionManager>()
    val permissionEventsView = ReadOnlyEvents(_permissionEvents)

    fun resolveLocationRegion() {
        // The cast requires the current value to be a RegionState or null; any other state type
        // throws a ClassCastException. With no state, or no current region, nothing is started.
        val currentState = (onboardingState.value as RegionState?)?.current
        if (currentState != null)
            c_2.D1(viewModelScope, null, null, ResolveRegionTask(this, currentState, null), 3)
    }
}
