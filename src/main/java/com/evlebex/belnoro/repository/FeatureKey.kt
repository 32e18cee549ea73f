/*
 * Declares a private singleton object visible only inside this file.
 */
package com.evlebex.belnoro.repository

private object FeatureKey
