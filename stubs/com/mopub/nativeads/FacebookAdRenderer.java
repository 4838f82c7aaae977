// Stand-in for the MoPub ad SDK (an ad service, not rebuilt): the Facebook native ad renderer, which only keeps its binder.
package com.mopub.nativeads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FacebookAdRenderer implements MoPubAdRenderer {
    public final FacebookViewBinder binder;

    public FacebookAdRenderer(FacebookViewBinder binder) {
        this.binder = binder;
    }

    /** An immutable binder: layout id plus view ids. */
    public static class FacebookViewBinder {
        public final int layoutId;
        /** View ids by role (e.g. "title"), as set on the builder. */
        public final Map<String, Integer> ids;

        private FacebookViewBinder(Builder builder) {
            this.layoutId = builder.layoutId;
            this.ids = Collections.unmodifiableMap(new HashMap<String, Integer>(builder.ids));
        }

        public static final class Builder {
            private final int layoutId;
            private final Map<String, Integer> ids = new HashMap<String, Integer>();

            public Builder(int layoutId) { this.layoutId = layoutId; }

            public Builder mediaViewId(int id) { ids.put("mediaView", id); return this; }
            public Builder adIconViewId(int id) { ids.put("adIconView", id); return this; }
            public Builder titleId(int id) { ids.put("title", id); return this; }
            public Builder textId(int id) { ids.put("text", id); return this; }
            public Builder adChoicesRelativeLayoutId(int id) { ids.put("adChoicesRelativeLayout", id); return this; }
            public Builder advertiserNameId(int id) { ids.put("advertiserName", id); return this; }
            public Builder callToActionId(int id) { ids.put("callToAction", id); return this; }
            public Builder sponsoredNameId(int id) { ids.put("sponsoredName", id); return this; }

            public FacebookViewBinder build() { return new FacebookViewBinder(this); }
        }
    }
}
