// Stand-in for the MoPub ad SDK (an ad service, not rebuilt): what the native ad view binders share,
// a layout id and the view ids that their builders set.
package com.mopub.nativeads;

import java.util.HashMap;
import java.util.Map;

public abstract class NativeBinder {
    public final int layoutId;
    /** View ids by role (the setter's name without "Id"). */
    public final Map<String, Integer> ids;

    NativeBinder(Builder<?, ?> builder) {
        this.layoutId = builder.layoutId;
        this.ids = new HashMap<String, Integer>(builder.ids);
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B, T>, T extends NativeBinder> {
        final int layoutId;
        final Map<String, Integer> ids = new HashMap<String, Integer>();

        Builder(int layoutId) { this.layoutId = layoutId; }

        B id(String role, int id) { ids.put(role, id); return (B) this; }

        public B mainImageId(int id) { return id("mainImage", id); }
        public B mediaLayoutId(int id) { return id("mediaLayout", id); }
        public B mediaViewId(int id) { return id("mediaView", id); }
        public B iconImageId(int id) { return id("iconImage", id); }
        public B adIconViewId(int id) { return id("adIconView", id); }
        public B titleId(int id) { return id("title", id); }
        public B textId(int id) { return id("text", id); }
        public B callToActionId(int id) { return id("callToAction", id); }
        public B sponsoredTextId(int id) { return id("sponsoredText", id); }
        public B sponsoredNameId(int id) { return id("sponsoredName", id); }
        public B advertiserNameId(int id) { return id("advertiserName", id); }
        public B adChoicesRelativeLayoutId(int id) { return id("adChoicesRelativeLayout", id); }
        public B privacyInformationIconImageId(int id) { return id("privacyInformationIconImage", id); }

        public abstract T build();
    }
}
