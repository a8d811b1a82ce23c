package com.mivorio.dev8656.app294838;

final class EnclosureHandler extends com.a.a.a.a
{

    EnclosureHandler(FeedRules feedrules, com.a.a.a.c ruleType, String path, String... attributes)
    {
        super(ruleType, path, attributes);
        owner = feedrules;
    }

    /**
     * Indices follow the rule's order: type, url, length. When the type contains "image", the url
     * becomes the entry thumbnail.
     */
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
            url = value;
            if(type != null && type.indexOf("image") != -1)
                feedentry.setField("thumb", url);
            return;
        }
        // Index 2, the length, and any other index reach this point and are ignored.
    }

    final FeedRules owner;
    private String type = "";
    private String url = "";
}
