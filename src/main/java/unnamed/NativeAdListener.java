package unnamed;

import android.util.Log;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mv.activity.ziMain;

/** Queues each loaded native ad for the home tabs, which take it on the next tab selection. */
public class NativeAdListener implements MoPubNative.MoPubNativeNetworkListener {
    private final ziMain activity;

    public NativeAdListener(ziMain activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        // Only queued here. The list is static, so the ad outlives this activity until a tab
        // selection takes it.
        ziMain.pendingItems.add(nativeAd);
    }

    @Override
    public void onNativeFail(String errorCode) {
        Log.i("NativeAd", errorCode);
    }
}
