package com.belnoro.feature.restaurant.tutorial

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.belnoro.R
import com.belnoro.binding.RestaurantDetailBinding
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class TutorialTooltip(
    private val activity: AppCompatActivity,
    private val binding: RestaurantDetailBinding,
    private val clicked: (tag: String) -> Unit
) {

    private var tooltip: SimpleTooltip? = null

    lateinit var tag: String

    /**
     * Works even when no tooltip was ever shown. It always restores the scrolling, tab clicks and
     * paging that show() turned off.
     */
    fun hide() {
        tooltip?.dismiss()
        with(binding) {
            collapsingToolbar.setScrollingEnabled(true)
            tabLayout.isClickable = true
            viewPager.setPagingEnabled(true)
        }
    }

    fun show(
        targetView: View,
        yOffset: Float,
        tag: String,
        title: String?,
        body: String?
    ) {
        tooltip = SimpleTooltip.Builder(activity)
            .anchorView(targetView)
            .contentView(R.layout.layout_restaurant_details_turoial_dialog)
            .offsetY(yOffset)
            .padding(R.dimen.gap_zero)
            .gravity(48)
            .backgroundColor(ContextCompat.getColor(activity, R.color.pure_black))
            .dismissOnInsideTouch(false)
            .dismissOnOutsideTouch(false)
            .modal(true)
            .transparentOverlay(true)
            .arrowDirection(1)
            .onClickListener(listener)
            .build()
        tooltip!!.findViewById<TextView>(R.id.intro_info).text = body

        // The click listener reports this tag, so a click is credited to the most recently shown
        // step.
        this.tag = tag

        tooltip!!.show()

        // These stay locked until hide() restores them.
        with(binding) {
            collapsingToolbar.setScrollingEnabled(false)
            tabLayout.isClickable = false
            viewPager.setPagingEnabled(false)
        }
    }

    private val listener = object : SimpleTooltip.OnClickListener {
        override fun onClick(tooltip: SimpleTooltip?) {
            clicked(this@TutorialTooltip.tag)
        }
    }
}
