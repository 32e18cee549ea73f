package com.belnoro.feature.newsfeed.noshow.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.core.localnotification.typeFromValue
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.newsfeed.noshow.common.di.DaggerNoShowComponent
import com.belnoro.feature.newsfeed.noshow.common.di.NoShowComponent
import com.belnoro.feature.newsfeed.noshow.common.di.NoShowModule

class NoShowActivity() : BaseActivity(), ScreenNameProvider {

  companion object {
    private const val EXTRA_LOCAL_NOTIFICATION_ID = "extra_local_notification_id"
    private const val EXTRA_LOCAL_NOTIFICATION_TYPE = "extra_local_notification_type"
    private const val SCREEN_NAME = "no-show"

    /**
     * The type is stored as a raw int and mapped back to a NotificationType in onCreate.
     */
    fun createIntent(context: Context,
                     id: Long?,
                     type: Int): Intent {
      val intent = Intent(context, NoShowActivity::class.java)
      intent.putExtra(EXTRA_LOCAL_NOTIFICATION_ID, id)
      intent.putExtra(EXTRA_LOCAL_NOTIFICATION_TYPE, type)
      return intent
    }
  }

  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  // Internal - Object Graph
  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  lateinit var component: NoShowComponent

  private fun initComponent(notificationId: Long) {
    component = DaggerNoShowComponent.builder()
        .appComponent(BelnoroApplication.applicationComponent)
        .noShowModule(NoShowModule(notificationId))
        .build()
  }

  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  // Activity Lifecycle
  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A link opened before a city is chosen has gone to the onboarding, which opens it again with the city.
    if (isFinishing) return

    // When no id extra is present, -1 is used and the component is still built with it.
    val notificationId = intent.getLongExtra(EXTRA_LOCAL_NOTIFICATION_ID, -1)
    val notificationType = typeFromValue(intent.getIntExtra(EXTRA_LOCAL_NOTIFICATION_TYPE, -1))
    // The view must exist before the binder sets up its toolbar and list. A type with no matching
    // view throws IllegalArgumentException here.
    val view = NoShowViewFactory.create(this, notificationType)
    // The binder pulls its view model from this component, so it must be built first.
    initComponent(notificationId)
    NoShowBinder(this, view, component).bindTo(this)

    // On the first back press this callback turns itself off and dispatches again, so the press
    // falls through to the remaining handlers. Later presses skip it.
    this.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        isEnabled = false
        this@NoShowActivity.onBackPressedDispatcher.onBackPressed()
      }
    })
  }

  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    this.onBackPressedDispatcher.onBackPressed()
    return true
  }

  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  //screen tracking
  // -----------------------------------------------------------------------------------------------------------------------------------------------------
  override val screenName: String
    get() {
      return SCREEN_NAME
    }
}
