package com.mivorio.dev8656.app294838;

import android.view.MotionEvent;

/**
 * Subclasses decide interactivity and touch handling; host is the ContentViewHelper they work
 * with.
 */
public abstract class TouchListenerBase {
	ContentViewHelper host;
    public abstract boolean isInteractive();

	/**
	 * Handles a touch event and returns whether it acted on it.
	 */
	public abstract boolean handleTouch(MotionEvent event);
}
