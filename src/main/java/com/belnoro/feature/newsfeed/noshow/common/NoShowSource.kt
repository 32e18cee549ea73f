/*
 * Supplies an ErNoShow notification as LiveData, as DaoNoShowSource does.
 */
package com.belnoro.feature.newsfeed.noshow.common

import androidx.lifecycle.LiveData
import com.belnoro.core.service.pushnotification.handler.ErNoShow

interface NoShowSource {
  val noShow: LiveData<ErNoShow>
}
