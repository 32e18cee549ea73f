/*
 * Carries out auth navigation for one Activity, guided by two extras in its launching intent: a
 * modal flag and an optional Activity class to open next. The leaving actions finish the activity
 * and then apply a slide-up transition when the screen is modal.
 */
package com.belnoro.coreui.feature.auth.page

import android.app.Activity
import android.content.Intent
import com.belnoro.core.auth.facebook.FacebookAuthSecret
import com.belnoro.coreui.R
import com.belnoro.coreui.feature.auth.forgotpassword.ForgotPasswordActivity
import com.belnoro.coreui.feature.auth.page.AuthorizeActivity.Companion.MODAL
import com.belnoro.coreui.feature.auth.page.AuthorizeActivity.Companion.NEXT_ACTIVITY
import com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailActivity

class AuthRouterImpl(private val activity: Activity) : AuthRouter {

    /**
     * Read once, on first use, and not re-read if the activity's intent is replaced later.
     */
    private val extras by lazy { activity.intent?.extras }

    private val isModal
        get() = extras?.getBoolean(MODAL, false) == true

    /**
     * Null when there are no extras or the key is absent, which makes hasNextActivity false.
     */
    @Suppress("UNCHECKED_CAST")
    private val nextActivity: Class<out Activity>?
        get() = extras?.getSerializable(NEXT_ACTIVITY) as Class<out Activity>?


    private val hasNextActivity: Boolean
        get() = nextActivity != null

    /**
     * overridePendingTransition takes effect right after startActivity or finish, so callers run
     * it last.
     */
    private fun applyModalTransition() {
        if (isModal) {
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        }
    }

    /**
     * Only the transition is applied here, and the activity is not finished by this method.
     */
    override fun closeScreen() {
        applyModalTransition()
    }

    override fun proceedToNext() {
        // In modal mode the next activity is skipped and the screen just finishes back to its
        // caller.
        if (!isModal && hasNextActivity)
            activity.startActivity(Intent(activity, nextActivity))
        activity.finish()
        applyModalTransition()
    }

    override fun finishWithResult() {
        if (hasNextActivity)
            // Unlike proceedToNext, this starts the next activity even in modal mode and copies
            // every original extra into it, including the modal flag and the next-activity class.
            activity.startActivity((Intent(activity, nextActivity)).apply {
                extras?.let { putExtras(it) }
            })
        // The result is set before finish so that the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
        applyModalTransition()
    }

    override fun showRegisteredEmail(secret: FacebookAuthSecret?) {
        secret?.let { RegisteredEmailActivity.start(activity, secret) }
    }


    override fun navigateToForgotPassword(email: String?) {
        ForgotPasswordActivity.start(activity, email)
    }
}
