// Stand-in for the MoPub ad SDK (an ad service, not rebuilt): a native ad renderer that only keeps its binder.
package com.mopub.nativeads;

public class MoPubVideoNativeAdRenderer implements MoPubAdRenderer {
    public final MediaViewBinder binder;

    public MoPubVideoNativeAdRenderer(MediaViewBinder binder) {
        this.binder = binder;
    }
}
