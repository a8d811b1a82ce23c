package com.mivorio.dev8656.app294838;

final class LinkHandler extends com.a.a.a.a
{

    LinkHandler(ChannelRules channelrules, com.a.a.a.c ruleType, String path, String... attributes)
    {
        super(ruleType, path, attributes);
        owner = channelrules;
    }

    /**
     * Attributes arrive as indices 0, 1, 2: room, then type, then href. The href step relies on
     * the two earlier values already being stored.
     */
    @Override
    public final void a(int i, String value, Object target)
    {
        FeedEntry feedentry = (FeedEntry)target;
        switch(i)
        {
        case 0:
            room = value;
            return;

        case 1:
            type = value;
            return;

        case 2:
            href = value;
            // An untyped or HTML link whose room is null, self or alternate becomes the entry
            // link. An image enclosure sets both media link and thumbnail.
            if(type == null || type.equals("text/html"))
                if(room == null || room.equals("self") || room.equals("alternate"))
                    feedentry.setField("link", value);
            if(type != null && type.indexOf("image") != -1 && room != null && room.equals("enclosure"))
            {
                feedentry.setField("media_link", value);
                feedentry.setField("thumb", value);
            }
            return;
        }
    }

    final ChannelRules owner;
    private String href = "";
    private String room = "";
    private String type = "";
}
