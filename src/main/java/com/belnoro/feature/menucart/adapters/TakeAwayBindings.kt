package com.belnoro.feature.menucart.adapters

import android.widget.TextView
import androidx.cardview.widget.CardView
import com.belnoro.R
import com.belnoro.coreui.common.helper.CurrencyFormatter

fun setCardBackground(view: CardView, drawable: Int) {
    view.setBackgroundResource(drawable)
}

fun setOffText(view: TextView, off: Int) {
    view.text = view.context.resources.getString(R.string.common_off, off.toString())
}

fun setPriceText(view: TextView, price: Int?, currencySymbol: String?, hasDiscount: Boolean?) {
    // Only an explicit false adds the "-" prefix; null and true do not.
    view.text = (if (hasDiscount == false) "-" else "") + CurrencyFormatter.format(currencySymbol, price)
}
