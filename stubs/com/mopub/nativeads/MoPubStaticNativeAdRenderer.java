// Stand-in for the MoPub ad SDK (an ad service, not rebuilt): a native ad renderer that only keeps its binder.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer implements MoPubAdRenderer {
    public final ViewBinder binder;

    public MoPubStaticNativeAdRenderer(ViewBinder binder) {
        this.binder = binder;
    }
}
