// Stand-in for the MoPub ad SDK (an ad service, not rebuilt): the view binder of MoPub static native ads.
package com.mopub.nativeads;

public class ViewBinder extends NativeBinder {
    ViewBinder(Builder builder) {
        super(builder);
    }

    public static final class Builder extends NativeBinder.Builder<Builder, ViewBinder> {
        public Builder(int layoutId) { super(layoutId); }

        @Override
        public ViewBinder build() { return new ViewBinder(this); }
    }
}
