/*
 * Fetches the Android experiment list as a Call of DTOs.
 */
package com.belnoro.core.service.experiments

import com.belnoro.core.model.api.ExperimentDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface ExperimentsAPI {

    /**
     * max-age=10800 lets a cache reuse the response for three hours.
     */
    @GET("experiments?platform=android")
    @Headers(
        "OKHttp-Timeout: 1800",
        "Cache-Control: public, max-age=10800"
    )
    fun getExperiments(): Call<List<ExperimentDTO>>
}
