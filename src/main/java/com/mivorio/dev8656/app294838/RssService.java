/*
 * Runs on the IntentService worker thread, one intent at a time. It builds the RSS 2.0 and Atom
 * rules from resource flags, passes them and a FeedEntry for the feed to com.a.a.a.b along with
 * the opened stream, then notifies CONTENT_URI.
 */
package com.mivorio.dev8656.app294838;

import android.app.IntentService;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Refreshes the feed that its start intent names: fetches the feed URL and writes each entry to
 * EntriesProvider. A failed fetch or parse shows a toast that names the feed.
 */
public final class RssService extends IntentService {
	static final String EXTRA_FEED = "feed";
	static final String EXTRA_URL = "url";

	public RssService() {
		super("RssService");
	}

	@Override
	protected void onHandleIntent(final Intent intent) {
		// Feed numbers are 1-based; feed 3's toast names feed_titles[2].
		final int feed = intent.getIntExtra(EXTRA_FEED, 1);
		final String url = intent.getStringExtra(EXTRA_URL);
		final Resources res = getResources();
		final boolean showThumbInGroup = res.getBoolean(R.bool.showThumbInGroup);
		final boolean validateAtomFeed = res.getBoolean(R.bool.validateAtomFeed);
		// RSS 2.0 and Atom paths never overlap, so one parse runs the rules of both.
		final ArrayList rules = new FeedRuleBuilder(new Rss20Rules(res.getBoolean(R.bool.includeMediaContent)),
				showThumbInGroup, validateAtomFeed).rules;
		rules.addAll(new FeedRuleBuilder(new ChannelRules(), showThumbInGroup, validateAtomFeed).rules);
		final FeedEntry entry = new FeedEntry(getContentResolver(), feed, res.getBoolean(R.bool.thumbnails),
				res.getBoolean(R.bool.allowEmpty));
		try (InputStream in = new URL(url).openStream()) {
			new com.a.a.a.b(rules).a(in, entry);
		} catch (Exception exception) {
			final String title = res.getStringArray(R.array.feed_titles)[feed - 1];
			// Toasts must be posted to the main thread, not shown from this worker thread.
			new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, getString(R.string.refresh_failed, title)));
		}
		// One notice once the rows and their thumbnail files are written, so the list reads them whole.
		getContentResolver().notifyChange(EntriesProvider.CONTENT_URI, null);
	}
}
