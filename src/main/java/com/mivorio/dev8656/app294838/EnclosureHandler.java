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
        String indexMessage = (new StringBuilder("handleParsedAttribute: ")).append(i).toString();
        switch(i)
        {
        case 0:
            type = value;
            String typeMessage = (new StringBuilder("link type: ")).append(type).toString();
            return;

        case 1:
            url = value;
            String urlMessage = (new StringBuilder("image enclosure url: ")).append(url).toString();
            String imageTypeMessage = (new StringBuilder("image enclosure type: ")).append(type).toString();
            if(type != null && type.indexOf("image") != -1)
                feedentry.setField("thumb", url);
            return;
        }
        // Index 2, the length, and any other index reach this point and are ignored.
        String valueMessage = (new StringBuilder("link value: ")).append(value).toString();
    }

    final FeedRules owner;
    private String type = "";
    private String url = "";
}
