/*
 * Attaches itself as the list's touch listener and as the host of a TouchListenerBase, which asks
 * it whether the list is at its top.
 */
package com.mivorio.dev8656.app294838;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * Helps a fragment's list view: routes the list's touches to its TouchListenerBase while that is
 * interactive.
 */
final class ContentViewHelper implements View.OnTouchListener {
	final ListView listView;
	final TouchListenerBase touchListener;

	ContentViewHelper(final ListView theListView, final TouchListenerBase theTouchListener) {
		listView = theListView;
		touchListener = theTouchListener;
		// Set before the list can deliver any touch, so the listener never sees a null host.
		touchListener.host = this;
		listView.setOnTouchListener(this);
	}

	/**
	 * Whether the list shows its first row from the top.
	 */
	boolean isAtTop() {
		// With a top padding of 8, a first row whose top is 8 counts as at top; one at 4 does not.
		return listView.getFirstVisiblePosition() == 0
				&& (listView.getChildCount() == 0 || listView.getChildAt(0).getTop() >= listView.getPaddingTop());
	}

	@Override
	public boolean onTouch(final View view, final MotionEvent event) {
		// A false return lets the list scroll as usual.
		return touchListener.isInteractive() && touchListener.handleTouch(event);
	}
}
