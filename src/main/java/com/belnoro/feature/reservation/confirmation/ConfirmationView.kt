/*
 * Contract the confirmation screen fulfils: showing errors and contact info and managing the
 * toolbar.
 */
package com.belnoro.feature.reservation.confirmation

import android.view.MenuItem

interface ConfirmationView {
    fun showError(message: String)
    fun setupMenuItem(menuItem: MenuItem)
    fun restoreToolbar()
    fun showInfo(info: ContactInfo)
}
