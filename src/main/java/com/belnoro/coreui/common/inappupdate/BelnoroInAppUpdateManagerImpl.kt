package com.belnoro.coreui.common.inappupdate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.belnoro.core.AppResources
import com.belnoro.core.ColorRes
import com.belnoro.core.service.appconfiguration.KeyValueStore
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Checks for a Play update on every resume unless the user has declined one. The declined flag
 * persists in the store until resetDeclined is called.
 */
class BelnoroInAppUpdateManagerImpl(
  private val activity: AppCompatActivity, private val objectService: KeyValueStore
) : InAppUpdateHandler {

  private val updateManagerLazy = lazy { AppUpdateManagerFactory.create(activity) }
  private val lazyUpdateManager: AppUpdateManager by updateManagerLazy
  private val installStateListener: InstallStateUpdatedListener =
    object : InstallStateUpdatedListener {
      override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
          // Once the install finishes, the listener removes itself.
          InstallStatus.INSTALLED -> {
            lazyUpdateManager.unregisterListener(this)
          }
          // A finished flexible download prompts the user to restart.
          InstallStatus.DOWNLOADED -> {
            showUpdateSnackbar()
          }
          else -> return
        }
      }
    }

  companion object {
    private const val KEY_USER_DECLINED_UPDATE = "user_declined_update"
    private const val REQUEST_APP_UPDATE = 1209

    fun resetDeclined(objectService: KeyValueStore) {
      objectService.putBoolean(KEY_USER_DECLINED_UPDATE, false)
    }
  }

  private val isUserDeclined: Boolean
    get() = objectService.getBoolean(KEY_USER_DECLINED_UPDATE, false)

  init {
    activity.lifecycle.addObserver(object : LifecycleObserver {

      private fun handleUpdateInfo(outer: BelnoroInAppUpdateManagerImpl, info: AppUpdateInfo) {
        // Order matters. A fresh (under 5 days) update allowed as flexible goes flexible.
        // Otherwise, staleness of 5 or more days, or immediate being allowed, forces immediate.
        // For example, 3 days with only immediate allowed gives an immediate update.
        when {
          info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            (info.clientVersionStalenessDays() ?: 0) < 5 &&
            info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
            outer.startUpdate(info, AppUpdateType.FLEXIBLE)
          }

          info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            ((info.clientVersionStalenessDays() ?: 0) >= 5 ||
              info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
          -> {
            outer.startUpdate(info, AppUpdateType.IMMEDIATE)
          }

          // Re-shows the restart prompt for a download that completed but was not installed.
          info.installStatus() == InstallStatus.DOWNLOADED -> {
            outer.showUpdateSnackbar()
          }
        }
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
      fun onPause() {
        // Paired with registration in onResume, so progress is observed only while resumed.
        lazyUpdateManager.unregisterListener(installStateListener)
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
      fun onResume() {

        // After a decline, neither the listener nor the update check runs.
        if (isUserDeclined) {
          return
        }

        lazyUpdateManager.registerListener(installStateListener)

        lazyUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
          handleUpdateInfo(this@BelnoroInAppUpdateManagerImpl, info)
        }
      }


    })
  }

  /**
   * Anchored on the first child of the content view. Without one, no prompt appears. The prompt
   * stays until it is acted on or dismissed.
   */
  @SuppressLint("WrongConstant")
  private fun showUpdateSnackbar() {
    (activity.findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let { v ->
      val snackbar = Snackbar.make(
        v,
        activity.resources.getString(AppResources.UPDATE_DOWNLOADED),
        Snackbar.LENGTH_INDEFINITE
      )
      snackbar.setActionTextColor(ContextCompat.getColor(activity, ColorRes.snackbarAction))
      snackbar.setTextColor(ContextCompat.getColor(activity, ColorRes.snackbarText))
      snackbar.setAction(activity.resources.getString(AppResources.RESTART)) { onSnackbarActionClick(it) }
      snackbar.show()
    }
  }

  private fun onSnackbarActionClick(it: View) {
    lazyUpdateManager.completeUpdate()
  }

  private fun startUpdate(info: AppUpdateInfo, updateType: Int): Boolean {
    return lazyUpdateManager.startUpdateFlowForResult(
      info, updateType,
      activity, REQUEST_APP_UPDATE
    )
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only a cancelled update flow marks the update as declined. Other results leave the flag as
    // it is.
    if (requestCode == REQUEST_APP_UPDATE && resultCode == Activity.RESULT_CANCELED) {
      objectService.putBoolean(KEY_USER_DECLINED_UPDATE, true)
    }
  }
}
