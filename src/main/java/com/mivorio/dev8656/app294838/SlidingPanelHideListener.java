/*
 * Sets the SlidingPanel to GONE when its animation ends, removing it from layout; start and repeat
 * events do nothing. The panel is held by a strong reference.
 */
package com.mivorio.dev8656.app294838;

import android.view.View;
import android.view.animation.Animation;

final class SlidingPanelHideListener implements Animation.AnimationListener {
	
	final SlidingPanel panel;
	
	SlidingPanelHideListener(final SlidingPanel thePanel) {
		panel = thePanel;
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		panel.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {
		// Not used
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
		// Not used
	}
}
