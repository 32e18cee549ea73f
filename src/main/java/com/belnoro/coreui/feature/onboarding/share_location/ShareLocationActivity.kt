/*
 * Hosts the share-location onboarding screen: it inflates the layout, reads an optional return URI
 * from its intent and hands both to a ShareLocationBinder, which ties the view model and
 * navigation to this activity's lifecycle.
 */
package com.belnoro.coreui.feature.onboarding.share_location

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.belnoro.coreui.R
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.coreui.binding2.GuidelineButtonsBinding

class ShareLocationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the extra is missing or the intent was built with a null URI; the key must
        // match the one used in createIntent.
        val returnUri = intent?.extras?.getString("returnUri")
        val binding: GuidelineButtonsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_share_location)
        val binder = ShareLocationBinder(this, binding, returnUri)
        binder.bindTo(this)
    }

    companion object {
        fun createIntent(context: Context, returnUri: String?): Intent {
            val intent = Intent(context, ShareLocationActivity::class.java)
            intent.putExtra("returnUri", returnUri)
            return intent
        }
    }
}
