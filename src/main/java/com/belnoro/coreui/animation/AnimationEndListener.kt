/*
 * Adapts a no-argument lambda to Animation.AnimationListener, running it each time an animation
 * ends and ignoring start and repeat.
 */
package com.belnoro.coreui.animation

import android.view.animation.Animation

class AnimationEndListener(private val func: () -> Unit) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        func.invoke()
    }

    override fun onAnimationStart(animation: Animation) {}
}
