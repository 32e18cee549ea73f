/*
 * Binding adapters for TextView: text in several shapes (resources, HTML, spans, plurals,
 * formatted dates and distances), colours, drawables, paint flags and text watchers. Some adapters
 * also tie visibility to whether text is present. Most adapters work on the view alone, while the
 * visibility ones call the View helpers for visible, invisible and gone. The plain-named functions
 * near the end only forward to the adapters above, so generated code can call them under those JVM
 * names.
 */
@file:JvmName("TextViewBindings")

package com.belnoro.coreui.binding

import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.appcompat.content.res.AppCompatResources
import com.belnoro.core.common.datetime.formatDateTimeAgo
import com.belnoro.core.common.datetime.formatTimeOfDay
import com.belnoro.core.common.util.Numbers
import com.belnoro.coreui.ColorIds
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.common.extensions.containsHtmlTag
import com.belnoro.coreui.common.extensions.toHtmlSpanned
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Formatter

@BindingAdapter(value = ["coloredText", "coloredTextColor", "coloredTextShouldAppendSpace"])
fun appendColoredText(view: TextView, text: Int, color: Int, shouldAppendSpace: Boolean) {
    val separator = if (shouldAppendSpace) " " else ""
    with(SpannableString(view.text.toString() + separator + view.context.getString(text))) {
        // The span starts at the old text's length, so the separator and the appended string take
        // the colour while the existing text keeps its own.
        setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, color)), view.text.length, this.length, 0)
        view.text = this
    }
}

@BindingAdapter("distance_m")
fun setDistanceText(view: TextView, distance: Float?) {
    // Null hides the view but keeps its space, and leaves the previous text in place.
    view.setVisibleOrInvisible(distance != null)
    if (distance == null) return

    // The ranges are checked in order, so a boundary value takes the first match. 1000 shows as
    // "1000" with the metre unit, 2500 as "2.5" with the kilometre unit, and 10000 as "10.0" with
    // the kilometre unit. Anything negative or above 1,000,000 shows the out-of-range string;
    // decimals follow the default locale.
    view.text = when (distance) {
        in 0f..1_000f -> String.format("%.0f%s", distance, view.context.getString(CoreUiResources.unitMeters))
        in 1_000f..10_000f -> String.format("%.1f%s", distance / 1000, view.context.getString(CoreUiResources.unitKilometers))
        in 10_000f..1_000_000f -> String.format("%.0f%s", distance / 1000, view.context.getString(CoreUiResources.unitKilometers))
        else -> view.context.getString(CoreUiResources.distanceOutOfRange)
    }
}

@BindingAdapter("textColorAccent")
fun TextView.setTextColorAccent(accent: Boolean) {
    // False leaves the current colour as it is; nothing resets it.
    if (accent) setTextColor(ContextCompat.getColor(context, ColorIds.accent))
}

@BindingAdapter(value = ["dateTime", "timeZone"])
fun TextView.setFormattedDateTime(dateTime: DateTime, timeZone: DateTimeZone?) {
    text = dateTime.formatTimeOfDay(timeZone = timeZone?.id)
}

@BindingAdapter(value = ["value", "stringFormat"])
fun TextView.setFormattedText(rawValue: String, stringFormat: String) {
    // The raw string is passed as the only format argument, using the default locale.
    text = Formatter().format(stringFormat, rawValue).toString()
}

@BindingAdapter("textResource")
fun TextView.setTextResource(res: Int?) {
    // Zero counts as no resource and clears the text, as id 0 names no resource.
    if (res == null || res == 0) {
        text = null
    } else {
        setText(res)
    }
}

@BindingAdapter("android:html")
fun TextView.setMaybeHtmlText(text: String?) {
    this.text = when {
        text == null -> null
        // Only text detected as containing an HTML tag is parsed into spans; other text is set as
        // is.
        text.containsHtmlTag() -> text.toHtmlSpanned()
        else -> text
    }
}

@BindingAdapter("intText")
fun TextView.setIntText(i: Int) {
    text = i.toString()
}

@BindingAdapter("app:selectedState")
fun TextView.setSelectedState(selected: Boolean?) {
    // Null counts as not selected.
    this.isSelected = selected == true
}

@BindingAdapter("android:typedText")
fun TextView.setSpannableText(spannable: Spannable?) {
    setText(spannable, TextView.BufferType.SPANNABLE)
}

@BindingAdapter("strikeThrough")
fun TextView.setStrikeThrough(strike: Boolean) {
    // Sets or clears only the strike-through bit, leaving the other paint flags.
    paintFlags = if (strike) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

@BindingAdapter("styledText")
fun TextView.setTextStyle(style: Int) {
    // With a null typeface, the platform takes the default typeface for the style value, such as
    // Typeface.BOLD.
    setTypeface(null, style)
}

@BindingAdapter(value = ["onTextChanged", "oldOnTextChanged"])
fun TextView.swapTextWatcher(oldWatcher: TextWatcher?, newWatcher: TextWatcher?) {
    // Data binding passes the previous watcher too; removing it first keeps rebinding from
    // stacking watchers.
    oldWatcher?.let { removeTextChangedListener(it) }
    newWatcher?.let { addTextChangedListener(it) }
}

@BindingAdapter(value = ["android:text"])
fun TextView.setTextOrInvisible(text: String?) {
    // This replaces the framework handling of android:text; empty or null text hides the view but
    // keeps its space.
    setVisibleOrInvisible(!text.isNullOrEmpty())
    this.text = text
}

@BindingAdapter(value = ["textOrGone"])
fun TextView.setTextOrGone(text: String?) {
    // Like the adapter above, but empty text takes the view out of the layout.
    setVisibleOrGone(!text.isNullOrEmpty())
    this.text = text
}

@BindingAdapter(value = ["requestFocus"])
fun TextView.setRequestFocus(requestFocus: Boolean) {
    if (requestFocus) requestFocus()
}

@BindingAdapter("dateTimeStamp")
fun TextView.setTimestampText(dateTimeStamp: DateTime) {
    text = dateTimeStamp.formatDateTimeAgo(context)
}

@BindingAdapter("rawValue", "pluralRes")
fun TextView.setPluralText(rawValue: Int, pluralRes: Int) {
    @Suppress("LocalVariableName")
    val _text = context.resources.getQuantityString(pluralRes, rawValue, rawValue)
    // The plural form is chosen by rawValue. Each occurrence of its plain digits is then replaced
    // with the Numbers.formatInteger form of the value.
    text = _text.replace(rawValue.toString(), Numbers.formatInteger(rawValue), false)
}

@BindingAdapter("app:drawableStart")
fun TextView.setStartDrawable(drawableRes: Int) {
    if (drawableRes != 0) {
        val startDrawable = AppCompatResources.getDrawable(context, drawableRes)
        // compoundDrawables holds left, top, right and bottom; only the first is replaced and the
        // other three are kept. Zero leaves the drawables alone.
        val (_, top, end, bottom) = compoundDrawables
        setCompoundDrawablesWithIntrinsicBounds(startDrawable, top, end, bottom)
    }
}

@BindingAdapter("app:drawableEnd")
fun TextView.setEndDrawable(drawableRes: Int) {
    if (drawableRes != 0) {
        val endDrawable = AppCompatResources.getDrawable(context, drawableRes)
        val (start, top, _, bottom) = compoundDrawables
        setCompoundDrawablesWithIntrinsicBounds(start, top, endDrawable, bottom)
    }
}

@BindingAdapter(value = ["textColorRes"])
fun TextView.setTextColorRes(color: Int?) {
    color?.let {
        // The colour is resolved against the view's theme, so theme-dependent colour resources
        // work; null leaves the colour.
        val resColor = ResourcesCompat.getColor(resources, color, context.theme)
        setTextColor(resColor)
    }
}

@BindingAdapter(value = ["underline"])
fun TextView.setUnderlinedText(text: String?) {
    // The underline spans the whole string; null text clears the view.
    val spannableString = text?.let { SpannableString(it).apply { setSpan(UnderlineSpan(), 0, it.length, 0) } }
    this.text = spannableString
}

// The names below are the ones the generated bindings call on this class.

@JvmName("setPluralText2")
fun setPluralCountText(view: TextView, count: Int, pluralRes: Int) = view.setPluralText(count, pluralRes)

@JvmName("setQuantityText")
fun setQuantityText(view: TextView, count: Int, pluralRes: Int) = view.setPluralText(count, pluralRes)

@JvmName("setDrawable")
fun setDrawable(view: TextView, drawableRes: Int) = view.setStartDrawable(drawableRes)

@JvmName("setDrawableStart")
fun setDrawableStart(view: TextView, drawableRes: Int) = view.setStartDrawable(drawableRes)

@JvmName("setDistance")
fun setDistance(view: TextView, distance: Float?) = setDistanceText(view, distance)

@JvmName("setTextRes")
fun setTextRes(view: TextView, res: Int?) = view.setTextResource(res)

@JvmName("setTypefaceStyle")
fun setTypefaceStyle(view: TextView, style: Int) = view.setTextStyle(style)

@JvmName("setVisible")
fun setVisible(view: TextView, visible: Boolean?) = view.setVisible(visible)

@BindingAdapter("boundText")
fun bindText(view: TextView, text: CharSequence?) {
    view.text = text
}

/**
 * The text colour from a colour resource; zero leaves the colour as it is.
 */
@JvmName("setTextColor")
fun setTextColorResource(view: TextView, colorRes: Int) {
    // Zero is checked here because the extension it calls would try to resolve it as a resource.
    if (colorRes != 0) view.setTextColorRes(colorRes)
}

/**
 * A highlighted view shows its selected state (its state-list colours).
 */
@BindingAdapter("highlighted")
fun setHighlighted(view: TextView, highlighted: Boolean?) {
    view.isSelected = highlighted == true
}

/**
 * An invalid field gets the error colour under its text; a valid one goes back to its own tint.
 */
@BindingAdapter("errorState")
fun setErrorState(view: TextView, invalid: Boolean) {
    // The tint is a single colour for every state; null removes the tint list set here.
    view.backgroundTintList = if (invalid) ColorStateList.valueOf(ContextCompat.getColor(view.context, ColorIds.error)) else null
}

@JvmName("setHtml")
fun setHtml(view: TextView, text: String?) = view.setMaybeHtmlText(text)
