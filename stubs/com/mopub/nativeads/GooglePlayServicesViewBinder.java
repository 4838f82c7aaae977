// Stand-in for the MoPub ad SDK (an ad service, not rebuilt): the view binder of AdMob native ads.
package com.mopub.nativeads;

public class GooglePlayServicesViewBinder extends NativeBinder {
    GooglePlayServicesViewBinder(Builder builder) {
        super(builder);
    }

    public static final class Builder extends NativeBinder.Builder<Builder, GooglePlayServicesViewBinder> {
        public Builder(int layoutId) { super(layoutId); }

        @Override
        public GooglePlayServicesViewBinder build() { return new GooglePlayServicesViewBinder(this); }
    }
}
