package com.evlebex.belnoro.local

import com.google.gson.reflect.TypeToken
import com.evlebex.belnoro.repository.search.Match

/** Gson 泛型 typeToken（List<Match>） */
class MatchListTypeToken : TypeToken<List<Match>>()
