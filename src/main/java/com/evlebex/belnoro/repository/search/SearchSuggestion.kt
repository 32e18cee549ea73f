/*
 * Holds one suggestion response as mapped by Gson: the query keyword, a sentence, and lists of
 * auto-suggestions and completions. It has value-based equals, hashCode and toString.
 */
package com.evlebex.belnoro.repository.search

import com.google.gson.annotations.SerializedName

class SearchSuggestion {
     @SerializedName("keyword")
     var keyword:String? = null
     @SerializedName("sentence")
     var sentence:String? = null
     @SerializedName("suggestions")
     var suggestions:List<SearchAutoSuggestion>? = null
     @SerializedName("completes")
     var completes:List<SearchAutocomplete>? = null

     override fun equals(other: Any?): Boolean {
          if (this === other) return true
          // An is check, rather than a class comparison, lets subclass instances compare equal.
          // The list fields compare element by element.
          if (other !is SearchSuggestion) return false

          if (keyword != other.keyword) return false
          if (sentence != other.sentence) return false
          if (suggestions != other.suggestions) return false
          if (completes != other.completes) return false

          return true
     }

     override fun hashCode(): Int {
          var result = keyword?.hashCode() ?: 0
          result = 31 * result + (sentence?.hashCode() ?: 0)
          result = 31 * result + (suggestions?.hashCode() ?: 0)
          result = 31 * result + (completes?.hashCode() ?: 0)
          return result
     }

     override fun toString(): String {
          return "SearchSuggestion(keyword=$keyword, sentence=$sentence, suggestions=$suggestions, completes=$completes)"
     }

}
