/*
 * Holds string resource ids as ints: three fixed literals, and itemCardTitle, which takes its
 * value from R.string.home_item_card_title.
 */
package com.belnoro.homelayout;

public final class StringResources {
    public static final int first = 2131755012;
    public static final int second = 2131755013;
    public static final int third = 2131755039;
    public static final int itemCardTitle = R.string.home_item_card_title;
}
