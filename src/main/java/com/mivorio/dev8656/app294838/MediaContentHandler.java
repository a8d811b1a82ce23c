/*
 * Handles media content attributes: index 0 stores the url and index 1 reads the type, so the url
 * must come first. For an image type such as "image/jpeg", the url always becomes media_link, and
 * it becomes thumb only while the entry's thumbnail is empty; a null thumbnail is not replaced.
 */
package com.mivorio.dev8656.app294838;

final class MediaContentHandler extends com.a.a.a.a
{

    MediaContentHandler(FeedRules feedrules, com.a.a.a.c ruleType, String path, String... attributes)
    {
        super(ruleType, path, attributes);
        owner = feedrules;
    }

    @Override
    public final void a(int i, String value, Object target)
    {
        FeedEntry feedentry = (FeedEntry)target;
        switch(i)
        {
        case 0:
            url = value;
            return;

        case 1:
            type = value;
            if(type != null && type.indexOf("image") != -1)
            {
                if("".equals(feedentry.thumbnail))
                    feedentry.setField("thumb", url);
                feedentry.setField("media_link", url);
            }
            return;
        }
    }

    final FeedRules owner;
    private String url = "";
    private String type = "";
}
