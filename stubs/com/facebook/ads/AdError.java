/* Plain stand-in for the Facebook Audience Network SDK (no ad server here): why a load failed. */
package com.facebook.ads;

public final class AdError {
    /**
     * Carries no error code or message, unlike the SDK's AdError.
     */
    AdError() {
    }
}
