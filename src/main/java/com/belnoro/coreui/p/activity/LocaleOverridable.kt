/*
 * Marker interface that enables the applyLocale extension.
 */
package com.belnoro.coreui.p.activity

interface LocaleOverridable
