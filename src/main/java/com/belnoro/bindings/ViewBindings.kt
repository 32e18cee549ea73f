package com.belnoro.bindings

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.appyvet.materialrangebar.RangeBar
import com.bumptech.glide.Glide
import com.belnoro.R
import com.belnoro.coreui.animation.AnimationEndListener
import com.synnapps.carouselview.CarouselView
import com.synnapps.carouselview.CarouselViewPager
import com.synnapps.carouselview.ImageClickListener
import com.synnapps.carouselview.ImageListener

fun setCarouselImages(view: CarouselView, urls: List<String>?, listener: ImageClickListener?) {
    // A null list leaves the current image listener and page count as they were.
    urls?.let {
        view.setImageListener(object : ImageListener {
            override fun setImageForPosition(position: Int, imageView: ImageView) {
                Glide.with(view.context)
                    .load(it[position])
                    .into(imageView)
            }
        })

        // The page count equals the list size, so every position given to the listener is a valid
        // index into the list.
        view.setPageCount(it.size)
    }
    listener?.let { view.setImageClickListener(listener) }
}

fun animateVisibility(view: ViewGroup, visible: Boolean) {
    // Returning early when the view is already in the target state stops the animation from
    // replaying.
    if ((visible && view.visibility == View.VISIBLE) || (!visible && view.visibility == View.GONE)) {
        return
    }

    val anim = when {
        visible -> {
            // The view has to be visible before the in-animation starts, or nothing would be drawn
            // while it runs.
            view.visibility = View.VISIBLE
            AnimationUtils.loadAnimation(view.context, R.anim.snackbar_in_anim)
        }
        else -> {
            AnimationUtils.loadAnimation(view.context, R.anim.snackbar_out_anim).apply {
                // Hiding waits for the out-animation to end, so the view stays on screen while it
                // animates out.
                setAnimationListener(AnimationEndListener {
                    view.visibility = View.GONE
                })
            }
        }
    }
    view.startAnimation(anim)
}

fun setRangeBarListener(view: RangeBar, listener: RangeBar.OnRangeBarChangeListener) {
    view.setOnRangeBarChangeListener(listener)
}

fun setRangeValues(view: RangeBar, start: Int, end: Int) {
    view.setRangePinsByIndices(start, end)
}

fun setOverScrollEnabled(view: CarouselView, enabled: Boolean?) {
    // Null means no value was bound, and the current over-scroll mode is kept.
    if (enabled == null) return
    val pager: CarouselViewPager? = view.findViewById(R.id.containerViewPager)
    if (pager != null) {
        pager.overScrollMode = if (enabled) View.OVER_SCROLL_IF_CONTENT_SCROLLS else View.OVER_SCROLL_NEVER
        pager.invalidate()
    }
}

fun LottieAnimationView.setRawResource(rawRes: Int?) {
    if (rawRes == null) return
    // The tag remembers the loaded resource so the same animation is not set again
    if (tag != rawRes) {
        tag = rawRes
        setAnimation(rawRes)
    }
}
