// Stand-in for the MoPub ad SDK (an ad service, not rebuilt): an immutable ViewBinder (layout id plus view ids).
package com.mopub.nativeads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ViewBinder {
    public final int layoutId;
    /** View ids by role (e.g. "title"), as set on the builder. */
    public final Map<String, Integer> ids;

    private ViewBinder(Builder builder) {
        this.layoutId = builder.layoutId;
        this.ids = Collections.unmodifiableMap(new HashMap<String, Integer>(builder.ids));
    }

    public static final class Builder {
        private final int layoutId;
        private final Map<String, Integer> ids = new HashMap<String, Integer>();

        public Builder(int layoutId) { this.layoutId = layoutId; }

        public Builder mainImageId(int id) { ids.put("mainImage", id); return this; }
        public Builder iconImageId(int id) { ids.put("iconImage", id); return this; }
        public Builder titleId(int id) { ids.put("title", id); return this; }
        public Builder textId(int id) { ids.put("text", id); return this; }
        public Builder callToActionId(int id) { ids.put("callToAction", id); return this; }
        public Builder privacyInformationIconImageId(int id) { ids.put("privacyInformationIconImage", id); return this; }

        public ViewBinder build() { return new ViewBinder(this); }
    }
}
