/*
 * Collects the fields of one feed entry as a parser hands values to setField, each keyed by a
 * field id string. reset clears the per-entry fields between entries but keeps feed-level state:
 * feedBaseUrl, channelImage, fetchedDate and the constructor settings. Relative link and
 * media_link values are joined onto a base built from feed_xmlbase and xmlbase values, so those
 * base ids must come before the links they apply to. findThumbnail fills thumbnail from the first
 * img tag of some HTML text if none is set yet.
 */
package com.mivorio.dev8656.app294838;

import android.content.ContentResolver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

// Holds the fields of one feed entry while it is being parsed.
public final class FeedEntry {
	String title;
	String guid;
	String link;
	String mediaLink;
	String thumbnail;
	String description;
	String content;
	String pubDate;
	String updatedDate;
	String encoded;
	String fetchedDate;
	/**
	 * Per-entry base built up from xmlbase values; reset clears it.
	 */
	private String baseUrl;
	/**
	 * Feed-wide base from feed_xmlbase; reset keeps it, so every entry of the feed can build on
	 * it.
	 */
	private String feedBaseUrl;
	boolean valid;
	/**
	 * Set when pubdate or updated arrives; without it pubDate still holds fetchedDate.
	 */
	boolean hasDate;
	ContentResolver resolver;
	long channelId;
	boolean allowEmpty;
	boolean thumbnailsEnabled;
	String channelImage;
	
	FeedEntry (ContentResolver theResolver, long theChannelId, boolean theThumbnailsEnabled, boolean theAllowEmpty) {
		thumbnailsEnabled = theThumbnailsEnabled;
		resolver = theResolver;
		channelId = theChannelId;
		allowEmpty = theAllowEmpty;
		// Must be set before reset, which copies fetchedDate into pubDate.
		fetchedDate = DateFormatter.getCurrentDate();
		reset();
		// These feed-level values are set here because reset never touches them, so they last
		// across entries.
		feedBaseUrl = "";
		channelImage = "";
		
	}
	/**
	 * Prepares for the next entry: per-entry fields are emptied and valid goes back to true, while
	 * resolver, channelId, the flags, fetchedDate, feedBaseUrl and channelImage stay as they are.
	 */
	public final void reset() {
		title = "";
		guid = "";
		link = "";
		mediaLink = "";
		thumbnail = "";

		description = "";
		content = "";
		pubDate = fetchedDate;
		updatedDate = "";
		encoded = "";
		baseUrl = "";
		valid = true;
		hasDate = false;
	}
	
	/**
	 * Stores a value under its field id; ids not listed here are ignored.
	 */
	public final void setField(String fieldId, String value) {
		if (fieldId == "title") {
			title = value;
		} else if (fieldId == "guid") {
			guid = value;
		} else if (fieldId == "link") {
			if (value.startsWith("/")) {
				value = value.substring(1);
			}
			if (value != null) {
				if (baseUrl.equals("") || value.indexOf("http://") != -1 || value.indexOf("https://") != -1) {
					link = value;
				} else {
					link = baseUrl + "/" + value;
				}					
			}
			// NUL characters are removed and surrounding whitespace is trimmed.
			link = link.replaceAll("\0", "");
			link = link.trim();

		} else if (fieldId == "media_link") {
			if (value.startsWith("/")) {
				value = value.substring(1);
			}
			if (value != null) {
				if (baseUrl.equals("") || value.indexOf("http://") != -1 || value.indexOf("https://") != -1) {
					mediaLink = value;
				} else {
					mediaLink = baseUrl + "/" + value;
				}					
			}
			mediaLink = mediaLink.replaceAll("\0", "");
		} else if (fieldId == "description") {
			// Repeated chunks are joined with a single space: "a" then "b" gives "a b".
			if (!description.equals("")) {
				description = description + " ";
			}
			description = description + value;
		} else if (fieldId == "content") {
			if (!content.equals("")) {
				content = content + " ";
			}
			content = content + value;					
		} else if (fieldId == "pubdate") {									
			// Marks that the feed supplied a date, because pubDate is never empty and so cannot
			// show this.
			hasDate = true;
			pubDate = DateFormatter.formatDate(value);
		} else if (fieldId == "updated") {									
			hasDate = true;
			updatedDate = DateFormatter.formatDate(value);
		} else if (fieldId == "thumb") {
			thumbnail = value;					
		} else if (fieldId == "encoded") {
			encoded = value;					
		} else if (fieldId == "xmlbase") {
			// One leading and one trailing slash are stripped. The first xmlbase of an entry
			// builds on feedBaseUrl and later ones append: "site" plus "/news/" gives "site/news",
			// then "img" gives "site/news/img".
			if (value.startsWith("/")) {
				value = value.substring(1);
			}
			if (value.endsWith("/")) {
				value = value.substring(0, value.length() - 1);
			}
			if (baseUrl.equals("")) {
				if (!feedBaseUrl.equals("")) {
					baseUrl = feedBaseUrl + "/" + value;
				} else {
					baseUrl = value;
				}
			} else {
				baseUrl = baseUrl + "/" + value;
			}
		} else if (fieldId == "feed_xmlbase") {							
			int lastSlash = value.lastIndexOf("/");
			if (lastSlash != -1) {
				// Drop a trailing file name; a host right after "//" stays.
				if (value.indexOf(".", lastSlash) != -1 && !value.startsWith("//", lastSlash - 1)) {
					value = value.substring(0, lastSlash);
				}
			}
				
			if (value.endsWith("/")) {
				value = value.substring(0, value.length() - 1);
			}
			
			feedBaseUrl = value;
		} else if (fieldId == "channel_image") {									
			channelImage = value;
		}
	}
	/**
	 * Returns false at once if a thumbnail is already set, so true means one was found in this
	 * call. Otherwise it takes the src of the first img element as written, without joining it to
	 * any base.
	 */
	final boolean findThumbnail(final String text) {
		if (thumbnail != null && !thumbnail.equals("")) {
			return false;
		}
		Document doc = Jsoup.parse(text);
		if (doc == null) {
			doc = Jsoup.parseBodyFragment(text);
		}
		if (doc != null) {
			Elements imgs = doc.select("img");

			Element firstImage = imgs.first();
			if (firstImage != null) {
				thumbnail = firstImage.attr("src");	
			}
		}						
		return thumbnail != null && !thumbnail.equals("");
	}
}
