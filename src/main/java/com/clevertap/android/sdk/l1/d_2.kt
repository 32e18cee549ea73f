/*
 * a builds c_2 with a null bitmap, the status and -1; b builds it with SUCCESS and the time taken.
 */
package com.clevertap.android.sdk.l1

import android.graphics.Bitmap

object d_2 {

    fun a(status: c_2.a_2) = c_2(null, status, -1)

    fun b(bitmap: Bitmap, timeTaken: Long) = c_2(bitmap, c_2.a_2.SUCCESS, timeTaken)
}
