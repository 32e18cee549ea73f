/*
 * Declares an Android Service whose onBind returns null, so clients that try to bind receive no
 * binder.
 */
package com.belnoro.background.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

class BackgroundSyncService : Service() {

  override fun onBind(intent: Intent?): IBinder? = null

  companion object {
    fun start(context: Context) {
    }

    fun stop(context: Context) {
    }
  }
}
