/*
 * MainActivity creates one per shown network, and FacebookAdNetwork adds its banner frame to the
 * container with it.
 */
package com.mivorio.dev8656.app294838;

import android.view.ViewGroup;

/**
 * How a network's view is added to the ad container: full width, its own height.
 */
public final class AdLayoutParams extends ViewGroup.LayoutParams {
	public AdLayoutParams() {
		super(MATCH_PARENT, WRAP_CONTENT);
	}
}
