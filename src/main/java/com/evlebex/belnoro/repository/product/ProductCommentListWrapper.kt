/*
 * Bundles two results so ProductRepository.getComments can return both together.
 */
package com.evlebex.belnoro.repository.product

import pf.i_2
import pf.p0_2

data class ProductCommentListWrapper(
    val comments: i_2,
    val initData: p0_2,
)
