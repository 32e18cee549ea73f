package com.belnoro.feature.restaurant.tutorial

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.belnoro.R
import com.belnoro.binding.RestaurantDetailBinding
import f.a.a.a.g_2

class TutorialTooltip(
    private val activity: AppCompatActivity,
    private val binding: RestaurantDetailBinding,
    private val clicked: (tag: String) -> Unit
) {

    private var tooltip: g_2? = null

    lateinit var tag: String

    /**
     * Works even when no tooltip was ever shown. It always restores the scrolling, tab clicks and
     * paging that show() turned off.
     */
    fun hide() {
        tooltip?.M()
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
        tooltip = g_2.j_2(activity)
            .F(targetView)
            .J(R.layout.layout_restaurant_details_turoial_dialog)
            .O(yOffset)
            .Q(R.dimen.gap_zero)
            .M(48)
            .H(ContextCompat.getColor(activity, R.color.pure_black))
            .L(false)
            .K(false)
            .G(true)
            .R(true)
            .N(1)
            .P(listener)
            .I()
        (tooltip!!.N(R.id.intro_info) as TextView).text = body

        // The click listener reports this tag, so a click is credited to the most recently shown
        // step.
        this.tag = tag

        tooltip!!.Q()

        // These stay locked until hide() restores them.
        with(binding) {
            collapsingToolbar.setScrollingEnabled(false)
            tabLayout.isClickable = false
            viewPager.setPagingEnabled(false)
        }
    }

    private val listener = object : g_2.k_2 {
        override fun a(tooltip: g_2?) {
            clicked(this@TutorialTooltip.tag)
        }
    }
}
