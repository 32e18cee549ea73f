/*
 * Declares an empty TypeHolder subclass whose type argument is Map<Any?, Any?>.
 */
package com.evlebex.belnoro.data.sharedpreference

import types.TypeHolder

internal class MapTypeToken : TypeHolder<Map<Any?, Any?>>() {
}
