// Stand-in for the MoPub ad SDK (an ad service, not rebuilt): no rewarded video ever fills.
package com.mopub.mobileads;

import android.util.Log;

public class MoPubRewardedVideos {
    private MoPubRewardedVideos() {
    }

    /**
     * Only logs, calling no MoPubRewardedVideoListener.
     */
    public static void loadRewardedVideo(String adUnitId) {
        Log.d("MoPub", "No rewarded video filled for " + adUnitId);
    }
}
