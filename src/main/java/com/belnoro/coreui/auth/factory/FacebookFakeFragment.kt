/*
 * Holds a lazily created CallbackManager and forwards every activity result it receives to that
 * manager.
 */
package com.belnoro.coreui.auth.factory

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager

internal class FacebookFakeFragment : Fragment() {

    val callbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained instance keeps the same lazily created CallbackManager across configuration
        // changes.
        retainInstance = true
    }
}
