/*
 * Menu click handler: asks the ShareIntentFactory tied to the provider's context and history file
 * for the clicked item id's intent and starts it if one exists. It returns true even when nothing
 * launches. The byte constructor ignores its argument.
 */
package com.mivorio.dev8656.app294838;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
	final ShareActionProvider provider;

	private ShareMenuItemClickListener(final ShareActionProvider provider1) {
		provider = provider1;
	}

	ShareMenuItemClickListener(final ShareActionProvider provider1, final byte marker) {
		this(provider1);
	}

	@Override
	public final boolean onMenuItemClick(final MenuItem item) {
		// Launch the share target chosen from the menu.
		final ShareIntentFactory factory = ShareIntentFactory.get(provider.context, provider.historyFileName);
		final Intent launchIntent = factory.createLaunchIntent(item.getItemId());
		if (launchIntent != null) {
			provider.context.startActivity(launchIntent);
		}
		return true;
	}
}
