/*
 * Pairs one batch of reserve-now products with its paging state.
 */
package com.evlebex.belnoro.data.maplist

import paging.Paging

import product.ReserveNowProducts

data class MapListProductLists(
    val reserveNowProducts: ReserveNowProducts,
    val paging: Paging
)
