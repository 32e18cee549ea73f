/*
 * Supplies the no-show record that NoShowViewModel reads when it is built.
 */
package com.belnoro.feature.newsfeed.noshow.common

import androidx.lifecycle.LiveData
import com.belnoro.core.service.pushnotification.handler.NoShowRecord

interface NoShowResultSource {
  val result: LiveData<NoShowRecord>
}
