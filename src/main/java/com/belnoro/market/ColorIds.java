/*
 * Holds four fixed integer constants alongside the QR code background and foreground color
 * references from R, all as public int fields.
 */
package com.belnoro.market;

public final class ColorIds {
    public static final int firstColor = 2131623939;
    public static final int secondColor = 2131623940;
    public static final int thirdColor = 2131623947;
    public static final int fourthColor = 2131623952;
    public static final int qrCodeBackground = R.color.qr_code_background;
    public static final int qrCodeForeground = R.color.qr_code_foreground;
}
