package com.belnoro.core.model.request

import i.y

/**
 * image defaults to null, so an instance built without arguments holds no image.
 */
data class UpdateUserAvatarRequest(
    var image: y.c_2? = null
)
