package com.belnoro.feature.ernoshow

/**
 * The no-show web page's view model under the name the web-view module builds it by.
 */
typealias ErNoShowWebViewModel = ErNoShowViewModel2
