/*
 * Loads one interstitial with the unit id from AdConfig and finishes itself whichever way the load
 * ends; it sets no layout, so it is never left standing as a screen of its own.
 */
package com.teltevik.lava;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.teltevik.lava.util.AdConfig;

// Shows an interstitial ad over the screen just opened, then closes, so the user is back on it.
public class InterActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InterstitialAd interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(AdConfig.interstitialAdUnitId);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // With no ad there is nothing to show, so the activity closes at once; the error
                // code is not looked at.
                finish();
            }

            @Override
            public void onAdLoaded() {
                interstitial.show();
                finish();
            }
        });
        interstitial.loadAd(new AdRequest.Builder().build());
    }
}
