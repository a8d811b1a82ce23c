/*
 * Shows a Facebook banner in a frame it adds to the ad container. The banner loads asynchronously;
 * its listener records success and resets the fallback chain, or on error passes the container on
 * to the next network.
 */
package com.mivorio.dev8656.app294838;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * The Facebook Audience Network banner. A failed load hands the container to the fallback chain.
 */
public final class FacebookAdNetwork extends AdNetwork {
	final String placementId;
	private boolean loaded;

	FacebookAdNetwork(final String thePlacementId) {
		placementId = thePlacementId;
	}

	@Override
	protected final int getLayoutId() {
		return R.id.facebook_ad;
	}

	@Override
	protected final boolean isLoaded() {
		return loaded;
	}

	@Override
	protected final boolean showIn(final Activity theActivity, final View theAdView) {
		final ViewGroup frame = (ViewGroup) theAdView;
		final AdView banner = new AdView(theActivity, placementId, AdSize.BANNER_HEIGHT_50);
		// Any earlier banner is dropped, so each call leaves exactly one banner in the frame.
		frame.removeAllViews();
		frame.addView(banner);
		// Stays false until this banner's onAdLoaded, so isLoaded reports the current load.
		loaded = false;
		banner.setAdListener(new AdListener() {
			@Override
			public void onError(final Ad ad, final AdError error) {
				// The frame's parent is the container that showInContainer added it to.
				fallbackCallback.loadNextFallback(theActivity, (View) frame.getParent());
			}

			@Override
			public void onAdLoaded(final Ad ad) {
				loaded = true;
				fallbackCallback.resetFallback();
			}
		});
		banner.loadAd();
		// True means the load started, not that an ad arrived.
		return true;
	}

	@Override
	public final boolean showInContainer(final Activity theActivity, final ViewGroup parentContainer, final AdLayoutParams theLayoutParams) {
		final FrameLayout frame = new FrameLayout(theActivity);
		frame.setId(getLayoutId());
		parentContainer.addView(frame, theLayoutParams);
		return showIn(theActivity, frame);
	}
}
