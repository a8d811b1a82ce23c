/*
 * An AdNetwork that repeats every default explicitly: MainActivity's showInContainer call on it
 * adds nothing to the ad container, and isLoaded is always false.
 */
package com.mivorio.dev8656.app294838;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Network that never loads and never shows anything. Every show call returns false and the layout
 * id is 0.
 */
public final class SamsungAdHubAdNetwork extends AdNetwork
{

	@Override
	protected final int getLayoutId() {
		return 0;
	}
	
	@Override
	protected final boolean isLoaded() {
		return false;
	}
	
	@Override
	protected final boolean showIn(final Activity theActivity, final View theAdView) {
		return false;
	}

	@Override
	public final boolean showInContainer(Activity theActivity, ViewGroup parentContainer, AdLayoutParams theLayoutParams) {
		// Returns before touching the container.
		return false;
	}
}
