/*
 * One factory per history file name lives in a static map and is shared by every provider using
 * that name, so an intent set from one place is seen by a submenu built elsewhere. getTargets asks
 * the package manager for activities that take the intent and ranks them by the history file.
 * createLaunchIntent picks one by index, moves it to the front of the history and returns a copy
 * of the intent aimed at it.
 */
package com.mivorio.dev8656.app294838;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the share intent and the activities that take it, one factory per history file. The
 * history file lists the targets picked before, the latest first; they are offered first.
 */
final class ShareIntentFactory {
	private static final Map<String, ShareIntentFactory> FACTORIES = new HashMap<>();

	private Context context;
	private final String historyFileName;
	private Intent shareIntent;
	private ShareVisibilityProvider visibilityProvider;

	private ShareIntentFactory(final String theHistoryFileName) {
		historyFileName = theHistoryFileName;
	}

	static synchronized ShareIntentFactory get(final Context theContext, final String theHistoryFileName) {
		ShareIntentFactory factory = FACTORIES.get(theHistoryFileName);
		if (factory == null) {
			factory = new ShareIntentFactory(theHistoryFileName);
			FACTORIES.put(theHistoryFileName, factory);
		}
		// Each call stores the application context, so the static map keeps no activity alive.
		factory.context = theContext.getApplicationContext();
		return factory;
	}

	void setShareIntent(final Intent intent) {
		shareIntent = intent;
	}

	void setVisibilityProvider(final ShareVisibilityProvider provider) {
		visibilityProvider = provider;
	}

	/**
	 * The activities that take the share intent, none while it is not shareable.
	 */
	List<ResolveInfo> getTargets() {
		final List<ResolveInfo> targets = new ArrayList<>();
		if (shareIntent == null || visibilityProvider == null || !visibilityProvider.isShareable()) {
			return targets;
		}
		targets.addAll(context.getPackageManager().queryIntentActivities(shareIntent, 0));
		final List<String> history = readHistory();
		// The sort is stable: targets never picked keep the package manager's order.
		targets.sort(Comparator.comparingInt(target -> {
			// History [b, a] ranks targets a, b and c as 1, 0 and MAX_VALUE, giving b, a, c.
			final int rank = history.indexOf(componentOf(target).flattenToString());
			return rank < 0 ? Integer.MAX_VALUE : rank;
		}));
		return targets;
	}

	/**
	 * The share intent aimed at the target with this index, or null when there is none. The pick
	 * is recorded in the history file.
	 */
	Intent createLaunchIntent(final int index) {
		// Targets are listed again, so index must refer to the same ranking the submenu was built
		// from.
		final List<ResolveInfo> targets = getTargets();
		if (index < 0 || index >= targets.size()) {
			return null;
		}
		final ComponentName component = componentOf(targets.get(index));
		final List<String> history = readHistory();
		// Removing then adding keeps each component once: history [x, y] becomes [y, x] when y is
		// picked.
		history.remove(component.flattenToString());
		history.add(0, component.flattenToString());
		try {
			// Files.write creates or overwrites the file, one flattened component name per line.
			Files.write(historyFile().toPath(), history);
		} catch (IOException exception) {
			// The order of targets is only a convenience
		}
		// The stored intent is copied, so setting the component leaves it unchanged.
		return new Intent(shareIntent).setComponent(component);
	}

	private static ComponentName componentOf(final ResolveInfo target) {
		final ActivityInfo activity = target.activityInfo;
		return new ComponentName(activity.packageName, activity.name);
	}

	private File historyFile() {
		return new File(context.getFilesDir(), historyFileName);
	}

	private List<String> readHistory() {
		try {
			// A missing file reads as an empty history.
			return new ArrayList<>(Files.readAllLines(historyFile().toPath()));
		} catch (IOException exception) {
			return new ArrayList<>();
		}
	}
}
