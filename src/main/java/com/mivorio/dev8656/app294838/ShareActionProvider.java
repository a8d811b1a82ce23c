/*
 * Builds the share submenu afresh each time it opens, from the ShareIntentFactory keyed by
 * historyFileName, which MainActivity also fills through setShareIntent. No action view is made,
 * so the item shows only its submenu.
 */
package com.mivorio.dev8656.app294838;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * The action bar's share item. Its submenu lists the activities that take the share intent; each
 * item's id is its target's index.
 */
public final class ShareActionProvider extends ActionProvider {
	static final String DEFAULT_HISTORY_FILE_NAME = "share_history.txt";

	final Context context;
	/**
	 * Changing it switches to another factory, with its own intent and history.
	 */
	String historyFileName = DEFAULT_HISTORY_FILE_NAME;
	ShareVisibilityListener visibilityListener;

	public ShareActionProvider(final Context theContext) {
		super(theContext);
		context = theContext;
	}

	public void setShareIntent(final Intent shareIntent) {
		ShareIntentFactory.get(context, historyFileName).setShareIntent(shareIntent);
	}

	@Override
	public View onCreateActionView() {
		return null;
	}

	@Override
	public boolean hasSubMenu() {
		return true;
	}

	@Override
	public void onPrepareSubMenu(final SubMenu subMenu) {
		subMenu.clear();
		final ShareIntentFactory factory = ShareIntentFactory.get(context, historyFileName);
		// Set before getTargets, which lists nothing without a visibility provider.
		factory.setVisibilityProvider(new ShareProviderVisibilityAdapter(this, (byte) 0));
		final PackageManager packageManager = context.getPackageManager();
		final List<ResolveInfo> targets = factory.getTargets();
		for (int i = 0; i < targets.size(); i++) {
			// Item id and order are the index i in getTargets' ranked list, so the latest pick is
			// listed first.
			subMenu.add(0, i, i, targets.get(i).loadLabel(packageManager))
					.setOnMenuItemClickListener(new ShareMenuItemClickListener(this, (byte) 0));
		}
	}
}
