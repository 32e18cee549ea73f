/*
 * Subclasses Gson's TypeToken so that its captured type is Any.
 */
package com.evlebex.belnoro.util

import com.google.gson.reflect.TypeToken

class ExceptionTypeToken : TypeToken<Any>()
