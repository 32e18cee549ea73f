/*
 * Reads and writes one boolean flag that records whether the install referrer was checked.
 */
package com.belnoro.core.mobileservices

interface InstallReferrerStore {

    fun isInstallReferrerChecked(): Boolean

    fun setInstallReferrerChecked(value: Boolean)
}
