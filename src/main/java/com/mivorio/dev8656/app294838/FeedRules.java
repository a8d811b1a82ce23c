/*
 * Base for feed formats: a subclass supplies the item path and the map from element to path, and
 * this class appends attribute and text handlers for thumbnails, enclosures, media content and
 * Atom links under that item path into a list the caller owns. Paths write namespaced elements as
 * [namespace]name. The group path nests the media group element under the item path, and
 * addGroupRules reads thumbnail, media format, upload date and description from inside it.
 */
package com.mivorio.dev8656.app294838;

import java.util.ArrayList;
import java.util.Map;

abstract class FeedRules
{

    public abstract Map getElementMap();

    public void addExtraRules(ArrayList rules)
    {
    }

    public void addRules(ArrayList rules, boolean showThumbInGroup, boolean validateAtomFeed)
    {
        // Two thumbnail rules cover the media namespace written with and without its trailing
        // slash.
        rules.add(new ThumbnailHandler(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
        rules.add(new MrssThumbnailHandler(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss]thumbnail", "url"));
        rules.add(new MrssContentThumbnailHandler(this, com.a.a.a.c.ATTRIBUTE,
                getItemPath() + "/[http://search.yahoo.com/mrss/]content/[http://search.yahoo.com/mrss/]thumbnail", "url"));
        rules.add(new EnclosureHandler(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/enclosure", "type", "url", "length"));
        // validateAtomFeed only adds the media content rule. showThumbInGroup adds a group
        // thumbnail rule, and addGroupRules also registers one on the same path, so calling both
        // gives two rules there.
        if(validateAtomFeed)
        {
            rules.add(new MediaContentHandler(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]content", "url", "type"));
        }
        rules.add(new AtomLinkHandler(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/[http://www.w3.org/2005/Atom]link", "type", "rel", "href"));
        FeedRuleBuilder.addTextRule(rules, "thumb", getItemPath() + "/image/url");
        FeedRuleBuilder.addTextRule(rules, "thumb", getItemPath() + "/image");
        if(showThumbInGroup)
        {
            rules.add(new GroupThumbnailHandler(this, com.a.a.a.c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
        }
    }

    public abstract String getItemPath();

    public void addGroupRules(ArrayList rules)
    {
        rules.add(new GroupThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
        rules.add(new MediaFormatHandler(this, com.a.a.a.c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]content", "url",
                "[http://gdata.youtube.com/schemas/2007]format"));
        FeedRuleBuilder.addTextRule(rules, "updated", getGroupPath() + "/[http://gdata.youtube.com/schemas/2007]uploaded");
        FeedRuleBuilder.addTextRule(rules, "description", getGroupPath() + "/[http://search.yahoo.com/mrss/]description");
    }

    public String getGroupPath()
    {
        return getItemPath() + "/[http://search.yahoo.com/mrss/]group";
    }
}
