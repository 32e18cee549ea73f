/*
 * Holds four ids as fixed int literals, and giftVoucherIcon, which takes its value from the
 * drawable id R.drawable.ic_gift_grey_small.
 */
package com.belnoro.homelayout;

public final class ViewIds {
    public static final int first = 2131230961;
    public static final int second = 2131231355;
    public static final int third = 2131231387;
    public static final int fourth = 2131231389;
    public static final int giftVoucherIcon = R.drawable.ic_gift_grey_small;
}
