/*
 * Holds four fixed integer constants and three plural references from R. deal_count is declared
 * equal to secondString, so both fields always hold the same value.
 */
package com.belnoro.market;

public final class StringIds {
    public static final int firstString = 2131755015;
    public static final int secondString = 2131755016;
    public static final int thirdString = 2131755038;
    public static final int fourthString = 2131755039;
    public static final int deal_count = secondString;
    public static final int dealCount = R.plurals.deal_calendar_count;
    public static final int RESULTS_COUNT = R.plurals.market_results_count;
    public static final int totalDeals = R.plurals.market_total_deals;
}
