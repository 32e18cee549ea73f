/*
 * Sets the here-and-now layout as the activity's content and returns its binding cast to
 * FrameBinding.
 */
package com.belnoro.feature.search.factory

import androidx.databinding.DataBindingUtil
import com.belnoro.R
import com.belnoro.binding.FrameBinding
import com.belnoro.feature.hereandnow.HereAndNowActivity

class HereAndNowBinder {
    fun inflate(activity: HereAndNowActivity): FrameBinding {
        return DataBindingUtil.setContentView(activity, R.layout.activity_here_and_now) as FrameBinding
    }
}
