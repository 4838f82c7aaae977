// Stand-in for the MoPub ad SDK (an ad service, not rebuilt): no native ad ever fills unless a test calls fill().
package com.mopub.nativeads;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class MoPubNative {
    private final Context context;
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private final List<MoPubAdRenderer> renderers = new ArrayList<MoPubAdRenderer>();

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubAdRenderer renderer) {
        renderers.add(renderer);
    }

    /** Reports that no network filled. */
    public void makeRequest() {
        listener.onNativeFail("NO_FILL");
    }

    /** Test hook: plays a network that filled, rendered by the first registered renderer. */
    public void fill() {
        listener.onNativeLoad(new NativeAd(renderers.isEmpty() ? null : renderers.get(0)));
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);
        void onNativeFail(String errorCode);
    }
}
