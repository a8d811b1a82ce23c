/*
 * Sets a view to GONE when the animation ends; start and repeat events do nothing. The view is
 * held only weakly, so this listener does not keep it alive.
 */
package com.mivorio.dev8656.app294838;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideAfterAnimationListener implements Animation.AnimationListener {

	final WeakReference<View> viewRef;
	final int hiddenVisibility;
	
	public HideAfterAnimationListener(final View theView) {
		viewRef = new WeakReference<>(theView);
		hiddenVisibility = View.GONE;
	}

	@Override
	public final void onAnimationEnd(final Animation arg0) {
		// If the view has already been collected, the end event does nothing.
		final View theView = viewRef.get();
		if (theView != null) {
			theView.setVisibility(hiddenVisibility);
		}
	}

	@Override
	public final void onAnimationRepeat(final Animation arg0) {
	}

	@Override
	public final void onAnimationStart(final Animation arg0) {
	}		
}
