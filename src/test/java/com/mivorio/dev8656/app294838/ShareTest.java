/*
 * Registers two share targets with Robolectric's package manager, then drives the share item
 * through the window's options panel and reads back the activity it started. The second test
 * builds its own ShareActionProvider and ShareIntentFactory on a separate history file. It then
 * checks the visibility gate through ShareProviderVisibilityAdapter.
 */
package com.mivorio.dev8656.app294838;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sharing the shown feed from the action bar's share item.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	/**
	 * The plain-text send intent that both targets are registered to handle.
	 */
	private static final Intent SHARE = new Intent(Intent.ACTION_SEND).setType("text/plain");
	/**
	 * Targets that exist only in Robolectric's package manager, with no real package behind them.
	 */
	private static final ComponentName MAIL = new ComponentName("org.example.mail", "org.example.mail.Compose");
	private static final ComponentName CHAT = new ComponentName("org.example.chat", "org.example.chat.Send");

	private static MainActivity startWithTwoTargets() throws Exception {
		final MainActivity activity = Host.start().get();
		for (final ComponentName target : new ComponentName[] {MAIL, CHAT}) {
			final ResolveInfo info = new ResolveInfo();
			info.activityInfo = new ActivityInfo();
			info.activityInfo.packageName = target.getPackageName();
			info.activityInfo.name = target.getClassName();
			// The label is set by hand because there is no installed package to load one from.
			info.nonLocalizedLabel = target.getClassName();
			// MAIL is registered before CHAT, so with no history MAIL is at index 0.
			shadowOf(activity.getPackageManager()).addResolveInfoForIntent(SHARE, info);
		}
		return activity;
	}

	private static Intent pickShareTarget(final MainActivity activity, final int index) {
		final Window window = activity.getWindow();
		window.performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.menu_share, 0);
		// The index is passed as the menu item id, so the share submenu's items are expected to
		// carry their target's position as id.
		window.performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, index, 0);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void pickingATargetStartsItWithTheShareIntentAndPutsItFirst() throws Exception {
		final MainActivity activity = startWithTwoTargets();
		// Index 1 is CHAT at first, since MAIL was registered first.
		final Intent started = pickShareTarget(activity, 1);
		assertEquals(CHAT, started.getComponent());
		assertEquals(Intent.ACTION_SEND, started.getAction());
		// Subject and text describe the shown feed 1: its title and its address.
		assertEquals("Media news", started.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("http://localhost:18656/media.xml", started.getStringExtra(Intent.EXTRA_TEXT));
		// Choosing CHAT is recorded in the history, which moves it to index 0.
		assertEquals(CHAT, pickShareTarget(activity, 0).getComponent());
	}

	@Test
	public void noTargetIsOfferedWithoutAVisibilityListenerOrWhenItSaysNo() throws Exception {
		final MainActivity activity = startWithTwoTargets();
		final ShareActionProvider provider = new ShareActionProvider(activity);
		// A separate history file keeps this test's choices apart from those of the main share
		// item.
		provider.historyFileName = "other_history.txt";
		provider.setShareIntent(SHARE);
		final ShareIntentFactory factory = ShareIntentFactory.get(activity, provider.historyFileName);
		// The adapter lets the factory ask the provider's visibility listener; with none set, no
		// target is listed.
		factory.setVisibilityProvider(new ShareProviderVisibilityAdapter(provider, (byte) 0));
		assertTrue(factory.getTargets().isEmpty());
		provider.visibilityListener = () -> false;
		// A listener that says no makes the launch intent null.
		assertNull(factory.createLaunchIntent(0));
		provider.visibilityListener = () -> true;
		// Once the listener says yes, index 0 is MAIL, because nothing has been chosen in this
		// history.
		assertEquals(MAIL, factory.createLaunchIntent(0).getComponent());
	}
}
