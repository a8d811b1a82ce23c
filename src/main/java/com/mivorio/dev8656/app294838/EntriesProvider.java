/*
 * Keeps feed entries in one SQLite table and each thumbnail as a file named after its row id.
 * Queries ignore the uri and run on the whole table with the caller's selection. Insert looks up
 * the row by feed, guid and link and either updates it or adds one, returning the row's uri.
 * Update and delete are not supported, so rows change only through insert; openFile maps a row uri
 * to its thumbnail file.
 */
package com.mivorio.dev8656.app294838;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The stored feed entries, one row each, and each row's thumbnail JPEG as a file opened through
 * the row's uri.
 */
public final class EntriesProvider extends ContentProvider {
	static final String AUTHORITY = "com.mivorio.dev8656.app294838.entries";
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/entries");
	private static final String TABLE = "entries";

	private SQLiteOpenHelper helper;

	@Override
	public boolean onCreate() {
		// The helper opens the database on the first query or insert, not here.
		helper = new SQLiteOpenHelper(getContext(), "entries.db", null, 1) {
			@Override
			public void onCreate(final SQLiteDatabase db) {
				db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, guid TEXT, link TEXT,"
						+ " media_link TEXT, description TEXT, content TEXT, channel_id INTEGER, pubdate TEXT, updated TEXT,"
						+ " thumb TEXT, summary TEXT, has_date INTEGER, last_update TEXT)");
			}

			@Override
			public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
			}
		};
		return true;
	}

	@Override
	public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs,
			final String sortOrder) {
		return helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
	}

	/**
	 * An entry already stored for the same feed with the same guid and link is updated in place,
	 * so a second refresh adds no duplicates.
	 */
	@Override
	public Uri insert(final Uri uri, final ContentValues values) {
		final SQLiteDatabase db = helper.getWritableDatabase();
		// All three values must match; an entry with the same guid but a different link becomes a
		// new row.
		final String[] key = {values.getAsString("channel_id"), values.getAsString("guid"), values.getAsString("link")};
		long id;
		try (Cursor existing = db.query(TABLE, new String[] {"_id"}, "channel_id=? AND guid=? AND link=?", key, null, null, null)) {
			if (existing.moveToFirst()) {
				id = existing.getLong(0);
				db.update(TABLE, values, "_id=?", new String[] {String.valueOf(id)});
			} else {
				id = db.insert(TABLE, null, values);
			}
		}
		// Row 42 from either branch gives CONTENT_URI with /42 appended, the form openFile parses.
		return ContentUris.withAppendedId(CONTENT_URI, id);
	}

	@Override
	public int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getType(final Uri uri) {
		return null;
	}

	/**
	 * Opens the thumbnail file of the row that the uri names, for writing ("w") or reading.
	 */
	@Override
	public ParcelFileDescriptor openFile(final Uri uri, final String mode) throws FileNotFoundException {
		final Context context = getContext();
		// parseId reads the last path segment, so a uri ending in /42 opens thumb_42.jpg in the
		// app's files directory.
		final File file = new File(context.getFilesDir(), "thumb_" + ContentUris.parseId(uri) + ".jpg");
		// Mode "w" creates or truncates the file for writing; "r" only reads it and throws
		// FileNotFoundException when none was written.
		return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
	}
}
