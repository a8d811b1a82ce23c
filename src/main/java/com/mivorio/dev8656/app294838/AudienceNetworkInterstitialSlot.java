/*
 * Interstitial slot whose createHelper builds a new FacebookInterstitialHelper on every call,
 * using a fixed id string.
 */
package com.mivorio.dev8656.app294838;

final class AudienceNetworkInterstitialSlot extends InterstitialSlot  {


	AudienceNetworkInterstitialSlot(final int slotId, final String placementId) {
		super(slotId, placementId);
	}

	@Override
	final InterstitialHelperBase createHelper() {
		return new FacebookInterstitialHelper("YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
	}
}
