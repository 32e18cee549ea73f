package com.belnoro.feature.promocode

import android.app.Activity
import android.content.Intent
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.feature.promocode.PromoCodeItem

class PromoCodeResultSender(
        val activity: AppCompatActivity
) : PromoCodeResultListener {

    override fun deliver(item: PromoCodeItem) {
        Intent().let { intent ->
            intent.putExtra("com.belnoro.feature.promocode.PROMO_CODE_RESULT", item)
            // The result must be set before finish() runs so the caller gets RESULT_OK with the
            // item in the extra.
            activity.setResult(Activity.RESULT_OK, intent)
        }
        // Close the screen after a short delay so the success state stays visible
        Handler().postDelayed({ activity.finish() }, 1500)
    }
}
