/*
 * Wraps View.findViewById so that a lookup searches only below the given container.
 */
package com.mivorio.dev8656.app294838;

import android.view.View;

final class ViewFinder {
	/**
	 * The view with the id inside the container, or null.
	 */
	static View findView(final View container, final int id) {
		return container.findViewById(id);
	}
}
