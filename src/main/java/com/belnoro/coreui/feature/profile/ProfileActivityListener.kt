package com.belnoro.coreui.feature.profile

import android.content.Intent
import com.belnoro.core.common.LifecycleBinder

/**
 * Lets the host forward activity results and new intents, besides lifecycle binding.
 */
interface ProfileActivityListener : LifecycleBinder {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onNewIntent(intent: Intent?)
}
