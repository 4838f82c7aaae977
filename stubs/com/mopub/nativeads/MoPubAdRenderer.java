// Stand-in for the MoPub ad SDK (an ad service, not rebuilt): marker for native ad renderers.
package com.mopub.nativeads;

/**
 * No methods, unlike MoPub's, where renderers create and render ad views.
 */
public interface MoPubAdRenderer {
}
