package com.mivorio.dev8656.app294838;

final class LinkHandler extends com.a.a.a.a
{

    LinkHandler(ChannelRules channelrules, com.a.a.a.c ruleType, String path, String... attributes)
    {
        super(ruleType, path, attributes);
        owner = channelrules;
    }

    /**
     * Attributes arrive as indices 0, 1, 2: rel, then type, then href. The href step relies on
     * the two earlier values already being stored.
     */
    @Override
    public final void a(int i, String value, Object target)
    {
        FeedEntry feedentry = (FeedEntry)target;
        switch(i)
        {
        case 0:
            rel = value;
            return;

        case 1:
            type = value;
            return;

        case 2:
            href = value;
            // An untyped or HTML link whose rel is null, self or alternate becomes the entry
            // link. An image enclosure sets both media link and thumbnail.
            if(type == null || type.equals("text/html"))
                if(rel == null || rel.equals("self") || rel.equals("alternate"))
                    feedentry.setField("link", value);
            if(type != null && type.indexOf("image") != -1 && rel != null && rel.equals("enclosure"))
            {
                feedentry.setField("media_link", value);
                feedentry.setField("thumb", value);
            }
            return;
        }
    }

    final ChannelRules owner;
    private String href = "";
    private String rel = "";
    private String type = "";
}
