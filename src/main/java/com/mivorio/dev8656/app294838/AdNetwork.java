/*
 * Base of every ad network: each default reports no layout id, never loaded and a show that fails,
 * so a network without overrides leaves the ad container empty.
 */
package com.mivorio.dev8656.app294838;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * One ad network. The defaults load and show nothing; a network with an SDK overrides them.
 */
public abstract class AdNetwork {
	/**
	 * Set outside this class; FacebookAdNetwork calls it on every load result, so it must be set
	 * before a show starts.
	 */
	AdFallbackCallback fallbackCallback;
	boolean usesServer;
	Activity activity;

	final void setActivity(final Activity theActivity) {
		activity = theActivity;
	}

	/**
	 * The id of the view inside the ad container that this network shows in.
	 */
	protected int getLayoutId() {
		return 0;
	}

	protected boolean isLoaded() {
		return false;
	}

	protected boolean showIn(final Activity theActivity, final View theAdView) {
		return false;
	}

	public boolean showInContainer(final Activity theActivity, final ViewGroup parentContainer, final AdLayoutParams theLayoutParams) {
		return false;
	}
}
