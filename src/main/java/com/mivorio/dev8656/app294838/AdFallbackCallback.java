/*
 * FacebookAdNetwork calls resetFallback after its banner loads and loadNextFallback with the ad
 * container after an error.
 */
package com.mivorio.dev8656.app294838;

import android.app.Activity;
import android.view.View;

/**
 * Told by a network whether its ad loaded, so that a failed load can try the next network.
 */
public interface AdFallbackCallback {
	void resetFallback();

	void loadNextFallback(Activity activity, View adContainer);
}
