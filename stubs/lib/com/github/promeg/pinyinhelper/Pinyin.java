// Stand-in for TinyPinyin (com.github.promeg:tinypinyin, not served): the platform's ICU Han-Latin transliterator reads the character.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;
import java.util.Locale;

public final class Pinyin {
  private static Transliterator hanToAscii;

  private Pinyin() {
  }

  public static boolean isChinese(char c) {
    return c >= '\u4E00' && c <= '\u9FA5' || c == '\u3007';
  }

  /** The reading of c in upper case without tones, or c itself when it has none. */
  public static synchronized String toPinyin(char c) {
    if (!isChinese(c)) {
      return String.valueOf(c);
    }
    if (hanToAscii == null) {
      hanToAscii = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }
    return hanToAscii.transliterate(String.valueOf(c)).trim().toUpperCase(Locale.ROOT);
  }
}
