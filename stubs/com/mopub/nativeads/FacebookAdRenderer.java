// Stand-in for the MoPub ad SDK (an ad service, not rebuilt): the Facebook native ad renderer, which only keeps its binder.
package com.mopub.nativeads;

public class FacebookAdRenderer implements MoPubAdRenderer {
    public final FacebookViewBinder binder;

    public FacebookAdRenderer(FacebookViewBinder binder) {
        this.binder = binder;
    }

    public static class FacebookViewBinder extends NativeBinder {
        FacebookViewBinder(Builder builder) {
            super(builder);
        }

        public static final class Builder extends NativeBinder.Builder<Builder, FacebookViewBinder> {
            public Builder(int layoutId) { super(layoutId); }

            @Override
            public FacebookViewBinder build() { return new FacebookViewBinder(this); }
        }
    }
}
