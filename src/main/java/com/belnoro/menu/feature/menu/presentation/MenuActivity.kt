/*
 * Hosts a MenuFragment in the menu layout's fragment container and treats up navigation as a back
 * press.
 */
package com.belnoro.menu.feature.menu.presentation

import android.os.Bundle
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.menu.screen.MenuFragment
import app.modules.menu.R

class MenuActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu)

        // Adding the fragment only on a fresh start avoids a duplicate, since after recreation the
        // existing fragment is restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, MenuFragment())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
