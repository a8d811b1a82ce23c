/*
 * Used by Rss20Rules for media content: index 0 stores the url, and index 1 sets that url as
 * media_link when the type contains "image". It never touches thumb, and the url it uses is the
 * one left by the latest index 0 call.
 */
package com.mivorio.dev8656.app294838;

final class MediaContentLinkHandler extends com.a.a.a.a
{

    MediaContentLinkHandler(Rss20Rules rss20rules, com.a.a.a.c ruleType, String path, String... attributes)
    {
        super(ruleType, path, attributes);
        owner = rss20rules;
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
                feedentry.setField("media_link", url);
            return;
        }
    }

    final Rss20Rules owner;
    private String url = "";
    private String type = "";
}
