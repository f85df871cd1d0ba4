// Stand-in for the Google Mobile Ads SDK, which no registry here serves: there is no ad service,
// so a load answers no fill as AdLoader does, and no ad is ever there to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener = new AdListener();

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new AdLoader.Builder(context, adUnitId).withAdListener(listener).build().loadAd(request);
    }

    /**
     * Shows nothing, unlike the SDK's full-screen ad.
     */
    public void show() {
    }
}
