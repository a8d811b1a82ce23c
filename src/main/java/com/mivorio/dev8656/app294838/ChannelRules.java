/*
 * Maps Atom entry elements to stored entry fields and adds the rules for entry links and xml:base.
 * Every path writes the namespace in brackets before each local name, and FeedRuleBuilder turns
 * the map into one text rule per field.
 */
package com.mivorio.dev8656.app294838;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The Atom 1.0 format. Every element is in the Atom namespace; links and xml:base come as
 * attributes.
 */
public final class ChannelRules extends FeedRules
{
    private static final String ATOM = "[http://www.w3.org/2005/Atom]";
    private static final String XML_BASE = "[http://www.w3.org/XML/1998/namespace]base";

    @Override
    public final Map getElementMap()
    {
        HashMap hashmap = new HashMap();
        hashmap.put("title", getItemPath() + "/" + ATOM + "title");
        // Atom's id is stored as guid and its summary as description.
        hashmap.put("guid", getItemPath() + "/" + ATOM + "id");
        hashmap.put("description", getItemPath() + "/" + ATOM + "summary");
        hashmap.put("content", getItemPath() + "/" + ATOM + "content");
        hashmap.put("pubdate", getItemPath() + "/" + ATOM + "published");
        hashmap.put("updated", getItemPath() + "/" + ATOM + "updated");
        // ITEM names no field: FeedRuleBuilder makes no text rule for it and writes each entry on
        // this path instead.
        hashmap.put("ITEM", getItemPath());
        return hashmap;
    }

    @Override
    public final void addExtraRules(ArrayList rules)
    {
        // The attribute order rel, type, href must match the indices LinkHandler switches on.
        rules.add(new LinkHandler(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/" + ATOM + "link", "rel", "type", "href"));
        // xml:base is read both on each entry and on the feed element itself.
        rules.add(new XmlBaseHandler(this, com.a.a.a.c.ATTRIBUTE, getItemPath(), XML_BASE));
        rules.add(new FeedXmlBaseHandler(this, com.a.a.a.c.ATTRIBUTE, "/" + ATOM + "feed", XML_BASE));
    }

    @Override
    public final String getItemPath()
    {
        return "/" + ATOM + "feed/" + ATOM + "entry";
    }
}
