/*
 * Build bind functions for the three suggestion row layouts: each takes a click callback and
 * returns a lambda that fills the row from a model. Text and restaurant rows register one click
 * listener up front that reports the model bound most recently.
 */
package com.belnoro.feature.search.screen

import com.belnoro.R
import com.belnoro.coreui.p.adapter.ClickEvent
import com.belnoro.coreui.binding.loadImage
import com.belnoro.coreui.binding.setPluralText
import com.belnoro.coreui.binding.setSpannableText
import com.belnoro.coreui.binding.setStartDrawable
import com.belnoro.binding.ItemSuggestionBinding
import com.belnoro.binding.SuggestionRestaurantItemBinding
import com.belnoro.binding.ItemSuggestionSectionBinding

/**
 * A Function1 taking Nothing can never be called with a value, so group rows cannot report clicks.
 */
fun ItemSuggestionSectionBinding.bindGroup(
    callback: Function1<Nothing, Unit>
): Function1<SuggestionGroupItem, Unit> = { model: SuggestionGroupItem ->
    root.setText(model.group.label)
    root.setStartDrawable(model.group.icon)
}

fun ItemSuggestionBinding.bindText(
    callback: Function1<ClickEvent<SuggestionTextItem>, Unit>
): Function1<SuggestionTextItem, Unit> {
    // Set by each call of the returned lambda; a click before the first bind would read it
    // uninitialized and throw.
    lateinit var suggestion: SuggestionTextItem
    root.setOnClickListener { callback(ClickEvent(root, suggestion)) }

    return { model ->
        suggestion = model
        name.text = model.name
        count.setPluralText(model.count, R.plurals.common_restaurants)
    }
}

fun SuggestionRestaurantItemBinding.bindRestaurant(
    callback: Function1<ClickEvent<SuggestionRestaurantItem>, Unit>
): Function1<SuggestionRestaurantItem, Unit> {
    lateinit var suggestion: SuggestionRestaurantItem
    root.setOnClickListener {
        callback(ClickEvent(root, suggestion))
    }

    return { model ->
        suggestion = model
        loadImage(thumbnail, model.image)
        title.setSpannableText(model.name)
        description.text = model.location
    }
}
