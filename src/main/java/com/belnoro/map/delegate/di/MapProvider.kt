package com.belnoro.map.delegate.di

// Module name and interactor class name for each map provider.
enum class MapProvider(
    private val providerKey: String,
    private val interactorClassName: String
) {
    /**
     * Interactor names are plain strings, so renaming an interactor class must update them here.
     */
    KOREA("mapnaver", "com.belnoro.map.naver.NaverMapInteractor"),
    OTHER("mapgoogle", "com.belnoro.map.google.GoogleMapInteractor");

    fun getProviderKey(): String = providerKey
    fun getInteractorClassName(): String = interactorClassName
}
