/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.evlebex.belnoro.repository

class PrefManagerKt
