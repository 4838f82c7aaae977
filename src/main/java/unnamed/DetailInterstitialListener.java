package unnamed;

import android.util.Log;

import com.mopub.mobileads.MoPubInterstitial;
import com.mv.activity.lkDetail;

/** Shows the detail screen's interstitial once it has loaded, while the screen is open. */
public class DetailInterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    private final lkDetail detail;

    public DetailInterstitialListener(lkDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        // A screen that is already finishing does not show the ad.
        if (!detail.isFinishing()) {
            interstitial.show();
        }
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, String errorCode) {
        // A failed load is only logged.
        Log.i("DetailInterstitial", errorCode);
    }
}
