package com.belnoro.feature.promocode

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.binding.ActivityPromoCodeBinding

class PromoCodeToolbarBinder(
        activity: AppCompatActivity,
    binding: ActivityPromoCodeBinding
) : PromoCodeView {

    init {
        // The support action bar exists only after this call, so the calls below need it first.
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.t(false)
        activity.supportActionBar?.u(false)
    }
}
