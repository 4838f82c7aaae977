package com.mv.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mopub.mobileads.MoPubInterstitial;

/** The launcher: starts loading the interstitial, opens the main screen and closes. */
public class Splash extends AppCompatActivity {
    /**
     * Static, so other screens can show it after this one has finished.
     */
    public static MoPubInterstitial interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitial = new MoPubInterstitial(this, "YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitial.load();
        // This screen finishes right away, and the ad keeps loading after it has closed.
        startActivity(new Intent(this, ziMain.class));
        finish();
    }

    /** Shows the interstitial when one is ready. */
    public static void showInterstitial(Activity activity) {
        // Does nothing while the ad is still loading, after a failed load, or if Splash never ran.
        if (interstitial != null && interstitial.isReady()) {
            interstitial.show();
        }
    }
}
