/*
 * Answers edit-filter requests by showing a PaxDateTimeDialog through showSafely under the tag
 * "edit_filter". It passes the date and time flags, plus whether the service is dine-in.
 */
package com.belnoro.feature.searchresult.support

import androidx.fragment.app.FragmentManager
import com.belnoro.app.mapping.PaxDateTimeDialog
import com.belnoro.core.network2.ServiceType
import com.belnoro.coreui.common.dialog.base.showSafely

internal class FilterDialogLauncher(
    private val fm: FragmentManager,
    private val service: ServiceType
) : EditFilterListener {
    override fun showEditFilter(hasDate: Boolean, hasTime: Boolean) {
        PaxDateTimeDialog.newInstance(service == ServiceType.DINE_IN, hasDate, hasTime)
                .showSafely(fm, "edit_filter")
    }
}
