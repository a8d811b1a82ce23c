/*
 * Reads the parent activity name that the manifest declares for an activity.
 */
package com.mivorio.dev8656.app294838;

import android.app.Activity;
import android.content.pm.PackageManager;

final class NavHelper {
	/**
	 * The activity's parent as the manifest declares it, or null.
	 */
	static String getParent(final Activity activity) {
		try {
			// null when the manifest names no parent; an unknown component also gives null.
			return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).parentActivityName;
		} catch (PackageManager.NameNotFoundException exception) {
			return null;
		}
	}
}
