/*
 * Collects the rules in a fixed order: per-field text rules, the EntryWriter on the item path,
 * then the format's addRules, addExtraRules and addGroupRules. RssService reads the finished rules
 * field.
 */
package com.mivorio.dev8656.app294838;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Builds the parser rules of one feed format: a text rule per element map entry, the entry writer
 * on the item path, then the format's own rules.
 */
final class FeedRuleBuilder
{

    FeedRuleBuilder(FeedRules feedrules, boolean showThumbInGroup, boolean validateAtomFeed)
    {
        // rules is already set here: field initializers run before the constructor body, whatever
        // their position in the class.
        Map elementMap = feedrules.getElementMap();
        // Text rules come in HashMap iteration order, which is unspecified.
        for(Iterator iterator = elementMap.entrySet().iterator(); iterator.hasNext();)
        {
            Map.Entry entry = (Map.Entry)iterator.next();
            // The field names are passed on as they are: FeedEntry.setField compares them with ==.
            if(!"ITEM".equals(entry.getKey()))
                addTextRule(rules, (String)entry.getKey(), (String)entry.getValue());
        }
        rules.add(new EntryWriter(this, com.a.a.a.c.TAG, (String)elementMap.get("ITEM")));
        // Both flags come from RssService's resources.
        feedrules.addRules(rules, showThumbInGroup, validateAtomFeed);
        feedrules.addExtraRules(rules);
        feedrules.addGroupRules(rules);
    }

    static void addTextRule(ArrayList rules, String fieldName, String path)
    {
        rules.add(new TrimmedTextHandler(com.a.a.a.c.TEXT, path, new String[0], fieldName));
    }

    final ArrayList rules = new ArrayList();
}
