/*
 * Lists the entries of feedNumber from EntriesProvider through a SimpleCursorAdapter and swaps in
 * a fresh cursor whenever the provider's uri is notified. On first show it starts RssService only
 * when nothing is stored; a pull past the pull distance calls the subclass's refresh callback. A
 * row's thumb column decides whether it shows an image, read from the row's thumbnail file.
 */
package com.mivorio.dev8656.app294838;

import android.app.ListFragment;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one configured feed: its stored entries, newest first, with title, summary and stored
 * thumbnail. Tapping an entry opens its link; pulling the list down refreshes the feed.
 */
public abstract class RssFeedFragment extends ListFragment implements SimpleCursorAdapter.ViewBinder {
	final int feedNumber;
	private SimpleCursorAdapter adapter;
	private ContentObserver observer;

	RssFeedFragment(final int theFeedNumber) {
		feedNumber = theFeedNumber;
	}

	/**
	 * The numbered fragment's own callback, which refreshes it.
	 */
	abstract RefreshCallback createRefreshCallback();

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Columns and views pair by position: title, summary and thumb.
		adapter = new SimpleCursorAdapter(getActivity(), R.layout.entry, query(), new String[] {"title", "summary", "thumb"},
				new int[] {R.id.title, R.id.summary, R.id.thumb}, 0);
		adapter.setViewBinder(this);
		setListAdapter(adapter);
		new ContentViewHelper(getListView(),
				new PullToRefreshListener(createRefreshCallback(), getResources().getDimension(R.dimen.pull_distance)));
		// The handler on the main looper runs onChange on the main thread, where the adapter may
		// be changed.
		observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
			@Override
			public void onChange(final boolean selfChange) {
				adapter.changeCursor(query());
			}
		};
		// true also notifies for uris below CONTENT_URI, such as a single row's.
		getActivity().getContentResolver().registerContentObserver(EntriesProvider.CONTENT_URI, true, observer);
		// Called after the adapter exists, since refresh checks whether it is empty.
		refresh(false);
	}

	@Override
	public void onDestroyView() {
		getActivity().getContentResolver().unregisterContentObserver(observer);
		adapter.changeCursor(null);
		super.onDestroyView();
	}

	private Cursor query() {
		// Feed 3 lists rows whose channel_id is "3", newest pubdate first.
		return getActivity().getContentResolver().query(EntriesProvider.CONTENT_URI, null, "channel_id=?",
				new String[] {String.valueOf(feedNumber)}, "pubdate DESC");
	}

	/**
	 * Starts RssService for this feed; without force only when nothing is stored for it.
	 */
	void refresh(final boolean force) {
		// The first show passes false, so a feed with stored rows is not fetched again on every
		// view creation.
		if (!force && !adapter.isEmpty()) {
			return;
		}
		// Feed 3 fetches feed_urls[2].
		getActivity().startService(new Intent(getActivity(), RssService.class).putExtra(RssService.EXTRA_FEED, feedNumber)
				.putExtra(RssService.EXTRA_URL, getResources().getStringArray(R.array.feed_urls)[feedNumber - 1]));
	}

	@Override
	public void onListItemClick(final ListView list, final View view, final int position, final long id) {
		final Cursor cursor = (Cursor) adapter.getItem(position);
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow("link")))));
	}

	/**
	 * Binds the stored thumbnail of an entry that has one; other columns bind as text.
	 */
	@Override
	public boolean setViewValue(final View view, final Cursor cursor, final int columnIndex) {
		if (view.getId() != R.id.thumb) {
			return false;
		}
		final ImageView thumb = (ImageView) view;
		// Cleared first because list rows are reused and would otherwise keep an earlier entry's
		// image.
		thumb.setImageDrawable(null);
		final String url = cursor.getString(columnIndex);
		// The thumb value only says whether a thumbnail exists; the image comes from the row's
		// file.
		if (url != null && !url.equals("")) {
			final ContentResolver resolver = getActivity().getContentResolver();
			final Uri rowUri = ContentUris.withAppendedId(EntriesProvider.CONTENT_URI, cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
			try (InputStream in = resolver.openInputStream(rowUri)) {
				// decodeStream returns null for bytes that are not an image, leaving the view
				// empty.
				thumb.setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (IOException exception) {
				// No thumbnail was stored for this entry
			}
		}
		// true stops the adapter from binding the thumb text itself.
		return true;
	}
}
