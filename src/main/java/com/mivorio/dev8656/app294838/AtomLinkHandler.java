/*
 * Turns the type, rel and href attributes of an Atom link inside a feed item into entry fields.
 * Indices 0 and 1 only store type and rel on the handler, and the href call at index 2 reads them
 * back, so those values must already have been set by earlier calls.
 */
package com.mivorio.dev8656.app294838;

final class AtomLinkHandler extends com.a.a.a.a
{

    AtomLinkHandler(FeedRules feedrules, com.a.a.a.c ruleType, String path, String... attributes)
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
            type = value;
            return;

        case 1:
            rel = value;
            return;

        case 2:
            href = value;
            // For example, type "image/jpeg" with rel "enclosure" sets media_link and thumb but
            // not link.
            if(type != null && type.indexOf("image") != -1 && rel != null && rel.equals("enclosure"))
            {
                feedentry.setField("media_link", href);
                feedentry.setField("thumb", href);
            }
            // A type still at its initial empty string matches neither branch, so no field is set.
            if(type == null || type.equals("text/html"))
            {
                if(rel == null || rel.equals("self") || rel.equals("alternate"))
                    feedentry.setField("link", value);
            }
            return;
        }
    }

    final FeedRules owner;
    private String type = "";
    private String rel = "";
    private String href = "";
}
