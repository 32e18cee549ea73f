/*
 * Contract for a home screen that exposes cart view state plus clear and refresh actions.
 */
package com.belnoro.feature.home

import androidx.lifecycle.LiveData

interface HomeScreenCallbacks {

    val viewState : LiveData<HomeCartInfo?>

    fun clearSelection()
    fun refresh()

}
