/*
 * Dagger component that builds both view models from NaverOutletViewModelModule, which the
 * fragment passes in through the builder.
 */
package com.belnoro.map.naver.outlet

import com.belnoro.map.OutletMapViewModel
import dagger.Component

@Component(
	modules = [
		NaverOutletViewModelModule::class
	]
)
interface NaverOutletMapComponent {
	val shareOutletMapViewModel: OutletMapViewModel
	val naverOutletMapViewModel: NaverOutletMapViewModel

	@Component.Builder
	interface Builder {
		fun build(): NaverOutletMapComponent
		fun module(module: NaverOutletViewModelModule): Builder
	}
}
