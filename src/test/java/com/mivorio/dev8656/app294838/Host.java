/*
 * Gives tests one place that brings the app up and lets it settle. start launches the server and
 * the activity, then runServices idles the main looper and hands each queued service intent to an
 * RssService built by Robolectric. The remaining helpers read the screen back: the fragment in
 * content_frame and the titles held by its cursor adapter.
 */
package com.mivorio.dev8656.app294838;

import static org.robolectric.Shadows.shadowOf;

import android.app.ListFragment;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import feedserver.FeedServer;

/**
 * The host's part under Robolectric: starts the stub feed server and the app, runs the service
 * intents that the app sent, and runs the main looper.
 */
final class Host {
	private Host() {
	}

	static ActivityController<MainActivity> start() throws Exception {
		// FeedServer.start does nothing after its first call, so every test may call start.
		FeedServer.start();
		// setup takes the activity through create, start, resume and visible, which sends the
		// first refresh intents.
		final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		runServices();
		return controller;
	}

	static void runServices() {
		// Idles first so that posted work which starts services has run before the queue is
		// drained.
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent;
		// getNextStartedService removes each intent it returns, so the loop stops once none are
		// left.
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			// Runs the service's work on this thread: create, handle the one intent, then destroy.
			Robolectric.buildIntentService(RssService.class, intent).create().handleIntent().destroy();
		}
		// Idles again so that results the service posted back to the main thread reach the screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Picks the feed in the feeds panel and runs the refresh that showing it starts.
	 */
	static void pickFeed(final MainActivity activity, final int feed) {
		((ListView) activity.findViewById(R.id.feed_list)).performItemClick(null, feed - 1, feed - 1);
		// Feed numbers count from 1 while list positions start at 0, so feed 3 was clicked at
		// position 2; its refresh is queued and runs here.
		runServices();
	}

	static ListFragment shownFeed(final MainActivity activity) {
		// Callers assume the fragment in content_frame is a ListFragment.
		return (ListFragment) activity.getFragmentManager().findFragmentById(R.id.content_frame);
	}

	/**
	 * The titles that the shown feed's list holds, in its order.
	 */
	static List<String> titles(final MainActivity activity) {
		final ListAdapter adapter = shownFeed(activity).getListAdapter();
		final List<String> titles = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// The item at i is a Cursor positioned on that row, so the title is read from its
			// title column.
			final Cursor row = (Cursor) adapter.getItem(i);
			titles.add(row.getString(row.getColumnIndexOrThrow("title")));
		}
		return titles;
	}
}
