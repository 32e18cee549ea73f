package com.belnoro.coreui.contactus.dialog

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.onEachValue
import com.belnoro.core.model.api.City
import com.belnoro.core.model.api.SupportContact
import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.user.UserRepository
import com.belnoro.coreui.feature.contactus.ContactUsItem

class ContactUsViewModel(
    config: AppConfiguration,
    private val userService: UserRepository,
    private val contactUsItem: ContactUsItem) : ViewModel() {

    private var selectedItem: ContactUsItem? = null
    /**
     * Reads the current city synchronously, so a city must already be set when this view model is
     * built.
     */
    private val supportContact: SupportContact = config.cityLiveData.value!!.supportContact
    val itemEvent = SingleEventLiveData<ContactUsItem>()

    /**
     * A click before any user arrives emits the item unchanged, as set in init.
     */
    val onClickListener = View.OnClickListener {
        selectedItem?.let { item -> itemEvent.value = item }
    }

    /**
     * Each read of this property calls updateState() again. Every non-null user replaces
     * selectedItem.
     */
    val userLiveData: LiveData<UserDTO> get() = userService.getUser().onEachValue {
        if (it != null) {
            fillFromUser(user = it)
        }
    }

    init {
        selectedItem = contactUsItem
    }

    private fun fillFromUser(user: UserDTO) {
        // Example: countryCode 65 and phoneNumber 91234567 give requestPhone "+65+91234567".
        selectedItem = contactUsItem.copy(
            requestName = "${user.firstName} ${user.lastName}",
            requestEmail = user.primaryEmail?.email.toString(),
            requestPhone = "+${user.countryCode}+${user.phoneNumber}"
        )
    }
}
