// Stand-in for the MoPub ad SDK (an ad service, not rebuilt): the view binder of MoPub video native ads.
package com.mopub.nativeads;

public class MediaViewBinder extends NativeBinder {
    MediaViewBinder(Builder builder) {
        super(builder);
    }

    public static final class Builder extends NativeBinder.Builder<Builder, MediaViewBinder> {
        public Builder(int layoutId) { super(layoutId); }

        @Override
        public MediaViewBinder build() { return new MediaViewBinder(this); }
    }
}
