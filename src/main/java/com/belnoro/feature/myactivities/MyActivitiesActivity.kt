package com.belnoro.feature.myactivities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import android.widget.Toolbar
import androidx.activity.OnBackPressedCallback
import com.belnoro.R
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseActivity

class MyActivitiesActivity : BaseActivity(), ScreenNameProvider {
  override val screenName: String
    get() = "my-activities"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_my_activities)

    // Only on first creation is the tab fragment added, with fromMenu true. After recreation the
    // fragment manager restores the existing fragment, so replacing it again would build a second
    // copy.
    if (savedInstanceState == null) {
      supportFragmentManager
          .beginTransaction()
          .replace(R.id.container, MyActivitiesTabFragment.newInstance(true))
          .commit()

    }else {
      // After recreation with "isFromPending" set, the restored fragment is replaced by one with
      // fromMenu false, so the toolbar is not set up.
      if (intent.getBooleanExtra("isFromPending", false)) {
        Toast.makeText(this, "yes from pending", Toast.LENGTH_LONG).show()
        var toolbar: Toolbar? = findViewById(R.id.toolbar)
        supportFragmentManager
          .beginTransaction()
          .replace(R.id.container, MyActivitiesTabFragment.newInstance(false))
          .commit()

      }
    }

    // Disables itself first so the dispatcher falls through to the default back handling
    onBackPressedDispatcher.addCallback(object:OnBackPressedCallback(true) {
      override fun handleOnBackPressed(){
        isEnabled = false
        this@MyActivitiesActivity.onBackPressedDispatcher.onBackPressed()
      }
    })
  }

  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    onBackPressedDispatcher.onBackPressed()
    return super.onSupportNavigateUp()
  }

  companion object {
    fun createIntent(context: Context): Intent =
        Intent(context, MyActivitiesActivity::class.java)
  }
}
