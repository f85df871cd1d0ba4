package com.teltevik.lava.util;

// Ad ids are Google's published sample ids.
public class AdConfig {
    public static String appId = "ca-app-pub-3940256099942544~3347511713";
    public static String nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110";
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    // Speed-dial taps since the last interstitial; every (clicksPerInterstitial + 1)th tap shows one.
    public static int clickCount = 0;
    /**
     * With 2, taps 3, 6 and 9 show an interstitial, and clickCount goes back to 0 each time.
     */
    public static int clicksPerInterstitial = 2;
}
