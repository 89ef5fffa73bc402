/*
 * Shared names and limits: the preference file and purchase-flag keys that GridMainAdapter reads,
 * and how many grid items stay unlocked without purchase.
 */
package com.zalnerex.birthdaystickers;

public class Constant {

    public static final String PURCHASE_GALLERY_PACKAGE_NAME = "com.zalnerex.birthdaystickers.pro";
    public static final int NUMBER_OF_FREE_EMOJI = 75;
    public static String PREF_MAIN = "MyPreference";
    public static String PREF_IS_PURCHASED = "isPurchased";
    public static final String MAIN_CHAVI = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
}
