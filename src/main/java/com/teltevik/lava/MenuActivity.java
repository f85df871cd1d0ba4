/*
 * Shows a menu screen with a native ad and three buttons: share the app, open its store page, or
 * start browsing. loadAds builds and sends the ad request in the same way as the home screen,
 * toggling the ad wrapper from the AdListener callbacks. The start button opens MainActivity and
 * then InterActivity on top of it, leaving this screen on the stack.
 */
package com.teltevik.lava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.fastbrowser.lightbrowser.unblockvpnbrowser.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.teltevik.lava.util.AdConfig;

public class MenuActivity extends AppCompatActivity {
    private Button shareButton, startButton, playStoreButton;
    private RelativeLayout adContainer;

    /**
     * Passes the address to the system as a VIEW intent, so whichever installed app handles that
     * URI opens it, not the in-app browser.
     */
    void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The listener callbacks use adContainer, so it must be assigned before this is called, as
     * onCreate does.
     */
    public void loadAds() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.nativeAdUnitId);

        // OnLoadedListener implementation.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                // The template is found when the ad arrives, after setContentView, so it resolves
                // against this screen's layout.
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
            }
        });

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .build();

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adContainer.setVisibility(View.VISIBLE);
            }
        });
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genrate);

        // Assigned before loadAds runs, because the failure and success callbacks read this field.
        adContainer = findViewById(R.id.iklannative);
        loadAds();

        shareButton = findViewById(R.id.bt_createdata);
        startButton = findViewById(R.id.bt_viewdata);
        playStoreButton = findViewById(R.id.tb_gen_iklan);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The store link in the shared text uses a fixed package id, while the store
                // button below builds its link from the running package name.
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        getResources().getString(R.string.shareit)
                                + "https://play.google.com/store/apps/details?id=com.fastbrowser.lightbrowser.unblockvpnbrowser");
                sendIntent.setType("text/plain");
                // The send intent is started directly, without a chooser, so the system decides
                // how to offer the share targets.
                startActivity(sendIntent);
            }
        });

        playStoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store page address is built from the package name at run time, for example
                // "...details?id=" followed by the installed package.
                openUrl("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
            }
        });
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The home screen starts first and the interstitial second, so the interstitial
                // shows above it; this menu is not finished and stays underneath both.
                Intent intent =new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                Intent inter =new Intent(getApplicationContext(), InterActivity.class);
                startActivity(inter);
            }
        });
    }
}
