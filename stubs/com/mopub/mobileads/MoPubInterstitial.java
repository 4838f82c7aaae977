// Stand-in for the MoPub ad SDK (an ad service, not rebuilt): no ad ever fills unless a test calls fill().
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
    private final Activity activity;
    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Reports that no network filled. */
    public void load() {
        if (listener != null) listener.onInterstitialFailed(this, "NO_FILL");
    }

    public boolean isReady() {
        return ready;
    }

    /** Uses up a ready ad; returns false when none is ready. */
    public boolean show() {
        if (!ready) return false;
        ready = false;
        return true;
    }

    /** Test hook: plays a network that filled. */
    public void fill() {
        ready = true;
        if (listener != null) listener.onInterstitialLoaded(this);
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);
        void onInterstitialFailed(MoPubInterstitial interstitial, String errorCode);
    }
}
