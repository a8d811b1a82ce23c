/*
 * Describes RSS items for FeedRules. Every path hangs under /rss/channel/item, which is also what
 * getItemPath returns, so the inherited rules land there, for example at
 * /rss/channel/item/enclosure. getElementMap builds a fresh map from field key to path, with the
 * ITEM key marking the item element itself. addExtraRules adds the channel image url as
 * channel_image and, when the constructor flag is set, a media content link rule.
 */
package com.mivorio.dev8656.app294838;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Rss20Rules extends FeedRules
{

    public Rss20Rules(boolean includeMediaContent)
    {
        this.includeMediaContent = includeMediaContent;
    }

    @Override
    public final Map getElementMap()
    {
        HashMap hashmap = new HashMap();
        hashmap.put("title", "/rss/channel/item/title");
        hashmap.put("link", "/rss/channel/item/link");
        hashmap.put("guid", "/rss/channel/item/guid");
        hashmap.put("description", "/rss/channel/item/description");
        hashmap.put("pubdate", "/rss/channel/item/pubDate");
        hashmap.put("encoded", "/rss/channel/item/[http://purl.org/rss/1.0/modules/content/]encoded");
        hashmap.put("ITEM", "/rss/channel/item");
        return hashmap;
    }

    @Override
    public final void addExtraRules(ArrayList rules)
    {
        FeedRuleBuilder.addTextRule(rules, "channel_image", "/rss/channel/image/url");
        if(includeMediaContent)
        {
            rules.add(new MediaContentLinkHandler(this, com.a.a.a.c.ATTRIBUTE, "/rss/channel/item/[http://search.yahoo.com/mrss/]content",
                    "url", "type"));
        }
    }

    @Override
    public final String getItemPath()
    {
        return "/rss/channel/item";
    }

    private boolean includeMediaContent = false;
}
