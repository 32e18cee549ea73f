package com.belnoro.core.navigation.deeplinks

import android.net.Uri
import androidx.annotation.Keep

@Keep
object UtmDataHolderFirebase {
    //the first url - opened the app.
    var debutLaunch: String?
        get() = debutUrl
        set(value) {
            // Write-once: later values are ignored until setToNull(nullDebut = true) clears the
            // stored url.
            if (debutUrl == null) debutUrl = value
        }

    //set only once, kept until cleared by setToNull.
    private var uri: Uri? = null


    private var debutUrl: String? = null

    fun get(): Uri? = uri

    fun set(uri: Uri?) {
        if (this.uri == null) this.uri = uri
    }

    /**
     * Each flag clears only its own field, so a call with no arguments changes nothing.
     */
    fun setToNull(nullUri: Boolean = false, nullDebut : Boolean = false) {
        if (nullUri) uri = null
        if (nullDebut) debutUrl = null
    }
}
