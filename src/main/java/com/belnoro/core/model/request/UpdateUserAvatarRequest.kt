/*
 * Wraps one OkHttp multipart part carrying the image; null until set.
 */
package com.belnoro.core.model.request

import okhttp3.MultipartBody

data class UpdateUserAvatarRequest(
    var image: MultipartBody.Part? = null
)
