/*
 * Drives MainActivity as a user would: start it, read the list, pull it down, tap an entry, open
 * the panel with the home button, pick a feed and recreate the activity. Host starts the local
 * feed server and runs the RssService intents that the screen sends. As a result, every list read
 * here comes from entries stored from the served sample feeds.
 */
package com.mivorio.dev8656.app294838;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/**
 * The feed screens: reading a feed, pulling it down to refresh, and switching feeds in the panel.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedScreenTest {
	/**
	 * Titles of feed 1 as its sample feed gives them, newest first; RefreshFeedTest checks the
	 * same rows in the provider.
	 */
	private static final List<String> FEED_1 = List.of("Harbour photo", "Bridge reopens", "Market day", "Council notes");

	@Test
	public void startListsFeedOneNewestFirstWithItsThumbnails() throws Exception {
		final MainActivity activity = Host.start().get();
		// Host.start has already fetched feed 1, so the list shows its stored entries.
		assertEquals(FEED_1, Host.titles(activity));
		final ListView list = Host.shownFeed(activity).getListView();
		// Row 0 is built through the adapter rather than taken from the list's children; a set
		// drawable means the harbour photo's thumbnail reached the row.
		final View row = list.getAdapter().getView(0, null, list);
		assertNotNull(((ImageView) row.findViewById(R.id.thumb)).getDrawable());
	}

	@Test
	public void pullingTheListDownRefreshesTheFeedWithoutDuplicates() throws Exception {
		final MainActivity activity = Host.start().get();
		final ListView list = Host.shownFeed(activity).getListView();
		// A down at y 10 followed 300 ms later by an up at y 400 is a 390-pixel pull downward,
		// which is expected to start a refresh.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_UP, 10, 400, 0));
		// peek leaves the intent queued, so runServices below still handles it.
		final Intent refresh = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
		assertEquals(RssService.class.getName(), refresh.getComponent().getClassName());
		assertEquals("http://localhost:18656/media.xml", refresh.getStringExtra(RssService.EXTRA_URL));
		Host.runServices();
		// The same four titles after the second fetch show that entries already stored are not
		// added again.
		assertEquals(FEED_1, Host.titles(activity));
	}

	@Test
	public void tappingAnEntryOpensItsLink() throws Exception {
		final MainActivity activity = Host.start().get();
		final ListView list = Host.shownFeed(activity).getListView();
		// Position 1 is the second-newest entry, Bridge reopens, whose link the view intent must
		// carry.
		list.performItemClick(null, 1, list.getItemIdAtPosition(1));
		final Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals(Uri.parse("http://localhost:18656/news/bridge"), open.getData());
	}

	@Test
	public void pickingAFeedInThePanelShowsItAndHidesThePanel() throws Exception {
		final MainActivity activity = Host.start().get();
		final SlidingPanel panel = (SlidingPanel) activity.findViewById(R.id.panel);
		// android.R.id.home is the action bar's home button, which opens the panel.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertEquals(View.VISIBLE, panel.getVisibility());
		Host.pickFeed(activity, 3);
		// Idling for a second lets the 250 ms slide-out finish, after which the panel is GONE.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Feed 3 is shown by its own fragment class.
		assertTrue(Host.shownFeed(activity) instanceof RssFeedFragment3);
		assertEquals(List.of("Clip one"), Host.titles(activity));
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void panelOpenStateSurvivesRecreation() throws Exception {
		final ActivityController<MainActivity> controller = Host.start();
		shadowOf(controller.get()).clickMenuItem(android.R.id.home);
		// recreate saves and restores instance state, which runs the panel through
		// SlidingPanel.SavedState.
		controller.recreate();
		final SlidingPanel panel = (SlidingPanel) controller.get().findViewById(R.id.panel);
		assertTrue(panel.isOpen());
		assertEquals(View.VISIBLE, panel.getVisibility());
	}

	@Test
	public void homeAsUpFollowsTheNavStyleAndTheParent() throws Exception {
		final MainActivity activity = Host.start().get();
		// At start the bar shows home as up; the two direct calls then check that the nav style
		// "none" turns it off and "panel" turns it on.
		assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		assertFalse(new ActionBarHelper().shouldUseHomeAsUp(activity, "none"));
		assertTrue(new ActionBarHelper().shouldUseHomeAsUp(activity, "panel"));
	}
}
