package com.mivorio.dev8656.app294838;

import android.database.Cursor;
import android.widget.ListAdapter;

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
		final ListAdapter adapter = Host.shownFeed(activity).getListAdapter();
		System.out.println("Feed list (" + adapter.getCount() + " entries):");
		for (int i = 0; i < adapter.getCount(); i++) {
			final Cursor row = (Cursor) adapter.getItem(i);
			System.out.println("  " + row.getString(row.getColumnIndexOrThrow("pubdate")) + "  "
					+ row.getString(row.getColumnIndexOrThrow("title")) + ": " + row.getString(row.getColumnIndexOrThrow("summary")));
		}
	}
}
