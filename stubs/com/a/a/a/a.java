/*
 * Stand-in for the XML path-rule parser library that the feed handlers extend, written from its
 * callers. a is one rule: a kind, an element path and, for ATTRIBUTE rules, attribute names. A
 * namespaced element or attribute is written "[namespace-uri]local".
 */
package com.a.a.a;

public abstract class a {
    final c type;
    final String path;
    final String[] attributes;

    protected a(c type, String path, String... attributes) {
        this.type = type;
        this.path = path;
        this.attributes = attributes;
    }

    /** TAG rules: true at the element's start, false at its end. */
    public void a(boolean isStartTag, Object target) {
    }

    /** TEXT rules: the element's text at its end. */
    public void a(String text, Object target) {
    }

    /** ATTRIBUTE rules: the index of the listed attribute and its value, null when absent. */
    public void a(int index, String value, Object target) {
    }
}
