/*
 * Gives Gson a type token for reading a map of string keys to lists of MenuData, a generic type
 * that a plain class literal cannot express.
 */
package com.belnoro.ui.page.restaurant.detail.usecase

import com.google.gson.reflect.TypeToken
import com.evlebex.belnoro.data.MenuData

class MenuDataTypeToken : TypeToken<Map<String, List<MenuData>>>()
