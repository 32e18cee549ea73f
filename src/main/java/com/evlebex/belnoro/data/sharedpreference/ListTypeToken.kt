/*
 * Declares an empty TypeHolder subclass whose type argument is List<Any?>.
 */
package com.evlebex.belnoro.data.sharedpreference

import types.TypeHolder

internal class ListTypeToken : TypeHolder<List<Any?>>() {
}
