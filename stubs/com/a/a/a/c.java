/*
 * Stand-in for the XML path-rule parser library that the feed handlers extend, written from its
 * callers. c is the kind of a rule.
 */
package com.a.a.a;

public enum c {
    /** Called with true at an element's start and false at its end. */
    TAG,
    /** Called with the element's text at its end. */
    TEXT,
    /** Called once per listed attribute at the element's start, in the listed order. */
    ATTRIBUTE
}
