/*
 * Hosts one RssFeedFragment at a time in content_frame, chosen from feed titles in a sliding
 * panel. Feed numbers are 1-based and index FEEDS, feed_titles and feed_urls alike, so list row 0
 * shows feed 1 through FEEDS[0]. currentFeed drives the share intent and survives recreation
 * through the saved state. A banner goes into ad_container when AdManager picks a network.
 */
package com.mivorio.dev8656.app294838;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The start: shows one feed at a time, a sliding panel to switch feeds, a share item for the feed
 * being shown, and a banner ad.
 */
public class MainActivity extends SherlockActivity {
	private static final String CURRENT_FEED = "current_feed";
	/**
	 * Needs at least as many entries as feed_titles, since title row n selects FEEDS[n].
	 */
	private static final Class[] FEEDS = {RssFeedFragment1.class, RssFeedFragment2.class, RssFeedFragment3.class,
			RssFeedFragment4.class, RssFeedFragment5.class, RssFeedFragment6.class, RssFeedFragment7.class,
			RssFeedFragment8.class};

	private SlidingPanel panel;
	private ShareActionProvider shareProvider;
	private int currentFeed = 1;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Whether home acts as up is decided from the mainNavStyle string.
		getSupportActionBar().setDisplayHomeAsUpEnabled(
				new ActionBarHelper().shouldUseHomeAsUp(this, getString(R.string.mainNavStyle)));
		panel = (SlidingPanel) findViewById(R.id.panel);
		final ListView feedList = (ListView) findViewById(R.id.feed_list);
		feedList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.feed_titles)));
		feedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
				showFeed(position + 1);
				panel.hide();
			}
		});
		// On recreation the fragment manager restores the shown fragment, so only currentFeed is
		// read back.
		if (savedInstanceState == null) {
			showFeed(1);
		} else {
			currentFeed = savedInstanceState.getInt(CURRENT_FEED, 1);
		}
		AdManager.setEnabledState(true);
		final AdNetwork network = new AdManager().pickNetwork();
		AdManager.notifyActivity(this);
		// No picked network means no banner.
		if (network != null) {
			network.showInContainer(this, (ViewGroup) findViewById(R.id.ad_container), new AdLayoutParams());
		}
	}

	private void showFeed(final int feed) {
		currentFeed = feed;
		// Replacing rather than adding keeps a single feed fragment in the frame.
		final Fragment fragment = Fragment.instantiate(this, FEEDS[feed - 1].getName());
		getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
		// Before the menu exists shareProvider is null and this does nothing; onCreateOptionsMenu
		// sets the intent then.
		updateShareIntent();
	}

	private String currentFeedUrl() {
		return getResources().getStringArray(R.array.feed_urls)[currentFeed - 1];
	}

	private void updateShareIntent() {
		if (shareProvider != null) {
			// Subject is the feed's title and text its URL, both taken for currentFeed.
			shareProvider.setShareIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
					.putExtra(Intent.EXTRA_SUBJECT, getResources().getStringArray(R.array.feed_titles)[currentFeed - 1])
					.putExtra(Intent.EXTRA_TEXT, currentFeedUrl()));
		}
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(CURRENT_FEED, currentFeed);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// A new provider per menu build; its listener allows sharing only for a feed whose
		// configured URL is not empty.
		shareProvider = new ShareActionProvider(this);
		shareProvider.visibilityListener = new ShareVisibilityListener() {
			@Override
			public boolean canShow() {
				return !currentFeedUrl().equals("");
			}
		};
		menu.add(Menu.NONE, R.id.menu_share, Menu.NONE, R.string.share).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
				.setActionProvider(shareProvider);
		updateShareIntent();
		return true;
	}

	/**
	 * The home button opens or closes the feeds panel.
	 */
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			panel.toggle();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
