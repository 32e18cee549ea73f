/*
 * Contract for an object that refreshes summary view state on demand, with no input.
 */
package com.belnoro.market.feature.deal.detail2

interface SummaryPresenter {

    fun update()
}
