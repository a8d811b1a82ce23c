/*
 * Finishes each parsed feed item and stores it. On the start tag the entry is reset; on the end
 * tag a valid entry has empty fields filled from fallbacks, gets a plain-text summary, and is
 * inserted through the content resolver. When thumbnails are enabled, the thumbnail URL is opened
 * once to read the image size and pick a sample size, then opened again to decode it. The decoded
 * bitmap is written as JPEG to the URI of the inserted row.
 */
package com.mivorio.dev8656.app294838;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

final class EntryWriter extends com.a.a.a.a
{
    private static final int MAX_SUMMARY_LENGTH = 300;
    private static final int READ_BUFFER_SIZE = 4096;
    private static final int BASE_DIMENSION = 100;
    /**
     * Pixel-count threshold: images with more pixels than this, such as anything over 200x200, are
     * downsampled.
     */
    private static final int BASE_MAX_SIZE = 40000;

    EntryWriter(FeedRuleBuilder feedrulebuilder, com.a.a.a.c ruleType, String path, String... attributes)
    {
        super(ruleType, path, attributes);
        owner = feedrulebuilder;
    }

    @Override
    public final void a(boolean isStartTag, Object target)
    {
        FeedEntry feedentry = (FeedEntry)target;
        if(isStartTag)
        {
            feedentry.reset();
            return;
        }
        // Invalid entries are dropped with no row and no download.
        if(!feedentry.valid)
        {
            return;
        }
        ContentValues contentvalues = new ContentValues();
        // The encoded body fills description and content only when they are null or empty.
        if((feedentry.description == null || feedentry.description.equals("")) && feedentry.encoded != null && !feedentry.encoded.equals(""))
            feedentry.description = feedentry.encoded;
        if((feedentry.content == null || feedentry.content.equals("")) && feedentry.encoded != null && !feedentry.encoded.equals(""))
            feedentry.content = feedentry.encoded;
        // A pubDate equal to the fetch time counts as no date: updatedDate replaces it when
        // present, and has_date records whether a real date was found.
        if(feedentry.pubDate.equals(feedentry.fetchedDate))
        {
            if(feedentry.updatedDate != null && !feedentry.updatedDate.equals(""))
            {
                feedentry.pubDate = feedentry.updatedDate;
                feedentry.hasDate = true;
            } else
            {
                feedentry.hasDate = false;
            }
        } else
        {
            feedentry.hasDate = true;
        }
        if(feedentry.thumbnailsEnabled && (feedentry.thumbnail == null || feedentry.thumbnail.equals("")))
            feedentry.thumbnail = feedentry.mediaLink;
        // Thumbnail fallbacks run in order: the media link, then the first of description, content
        // and encoded for which findThumbnail returns true, and the channel image only if all
        // three return false.
        if(feedentry.thumbnailsEnabled && (feedentry.thumbnail == null || feedentry.thumbnail.equals("")) && !feedentry.findThumbnail(feedentry.description) && !feedentry.findThumbnail(feedentry.content) && !feedentry.findThumbnail(feedentry.encoded))
            feedentry.thumbnail = feedentry.channelImage;
        if(feedentry.allowEmpty && feedentry.thumbnail != null && feedentry.thumbnail.contains("/192x/"))
        {
            // Use the larger image variant as the media link
            String mediaLink = feedentry.thumbnail.replace("/192x/", "/736x/");
            if(mediaLink != null && !mediaLink.equals(""))
            {
                feedentry.mediaLink = mediaLink;
                if(feedentry.title != null && !feedentry.title.equals(""))
                    feedentry.title += "...";
            }
        }
        contentvalues.put("title", feedentry.title);
        contentvalues.put("guid", feedentry.guid);
        contentvalues.put("link", feedentry.link);
        contentvalues.put("media_link", feedentry.mediaLink);
        contentvalues.put("description", feedentry.description);
        contentvalues.put("content", feedentry.content);
        contentvalues.put("channel_id", feedentry.channelId);
        contentvalues.put("pubdate", feedentry.pubDate);
        contentvalues.put("updated", feedentry.updatedDate);
        contentvalues.put("thumb", feedentry.thumbnail);
        String summary;
        Document document;
        if(feedentry.description == null || feedentry.description.equals(""))
            summary = feedentry.content;
        else
            summary = feedentry.description;
        // The summary is the body text of the parsed HTML, so "<p>Hi <b>there</b></p>" becomes "Hi
        // there", and it is then cut to at most 300 characters.
        document = Jsoup.parse(summary);
        if(document == null)
            document = Jsoup.parseBodyFragment(summary);
        if(document != null)
            summary = document.body().text();
        if(summary.length() > MAX_SUMMARY_LENGTH)
            summary = summary.substring(0, MAX_SUMMARY_LENGTH);
        contentvalues.put("summary", summary);
        contentvalues.put("has_date", feedentry.hasDate);
        // Chooses which side drives the sample size; it stays true unless the width is strictly
        // closer to 100 than the height.
        boolean scaleByHeight = true;
        contentvalues.put("last_update", feedentry.fetchedDate);
        Bitmap bitmap = null;
        if(feedentry.thumbnailsEnabled && feedentry.thumbnail != null && !feedentry.thumbnail.equals(""))
            try
            {
                InputStream inputstream = (InputStream)(new URL(feedentry.thumbnail)).getContent();
                BufferedInputStream bufferedinputstream = new BufferedInputStream(inputstream, READ_BUFFER_SIZE);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // First pass only reads the bounds to pick a sample size
                BitmapFactory.decodeStream(new SkipInputStream(bufferedinputstream), null, options);
                if(options.outWidth != -1 && options.outHeight != -1)
                {
                    if(Math.abs(options.outWidth - BASE_DIMENSION) < Math.abs(options.outHeight - BASE_DIMENSION))
                        scaleByHeight = false;
                    if(options.outHeight * options.outWidth > BASE_MAX_SIZE)
                    {
                        // Integer division happens before the cast, then the ratio is rounded down
                        // to a power of two. For 400x300, the image scales by height: 300/100 = 3,
                        // floor(log2 3) = 1, sample size 2, so it decodes at 200x150. A driving
                        // side under 100 gives ratio 0 and a sample size of 0, which the decoder
                        // handles like 1.
                        double ratio = (scaleByHeight ? (double)(options.outHeight / BASE_DIMENSION) : (double)(options.outWidth / BASE_DIMENSION));
                        options.inSampleSize = (int)Math.pow(2D, Math.floor(Math.log(ratio) / Math.log(2D)));
                    }
                    options.inJustDecodeBounds = false;
                } else
                {
                    // When the bounds can't be read, options are left null, so the second pass
                    // decodes at full size with defaults.
                    options = null;
                }
                bufferedinputstream.close();
                if(inputstream != null)
                    inputstream.close();
                // The first stream was used up by the bounds pass, so the URL is opened again for
                // the real decode.
                InputStream inputstream1 = (InputStream)(new URL(feedentry.thumbnail)).getContent();
                BufferedInputStream bufferedinputstream1 = new BufferedInputStream(inputstream1, READ_BUFFER_SIZE);
                bitmap = BitmapFactory.decodeStream(new SkipInputStream(bufferedinputstream1), null, options);
                // A failed decode, like any exception below, clears the thumb column, so the row
                // stores an empty string in place of the unusable URL.
                if(bitmap == null)
                    contentvalues.put("thumb", "");
                bufferedinputstream1.close();
                if(inputstream1 != null)
                    inputstream1.close();
            }
            catch(Exception exception)
            {
                contentvalues.put("thumb", "");
            }
        // The row is inserted first because the bitmap is written to the returned row URI, as JPEG
        // at quality 50.
        Uri uri = feedentry.resolver.insert(EntriesProvider.CONTENT_URI, contentvalues);
        if(bitmap != null)
            try
            {
                OutputStream outputstream = feedentry.resolver.openOutputStream(uri, "w");
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputstream);
                outputstream.flush();
                outputstream.close();
            }
            catch(Exception exception1)
            {
                // The stored thumbnail is optional
            }
    }

    final FeedRuleBuilder owner;
}
