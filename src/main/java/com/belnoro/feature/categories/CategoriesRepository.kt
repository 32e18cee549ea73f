/*
 * Exposes category item lists through the ErrorRepository contract of data, error and retry.
 */
package com.belnoro.feature.categories

import com.belnoro.coreui.errorloading.ErrorRepository

interface CategoriesRepository : ErrorRepository<List<CategoryItem>>
