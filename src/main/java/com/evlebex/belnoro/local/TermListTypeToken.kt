package com.evlebex.belnoro.local

import com.google.gson.reflect.TypeToken
import com.evlebex.belnoro.repository.search.Term

/** Gson 泛型 typeToken（List<Term>） */
class TermListTypeToken : TypeToken<List<Term>>()
