/*
 * Holds only the placement id; nothing here loads or shows an interstitial.
 */
package com.mivorio.dev8656.app294838;

/**
 * Serves an interstitial slot from the Facebook Audience Network placement.
 */
final class FacebookInterstitialHelper extends InterstitialHelperBase {
	final String placementId;

	FacebookInterstitialHelper(final String thePlacementId) {
		placementId = thePlacementId;
	}
}
