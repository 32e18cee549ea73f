/*
 * Exposes a stored local notification as LiveData of ErNoShow, looked up by id and parsed from its
 * jsonData with Gson.
 */
package com.belnoro.feature.newsfeed.noshow.common

import androidx.lifecycle.LiveData
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.model.db.localnotification.LocalNotificationDAO
import com.belnoro.core.service.pushnotification.handler.ErNoShow
import com.google.gson.Gson

class DaoNoShowSource constructor(
    private val gson: Gson,
    dao: LocalNotificationDAO,
    id: Long)
  : NoShowSource {

  @Suppress("UNCHECKED_CAST")
  override val noShow = dao.getLocalNotificationById(id).mapLiveData {
    // Without a row or jsonData the lambda yields null, which the unchecked cast to
    // LiveData<ErNoShow> hides from the type.
    if (it != null && it.jsonData != null) {
      return@mapLiveData gson.fromJson(it.jsonData, ErNoShow::class.java)
    }
    return@mapLiveData null
  } as LiveData<ErNoShow>
}
