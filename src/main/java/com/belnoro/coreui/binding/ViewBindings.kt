@file:JvmName("ViewBindings")

package com.belnoro.coreui.binding

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnoro.core.model.api.CurrencyCode
import com.belnoro.coreui.ResourceIds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("editorActionListener")
fun bindEditorActionListener(editText: AppCompatEditText,
                             listener: TextView.OnEditorActionListener?) {
    editText.setOnEditorActionListener(listener)
}

@BindingAdapter(value = ["onValue", "onValueIndex", "selectedValue", "valuesList"], requireAll = false)
fun bindDisplayedValues(view: NumberPicker,
                        onValue: ((String) -> Unit)?,
                        onValueIndex: ((String, Int) -> Unit)?,
                        selected: String?,
                        values: Array<String>?) {
    // A null or empty list returns before the range is touched, so maxValue never becomes
    // lastIndex -1 and the previous values and listener stay in place.
    if (values.isNullOrEmpty()) return

    val index = values.indexOf(selected)
    // Skips the initial callback when the picker already shows the selected value
    val currentValue = view.displayedValues?.getOrNull(view.value)
    // Index 0 and a selection missing from the list (index -1) always notify, even when the picker
    // already shows that value.
    val shouldCallInitialSelection = !(currentValue == selected && index > 0)

    // Clearing the old array first means a shorter previous array is never read against the new,
    // larger range.
    view.displayedValues = null

    view.minValue = 0
    view.maxValue = values.lastIndex
    view.displayedValues = values

    view.setOnValueChangedListener { picker, oldVal, newVal -> onPickerValueChanged(view, onValue, onValueIndex, picker, oldVal, newVal) }
    // A selection missing from the list (-1) falls back to the first entry, e.g. values ["a","b"]
    // with "z" selects "a".
    val selectedIndex = index.coerceAtLeast(minimumValue =  0)
    view.value = selectedIndex

    if (shouldCallInitialSelection) {
        notifyPickerSelection(view, onValue, onValueIndex, selectedIndex)
    }
}

private fun onPickerValueChanged(view: NumberPicker, onValue: ((String) -> Unit)?, onValueIndex: ((String, Int) -> Unit)?, picker: NumberPicker, oldVal: Int, newVal: Int) {
    notifyPickerSelection(view, onValue, onValueIndex, newVal)
}

private fun notifyPickerSelection(picker: NumberPicker, onValue: ((String) -> Unit)?, onValueIndex: ((String, Int) -> Unit)?, index: Int) {
    // The index always comes from the picker range 0..lastIndex, which matches the array length
    // set above.
    val displayedValue = picker.displayedValues[index]

    onValue?.invoke(displayedValue)
    onValueIndex?.invoke(displayedValue, index)
}

@BindingAdapter(value = ["onRefresh", "isRefreshing"])
fun bindSwipeRefresh(view: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener?, refreshing: Boolean) {
    view.setOnRefreshListener(listener)
    view.isRefreshing = refreshing
}

@BindingAdapter("selectedTabPosition")
fun selectTab(tab: TabLayout, index: Int?) {
    // A null position selects tab 0; an out-of-range position finds no tab and nothing happens.
    tab.getTabAt(index ?: 0)?.select()
}

@BindingAdapter("errorText")
fun setErrorText(textInputLayout: TextInputLayout, error: String?) {
    // The error is reset before anything else, so binding null clears a previous message and
    // leaves error display disabled.
    textInputLayout.error = null
    textInputLayout.isErrorEnabled = false
    if (error != null) {
        textInputLayout.isErrorEnabled = true
        textInputLayout.error = error
        // Adds spacing below the error text
        val errorSpacingInPixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, textInputLayout.context.resources.displayMetrics)
        val errorView = textInputLayout.findViewById<TextView>(com.google.android.material.R.id.textinput_error) ?: return
        // 4dp becomes 12px at a density of 3.0; toInt drops any fractional pixel.
        errorView.setPadding(errorView.paddingLeft, errorView.paddingBottom, errorView.paddingRight, errorSpacingInPixel.toInt())
    }
}

@BindingAdapter(value = ["onMenuItemClick"])
fun setOnMenuItemClick(toolbar: Toolbar, listener: Toolbar.OnMenuItemClickListener?) {
    toolbar.setOnMenuItemClickListener(listener)
}

@BindingAdapter("setCurrencyProgressDrawable")
fun setCurrencyProgressDrawable(view: RatingBar, currency: String?) {
    // Every result not listed below, including no match, uses the default icon; BSP and PHP share
    // one icon.
    val drawableRes = when (CurrencyCode.findByName(currency)) {
        CurrencyCode.THB -> ResourceIds.currencyIconThb
        CurrencyCode.HKD -> ResourceIds.currencyIconHkd
        CurrencyCode.BSP -> ResourceIds.currencyIconBspPhp
        CurrencyCode.PHP -> ResourceIds.currencyIconBspPhp
        CurrencyCode.MYR -> ResourceIds.currencyIconMyr
        CurrencyCode.IDR -> ResourceIds.currencyIconIdr
        CurrencyCode.INR -> ResourceIds.currencyIconInr
        CurrencyCode.SGD -> ResourceIds.currencyIconSgd
        CurrencyCode.KRW -> ResourceIds.currencyIconKrw
        else -> ResourceIds.currencyIconDefault
    }
    // The cast gives null when the resource is not a LayerDrawable.
    view.setProgressDrawableTiled(ResourcesCompat.getDrawable(view.resources, drawableRes, view.context.theme) as? LayerDrawable)
}

@BindingAdapter("cursorToEnd")
fun setCursorToEnd(view: EditText, enabled: Boolean) {
    // Puts the cursor after the last character; false leaves the current selection alone.
    if (enabled) view.setSelection(view.text.toString().length)
}

@BindingAdapter("typefaceRes")
fun setTypefaceRes(view: TextInputLayout, @FontRes resId: Int) {
    view.typeface = ResourcesCompat.getFont(view.context, resId)
}

@BindingAdapter("navigationTint")
fun tintNavigationIcon(toolbar: Toolbar, @ColorInt tintColor: Int) {
    // mutate keeps the tint from reaching other users of the same icon resource; reassigning the
    // icon shows the tinted copy.
    toolbar.navigationIcon?.let { DrawableCompat.wrap(it) }?.mutate()?.also {
        DrawableCompat.setTint(it, tintColor)
        toolbar.navigationIcon = it
    }
}

@BindingAdapter(value = ["onRemoveOffsetChangeListener", "onOffsetChangeListener"], requireAll = false)
fun setOffsetListeners(view: AppBarLayout, oldListener: AppBarLayout.OnOffsetChangedListener?, newListener: AppBarLayout.OnOffsetChangedListener?) {
    oldListener?.also { view.removeOnOffsetChangedListener(it) }
    newListener?.also { view.addOnOffsetChangedListener(it) }
}

@SuppressLint("RestrictedApi")
@BindingAdapter("draggable")
fun setDraggable(appBarLayout: AppBarLayout, draggable: Boolean) {
    // Throws ClassCastException unless the AppBarLayout is a direct child of a CoordinatorLayout.
    val layoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
    // An existing Behavior is kept and only its drag callback is replaced; otherwise a new
    // Behavior is installed.
    layoutParams.behavior = ((layoutParams.behavior as? AppBarLayout.Behavior) ?: AppBarLayout.Behavior()).apply {
        setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return draggable
            }
        })
    }
}

@BindingAdapter("menuTint")
fun tintMenuIcons(toolbar: Toolbar, @ColorInt tintColor: Int) {
    for (i in 0 until toolbar.menu.size()) {
        toolbar.menu.getItem(i).icon?.setTint(tintColor)
    }
    toolbar.navigationIcon?.setTint(tintColor)
}

@BindingAdapter("showKeyboard")
fun showKeyboard(view: EditText, show: Boolean) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // false does nothing, so an open keyboard is not hidden.
    if (show) {
        view.requestFocus()
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}

// The names below are the ones the generated bindings call on this class.

@JvmName("setVisible")
fun bindVisibleOrGone(view: View, visible: Boolean?) = view.setVisible(visible)

@JvmName("setVisibleOrGone")
fun setVisibleOrGone(view: View, visible: Boolean?) = view.setVisibleOrGone(visible)

@JvmName("setVisibleOrInvisible")
fun setVisibleOrInvisible(view: View, visible: Boolean?) = view.setVisibleOrInvisible(visible)

@JvmName("setError")
fun bindErrorText(textInputLayout: TextInputLayout, error: String?) = setErrorText(textInputLayout, error)

@JvmName("bindError")
fun bindErrorMessage(textInputLayout: TextInputLayout, error: String?) = setErrorText(textInputLayout, error)

@JvmName("setFont")
fun bindFont(view: TextInputLayout, @FontRes resId: Int) = setTypefaceRes(view, resId)

@JvmName("applyResource")
fun applyFontResource(view: TextInputLayout, @FontRes resId: Int) = setTypefaceRes(view, resId)

@JvmName("setCurrency")
fun bindCurrency(view: RatingBar, currency: String?) = setCurrencyProgressDrawable(view, currency)

@JvmName("setToolbarListener")
fun bindToolbarListener(toolbar: Toolbar, listener: Toolbar.OnMenuItemClickListener?) = setOnMenuItemClick(toolbar, listener)

@JvmName("bindEditorAction")
fun bindEditorAction(editText: AppCompatEditText, listener: TextView.OnEditorActionListener?) =
    bindEditorActionListener(editText, listener)

@JvmName("bindNumberPicker")
fun bindNumberPicker(view: NumberPicker,
                     onValue: ((String) -> Unit)?,
                     onValueIndex: ((String, Int) -> Unit)?,
                     selected: String?,
                     values: Array<String>?) = bindDisplayedValues(view, onValue, onValueIndex, selected, values)

@JvmName("setOffsetChangedListener")
fun bindOffsetChangedListener(view: AppBarLayout,
                              oldListener: AppBarLayout.OnOffsetChangedListener?,
                              newListener: AppBarLayout.OnOffsetChangedListener?) = setOffsetListeners(view, oldListener, newListener)

/**
 * True takes the focus, false gives it up.
 */
@BindingAdapter("focused")
fun setFocused(view: View, focused: Boolean) {
    if (focused) view.requestFocus() else view.clearFocus()
}

@BindingAdapter("expanded")
fun setExpanded(view: AppBarLayout, expanded: Boolean) {
    view.setExpanded(expanded)
}

@BindingAdapter("toolbarColor")
fun setToolbarColor(toolbar: Toolbar, @ColorInt color: Int) {
    toolbar.setBackgroundColor(color)
}

@JvmName("setMenuItemClickListener")
fun bindMenuItemClickListener(toolbar: Toolbar, listener: Toolbar.OnMenuItemClickListener?) = setOnMenuItemClick(toolbar, listener)

@JvmName("setEditorActionListener")
fun bindEditorActionListenerOf(editText: AppCompatEditText, listener: TextView.OnEditorActionListener?) =
    bindEditorActionListener(editText, listener)

@JvmName("setOnEditorActionListener")
fun bindOnEditorActionListener(editText: AppCompatEditText, listener: TextView.OnEditorActionListener?) =
    bindEditorActionListener(editText, listener)
