/*
 * Holds a slot id and a placement id; each subclass supplies its helper through createHelper.
 */
package com.mivorio.dev8656.app294838;

abstract class InterstitialSlot {

	final int slotId;
	final String placementId;

	public InterstitialSlot(final int slotId, final String placementId) {
		this.slotId = slotId;
		this.placementId = placementId;
	}

	abstract InterstitialHelperBase createHelper();
}
