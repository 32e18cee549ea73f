package com.belnoro.delivery.address.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.di.ComponentHolder
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder
import com.belnoro.delivery.addressaddition.AddressDeliveryComponent
import javax.inject.Provider

class AddressAdditionActivity : AppCompatActivity() {

    lateinit var binder: Provider<AddressAdditionBinder>
    lateinit var snackbarBinder: Provider<LocationSnackbarBinder>

    companion object AddressAdditionLauncher {
        fun start(activity: AppCompatActivity) {
            // The result comes back with request code 100. On success it carries the new id under
            // added_address_id.
            activity.startActivityForResult(
                Intent(activity, AddressAdditionActivity::class.java),
                100
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded whatever its request code. binder is lateinit and is filled in
        // onCreate, so onCreate must have run before this.
        binder.get().handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must happen before the bindTo calls below, because they read the lateinit
        // binder and snackbarBinder.
        AddressDeliveryComponent.builder()
            .setActivity(this)
            .setDependencies(ComponentHolder.appComponent)
            .build()
            .inject(this)

        binder.get().bindTo(this)
        snackbarBinder.get().bindTo(this)
        val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }

        }
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
