/*
 * Holds one nullable cookie string that implementations read and replace.
 */
package com.evlebex.belnoro.repository

interface CookieManager {
    var cookies: String?
}
