/*
 * Every attribute value, at any index, goes to the entry's thumb field; addGroupRules registers it
 * for group thumbnails.
 */
package com.mivorio.dev8656.app294838;

final class GroupThumbnailRule extends com.a.a.a.a
{

    GroupThumbnailRule(FeedRules feedrules, com.a.a.a.c ruleType, String path, String... attributes)
    {
        super(ruleType, path, attributes);
        owner = feedrules;
    }

    @Override
    public final void a(int i, String value, Object target)
    {
        ((FeedEntry)target).setField("thumb", value);
    }

    final FeedRules owner;
}
