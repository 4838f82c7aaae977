// Stand-in for the MoPub ad SDK (an ad service, not rebuilt): a native ad renderer that only keeps its binder.
package com.mopub.nativeads;

public class GooglePlayServicesAdRenderer implements MoPubAdRenderer {
    public final GooglePlayServicesViewBinder binder;

    public GooglePlayServicesAdRenderer(GooglePlayServicesViewBinder binder) {
        this.binder = binder;
    }
}
