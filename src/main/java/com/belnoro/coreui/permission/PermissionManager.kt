/*
 * Exposes a single PermissionHelper that forwards every call to an activity-backed or
 * fragment-backed delegate, chosen by the constructor used.
 */
package com.belnoro.coreui.permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A class which dispatches permission
 * checks to an underlying activity or fragment.
 */
class PermissionManager : PermissionHelper {

    private val delegate: PermissionHelper

    constructor(
        activity: FragmentActivity
    ) : super() {
        this.delegate = ActivityPermissions(activity)
    }

    constructor(fragment: Fragment) : super() {
        this.delegate = FragmentPermissions(fragment)

    }

    override fun request(vararg permissions: String) = delegate.request(*permissions)

    override fun shouldShowRationale(permission: String) = delegate.shouldShowRationale(permission)

    /**
     * Neither delegate overrides isAllGranted, so this still requests through delegate.request and
     * applies the interface's accepted/rejected check.
     */
    override fun isAllGranted(vararg permissions: String) = delegate.isAllGranted(*permissions)
}
