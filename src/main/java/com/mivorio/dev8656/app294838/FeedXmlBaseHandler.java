/*
 * Copies the attribute at index 0 into the entry field feed_xmlbase when it is not null; other
 * indices and null values leave the entry unchanged.
 */
package com.mivorio.dev8656.app294838;

final class FeedXmlBaseHandler extends com.a.a.a.a
{

    FeedXmlBaseHandler(ChannelRules channelrules, com.a.a.a.c ruleType, String path, String... attributes)
    {
        super(ruleType, path, attributes);
        owner = channelrules;
    }

    @Override
    public final void a(int i, String value, Object target)
    {
        FeedEntry feedentry = (FeedEntry)target;
        switch(i)
        {
        case 0:
            if(value != null)
                feedentry.setField("feed_xmlbase", value);
            break;
        }
    }

    final ChannelRules owner;
}
