/*
 * Shows a login-required dialog whose positive button launches AuthorizeActivity. Each refresh
 * call builds a new dialog and shows it. The screen name taken from the hosting activity is passed
 * along with the launch.
 */
package com.belnoro.feature.restaurant

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.R
import com.belnoro.core.screen.contextScreenName
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.feature.auth.page.AuthorizeActivity

class LoginPromptImpl(private val activity: AppCompatActivity): Refreshable{
	override fun refresh() {
		val dialog = BaseDialogBuilder()
			.setTitleResId(R.string.common_login_required)
			.setContentIconResId(R.string.common_login_required_message)
			.setTitleIconResId(R.drawable.ic_profile_red)
			.setPositiveButtonTextResId(R.string.common_login)
			.setNegativeButtonTextResId(R.string.common_notNow)
			.setPositiveButtonClickListener { openAuthorizeScreen() }
			.setShowNegativeButton(true)
			.build()

		// Shows the dialog through the activity's support fragment manager under the tag
		// login_action.
		dialog.showSafely(activity.supportFragmentManager, "login_action")
	}

	fun openAuthorizeScreen() {
		AuthorizeActivity.launch(activity, 0, null, contextScreenName(activity))
	}
}
