/*
 * Shows the change password screen: onCreate sets a data-bound layout, builds a Dagger component
 * from the shared app component and a module holding this activity, and passes both to a
 * ChangePasswordBinder that wires the screen. The options menu is then handed to the same binder.
 */
package com.belnoro.coreui.feature.profile.changepassword

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import com.belnoro.coreui.common.extensions.hideKeyboard
import com.belnoro.coreui.di.AppComponentProvider
import com.belnoro.coreui.feature.profile.changepassword.di.ChangePasswordModule
import com.belnoro.coreui.feature.profile.changepassword.di.DaggerChangePasswordComponent
import app.modules.coreui.R
import app.modules.coreui.ui.base.activity.BaseActivity
import app.modules.coreui.databinding.ActivityChangePasswordBinding

class ChangePasswordActivity : BaseActivity() {
    
    lateinit var binder: ChangePasswordBinder
    lateinit var binding: ActivityChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        val component = DaggerChangePasswordComponent.builder()
                .appComponent(AppComponentProvider.get())
                .changePasswordModule(ChangePasswordModule(this))
                .build()
        // The binder must be set here, before onCreateOptionsMenu, because bindMenu reads this
        // lateinit field.
        binder = ChangePasswordBinder(this, binding, component)
        binder.bind(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_change_password, menu)
        binder.bindMenu(menu)
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        binding.root.hideKeyboard()
        // Returning true reports the up navigation as handled.
        return true
    }

}
