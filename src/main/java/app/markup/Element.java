/*
 * A markup element that keeps its attributes in source order and its children as a singly linked
 * list with a tail pointer. The parser fills it through appendChild and the attributes map.
 * Readers then get attribute values, flattened text, markup, a content hash or a deep copy. Each
 * of these walks from firstChild through nextSibling and recurses into child elements.
 */
package app.markup;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An element with its attributes and children. The tag name is kept as written, prefix included
 * (for example "dc:title"), and is interned so that names can be compared with ==.
 */
public class Element extends Node {
    public final String tagName;
    /**
     * Insertion order is source order, which writeXml and copies keep.
     */
    final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();
    /**
     * Lets appendChild add at the end without walking the list.
     */
    Node lastChild;

    Element(String tagName) {
        this.tagName = StringInterner.intern(tagName);
    }

    /** The attribute's value with entity references resolved, or null when it is absent. */
    public String getAttribute(String name) {
        return attributes.get(name);
    }

    /**
     * The text of all descendants in document order. A "\n" follows each descendant p, div,
     * h1 to h6, li and br element; other whitespace is kept as it is in the document.
     */
    public String getText() {
        StringBuilder text = new StringBuilder();
        appendText(text);
        return text.toString();
    }

    /**
     * The newline goes after a child element's own text, so <div><p>a<br/>b</p></div> gives
     * "a\nb\n".
     */
    private void appendText(StringBuilder text) {
        for (Node child = firstChild; child != null; child = child.nextSibling) {
            if (child instanceof TextNode) {
                text.append(((TextNode) child).text);
            } else if (child instanceof Element) {
                Element element = (Element) child;
                element.appendText(text);
                switch (element.tagName) {
                    case "p", "div", "h1", "h2", "h3", "h4", "h5", "h6", "li", "br" -> text.append('\n');
                    default -> { }
                }
            }
        }
    }

    /**
     * The child's own nextSibling is not reset, so it must not already sit in another list.
     */
    void appendChild(Node child) {
        if (lastChild == null) {
            firstChild = child;
        } else {
            lastChild.nextSibling = child;
        }
        lastChild = child;
    }

    @Override
    public void writeXml(OutputStreamWriter out) throws IOException {
        out.write('<');
        out.write(tagName);
        for (Map.Entry<String, String> attribute : attributes.entrySet()) {
            out.write(' ');
            out.write(attribute.getKey());
            out.write("=\"");
            writeEscaped(out, attribute.getValue());
            out.write('"');
        }
        // An element with no children is written as <name/>, even if it was read as <name></name>.
        if (firstChild == null) {
            out.write("/>");
            return;
        }
        out.write('>');
        for (Node child = firstChild; child != null; child = child.nextSibling) {
            child.writeXml(out);
        }
        out.write("</");
        out.write(tagName);
        out.write('>');
    }

    /** Writes the children's text only, as TextNode.writeRaw does for each piece. */
    @Override
    public void writeRaw(OutputStreamWriter out) throws IOException {
        for (Node child = firstChild; child != null; child = child.nextSibling) {
            child.writeRaw(out);
        }
    }

    @Override
    public int contentHash() {
        // The map's hash ignores attribute order, but child order changes the result. With one
        // child, the hash is (tagName hash * 31 + attributes hash) * 31 + the child's hash.
        int hash = tagName.hashCode() * 31 + attributes.hashCode();
        for (Node child = firstChild; child != null; child = child.nextSibling) {
            hash = hash * 31 + child.contentHash();
        }
        return hash;
    }

    @Override
    public Object clone() {
        return copyInto(new Element(tagName));
    }

    /** Copies the attributes and deep copies of the children into copy, and returns it. */
    final Element copyInto(Element copy) {
        // Values are strings, so sharing them is enough. The children are cloned one by one, so
        // the copy shares no node with this tree.
        copy.attributes.putAll(attributes);
        for (Node child = firstChild; child != null; child = child.nextSibling) {
            copy.appendChild((Node) child.clone());
        }
        return copy;
    }
}
