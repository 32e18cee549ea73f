/*
 * Exposes whether the user is signed in as an observable Boolean.
 */
package com.belnoro.homelayout.sections.navigationmenu

import androidx.lifecycle.LiveData

interface AuthStateSource {
    val loggedIn: LiveData<Boolean>
}
