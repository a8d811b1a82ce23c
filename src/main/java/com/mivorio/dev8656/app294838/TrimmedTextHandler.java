/*
 * Stores element text under the field name given at construction after stripping only leading
 * whitespace, so "  Title " is stored as "Title ".
 */
package com.mivorio.dev8656.app294838;

final class TrimmedTextHandler extends com.a.a.a.a
{

    TrimmedTextHandler(com.a.a.a.c ruleType, String path, String[] attributes, String fieldName)
    {
        super(ruleType, path, attributes);
        this.fieldName = fieldName;
    }

    @Override
    public final void a(String value, Object target)
    {
        ((FeedEntry)target).setField(fieldName, value.replaceAll("^\\s+", ""));
    }

    final String fieldName;
}
