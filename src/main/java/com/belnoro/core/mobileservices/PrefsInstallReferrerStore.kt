/*
 * Backs InstallReferrerStore with a KeyValueStore that keeps the checked flag under a single key.
 * Reads default to false, so a fresh install reports the referrer as unchecked until the flag is
 * set.
 */
package com.belnoro.core.mobileservices

import com.belnoro.core.service.appconfiguration.KeyValueStore

class PrefsInstallReferrerStore(private val objectService: KeyValueStore) :
    InstallReferrerStore {

    companion object {
        private const val CHECKED_INSTALL_REFERRER = "checkedInstallReferrer"
    }

    override fun isInstallReferrerChecked() = objectService.getBoolean(CHECKED_INSTALL_REFERRER, false)

    override fun setInstallReferrerChecked(value: Boolean) =
        objectService.putBoolean(CHECKED_INSTALL_REFERRER, value)
}
