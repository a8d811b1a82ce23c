/*
 * Stand-in for the XML path-rule parser library that the feed handlers extend, written from its
 * callers. b runs a list of rules over an XML stream with the JDK's namespace-aware SAX parser.
 */
package com.a.a.a;

import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public final class b extends DefaultHandler {
    private final Map<String, List<a>> rulesByPath = new HashMap<>();
    private final Deque<String> paths = new ArrayDeque<>();
    private final Deque<StringBuilder> texts = new ArrayDeque<>();
    private Object target;

    public b(List<? extends a> rules) {
        for (a rule : rules) {
            rulesByPath.computeIfAbsent(rule.path, key -> new ArrayList<>()).add(rule);
        }
    }

    /** Parses the stream, calling each rule whose path matches, in the order of the list. */
    public void a(InputStream in, Object theTarget) throws Exception {
        target = theTarget;
        paths.clear();
        texts.clear();
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        factory.newSAXParser().parse(new InputSource(in), this);
    }

    private static String name(String uri, String localName) {
        return uri == null || uri.isEmpty() ? localName : "[" + uri + "]" + localName;
    }

    @Override
    public InputSource resolveEntity(String publicId, String systemId) {
        return new InputSource(new StringReader(""));
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attrs) {
        String path = (paths.isEmpty() ? "" : paths.peek()) + "/" + name(uri, localName);
        paths.push(path);
        texts.push(new StringBuilder());
        for (a rule : rulesByPath.getOrDefault(path, List.of())) {
            if (rule.type == c.TAG) {
                rule.a(true, target);
            } else if (rule.type == c.ATTRIBUTE) {
                for (int i = 0; i < rule.attributes.length; i++) {
                    rule.a(i, value(attrs, rule.attributes[i]), target);
                }
            }
        }
    }

    private static String value(Attributes attrs, String attribute) {
        if (attribute.startsWith("[")) {
            int end = attribute.indexOf(']');
            return attrs.getValue(attribute.substring(1, end), attribute.substring(end + 1));
        }
        return attrs.getValue("", attribute);
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (!texts.isEmpty()) {
            texts.peek().append(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String path = paths.pop();
        String text = texts.pop().toString();
        for (a rule : rulesByPath.getOrDefault(path, List.of())) {
            if (rule.type == c.TEXT) {
                rule.a(text, target);
            } else if (rule.type == c.TAG) {
                rule.a(false, target);
            }
        }
    }
}
