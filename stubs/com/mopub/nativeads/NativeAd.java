// Stand-in for the MoPub ad SDK (an ad service, not rebuilt): a filled native ad.
package com.mopub.nativeads;

public class NativeAd {
    public final MoPubAdRenderer renderer;

    public NativeAd(MoPubAdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public String toString() {
        return "Ad";
    }
}
