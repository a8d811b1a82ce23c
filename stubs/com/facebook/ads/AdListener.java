/* Plain stand-in for the Facebook Audience Network SDK (no ad server here): load callbacks. */
package com.facebook.ads;

/**
 * Lacks the SDK's onAdClicked and onLoggingImpression callbacks.
 */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);
}
