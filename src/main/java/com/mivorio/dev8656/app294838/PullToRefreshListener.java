/*
 * Remembers where a touch went down and measures how far it moved at lift.
 */
package com.mivorio.dev8656.app294838;

import android.view.MotionEvent;

/**
 * Pull down to refresh: a touch that starts with the list at its top and ends further down than
 * the pull distance calls the refresh callback.
 */
final class PullToRefreshListener extends TouchListenerBase {
	private final RefreshCallback callback;
	private final float pullDistance;
	/**
	 * NaN means no gesture started; any arithmetic with it fails the comparison, so an ACTION_UP
	 * without a DOWN never refreshes.
	 */
	private float startY = Float.NaN;

	PullToRefreshListener(final RefreshCallback theCallback, final float thePullDistance) {
		callback = theCallback;
		pullDistance = thePullDistance;
	}

	@Override
	public boolean isInteractive() {
		return host.isAtTop();
	}

	@Override
	public boolean handleTouch(final MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			startY = event.getY();
			return false;
		case MotionEvent.ACTION_UP:
			// With a pull distance of 100, down at 50 and up at 180 gives 130, so the refresh runs
			// and the UP is consumed.
			final boolean pulled = event.getY() - startY > pullDistance;
			startY = Float.NaN;
			if (pulled) {
				callback.onRefresh();
			}
			return pulled;
		case MotionEvent.ACTION_CANCEL:
			startY = Float.NaN;
			return false;
		default:
			return false;
		}
	}
}
