/*
 * Reads a media group content url at index 0 and its format at index 1. Only the exact format
 * string "5" makes that url the entry's media_link; other formats, including null, leave it
 * unchanged.
 */
package com.mivorio.dev8656.app294838;

final class MediaFormatHandler extends com.a.a.a.a
{

    MediaFormatHandler(FeedRules feedrules, com.a.a.a.c ruleType, String path, String... attributes)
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
            format = value;
            if(format != null && format.equals("5"))
                feedentry.setField("media_link", url);
            return;
        }
    }

    final FeedRules owner;
    private String url = "";
    private String format = "";
}
