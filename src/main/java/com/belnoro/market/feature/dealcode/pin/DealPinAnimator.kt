/*
 * Plays an error shake on the PIN view by loading an animation resource and starting it on
 * pinView.
 */
package com.belnoro.market.feature.dealcode.pin

import android.view.animation.AnimationUtils
import com.belnoro.market.AttrIds
import com.belnoro.market.binding.PinEntryBinding

class DealPinAnimator(private val binding: PinEntryBinding) {

    fun playAnimation() {
        val animation = AnimationUtils.loadAnimation(binding.root.context, AttrIds.shakeError)
        // Set after loading, so it overrides any interpolator declared in the animation resource.
        animation.interpolator = AnimationUtils.loadInterpolator(binding.root.context,
            android.R.interpolator.accelerate_decelerate)

        binding.pinView.startAnimation(animation)
    }

}
