/*
 * Navigation contract for the brands section: deep-link handling, plus opening one brand together
 * with its section context.
 */
package com.belnoro.homelayout.banners.adapter

import com.belnoro.homelayout.HomeSection
import com.belnoro.homelayout.sections.base.DeeplinkHandler

interface BrandsRouter: DeeplinkHandler {

    fun openBrand(brand: BrandsSectionItem, sectionInfo: HomeSection.SectionInfo)
}
