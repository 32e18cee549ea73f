package com.belnoro.market.feature.dealconfirmation

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import com.belnoro.market.binding.DealConfirmationBinding

internal class DealConfirmationScrollHandler(
    private val activity: AppCompatActivity,
    private val binding: DealConfirmationBinding
) : DealConfirmationView2 {
    /**
     * Held in a field so the same instance can be removed later.
     */
    private val layoutChangeListener = createLayoutListener()

    init {
        with(activity) {
            this.setSupportActionBar(binding.toolbar)
            this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            this.supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        // Runs after the field initializers, so layoutChangeListener is already set when attached.
        attachListeners()
    }

    private fun attachListeners() {
        binding.scrollView.addOnLayoutChangeListener(layoutChangeListener)
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { view: NestedScrollView?, _, _, _, _ ->
                if (view != null) {
                    // Content bottom minus viewport bottom. For example, child bottom 2000, height
                    // 800 and scrollY 1200 give 0.
                    val diff = view.getChildAt(0).bottom - (view.height + view.scrollY)
                    if (diff <= 0) {
                        // a non-positive diff means the bottom has been reached
                        binding.scrollView.removeOnLayoutChangeListener(layoutChangeListener)
                    }
                }
            }
        )
    }

    /**
     * Fires on every layout of the scroll view until the bottom is reached.
     */
    private fun createLayoutListener() = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
        binding.scrollView.v(130)
    }
}
