/*
 * Dependency graph exposing the shared markers view model, built from a
 * GoogleDriverViewModelModule through its builder.
 */
package com.belnoro.map.google.driver

import com.belnoro.map.MarkersViewModel

interface GoogleDriverMapComponent {
    val shareDriverMapViewModel: MarkersViewModel

    interface Builder {
        fun module(module: GoogleDriverViewModelModule): Builder

        fun build(): GoogleDriverMapComponent
    }
}
