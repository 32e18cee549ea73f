package com.belnoro.coreui.feature.menu.settings

import android.view.View
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.base.tracker.ScreenTracker
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.mapToUnit
import com.belnoro.coreui.ColorIds

/**
 * Holds the layout's switch states and writes each toggle through to the repository.
 */
class SettingsViewModel(
        private val repository: SettingsRepository
) : ViewModel() {

    val booleanEvents = SingleEventLiveData<Boolean>()
    val loadingStateEvents = SingleEventLiveData<Unit>()
    val loadingState = ObservableField(false)

    val loginState: LiveData<Boolean> = repository.observeLoginState()

    val clickListener = View.OnClickListener { onRowClicked(it) }

    /**
     * Initial values are read once from the repository. Later repository changes are not observed.
     */
    val pushEnabled = ObservableBoolean(repository.isDarkModeEnabled)
    val emailEnabled = ObservableBoolean(repository.isNotificationsEnabled)
    val smsEnabled = ObservableBoolean(repository.isPushEnabled)
    val locationEnabled = ObservableBoolean(repository.isLocationEnabled)
    val notificationsEnabled = ObservableBoolean(repository.isEmailEnabled)
    /**
     * Starts false and is set only by updateSaveEnabled.
     */
    val darkModeEnabled = ObservableBoolean()

    val clickEvent = SingleEventLiveData<Boolean>()

    /**
     * Must stay below notificationsEnabled and pushEnabled, because resolveTitle reads them during
     * initialisation.
     */
    val titleRes = ObservableInt(resolveTitle())

    val pushListener = OnCheckedChangeListener { buttonView, isChecked -> onPushChecked(buttonView, isChecked) }
    val emailListener = OnCheckedChangeListener { buttonView, isChecked -> onEmailChecked(buttonView, isChecked) }
    val smsListener = OnCheckedChangeListener { buttonView, isChecked -> onSmsChecked(buttonView, isChecked) }
    val locationListener = OnCheckedChangeListener { buttonView, isChecked -> onLocationChecked(buttonView, isChecked) }
    val notificationsListener = OnCheckedChangeListener { buttonView, isChecked -> onNotificationsChecked(buttonView, isChecked) }

    val exitEvent: LiveData<Unit> = repository.observeLoginState().mapToUnit { loadingState.set(it) }

    init {
        ScreenTracker("Settings").trackScreen()
    }

    /**
     * Emits clickEvent only while notificationsEnabled is true; other clicks are ignored.
     */
    private fun onRowClicked(it: View) {
        if (notificationsEnabled.get()) {
            clickEvent.value = true
        }
    }

    private fun onNotificationsChecked(buttonView: CompoundButton, isChecked: Boolean) = onNotificationsToggled(isChecked)

    /**
     * isPressed tells a user tap from a programmatic setChecked. Only taps cascade to other
     * switches.
     */
    private fun onEmailChecked(buttonView: CompoundButton, isChecked: Boolean) = onSmsToggled(isChecked, buttonView.isPressed)

    private fun onPushChecked(buttonView: CompoundButton, isChecked: Boolean) = onEmailToggled(isChecked, buttonView.isPressed)

    private fun onSmsChecked(buttonView: CompoundButton, isChecked: Boolean) {
        repository.isPushEnabled = isChecked
    }

    private fun onLocationChecked(buttonView: CompoundButton, isChecked: Boolean) {
        repository.isLocationEnabled = isChecked
    }

    private fun updateSaveEnabled() {
        // True when push is off and not (email on while logged in). Examples: push off, email on,
        // logged out gives true; logged in gives false. A null login value counts as logged out.
        darkModeEnabled.set(!pushEnabled.get() && !(emailEnabled.get() && loginState.value == true))
    }

    private fun onNotificationsToggled(checked: Boolean) {
        notificationsEnabled.set(checked)
        repository.isEmailEnabled = checked
        // Runs after notificationsEnabled is set, so the title reflects the new value.
        titleRes.set(resolveTitle())
    }

    private fun onSmsToggled(checked: Boolean, isManual: Boolean) {
        emailEnabled.set(checked)
        repository.setSmsEnabled(checked)
        // Runs after emailEnabled is set, so it reads the new value.
        updateSaveEnabled()
        if (isManual) locationEnabled.set(checked)
    }

    private fun onEmailToggled(checked: Boolean, isManual: Boolean) {
        pushEnabled.set(checked)
        repository.isDarkModeEnabled = checked
        updateSaveEnabled()
        // Only a user tap also sets smsEnabled and notificationsEnabled.
        if (isManual) {
            smsEnabled.set(checked)
            notificationsEnabled.set(checked)
        }
    }

    /**
     * Notifications take priority over push. For example, notifications off and push on gives
     * titlePartial.
     */
    private fun resolveTitle(): Int = when {
        notificationsEnabled.get() -> ColorIds.titleAll
        pushEnabled.get() -> ColorIds.titlePartial
        else -> ColorIds.titleNone
    }
}
