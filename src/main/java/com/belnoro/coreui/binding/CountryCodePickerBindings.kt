@file:JvmName("CountryCodePickerBindings")

package com.belnoro.coreui.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.belnoro.core.common.datetime.keepDigitsOnly
import com.hbb20.CountryCodePicker

@BindingAdapter("defaultCountry")
fun setDefaultCountry(picker: CountryCodePicker?, nameCode: String?) {
    // A null name code leaves the picker unchanged.
    nameCode ?: return
    picker?.apply {
        setDefaultCountryUsingNameCode(nameCode)
        resetToDefaultCountry()
    }
}

@BindingAdapter("countryCode")
fun setCountryByPhoneCode(picker: CountryCodePicker?, phoneCode: String?) {
    picker ?: return
    // The comparison includes the plus sign, so a code already shown in that form causes no
    // reselect.
    if (picker.selectedCountryCodeWithPlus != phoneCode) {
        val phoneCodeDigits = phoneCode?.keepDigitsOnly()
        // When no digits remain, the picker falls back to its default country code.
        if (phoneCodeDigits.isNullOrEmpty()) {
            picker.setCountryForPhoneCode(picker.defaultCountryCodeAsInt)
        } else {
            // A digit string beyond Int range makes toInt throw NumberFormatException.
            picker.setCountryForPhoneCode(phoneCodeDigits.toInt())
        }
    }
}

@BindingAdapter("countryNameCode")
fun setCountryByNameCode(picker: CountryCodePicker?, nameCode: String?) {
    picker ?: return
    // A null name code, or the one already selected, leaves the picker unchanged.
    if (nameCode != null && !nameCode.equals(picker.selectedCountryNameCode, ignoreCase = true)) {
        picker.setCountryForNameCode(nameCode)
    }
}

@BindingAdapter("dialogTitle")
fun setDialogTexts(picker: CountryCodePicker?, title: String?) {
    picker?.setCustomDialogTextProvider(object : CountryCodePicker.CustomDialogTextProvider {
        // A null title keeps the library's default; the search hint and no-result text are always
        // the defaults.
        override fun getCCPDialogTitle(language: CountryCodePicker.Language?, defaultTitle: String): String = title
            ?: defaultTitle

        override fun getCCPDialogSearchHintText(language: CountryCodePicker.Language?, defaultSearchHintText: String): String = defaultSearchHintText

        override fun getCCPDialogNoResultACK(language: CountryCodePicker.Language?, defaultNoResultACK: String): String = defaultNoResultACK
    })
}

@BindingAdapter(value = ["onCountryChangeListener", "observableNameCode", "observableCountryCode"], requireAll = false)
fun setCountryChangeListeners(picker: CountryCodePicker?,
                              countryListener: CountryCodePicker.OnCountryChangeListener?,
                              nameBinding: InverseBindingListener?,
                              codeBinding: InverseBindingListener?) {
    // Both inverse bindings fire once now, so the observed fields take the picker's current
    // values. Every later change fires them before countryListener.
    if (nameBinding != null || codeBinding != null) {
        nameBinding?.onChange()
        codeBinding?.onChange()

        picker?.setOnCountryChangeListener {
            notifyCountryChanged(nameBinding, codeBinding, countryListener)
        }
    } else {
        // Without inverse bindings the listener, even null, is passed straight to the picker.
        picker?.setOnCountryChangeListener(countryListener)
    }
}

private fun notifyCountryChanged(nameBinding: InverseBindingListener?, codeBinding: InverseBindingListener?, countryListener: CountryCodePicker.OnCountryChangeListener?) {
    nameBinding?.onChange()
    codeBinding?.onChange()
    countryListener?.onCountrySelected()
}

/**
 * Returns the code with its plus sign, the same form setCountryByPhoneCode compares against.
 */
@InverseBindingAdapter(attribute = "countryCode")
fun getSelectedCountryCode(picker: CountryCodePicker?) = picker?.selectedCountryCodeWithPlus

@InverseBindingAdapter(attribute = "defaultCountry")
fun getSelectedCountryNameCode(picker: CountryCodePicker?) = picker?.selectedCountryNameCode

// Intentionally does nothing.
fun setNoop(picker: CountryCodePicker?, value: String?) {
}
