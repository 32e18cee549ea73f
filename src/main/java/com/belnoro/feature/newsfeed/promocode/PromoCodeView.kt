/*
 * Draws the promo code screen onto its data-binding layout. Construction installs the layout's
 * toolbar as the activity's action bar and turns on its up button. render reads the body and
 * highlight text from the bound view model and writes the styled result into textPromo.
 */
package com.belnoro.feature.newsfeed.promocode

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.belnoro.R
import com.belnoro.coreui.common.helper.SpannableHelper
import com.belnoro.binding.PromoCodeActivityBinding

class PromoCodeView(
    private val activity: AppCompatActivity,
    private val binding: PromoCodeActivityBinding
) : PromoCodeRenderer {

    init {
        setupToolbar(binding.toolbar)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        // The root view's context must be the hosting AppCompatActivity, because the cast below
        // fails otherwise.
        val context = binding.root.context
        (context as AppCompatActivity).setSupportActionBar(toolbar)
        context.supportActionBar?.setDisplayHomeAsUpEnabled(true);
        context.supportActionBar?.setHomeButtonEnabled(true);
    }

    /**
     * A missing view model or field renders as empty text, and the highlight string is coloured
     * belnoro_red within the body.
     */
    override fun render() {
        // get() reads the current value of the view model's observable field.
        val text = binding.viewModel?.body?.get().orEmpty()
        val highlight = binding.viewModel?.hiLight?.get().orEmpty()
        binding.textPromo.text = SpannableHelper.applyHighlight(
            text,
            highlight,
            ContextCompat.getColor(activity, R.color.belnoro_red)
        );
    }
}
