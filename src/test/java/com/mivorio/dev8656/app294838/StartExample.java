/*
 * Runs as a JUnit test only to bring the app up through Host and print the feed list on screen. It
 * prints the activity title with the entry count, then each row's title and summary, marking rows
 * whose thumbnail loaded.
 */
package com.mivorio.dev8656.app294838;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start under Robolectric (the host here), not a test: starts the app with the stub feed
 * server and prints what the feed list on the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void start() throws Exception {
		final MainActivity activity = Host.start().get();
		final ListView list = Host.shownFeed(activity).getListView();
		System.out.println(activity.getTitle() + ": " + list.getCount() + " entries");
		for (int i = 0; i < list.getCount(); i++) {
			// Each row is built through the adapter, one per entry, rather than read from the
			// list's laid-out children.
			final View row = list.getAdapter().getView(i, null, list);
			final boolean thumb = ((ImageView) row.findViewById(R.id.thumb)).getDrawable() != null;
			System.out.println("  " + (thumb ? "[thumbnail] " : "") + ((TextView) row.findViewById(R.id.title)).getText() + " - "
					+ ((TextView) row.findViewById(R.id.summary)).getText());
		}
	}
}
