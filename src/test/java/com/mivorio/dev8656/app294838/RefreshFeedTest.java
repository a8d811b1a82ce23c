/*
 * Checks what a refresh leaves in EntriesProvider, reading rows back through the content resolver
 * with rows(feed, columns). Host.start has already fetched feed 1, and other feeds are fetched by
 * picking them in the panel. A few tests build a FeedEntry or start RssService directly to reach a
 * single case. The expected values are the contents of the sample feeds served from localhost.
 */
package com.mivorio.dev8656.app294838;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Refreshing a feed: RssService fetches it from the stub feed server, the rules parse it and
 * EntryWriter stores each entry in EntriesProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshFeedTest {
	/**
	 * Base address of the local feed server; expected links are built on it.
	 */
	private static final String SERVER = "http://localhost:18656/";

	/** The stored rows of a feed, newest first, each as the listed columns. */
	static List<List<String>> rows(final int feed, final String... columns) {
		final List<List<String>> rows = new ArrayList<>();
		// Filters on one channel, sorts by pubdate descending and reads every column as a string,
		// so has_date comes back as "1" or "0".
		try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(EntriesProvider.CONTENT_URI, null,
				"channel_id=?", new String[] {String.valueOf(feed)}, "pubdate DESC")) {
			while (cursor.moveToNext()) {
				final List<String> row = new ArrayList<>();
				for (final String column : columns) {
					row.add(cursor.getString(cursor.getColumnIndexOrThrow(column)));
				}
				rows.add(row);
			}
		}
		return rows;
	}

	@Test
	public void rssFeedStoresMediaEnclosureEncodedAndChannelImage() throws Exception {
		Host.start();
		// Each row's thumb comes from a different source: a media thumbnail, an enclosure image,
		// an image inside the encoded content, and finally the channel image for an entry that has
		// none.
		assertEquals(List.of(
				List.of("Harbour photo", SERVER + "photo.jpg", "The harbour at dawn.", "1"),
				List.of("Bridge reopens", SERVER + "blue.png", "Traffic flows again.", "1"),
				List.of("Market day", SERVER + "green.png", "Stalls fill the square.", "1"),
				List.of("Council notes", SERVER + "channel.png", "Minutes of the last meeting.", "1")),
				rows(1, "title", "thumb", "summary", "has_date"));
		// Row 2, Market day, keeps its full HTML in description while summary holds only its text.
		assertEquals("<p>Stalls fill the square. <img src=\"http://localhost:18656/green.png\"></p>",
				rows(1, "description").get(2).get(0));
	}

	@Test
	public void thumbnailIsScaledByTheSideNearerTo100() throws Exception {
		Host.start();
		final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		// Row 0 is the newest entry, Harbour photo, which carries photo.jpg.
		final long id = Long.parseLong(rows(1, "_id").get(0).get(0));
		// The entry's content URI is expected to give the stored thumbnail bytes, not the full
		// image.
		try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(EntriesProvider.CONTENT_URI, id))) {
			// photo.jpg is 400x300: the height is nearer to 100, 300 / 100 gives inSampleSize 2
			final Bitmap thumb = BitmapFactory.decodeStream(in);
			// inSampleSize is rounded down to a power of two, so 3 becomes 2 and each side is
			// divided by it: 400 / 2 = 200 and 300 / 2 = 150.
			assertEquals(200, thumb.getWidth());
			assertEquals(150, thumb.getHeight());
		}
	}

	@Test
	public void atomFeedResolvesXmlBaseAndLinks() throws Exception {
		final MainActivity activity = Host.start().get();
		// Feed 2 is the Atom sample; picking it in the panel runs its refresh.
		Host.pickFeed(activity, 2);
		// Relative links resolve against xml:base: First note's against atom/posts/ and Second
		// note's against atom/. An entry with no media stores an empty media_link.
		assertEquals(List.of(
				List.of("First note", SERVER + "atom/posts/first.html", SERVER + "blue.png", "2026-12-13T08:00:00Z"),
				List.of("Second note", SERVER + "atom/second.html", "", "2026-12-12T09:00:00Z")),
				rows(2, "title", "link", "media_link", "pubdate"));
	}

	@Test
	public void absoluteHttpsLinksIgnoreTheXmlBase() {
		// No resolver is passed, since this test only reads the fields that setField fills.
		final FeedEntry entry = new FeedEntry(null, 2, true, false);
		// The base is set before the links, so any relative link after it would be resolved
		// against posts/; both links are absolute https and must come back unchanged.
		entry.setField("xmlbase", "posts/");
		entry.setField("link", "https://example.org/first.html");
		entry.setField("media_link", "https://example.org/first.png");
		assertEquals("https://example.org/first.html", entry.link);
		assertEquals("https://example.org/first.png", entry.mediaLink);
	}

	@Test
	public void entryWithoutThumbnailIsStoredWhenEmptyAllowed() throws Exception {
		Host.start();
		// The last constructor argument is the one this test relies on to allow an entry with no
		// thumbnail, under feed 6.
		final FeedEntry entry = new FeedEntry(RuntimeEnvironment.getApplication().getContentResolver(), 6, false, true);
		entry.setField("title", "No picture");
		// A media thumbnail without its url attribute
		entry.setField("thumb", null);
		// The next assertion expects this call to have stored the entry under feed 6.
		new EntryWriter(null, com.a.a.a.c.TAG, "/rss/channel/item").a(false, entry);
		assertEquals(List.of(List.of("No picture")), rows(6, "title"));
	}

	@Test
	public void mediaGroupAndUndatedFeeds() throws Exception {
		final MainActivity activity = Host.start().get();
		// Feed 3 carries its thumbnail, clip and description inside a media group, and a single
		// entry is expected.
		Host.pickFeed(activity, 3);
		assertEquals(List.of(List.of(SERVER + "red.png", SERVER + "clips/one.swf", "The first clip.", "2026-12-10T08:00:00Z", "1")),
				rows(3, "thumb", "media_link", "description", "pubdate", "has_date"));
		// Feed 4 has no dates: its pubdate is expected to equal the time of the last update, with
		// has_date 0.
		Host.pickFeed(activity, 4);
		final List<String> undated = rows(4, "pubdate", "last_update", "has_date").get(0);
		assertEquals(undated.get(1), undated.get(0));
		assertEquals("0", undated.get(2));
	}

	@Test
	public void failedFetchShowsToastNamingTheFeed() throws Exception {
		Host.start();
		// Starts the service by hand for feed 5 with a file the server answers with 404.
		RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(), RssService.class)
				.putExtra(RssService.EXTRA_FEED, 5).putExtra(RssService.EXTRA_URL, SERVER + "missing.xml"));
		Host.runServices();
		// The toast names the feed by its title, and nothing is stored for it.
		assertEquals("Could not refresh Town bulletin", ShadowToast.getTextOfLatestToast());
		assertTrue(rows(5, "title").isEmpty());
	}
}
