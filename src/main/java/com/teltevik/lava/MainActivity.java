/*
 * Builds the home screen of an in-app browser: a native ad, an address bar with suggestions,
 * shortcut icons for popular sites and toolbar buttons. Every route to a page goes through
 * openInBrowser, which hands the address to BrowserAivaActivity in the "web_address" extra. Site
 * shortcuts also advance the click counter in AdConfig, which other screens can read too, and may
 * open InterActivity before this screen finishes itself. The Back key and the back button both
 * open ExitActivity instead of closing the screen. A VIEW intent that carries a URL is sent
 * straight to the browser when the screen is created.
 */
package com.teltevik.lava;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fastbrowser.lightbrowser.unblockvpnbrowser.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.teltevik.lava.util.AdConfig;
import com.teltevik.lava.util.NetworkUtil;
import com.teltevik.lava.util.SuggestionList;

public class MainActivity extends AppCompatActivity {
    /**
     * Static, so one slot is shared by all instances; onDestroy clears it only if it still points
     * at the instance being destroyed, so a newer instance that has already taken the slot keeps
     * it.
     */
    public static Activity currentActivity = null;
    TextView speedDial;
    ImageView facebookIcon, googleIcon, youtubeIcon, twitterIcon, gmailIcon, amazonIcon,
            cricBuzzIcon, footballIcon, instagramIcon, wikipediaIcon, backButton, forwardButton,
            homeIcon, browseButton;
    AutoCompleteTextView addressBar;
    /**
     * Data string of the intent that started this screen, read in onCreate; getDataString gives
     * null when the intent has no data URI.
     */
    String launchUrl = null;
    /**
     * Wraps the native ad template; the ad listener hides it when a load fails and shows it once a
     * load succeeds.
     */
    private RelativeLayout adContainer;


    /**
     * Addresses from shortcuts, the address bar and a launch intent all arrive here or take the
     * same extra key, so BrowserAivaActivity reads one extra whatever the source.
     */
    private void openInBrowser(String url) { //for opening web in internal browser
        Intent intent = new Intent(this, BrowserAivaActivity.class);
        intent.putExtra("web_address", url);
        startActivity(intent);
    }

    /**
     * Attaches the fixed suggestion strings from SuggestionList to the address bar; the address
     * bar must already be looked up, which is why onCreate calls this after the findViewById
     * calls.
     */
    private void setupSuggestions() {
        SuggestionList suggestionList = new SuggestionList();
        ArrayAdapter<String> adapter = new ArrayAdapter<>
                (this, android.R.layout.select_dialog_item, suggestionList.suggestions);
        // With a threshold of 1 the dropdown opens after the first typed character, for example
        // typing "y" already lists matching entries.
        addressBar.setThreshold(1);
        addressBar.setAdapter(adapter);

    }

    /**
     * Sends the typed text to the browser exactly as entered; no scheme is added and no search
     * query is built here, so any such handling must happen in the browser screen.
     */
    private void searchFromAddressBar() {
        String url = addressBar.getText().toString();
        // An empty field does nothing, so pressing search or Enter on a blank bar neither opens a
        // page nor shows a message.
        if (!url.isEmpty()) {
            Intent intent = new Intent(MainActivity.this, BrowserAivaActivity.class);
            intent.putExtra("web_address", url);
            startActivity(intent);
        }
    }

    /**
     * Only warns with a toast; the screen still loads and every button still works while offline.
     */
    private void checkInternetConnection() {
        if (!NetworkUtil.isConnected(getApplicationContext())) {
            Toast.makeText(MainActivity.this, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void showCantGoFurther() {
        Toast.makeText(MainActivity.this, "Can't go further", Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the default finish-on-back. This screen stays on the stack under ExitActivity, so
     * leaving the app is up to that screen.
     */
    @Override
    public void onBackPressed() {
        Intent exit = new Intent(getApplicationContext(), ExitActivity.class);
        startActivity(exit);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView; requesting it afterwards
        // makes Android throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // A static reference to this activity is kept for access from other classes. It is set
        // after setContentView, so views can be looked up once it is visible, and cleared in
        // onDestroy.
        currentActivity = this;

        // The ads SDK is started before the loader below is built, using the app id from AdConfig.
        MobileAds.initialize(this, AdConfig.appId);

        adContainer = findViewById(R.id.iklannative);

        // The loader runs asynchronously. The native ad callback fills the template, and the
        // AdListener toggles the wrapper, so the wrapper can still be visible before either
        // callback runs.
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.nativeAdUnitId);

        // OnLoadedListener implementation.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                // The template is looked up when the ad arrives rather than in onCreate, which
                // works because the layout has been set by then.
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

        // The request is sent before the icons and listeners are wired; the callbacks land on
        // later main-thread turns, so onCreate finishes first.
        adLoader.loadAd(new AdRequest.Builder().build());

        speedDial = findViewById(R.id.speed_dial);
        //getting Id's of imageview
        googleIcon = findViewById(R.id.icon_g);
        facebookIcon = findViewById(R.id.icon_fb);
        youtubeIcon = findViewById(R.id.icon_ytube);
        twitterIcon = findViewById(R.id.icon_twitter);
        gmailIcon = findViewById(R.id.icon_gmail);
        amazonIcon = findViewById(R.id.icon_azon);
        cricBuzzIcon = findViewById(R.id.icon_cric_buzz);
        footballIcon = findViewById(R.id.icon_football);
        instagramIcon = findViewById(R.id.icon_instagram);
        wikipediaIcon = findViewById(R.id.icon_wikipedia);
        backButton = findViewById(R.id.go_back_page);
        forwardButton = findViewById(R.id.go_forward_page);
        homeIcon = findViewById(R.id.home_icon);

        addressBar = findViewById(R.id.auto_complete_web_address);
        browseButton = findViewById(R.id.browse_internet_image_btn);

        // The font is loaded from the app assets and applied to the speed dial heading only.
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/chakra_petch_regular.ttf");

        speedDial.setTypeface(type);

        browseButton.setOnClickListener(new View.OnClickListener() { //SEARCH BUTTON
            @Override
            public void onClick(View v) {
                searchFromAddressBar();
            }
        });


        addressBar.setOnKeyListener(new View.OnKeyListener() { //search from enter key
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter runs a search, so one press opens the browser once;
                // every other key returns false and reaches the text field as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        searchFromAddressBar();
                        return true;
                    }
                }
                return false;
            }
        });


        googleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like every shortcut below, this opens the page first, then settles the
                // interstitial, then finishes this screen.
                openInBrowser("https://www.google.com/");

                //ads
                if (AdConfig.clickCount >= AdConfig.clicksPerInterstitial) {
                    AdConfig.clickCount = 0;
                    // Started after the browser activity, so the interstitial lands on top of the
                    // page the user picked.
                    Intent inter = new Intent(getApplicationContext(), InterActivity.class);
                    startActivity(inter);
                } else {
                    AdConfig.clickCount++;
                }

                // Closing the home screen means that leaving the browser does not return here;
                // this also bypasses onBackPressed and ExitActivity.
                finish();

            }
        });

        facebookIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same open, count and finish sequence as the Google shortcut, with the Facebook
                // address.
                openInBrowser("https://www.facebook.com/");

                //ads
                if (AdConfig.clickCount >= AdConfig.clicksPerInterstitial) {
                    AdConfig.clickCount = 0;
                    Intent inter = new Intent(getApplicationContext(), InterActivity.class);
                    startActivity(inter);
                } else {
                    AdConfig.clickCount++;
                }

                finish();
            }
        });

        youtubeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInBrowser("https://www.youtube.com/");

                //ads
                if (AdConfig.clickCount >= AdConfig.clicksPerInterstitial) {
                    AdConfig.clickCount = 0;
                    Intent inter = new Intent(getApplicationContext(), InterActivity.class);
                    startActivity(inter);
                } else {
                    AdConfig.clickCount++;
                }

                finish();
            }
        });
        twitterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInBrowser("https://twitter.com/");

                //ads
                if (AdConfig.clickCount >= AdConfig.clicksPerInterstitial) {
                    AdConfig.clickCount = 0;
                    Intent inter = new Intent(getApplicationContext(), InterActivity.class);
                    startActivity(inter);
                } else {
                    AdConfig.clickCount++;
                }

                finish();
            }
        });


        gmailIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence with the Gmail address, which has no trailing slash or www prefix;
                // it is passed on exactly as written.
                openInBrowser("https://gmail.com");

                //ads
                if (AdConfig.clickCount >= AdConfig.clicksPerInterstitial) {
                    AdConfig.clickCount = 0;
                    Intent inter = new Intent(getApplicationContext(), InterActivity.class);
                    startActivity(inter);
                } else {
                    AdConfig.clickCount++;
                }

                finish();
            }
        });

        amazonIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInBrowser("https://www.amazon.com");

                //ads
                if (AdConfig.clickCount >= AdConfig.clicksPerInterstitial) {
                    AdConfig.clickCount = 0;
                    Intent inter = new Intent(getApplicationContext(), InterActivity.class);
                    startActivity(inter);
                } else {
                    AdConfig.clickCount++;
                }

                finish();
            }
        });

        cricBuzzIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInBrowser("https://cricbuzz.com");

                //ads
                if (AdConfig.clickCount >= AdConfig.clicksPerInterstitial) {
                    AdConfig.clickCount = 0;
                    Intent inter = new Intent(getApplicationContext(), InterActivity.class);
                    startActivity(inter);
                } else {
                    AdConfig.clickCount++;
                }

                finish();
            }
        });

        footballIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This shortcut uses a plain http address, unlike the others.
                openInBrowser("http://www.livescore.com");

                //ads
                if (AdConfig.clickCount >= AdConfig.clicksPerInterstitial) {
                    AdConfig.clickCount = 0;
                    Intent inter = new Intent(getApplicationContext(), InterActivity.class);
                    startActivity(inter);
                } else {
                    AdConfig.clickCount++;
                }

                finish();
            }
        });

        instagramIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInBrowser("https://www.instagram.com/");

                //ads
                if (AdConfig.clickCount >= AdConfig.clicksPerInterstitial) {
                    AdConfig.clickCount = 0;
                    Intent inter = new Intent(getApplicationContext(), InterActivity.class);
                    startActivity(inter);
                } else {
                    AdConfig.clickCount++;
                }

                finish();
            }
        });

        wikipediaIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last shortcut; any new shortcut added here needs the same counter block and
                // finish call to behave like the rest.
                openInBrowser("https://www.wikipedia.org/");

                //ads
                if (AdConfig.clickCount >= AdConfig.clicksPerInterstitial) {
                    AdConfig.clickCount = 0;
                    Intent inter = new Intent(getApplicationContext(), InterActivity.class);
                    startActivity(inter);
                } else {
                    AdConfig.clickCount++;
                }

                finish();
            }
        });


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden onBackPressed, so this button opens ExitActivity
                // instead of navigating back.
                onBackPressed();
            }
        });

        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no page history on the home screen, so forward only shows a toast.
                showCantGoFurther();
            }
        });

        homeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Already on the home screen, so tapping home just confirms it with a toast.
                Toast.makeText(MainActivity.this, "You are in Home Page Now", Toast.LENGTH_SHORT).show();
            }
        });

        /*
        Below code checks if app launched with a url.
        If it's launched with url only then we'll open in our browser.
         */
        Intent intent = getIntent();
        launchUrl = intent.getDataString();
        // Only a VIEW intent opens the browser automatically, so a normal launcher start leaves
        // the home screen showing. This screen is not finished in that case, so the home screen
        // stays under the opened page.
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && !launchUrl.isEmpty()) {
            openInBrowser(launchUrl);
        }

        // Set up after the views are found and the listeners wired; the adapter is needed only
        // once the user starts typing.
        setupSuggestions();

        // The check runs last, so the toast appears after the layout and listeners are ready.
        checkInternetConnection();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance, which has already stored itself, from being
        // cleared when an older one is destroyed.
        if (currentActivity == this) {
            currentActivity = null;
        }
    }

    @Override
    public void onPause() {
        // Only the superclass behaviour runs; the native ad is not paused or resumed here.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
